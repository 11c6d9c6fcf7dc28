/*
 * Loader that turns a File model into a FileFetcher, whatever width and height are requested.
 */
package unnamed;

import java.io.File;

public class FileModelLoader implements ResourceDecoder {
    /**
     * Casts obj to File, so any other type throws ClassCastException; width and height are passed
     * on but never used.
     */
    @Override
    public Resource buildLoadData(Object obj, int width,
            int height) {
        return createFetcher((File) obj, width,
                height);
    }

    public Resource createFetcher(File file, int width,
            int height) {
        return new FileFetcher(file);
    }

    @Override
    public String getId() {
        return "";
    }
}

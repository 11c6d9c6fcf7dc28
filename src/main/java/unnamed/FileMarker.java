/*
 * Manages an empty marker file whose location comes from fileStore.e(markerName), looked up again
 * on every call; the file's presence is the only state kept.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

class FileMarker {

    private final String markerName;
    private final FileStore fileStore;

    public FileMarker(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    private File markerFile() {
        return fileStore.e(markerName);
    }

    /**
     * Returns false both when the file already exists and when creation throws IOException, which
     * is logged and not propagated.
     */
    public boolean create() {
        boolean created = false;
        try {
            created = markerFile().createNewFile();
        } catch (IOException e1) {
            final Logger logger = Logger.f();
            logger.e("Error creating marker: " + markerName, e1);
        }
        return created;
    }

    public boolean exists2() {
        return markerFile().exists();
    }

    /**
     * Returns false if there was no file to delete.
     */
    public boolean delete2() {
        return markerFile().delete();
    }
}

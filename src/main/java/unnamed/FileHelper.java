/*
 * Static entry points that open a file by URL and title through a new FileOpener, plus the
 * storage, listener and callback interfaces that go with it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class FileHelper {
    public static void showFile(Context context, String url, String title) {
        // Same as showFileWithCallback with a null listener.
        showFileWithCallback(context, url, title, null);
    }

    public static void showFileWithCallback(Context context, String url, String title, FileListener listener) {
        // A new FileOpener is created for each call, so no opener state carries over between
        // opens.
        FileOpener fileOpener = new FileOpener();
        fileOpener.open(context, url, title, listener);
    }

    /**
     * Private because the class only holds static methods.
     */
    private FileHelper() {
    }

    public interface FileStorage {
        String get(String key);

        void put(String key);

        void remove(String key);

        String resolve(String key);

        String[] list();
    }

    public interface FileListener {
    }

    public interface FileCallback {
        void onResult(Context context, String[] names, String name, File file, FileOpener opener);
    }
}

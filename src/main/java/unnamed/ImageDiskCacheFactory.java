/*
 * Gives CacheFactory a disk cache directory under the app cache dir, together with a size limit.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ImageDiskCacheFactory extends CacheFactory {
    public ImageDiskCacheFactory(Context context) {
        // Defaults to the folder "image_manager_disk_cache" and 250 * 1024 * 1024 = 262,144,000
        // bytes.
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    public ImageDiskCacheFactory(Context context, String diskCacheName, int diskCacheSize) {
        super(new CacheFactory.DirectoryProvider() {
            @Override
            public File getDirectory() {
                // Resolved on each call; null when there is no cache dir, and the cache dir itself
                // when the name is null.
                File cacheDirectory = context.getCacheDir();
                if (cacheDirectory == null) {
                    return null;
                } else {
                    return diskCacheName != null ? new File(cacheDirectory, diskCacheName) : cacheDirectory;
                }
            }
        }, diskCacheSize);
    }
}

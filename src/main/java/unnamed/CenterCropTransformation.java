/*
 * Scales and crops a bitmap to fill the requested size. It draws into a bitmap taken from a shared
 * store and hands that buffer back if the cropper did not use it.
 */
package unnamed;

import android.graphics.Bitmap;

public class CenterCropTransformation extends PooledBitmapTransformation {
    public CenterCropTransformation(BitmapStore bitmapStore) {
        super(bitmapStore);
    }

    @Override
    protected Bitmap transform(BitmapStore bitmapStore, Bitmap bitmap, int width, int height) {
        Bitmap.Config config;
        if (bitmap.getConfig() != null) {
            config = bitmap.getConfig();
        } else {
            // With a null config, the pooled bitmap falls back to ARGB_8888 so it still gets a
            // concrete format.
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap pooled = bitmapStore.obtain(width, height, config);
        Bitmap cropped = BitmapCropper.centerCrop(pooled, bitmap, width, height);
        // When the cropper returns a different bitmap, the pooled one went unused. It goes back to
        // the store, or is recycled if the store refuses it.
        if (pooled != null && pooled != cropped && !bitmapStore.offer(pooled)) {
            pooled.recycle();
        }
        return cropped;
    }

    @Override
    public String getId() {
        return "CenterCrop.com.bumptech.glide.load.resource.bitmap";
    }
}

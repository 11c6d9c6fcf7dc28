/*
 * Produces the transformed bitmap by delegating to IL.b with the pool and target size; getId
 * returns a constant identifier string for this transformation.
 */
package unnamed;

import android.graphics.Bitmap;

public class FitCenterTransformation extends d5 {
    @Override
    public String getId() {
        return "FitCenter.com.bumptech.glide.load.resource.bitmap";
    }

    public FitCenterTransformation(Z4 bitmapPool) {
        super(bitmapPool);
    }

    @Override
    protected Bitmap b(Z4 bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return IL.b(bitmap, bitmapPool, outWidth, outHeight);
    }
}

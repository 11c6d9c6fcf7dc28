/*
 * Base class that runs a subclass's bitmap transform on a Resource. It first turns sentinel sizes
 * into the bitmap's own size. It returns the input resource unchanged when the bitmap is
 * unchanged, and otherwise wraps the new bitmap with the shared BitmapPool.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements FrameTransformation<Bitmap> {
    private BitmapPool pool;

    public BitmapTransformation(Context context) {
        this(ImageLoader.getInstance(context).getBitmapPool());
    }

    public BitmapTransformation(BitmapPool pool) {
        this.pool = pool;
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final Resource transform(Resource resource, int outWidth, int outHeight) {
        // Integer.MIN_VALUE passes this check and is replaced below by the bitmap's own dimension.
        // For example, a 640x480 bitmap with outWidth MIN_VALUE gets outWidth 640.
        if (!ByteSizes.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        Bitmap bitmap = (Bitmap) resource.get();
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        Bitmap transformed = transform(this.pool, bitmap, outWidth, outHeight);
        // When the subclass hands back the same bitmap, the incoming resource is returned as is
        // rather than wrapped a second time.
        if (bitmap.equals(transformed)) {
            return resource;
        }
        return BitmapResource.wrap(transformed, this.pool);
    }
}

/*
 * Holds a non-null Bitmap together with a Z4 instance, reports the bitmap's byte size through
 * ByteSizes and, on recycle, passes the bitmap to the pool's a method first.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapResource implements GD {
    private final Bitmap bitmap;
    private final Z4 pool;

    public BitmapResource(Bitmap bitmap, Z4 pool)
    {
        if (bitmap == null)
            throw new NullPointerException("Bitmap must not be null");
        if (pool == null)
            throw new NullPointerException("BitmapPool must not be null");

        this.bitmap = bitmap;
        this.pool = pool;
    }

    /**
     * Returns null for a null bitmap; with a non-null bitmap, a null pool still makes the
     * constructor throw.
     */
    public static BitmapResource wrap(Bitmap bitmap, Z4 pool){
        if (bitmap == null)
            return null;
        else
            return new BitmapResource(bitmap, pool);
    }

    @Override
    public Bitmap get()
    {
        return bitmap;
    }

    @Override
    public int c()
    {
        return ByteSizes.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle()
    {
        // The bitmap is only recycled when the pool does not take it back.
        if (!pool.a(bitmap))
            bitmap.recycle();
    }
}

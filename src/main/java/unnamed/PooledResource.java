/*
 * Resource wrapper around a bitmap-backed handle that reports the bitmap's byte size and, on
 * recycle, hands the bitmap to a pool.
 */
package unnamed;

public class PooledResource extends DrawableWrapper {
    private final BitmapPool pool;

    public PooledResource(ResourceHandle drawable, BitmapPool pool) {
        super(drawable);
        this.pool = pool;
    }

    @Override
    public int getSize() {
        return ByteSizes.getByteSize(((ResourceHandle) drawable).getBitmap());
    }

    @Override
    public void recycle() {
        // The bitmap goes to the pool instead of being released here.
        pool.put(((ResourceHandle) drawable).getBitmap());
    }
}

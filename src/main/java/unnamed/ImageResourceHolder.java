/*
 * Wraps exactly one image Resource, either a bitmap or a gif, and reports its size. The
 * constructor rejects arguments that are both null or both set, so exactly one getter returns
 * null, and getSize can read the gif resource without a null check when no bitmap is held.
 */
package unnamed;

public class ImageResourceHolder {
    private final Resource bitmapResource;
    private final Resource gifResource;

    /**
     * The first argument is the bitmap resource and the second the gif resource.
     */
    public ImageResourceHolder(Resource resource, Resource resource2) {
        if (resource != null && resource2 != null) {
            throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
        }
        if (resource == null && resource2 == null) {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }
        this.bitmapResource = resource;
        this.gifResource = resource2;
    }

    public Resource getBitmapResource() {
        return this.bitmapResource;
    }

    public Resource getGifResource() {
        return this.gifResource;
    }

    public int getSize() {
        if (this.bitmapResource != null) {
            return this.bitmapResource.getSize();
        }
        return this.gifResource.getSize();
    }
}

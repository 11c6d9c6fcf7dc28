/*
 * Transforms one part of an ImageResourceHolder: its bitmap part through the primary
 * transformation, or else its GIF part through the secondary one. A changed part is wrapped, with
 * the other part left as it was, in a new ImageResourceHolder inside a RecyclableDataHolder.
 */
package unnamed;

public class CompositeTransformer implements FrameTransformation {
    private final FrameTransformation primary;
    private final FrameTransformation secondary;

    public CompositeTransformer(BitmapPool pool, FrameTransformation secondary) {
        // The passed transformation becomes the primary, and a GifFrameTransformation built from
        // it and the pool becomes the secondary.
        this(secondary, new GifFrameTransformation(secondary, pool));
    }

    @Override
    public Resource transform(Resource resource, int w, int j) {
        Resource aResource = ((ImageResourceHolder) resource.get()).getBitmapResource();
        Resource bResource = ((ImageResourceHolder) resource.get()).getGifResource();

        if (aResource != null && primary != null) {
            Resource result = primary.transform(aResource, w, j);
            // An equal result means nothing changed, so the input resource is returned as is, with
            // no new holder.
            if (!aResource.equals(result)) {
                ImageResourceHolder holder = new ImageResourceHolder(
                        result, ((ImageResourceHolder) resource.get()).getGifResource());
                resource = new RecyclableDataHolder(holder);
            }
        } else if (bResource != null && secondary != null) {
            Resource result = secondary.transform(bResource, w, j);
            if (!bResource.equals(result)) {
                ImageResourceHolder holder = new ImageResourceHolder(
                        ((ImageResourceHolder) resource.get()).getBitmapResource(), result);
                resource = new RecyclableDataHolder(holder);
            }
        }
        return resource;
    }

    @Override
    public String getId() {
        // The id comes from the primary alone, even when the GIF branch did the work.
        return primary.getId();
    }

    CompositeTransformer(FrameTransformation primary, FrameTransformation secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

/*
 * Encodes an image resource by choosing between two encoders. When the wrapped holder has a bitmap
 * resource it goes to the primary encoder; otherwise its gif resource goes to the fallback.
 */
package unnamed;

import java.io.OutputStream;

public class FallbackEncoder implements OutputEncoder {
  private String cachedId;
  private final OutputEncoder primary;
  private final OutputEncoder fallback;

  public FallbackEncoder(OutputEncoder primary, OutputEncoder fallback) {
    this.primary = primary;
    this.fallback = fallback;
  }

  @Override
  public String getId() {
    // Built once on first call by joining both ids; for example, ids "A" and "B" give "AB".
    if (this.cachedId == null) {
      this.cachedId = this.primary.getId() + this.fallback.getId();
    } 
    return this.cachedId;
  }

  @Override
  public boolean encode(Object data, OutputStream os) {
    // Throws ClassCastException unless data is a ResourceHandle.
    return encodeHolder((ResourceHandle) data, os);
  }

  public boolean encodeHolder(ResourceHandle data, OutputStream os) {
    ResourceHandle bitmapResource;
    // Throws ClassCastException unless the handle wraps an ImageResourceHolder.
    ImageResourceHolder holder = (ImageResourceHolder) data.get();
    if((bitmapResource = holder.getBitmapResource()) != null) {
      return this.primary.encode(bitmapResource, os);
    }

    return this.fallback.encode(holder.getGifResource(), os);
  }

}

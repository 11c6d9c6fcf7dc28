/*
 * Wraps one non-null image holder, reporting its size and recycling both the bitmap and gif
 * resources it holds, either of which may be absent.
 */
package unnamed;

import androidx.annotation.NonNull;

public class RecyclableDataHolder implements Resource {
  private final ImageResourceHolder data;

  public RecyclableDataHolder(ImageResourceHolder data) {
    if (data == null) {
      throw new NullPointerException("Data must not be null");
    } else {
      this.data = data;
    }
  }

  @NonNull
  @Override
  public ImageResourceHolder get() {
    return data;
  }

  @Override
  public int getSize() {
    return data.getSize();
  }

  @Override
  public void recycle() {
    // The two resources are checked separately, so a holder with only one of them still recycles
    // it.
    Resource bitmapResource = data.getBitmapResource();
    if (bitmapResource != null) {
      bitmapResource.recycle();
    }
    Resource gifResource = data.getGifResource();
    if (gifResource != null) {
      gifResource.recycle();
    }
  }
}

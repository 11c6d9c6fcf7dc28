/*
 * An unchecked cast helper: null passes through, and any other non-listener value throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderCasts {
  public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object trueValue) {
    return (ImageDecoder.OnHeaderDecodedListener) trueValue;
  }
}

/*
 * Contract for a bitmap store that hands out bitmaps by width, height and config, stores them, and
 * evicts the last one.
 */
package unnamed;

import android.graphics.Bitmap;

interface BitmapPool2 {
  Bitmap get(int width, int height, Bitmap.Config config);

  String describeRequest(int width, int height, Bitmap.Config config);

  void put(Bitmap bitmap);

  int getSizeOf(Bitmap bitmap);

  String describe(Bitmap bitmap);

  Bitmap removeLast();
}

/*
 * Draws two drawables stacked in the same bounds, with a solid tint color applied to the lower one
 * before the upper one is drawn on top. Bounds and padding are forwarded to the layers, while
 * setting alpha or a color filter throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

class LayeredTintDrawable extends Drawable {
   private final Drawable backgroundLayer;
   private final Drawable foregroundLayer;
   private int tintColor;

   public LayeredTintDrawable(Context context) {
      // -1 has every bit set, which as an ARGB int is opaque white, the color used until
      // setTintColor is called.
      this.tintColor = -1;
      this.backgroundLayer = ContextCompat.getDrawable(context, DrawableIds.layerBackground);
      this.foregroundLayer = ContextCompat.getDrawable(context, DrawableIds.layerForeground);
   }

   @Override
   public void draw(Canvas canvas) {
      this.backgroundLayer.draw(canvas);
      // SRC_IN keeps the alpha already on the canvas and replaces its color, so everything drawn
      // so far inside the clip, the background layer included, takes the tint; the foreground is
      // drawn afterwards and keeps its own colors.
      canvas.drawColor(this.tintColor, PorterDuff.Mode.SRC_IN);
      this.foregroundLayer.draw(canvas);
   }

   @Override
   public int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT.
      return -3;
   }

   @Override
   public boolean getPadding(Rect padding) {
      return this.backgroundLayer.getPadding(padding);
   }

   @Override
   public void setAlpha(int alpha) {
      // Throws on every call, so callers must not set alpha on this drawable.
      throw new UnsupportedOperationException();
   }

   @Override
   public void setBounds(int left, int top, int right, int bottom) {
      this.backgroundLayer.setBounds(left, top, right, bottom);
      this.foregroundLayer.setBounds(left, top, right, bottom);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setBounds(Rect bounds) {
      this.backgroundLayer.setBounds(bounds);
      this.foregroundLayer.setBounds(bounds);
   }

   public void setTintColor(int tintColor) {
      this.tintColor = tintColor;
   }
}

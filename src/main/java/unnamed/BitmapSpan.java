package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Draws a loaded image (the currency sign of a price) in place of the characters it spans, tinted
 * with the span colour and moved down by the text's baseline offset.
 */
public final class BitmapSpan extends ImageSpan {
    private final int baselineOffset;

    public BitmapSpan(Context context, Bitmap bitmap, int baselineOffset, int color) {
        super(context, bitmap);
        this.baselineOffset = baselineOffset;
        getDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        canvas.translate(x, y - drawable.getBounds().bottom + baselineOffset);
        drawable.draw(canvas);
        canvas.restore();
    }
}

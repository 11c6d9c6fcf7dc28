/*
 * TextView that measures itself as a square whose side is the larger measured dimension, then
 * centers its content by shifting the canvas. onMeasure stores the gap between the two sides, and
 * draw translates by half of it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public class SquareTextView extends TextView {
    public SquareTextView(Context ctx) {
        super(ctx);
    }


    private int offsetX = 0;
    private int offsetY = 0;

    @Override
    public void draw(Canvas canvas) {
        // Example: a measure of 100 by 60 gives offsetY 40, so content shifts down 20 pixels.
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth(), h = getMeasuredHeight();
        int d = Math.max(w, h);

        // When the sides are equal the else branch sets both offsets to zero.
        if (w > h) {
            offsetX = 0;
            offsetY = w - h;
        } else {
            offsetX = h - w;
            offsetY = 0;
        }
        setMeasuredDimension(d, d);
    }
}

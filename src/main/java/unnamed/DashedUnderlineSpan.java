/*
 * Text span that draws its characters in a fixed color and strokes a dashed line beneath them.
 * getSize reports only the measured width of the spanned characters, so layout reserves ordinary
 * space and the font metrics are left untouched. draw then paints the text at the baseline in the
 * span color and strokes a dashed path a fixed distance below it. The length of that path comes
 * from measuring the stored string, not the spanned range.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class DashedUnderlineSpan extends ReplacementSpan {
    private int color;
    private final float dashOff;
    private final float dashOn;
    private final float strokeWidth;
    private float textWidth;
    private final String text;
    private final float underlineOffset;
    private int totalWidth;
    private final Paint paint;

    /**
     * The stroke paint is set up once here as dashes 15 long with gaps of 5 and a width of 2. The
     * same color is later forced onto the text paint in draw.
     */
    public DashedUnderlineSpan(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "mSpan");
        this.strokeWidth = 2.0f;
        this.dashOn = 15.0f;
        this.dashOff = 5.0f;
        this.underlineOffset = 6.0f;
        Paint paint = new Paint();
        this.paint = paint;
        this.color = i;
        this.text = str;
        paint.setColor(i);
        this.paint.setStyle(Paint.Style.STROKE);
        Paint paint2 = this.paint;
        float f = this.dashOn;
        float f2 = this.dashOff;
        paint2.setPathEffect(new DashPathEffect(new float[]{f, f2}, 0.0f));
        this.paint.setStrokeWidth(this.strokeWidth);
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Overwrites the color of the caller's paint, so the characters themselves are drawn in
        // the span color too.
        paint.setColor(this.color);
        // The seventh argument is the baseline y, so the text sits on it and the underline is
        // placed relative to it.
        float f2 = i4;
        canvas.drawText(charSequence, i, i2, f, f2, paint);
        // The underline width is the stored string measured with the text paint, so it matches the
        // drawn text only when that string equals the spanned characters.
        this.textWidth = paint.measureText(this.text);
        Path path = new Path();
        // The line starts at the text's x and sits 6 below the baseline, running horizontally for
        // the measured width.
        path.moveTo(f, this.underlineOffset + f2);
        path.lineTo(f + this.textWidth, f2 + this.underlineOffset);
        canvas.drawPath(path, this.paint);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // The float width is truncated to an int, so a width of 42.7 reserves 42.
        int iMeasureText = (int) paint.measureText(charSequence, i, i2);
        this.totalWidth = iMeasureText;
        return iMeasureText;
    }
}

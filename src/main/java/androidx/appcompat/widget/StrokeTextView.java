/*
 * Text view that outlines its text. Each onDraw draws normally, then draws again as a 10-pixel
 * stroke in the themeSupportedTextStrokeColor theme color, then draws a fill in the view's own
 * color. Text color, stroke width and paint style are changed and restored inside the same call.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextExtensionsKt;
import ru.velbefen.buses.R;

public final class StrokeTextView extends AppCompatTextView {
    // Draws the text once as a thick outline, then again filled in its own color on top
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // An ordinary first pass, later covered by the outline and fill passes.
        super.onDraw(canvas);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int resolveThemeInt = ContextExtensionsKt.resolveThemeInt(context, R.attr.themeSupportedTextStrokeColor);
        // Only the default color of the color list is saved, so after the first draw setTextColor
        // leaves one color for every state.
        int defaultColor = getTextColors().getDefaultColor();
        setTextColor(resolveThemeInt);
        // The width is in pixels. The stroke is centred on the glyph edges, so after the fill
        // covers its inner half about 5 px of outline stay visible.
        getPaint().setStrokeWidth(10.0f);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);
        setTextColor(defaultColor);
        // Resetting to width 0 and FILL leaves the shared paint as a plain text paint for the last
        // pass and for later draws.
        getPaint().setStrokeWidth(0.0f);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }

    public StrokeTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StrokeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}

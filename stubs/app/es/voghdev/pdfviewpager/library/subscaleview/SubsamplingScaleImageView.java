// Stand-in for es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView (pdfviewpager, not
// served by any registry here): shows its image scaled to fit the view, without zoom gestures, so the
// scale stays at its minimum.
package es.voghdev.pdfviewpager.library.subscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    private ImageSource image;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setImage(ImageSource image) {
        this.image = image;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null && image.getBitmap() != null) {
            canvas.drawBitmap(image.getBitmap(), null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }

    public interface OnStateChangedListener {
        void onScaleChanged(float newScale, int origin);

        void onCenterChanged(PointF newCenter, int origin);
    }
}

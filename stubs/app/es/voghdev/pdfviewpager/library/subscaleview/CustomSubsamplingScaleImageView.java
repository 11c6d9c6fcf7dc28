// Stand-in for es.voghdev.pdfviewpager.library.subscaleview.CustomSubsamplingScaleImageView (pdfviewpager,
// not served by any registry here): the page view of the PDF pager; without zoom its scale is always the
// minimum, so the pager may always swipe.
package es.voghdev.pdfviewpager.library.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

public class CustomSubsamplingScaleImageView extends SubsamplingScaleImageView {
    public CustomSubsamplingScaleImageView(Context context) {
        super(context);
    }

    public CustomSubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCurrentScaleIsMin() {
        return true;
    }

    /** Called by the pager after a scale change; without zoom there is nothing to update. */
    public void O0() {
    }
}

/*
 * Reacts to zoom changes on one PDF page view. While that view still exists, it lets the adapter's
 * pager scroll horizontally only when the page is at its minimum scale.
 */
package unnamed;

import android.graphics.PointF;

import es.voghdev.pdfviewpager.library.subscaleview.CustomSubsamplingScaleImageView;
import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ScaleStateListener implements SubsamplingScaleImageView.OnStateChangedListener {
    final PdfPagerAdapter adapter;
    /**
     * Weak, so a discarded page view can be collected. Later scale callbacks then find null and do
     * nothing.
     */
    private final WeakReference viewRef;

    ScaleStateListener(CustomSubsamplingScaleImageView currentView, PdfPagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        viewRef = new WeakReference(currentView);
    }

    @Override
    public void onScaleChanged(float newValue, int origin) {
        CustomSubsamplingScaleImageView currentView = (CustomSubsamplingScaleImageView)viewRef.get();
        if(currentView != null) {
            currentView.O0();
            Reference pagerRef = PdfPagerAdapter.getViewPagerRef(adapter);
            PdfViewPager pdfViewPager;
            // Two cases leave the pager unchanged: setViewPager has never been called, so there is
            // no reference, or the pager it referenced has already been collected.
            if(pagerRef != null) {
                pdfViewPager = (PdfViewPager)pagerRef.get();
            } else {
                pdfViewPager = null;
            }

            if(pdfViewPager != null) {
                pdfViewPager.setCanScrollHorizontally(currentView.getCurrentScaleIsMin());
            }

        }
    }

    /**
     * Center moves are ignored; only scale changes affect paging.
     */
    @Override
    public void onCenterChanged(PointF newPointF, int origin) {
    }
}

// Stand-in for es.voghdev.pdfviewpager.library.PDFViewPager (pdfviewpager, not served by any registry
// here): a ViewPager for the pages of one PDF file, whose horizontal swiping can be switched off while a
// page is zoomed in. The viewer sets the adapter itself.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PdfViewPager extends ViewPager {
    private final String pdfPath;
    private boolean canScrollHorizontally = true;
    private int currentPage;

    public PdfViewPager(Context context, String pdfPath) {
        super(context);
        this.pdfPath = pdfPath;
    }

    public void setCanScrollHorizontally(boolean canScrollHorizontally) {
        this.canScrollHorizontally = canScrollHorizontally;
    }

    /** The page the viewer reports as current. */
    public void updateCurrentPage(int page) {
        currentPage = page;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return canScrollHorizontally && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canScrollHorizontally && super.onTouchEvent(event);
    }
}

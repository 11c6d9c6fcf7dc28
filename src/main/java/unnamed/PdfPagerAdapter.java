/*
 * Pager adapter that inflates one zoomable image view per PDF page, renders the page from the
 * inherited renderer into the bitmap held for that position, and adds the view to the pager. Each
 * page view gets a ScaleStateListener. That listener reads the pager through the weak reference
 * set by setViewPager and allows or blocks horizontal swiping as the zoom changes. Clicks on a
 * page go to the inherited clickListener.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;

import es.voghdev.pdfviewpager.library.subscaleview.CustomSubsamplingScaleImageView;
import es.voghdev.pdfviewpager.library.subscaleview.ImageSource;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPagerAdapter extends BasePdfAdapter {
    /**
     * Held weakly so the adapter does not keep the pager alive. It stays null until setViewPager
     * runs.
     */
    private WeakReference viewPagerRef;
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View view = inflater.inflate(R.layout.view_pdf_page, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        View findViewById = view.findViewById(R.id.subsamplingImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        CustomSubsamplingScaleImageView imageView = (CustomSubsamplingScaleImageView) findViewById;
        // The tag is the fixed prefix plus the position; for example, page 3 is tagged
        // CustomPDFPagerAdapterItem3.
        view.setTag("CustomPDFPagerAdapterItem" + position);
        // When this check fails, the inflated view is returned empty and is never added to the
        // container.
        if (renderer != null && getCount() >= position) {
            PdfRenderer.Page currentPage = getPage(renderer, position);
            Bitmap bitmap = (Bitmap)bitmapContainer.get(position);
            imageView.setImage(ImageSource.bitmap(bitmap));
            // The lambda routes through the static helper below, which forwards the click
            // unchanged to clickListener.
            imageView.setOnClickListener(clickedView -> instantiateItem$lambda$0(this, clickedView));
            imageView.setOnStateChangedListener(new ScaleStateListener(imageView, this));
            // The page is drawn into the same bitmap already handed to the image view. The page is
            // then closed at once, because the PdfRenderer allows only one open page at a time.
            currentPage.render(bitmap, null, null, 1);
            currentPage.close();
            container.addView(view, 0);
        }

        return view;
    }

    public PdfPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");
    }

    /**
     * Static accessor that ScaleStateListener uses to reach the weak pager reference. It returns
     * null until setViewPager has been called.
     */
    public static final WeakReference getViewPagerRef(PdfPagerAdapter adapter) {
        return adapter.viewPagerRef;
    }

    private static final void instantiateItem$lambda$0(PdfPagerAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.clickListener.onClick(view);
    }

    public final PdfPagerAdapter setViewPager(PdfViewPager customPDFViewPager) {
        Intrinsics.checkNotNullParameter(customPDFViewPager, "customPDFViewPager");
        viewPagerRef = new WeakReference(customPDFViewPager);
        return this;
    }

    public final PdfPagerAdapter setClickListener(PageZoomTransformer listener) {
        if(listener != null) {
            pageTransformer = listener;
        }

        return this;
    }
}

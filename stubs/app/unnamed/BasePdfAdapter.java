// Stand-in for es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter (pdfviewpager, not served by
// any registry here): opens the PDF file with android.graphics.pdf.PdfRenderer and gives subclasses the
// renderer, one bitmap per page sized as the first page, and the inflater. A file that cannot be opened
// (or a JVM without the native renderer) leaves the renderer null and the pager empty.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public abstract class BasePdfAdapter extends PagerAdapter implements ClosableAdapter {
    protected final LayoutInflater inflater;
    protected PdfRenderer renderer;
    protected final BitmapContainer bitmapContainer = new BitmapContainer();
    protected View.OnClickListener clickListener = view -> {
    };
    protected PageZoomTransformer pageTransformer = new PageZoomTransformer();
    private ParcelFileDescriptor descriptor;
    private int pageWidth = 1;
    private int pageHeight = 1;

    public BasePdfAdapter(Context context, String pdfPath) {
        inflater = LayoutInflater.from(context);
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            if (renderer.getPageCount() > 0) {
                PdfRenderer.Page first = renderer.openPage(0);
                pageWidth = first.getWidth();
                pageHeight = first.getHeight();
                first.close();
            }
        } catch (Exception | LinkageError e) {
            close();
        }
    }

    protected PdfRenderer.Page getPage(PdfRenderer renderer, int position) {
        return renderer.openPage(position);
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception | LinkageError ignored) {
        }
        renderer = null;
        descriptor = null;
    }

    /** One bitmap per page, made on first use. */
    protected final class BitmapContainer {
        private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

        public Bitmap get(int position) {
            Bitmap bitmap = bitmaps.get(position);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
                bitmaps.put(position, bitmap);
            }
            return bitmap;
        }
    }
}

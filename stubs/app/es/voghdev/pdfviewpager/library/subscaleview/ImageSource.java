// Stand-in for es.voghdev.pdfviewpager.library.subscaleview.ImageSource (pdfviewpager, not served by any
// registry here): the image a SubsamplingScaleImageView shows, here only a bitmap.
package es.voghdev.pdfviewpager.library.subscaleview;

import android.graphics.Bitmap;

public final class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

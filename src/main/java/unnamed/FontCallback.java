/*
 * Callbacks for a font request: success passes the typeface and whether it was downloaded, failure
 * an int reason.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {

    public abstract void onFontRetrieved(
            Typeface typeface,
            boolean fromDownloadedFont);

    public abstract void onFontRetrieveFailed(int reason);
}

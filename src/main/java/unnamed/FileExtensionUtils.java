package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileExtensionUtils {
    /**
     * The file extension for the file at url: from the content provider's type for a content
     * URI, else from the URL's own extension when that names a known type. Null when neither
     * does.
     */
    public static final String getExtensionFromMimeType(String url, Context context) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
        String mimeType = null;
        if (url.startsWith("content:")) {
            mimeType = context.getContentResolver().getType(Uri.parse(url));
        }
        if (mimeType == null) {
            mimeType = mimeTypes.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        }
        return mimeType != null ? mimeTypes.getExtensionFromMimeType(mimeType) : null;
    }
}

/*
 * Creates a ContentInfo.Builder preloaded with an existing ContentInfo's fields.
 */
package unnamed;

import android.view.ContentInfo;

public abstract class ContentInfoBuilders {
    public static ContentInfo.Builder builderFrom(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }
}

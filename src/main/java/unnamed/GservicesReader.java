/*
 * Reads Gservices settings through a ContentResolver, either one key or all keys under given
 * prefixes. Both queries pass their keys as selection arguments, close the cursor via
 * try-with-resources, and throw zzgf when the provider returns no cursor.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;

import com.google.android.gms.internal.measurement.zzgf;

import java.util.Map;

public final class GservicesReader implements GservicesSource {
  /** Fetch the Gservice key from the given ContentResolver. */
  @Override
  public final String getGservicesValue(ContentResolver contentResolver, String str) throws zzgf {
    try (Cursor query = contentResolver.query(GservicesUris.CONTENT_URI, null, null, new String[] {str}, null)) {
      if (query == null) {
        throw new zzgf("Failed to connect to GservicesProvider");
      }
      // An empty result means the key is unset, so null is returned rather than an error; column 1
      // holds the value.
      if (!query.moveToFirst()) {
        return null;
      }
      return query.getString(1);
    }
  }

  /** Fetch the Gservice keys from the ContentResolver that match the given prefix. */
  @Override
  public final Map getGservicesValues(
      ContentResolver contentResolver, String[] strArr, MapSource mapSource) throws zzgf {
    try (Cursor query = contentResolver.query(GservicesUris.CONTENT_PREFIX_URI, null, null, strArr, null)) {
      if (query == null) {
        throw new zzgf("Failed to connect to GservicesProvider");
      }
      Map map = mapSource.getMap(query.getCount());
      while (query.moveToNext()) {
        // Column 0 is the key and column 1 the value; a repeated key overwrites the earlier entry.
        map.put(query.getString(0), query.getString(1));
      }
      return map;
    }
  }
}

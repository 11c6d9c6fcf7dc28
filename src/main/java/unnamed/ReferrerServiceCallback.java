/*
 * Binder callback interface that receives a referrer result as a MarkerHandle.
 */
package unnamed;

import android.os.IInterface;

public interface ReferrerServiceCallback extends IInterface {

  public void onReferrerResult(MarkerHandle markerHandle);
}

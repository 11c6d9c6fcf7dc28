/*
 * Receives a result code and a result Bundle through separate callbacks.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onResultCode(int i);

    void onResultData(Bundle bundle);
}

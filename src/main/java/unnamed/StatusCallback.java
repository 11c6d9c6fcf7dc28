/*
 * Binder interface that receives a Status result; Stub decodes incoming calls under the
 * IStatusCallback descriptor it passes to qR.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status);

    public static abstract class Stub extends qR implements StatusCallback {
        public Stub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @Override
        protected final boolean e1(int i, Parcel parcel, Parcel parcel2, int i2) {
            // Only transaction code 1 is handled: a Status is read from parcel and passed to
            // onResult, while other codes return false.
            if (i != 1) {
                return false;
            }
            Status status = (Status) AR.a(parcel, Status.CREATOR);
            AR.b(parcel);
            onResult(status);
            return true;
        }
    }
}

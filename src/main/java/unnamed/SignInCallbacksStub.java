/*
 * Binder stub for sign-in callbacks that unmarshals each incoming transaction by its code.
 * onTransactCall reads the parcelables each known code carries, then checks the data with
 * ensureFullyRead. Only code 8 passes its payload on, to onResult. Known codes end with a
 * no-exception reply and true; unknown codes return false without writing a reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

/** @noinspection ALL*/
public abstract class SignInCallbacksStub extends InterfaceStub implements SignInResultCallback {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean onTransactCall(int code, final Parcel data, final Parcel reply, int flags) {
        switch (code) {
            case 4: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                break;
            }
            case 8: {
                zak response = (zak) ParcelHelper.readParcelable(data, zak.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                // onResult comes from SignInResultCallback and is left to subclasses, since this
                // class is abstract.
                onResult(response);
                break;
            }
            case 3: {
                ParcelHelper.readParcelable(data, ConnectionResult.CREATOR);
                ParcelHelper.readParcelable(data, zaa.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                break;
            }
            case 9: {
                ParcelHelper.readParcelable(data, zag.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                break;
            }
            case 6:
            {
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                break;
            }
            case 7: {
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                break;
            }
            default: {
                // Returning false lets the caller deal with codes this stub does not handle.
                return false;
            }
        }

        // Written only after one of the known codes has been read.
        reply.writeNoException();
        return true;
    }
}

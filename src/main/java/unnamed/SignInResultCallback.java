/*
 * Binder interface with one method that receives a sign-in result object.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInResultCallback extends IInterface {
    void onResult(zak result);
}

/*
 * Binder stub base for the install-referrer service interface, with asInterface converting a raw
 * IBinder into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends AbstractBinderStub implements InstallReferrerService {
  public static InstallReferrerService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    // A binder in the same process returns its local object for this descriptor, which is used
    // directly without a proxy.
    IInterface iin = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    if ((iin != null) && (iin instanceof InstallReferrerService)) {
        return ((InstallReferrerService) iin);
      }

    // Remote or non-matching binders are wrapped in a proxy that forwards calls over the binder.
    return new InstallReferrerServiceProxy(binder);
  }

  protected InstallReferrerServiceStub() {
    super(null);
  }
}

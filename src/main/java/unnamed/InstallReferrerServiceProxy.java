/*
 * Binder client for the install referrer service. getInstallReferrer writes the request bundle
 * into a parcel, sends it as transaction 1, reads the reply back as a Bundle and then recycles the
 * reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends BaseProxy implements InstallReferrerServiceApi {
  InstallReferrerServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
  }

  @Override
  public final Bundle getInstallReferrer(Bundle bundle) {
    Parcel request = newRequest();
    ParcelCodec.write(request, bundle);
    Parcel reply = call(1, request);
    Bundle result = (Bundle) ParcelCodec.read(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }
}

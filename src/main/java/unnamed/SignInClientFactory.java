/*
 * Client builder hooked into an API definition; createClient first requires the options argument
 * to be non-null through ArgumentChecks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class SignInClientFactory extends ApiDefinition.ClientBuilder {
   @Override
   public final ApiDefinition.Client createClient(Context context, Looper looper, ClientConfig config, Object options, ApiConnection.ConnectedCallback connectedCallback, ApiConnection.FailureListener failureListener) {
      ArgumentChecks.checkNotNull(options);
      int signInField = com.google.android.gms.signin.internal.a.M;
      throw null;
   }
}

/*
 * Runnable step that connects the owning MeasurementSdkClient to its measurement client and then
 * calls initialize on it with the app details, module versions, connection info and initial
 * Bundle. Any exception thrown in run goes to MeasurementSdkClient.handleException with the flags
 * true and false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdo;

final class InitializeTask extends MeasurementSdkClient.ServiceConnectionBase {
   private final String appId;
   private final Context context;
   private final Bundle initialParams;
   private final String origin;
   private final MeasurementSdkClient owner;

   InitializeTask(MeasurementSdkClient owner, String appId, String origin, Context context, Bundle initialParams) {
      // Qualified super call: the superclass is an inner class of MeasurementSdkClient, so it
      // needs owner as its enclosing instance.
      owner.super();
      this.appId = appId;
      this.origin = origin;
      this.context = context;
      this.initialParams = initialParams;
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         String origin;
         String appId;
         String tag;
         // When isEnabled is false for this appId and origin, tag, appId and origin are all sent
         // as null.
         if (this.owner.isEnabled(this.appId, this.origin)) {
            origin = this.origin;
            appId = this.appId;
            tag = MeasurementSdkClient.getTag(this.owner);
         } else {
            tag = null;
            appId = null;
            origin = null;
         }

         Checks.checkNotNull(this.context);
         MeasurementSdkClient client = this.owner;
         MeasurementSdkClient.setClient(client, client.connectClient(this.context, true));
         // A null client after connecting ends the task with only a warning, and initialize is not
         // called.
         if (MeasurementSdkClient.getClient(this.owner) == null) {
            Log.w(MeasurementSdkClient.getTag(this.owner), "Failed to connect to measurement client.");
            return;
         }

         int firstVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
         int secondVersion = DynamiteModule.c(this.context, "com.google.android.gms.measurement.dynamite");
         // The larger of the two DynamiteModule versions is sent, and the flag records whether the
         // second is lower than the first; e.g. 5 and 3 give 5 and true.
         int maxVersion = Math.max(firstVersion, secondVersion);
         zzdo params = new zzdo(97001L, maxVersion, secondVersion < firstVersion, tag, appId, origin, this.initialParams, ConnectionInfoProvider.getInfo(this.context));
         ((ConditionalPropertiesApi)Checks.checkNotNull(MeasurementSdkClient.getClient(this.owner))).initialize(WrappedObjects.wrap(this.context), params, this.timestamp);
      } catch (Exception exception) {
         MeasurementSdkClient.handleException(this.owner, exception, true, false);
      }

   }
}

package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationManagerExtensionsKt {
    /**
     * Channel for notifications that name none. It is created on first use.
     */
    private static final String DEFAULT_CHANNEL_ID = "default";

    /**
     * Posts the notification under notificationId, replacing one shown with the same id. The
     * small icon is the application icon.
     */
    public static final void showNotification(NotificationManager $this$showNotification, Context context, Class intentActivityClassName, String channelId, String title, String message, int notificationId, Bundle contentIntentExtras, Bitmap largeIcon, List actions) {
        Intrinsics.checkNotNullParameter($this$showNotification, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String channel = channelId != null ? channelId : DEFAULT_CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= 26 && $this$showNotification.getNotificationChannel(channel) == null) {
            $this$showNotification.createNotificationChannel(new NotificationChannel(channel, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        $this$showNotification.notify(notificationId, ContextExtensionsKt.createNotificationBuilder(context, intentActivityClassName, channel, title, message, context.getApplicationInfo().icon, contentIntentExtras, largeIcon, actions).build());
    }
}

/*
 * Static Context helpers for theme lookups, loading and tinting drawables, and building
 * notifications with their intents and pending intents. The file-saved path runs from
 * showFileSavedNotification to getNotificationManager, then through
 * createFileViewActionWithDefaults, createFileViewAction, createNotificationAction and
 * createActivityPendingIntent, and hands the single resulting action to
 * NotificationManagerExtensionsKt.showNotification. createNotificationBuilder adds a content
 * intent only when extras are supplied; that intent is built by createContentPendingIntent on top
 * of createActivityIntent. Every pending intent made here uses the same request code and the same
 * flag value.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;

public abstract class ContextExtensionsKt {
  public static final int resolveThemeInt(Context $this$resolveThemeInt, int attr) {
    Intrinsics.checkNotNullParameter($this$resolveThemeInt, "<this>");
    TypedValue typedValue = new TypedValue();
    // The true argument follows references to their final value. The boolean result of
    // resolveAttribute is ignored, so an unresolved attribute still returns whatever data holds.
    $this$resolveThemeInt.getTheme().resolveAttribute(attr, typedValue, true);
    return typedValue.data;
  }

  /**
   * iconResId is treated as a theme attribute, not a drawable id: it is resolved through the theme
   * to a resourceId, and only that resourceId is loaded.
   */
  public static final Drawable resolveThemeDrawable(Context $this$resolveThemeDrawable, int iconResId) {
    Intrinsics.checkNotNullParameter($this$resolveThemeDrawable, "<this>");
    TypedValue typedValue = new TypedValue();
    $this$resolveThemeDrawable.getTheme().resolveAttribute(iconResId, typedValue, true);
    int themedResId = typedValue.resourceId;
    return ContextCompat.getDrawable($this$resolveThemeDrawable, themedResId);
  }

  public static final int getColorCompat(Context $this$getColorCompat, int colorId) {
    Intrinsics.checkNotNullParameter($this$getColorCompat, "<this>");
    return ContextCompat.getColor($this$getColorCompat, colorId);
  }

  public static final Float getDisplayScaledDensity(Context $this$getDisplayScaledDensity) {
    Intrinsics.checkNotNullParameter($this$getDisplayScaledDensity, "<this>");
    // From API 34 on, the value comes from the current window metrics, and the result is null when
    // no WindowManager is available. Older versions return the boxed scaledDensity from the
    // resource display metrics.
    if (Build.VERSION.SDK_INT >= 34) {
      Object object = $this$getDisplayScaledDensity.getSystemService("window");
      WindowManager windowManager = (object instanceof WindowManager) ? (WindowManager) object : null;
      if (windowManager != null) {
        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        if (windowMetrics != null) {
          return windowMetrics.getDensity();
        }
      }
      return null;
    }
    return Float.valueOf($this$getDisplayScaledDensity.getResources().getDisplayMetrics().scaledDensity);
  }

  public static final Drawable getDrawableOrNull(Context $this$getDrawableOrNull, Integer drawableResId) {
    Intrinsics.checkNotNullParameter($this$getDrawableOrNull, "<this>");
    // A null id and any exception thrown while loading both give null, so callers cannot tell
    // these two cases apart.
    if (drawableResId != null) {
      try {
        return ContextCompat.getDrawable($this$getDrawableOrNull, drawableResId);
      } catch (Exception e) {
        return null;
      }
    }
    return null;
  }

  public static final Drawable getTintedDrawableByThemeAttr(Context $this$getTintedDrawableByThemeAttr, Integer drawableResId, int colorAttrId) {
    Intrinsics.checkNotNullParameter($this$getTintedDrawableByThemeAttr, "<this>");
    // A null drawable returns before any colour lookup. colorAttrId goes to getColorCompat, so it
    // is read as a colour resource id and not resolved through the theme.
    Drawable drawable = getDrawableOrNull($this$getTintedDrawableByThemeAttr, drawableResId);
    if (drawable != null) {
      int color = getColorCompat($this$getTintedDrawableByThemeAttr, colorAttrId);
      return ExtensionsKt.tintDrawable(drawable, color);
    }
    return null;
  }

  public static final Drawable getTintedDrawable(Context $this$getTintedDrawable, Integer drawableResId, int color) {
    Intrinsics.checkNotNullParameter($this$getTintedDrawable, "<this>");
    // Takes an already resolved colour value and returns null when the drawable can't be loaded.
    Drawable drawable = getDrawableOrNull($this$getTintedDrawable, drawableResId);
    if (drawable != null)
      return ExtensionsKt.tintDrawable(drawable, color);
    return null;
  }

  public static final NotificationCompat.Builder createNotificationBuilder(Context $this$createNotificationBuilder, Class intentActivityClassName, String channelId, String title, String message, int smallIcon, Bundle contentIntentExtras, Bitmap largeIcon, List actions) {
    Intrinsics.checkNotNullParameter($this$createNotificationBuilder, "<this>");
    Intrinsics.checkNotNullParameter(intentActivityClassName, "intentActivityClassName");
    Intrinsics.checkNotNullParameter(channelId, "channelId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(message, "body");
    // The message is used both as the collapsed text and as the BigTextStyle body, so long text
    // can expand. The notification cancels itself when tapped and plays a RingtoneManager default
    // sound.
    NotificationCompat.Builder builder = (new NotificationCompat.Builder($this$createNotificationBuilder, channelId)).setContentTitle(title).setSmallIcon(smallIcon).setLargeIcon(largeIcon).setContentText(message).setAutoCancel(true).setSound(RingtoneManager.getDefaultUri(2)).setStyle((NotificationCompat.Style)(new NotificationCompat.BigTextStyle()).bigText(message));
    Intrinsics.checkNotNullExpressionValue(builder, "setStyle(...)");
    // Without extras there is no content intent, so tapping the notification only dismisses it.
    if (contentIntentExtras != null)
      builder.setContentIntent(createContentPendingIntent($this$createNotificationBuilder, intentActivityClassName, contentIntentExtras));
    // Actions are added in list order, and a null list adds none. Every element is cast to
    // NotificationCompat.Action.
    if (actions != null) {
      for (NotificationCompat.Action action : (List<NotificationCompat.Action>) actions)
        builder.addAction(action);
    }
    return builder;
  }

  public static final NotificationManager getNotificationManager(Context $this$notificationManager) {
    Intrinsics.checkNotNullParameter($this$notificationManager, "<this>");
    Object object = $this$notificationManager.getSystemService("notification");
    // Returns null instead of throwing when the service is missing or has another type.
    // showFileSavedNotification turns that null into false.
    return (object instanceof NotificationManager) ? (NotificationManager)object : null;
  }

  public static final PendingIntent createContentPendingIntent(Context $this$createContentPendingIntent, Class intentActivityClassName, Bundle extras) {
    Intrinsics.checkNotNullParameter($this$createContentPendingIntent, "<this>");
    Intrinsics.checkNotNullParameter(intentActivityClassName, "intentActivityClassName");
    Intrinsics.checkNotNullParameter(extras, "extras");
    // The activity intent is pinned to a fixed package name, then wrapped with the shared request
    // code and flags.
    PendingIntent contentPendingIntent = PendingIntent.getActivity($this$createContentPendingIntent, getRequestCode(), createActivityIntent($this$createContentPendingIntent, intentActivityClassName, extras).setPackage("ru.velbefen.buses"), getPendingIntentFlags($this$createContentPendingIntent));
    Intrinsics.checkNotNullExpressionValue(contentPendingIntent, "getActivity(...)");
    return contentPendingIntent;
  }

  private static final Intent createFileViewIntent(Context context, Uri uri, String mimeType) {
    // Builds a VIEW intent for the uri and MIME type and adds flag value 1. The context argument
    // is not read.
    Intent intent = (new Intent()).setAction("android.intent.action.VIEW").setDataAndType(uri, mimeType).addFlags(1);
    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
    return intent;
  }

  public static final Intent createActivityIntent(Context $this$createActivityIntent, Class intentActivityClassName, Bundle extras) {
    Intrinsics.checkNotNullParameter($this$createActivityIntent, "<this>");
    Intrinsics.checkNotNullParameter(intentActivityClassName, "intentActivityClassName");
    Intrinsics.checkNotNullParameter(extras, "extras");
    // Builds an explicit intent to the given activity class, adds a fixed flag combination and
    // copies in all extras.
    Intent intent = (new Intent($this$createActivityIntent, intentActivityClassName)).addFlags(603979776).putExtras(extras);
    Intrinsics.checkNotNullExpressionValue(intent, "putExtras(...)");
    return intent;
  }

  private static final NotificationCompat.Action createNotificationAction(Context context, Intent intent, String title, IconCompat icon) {
    // icon may be null here when the call comes through createFileViewActionWithDefaults.
    return new NotificationCompat.Action(icon, title, createActivityPendingIntent(context, intent));
  }

  public static final NotificationCompat.Action createFileViewAction(Context $this$createFileViewAction, Uri uri, String mimeType, String title, IconCompat icon) {
    Intrinsics.checkNotNullParameter($this$createFileViewAction, "<this>");
    Intrinsics.checkNotNullParameter(uri, "uri");
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    Intrinsics.checkNotNullParameter(title, "title");
    return createNotificationAction($this$createFileViewAction, createFileViewIntent($this$createFileViewAction, uri, mimeType), title, icon);
  }

  public static NotificationCompat.Action createFileViewActionWithDefaults(Context context, Uri uri, String mimeType, String title, IconCompat iconCompat, int i, Object object) {
    // Bit 0x8 of i marks the icon as omitted and forces it to null; the other bits and object are
    // ignored. showFileSavedNotification passes 8, so its action never has an icon.
    if ((i & 0x8) != 0)
      iconCompat = null;
    return createFileViewAction(context, uri, mimeType, title, iconCompat);
  }

  public static final PendingIntent createActivityPendingIntent(Context $this$createActivityPendingIntent, Intent intent) {
    Intrinsics.checkNotNullParameter($this$createActivityPendingIntent, "<this>");
    Intrinsics.checkNotNullParameter(intent, "intent");
    PendingIntent activityPendingIntent = PendingIntent.getActivity($this$createActivityPendingIntent, getRequestCode(), intent, getPendingIntentFlags($this$createActivityPendingIntent));
    Intrinsics.checkNotNullExpressionValue(activityPendingIntent, "getActivity(...)");
    return activityPendingIntent;
  }

  private static final int getPendingIntentFlags(Context $this$getPendingIntentFlags) {
    // Returns one fixed value for every pending intent built here; the context is not read.
    return 201326592;
  }

  private static final int getRequestCode() {
    // All pending intents use 101. Under the PendingIntent rules, one built from an intent that
    // compares equal to an earlier one with this code refers to the same system record.
    return 101;
  }

  public static final boolean showFileSavedNotification(Context $this$showPushNotificationFileSavedTo, Class intentActivityClassName, int notificationId, String fileMimeType, Uri uriPathFile, Bitmap largeIconBitmap, String fileNameWithExtension, String fileSavedToText) {
    Intrinsics.checkNotNullParameter($this$showPushNotificationFileSavedTo, "<this>");
    Intrinsics.checkNotNullParameter(intentActivityClassName, "intentActivityClassName");
    Intrinsics.checkNotNullParameter(fileMimeType, "fileMimeType");
    Intrinsics.checkNotNullParameter(uriPathFile, "uriPathFile");
    Intrinsics.checkNotNullParameter(fileNameWithExtension, "fileNameWithExtension");
    Intrinsics.checkNotNullParameter(fileSavedToText, "fileSavedToText");
    NotificationManager notificationManager = getNotificationManager($this$showPushNotificationFileSavedTo);
    // With no NotificationManager, nothing is posted and the method reports false.
    if (notificationManager == null)
      return false;
    try {
      // The file_saved_to string becomes the label of the single view-file action.
      String string = $this$showPushNotificationFileSavedTo.getResources().getString(R.string.file_saved_to);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      NotificationManagerExtensionsKt.showNotification(notificationManager, $this$showPushNotificationFileSavedTo, intentActivityClassName, null, fileNameWithExtension, fileSavedToText, notificationId, null, largeIconBitmap, CollectionsKt.listOf(createFileViewActionWithDefaults($this$showPushNotificationFileSavedTo, uriPathFile, fileMimeType, string, null, 8, null)));
      return true;
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. ContextExtensions showPushNotificationFileSavedTo error: " + e));
      return false;
    }
  }

  public static final void startActivitySafely(Context $this$startActivitySafely, Intent intent) {
    Intrinsics.checkNotNullParameter($this$startActivitySafely, "<this>");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // From API 34 on, the caller's intent is changed in place to target this app's own package.
    // Earlier versions start it unchanged. Exceptions from startActivity are not caught.
    if (Build.VERSION.SDK_INT >= 34)
      intent.setPackage($this$startActivitySafely.getPackageName());
    $this$startActivitySafely.startActivity(intent);
  }

  public static final String getStringResource(Context $this$getStringResource, int resourceId) {
    Intrinsics.checkNotNullParameter($this$getStringResource, "<this>");
    String string = $this$getStringResource.getResources().getString(resourceId);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }
}

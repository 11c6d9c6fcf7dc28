/*
 * Static helpers on an activity that hand work to other apps (dialer, browser, app store, mail),
 * show or hide the soft keyboard, and point a vendor clipboard service at the application context.
 * The launch helpers catch exceptions raised while launching. They report them through a toast,
 * optional success and failure callbacks, a boolean result or a Crashlytics non-fatal. Both
 * keyboard helpers use InputMethodManager below API 31 and the view's WindowInsetsController from
 * 31 on. Each $default variant clears the arguments flagged in its bit mask and then delegates.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public abstract class ActivityIntents {
    /**
     * Opens the dialer with the number filled in rather than placing a call. onSuccess runs only
     * after startActivity returns. Any exception instead shows the call_not_available toast and
     * runs onFailure. Either callback may be null.
     */
    public static final void dialPhone(FragmentActivity $this$dialPhone, String phone, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter($this$dialPhone, "<this>");
        Intrinsics.checkNotNullParameter(phone, "phone");

        // Only parentheses, spaces and hyphens are removed, so "(495) 123-45 67" becomes
        // "tel:4951234567", while a plus sign or dots stay.
        try {
            // Strip formatting characters from the number before dialing
            $this$dialPhone.startActivity((new Intent("android.intent.action.DIAL", Uri.parse("tel:" + StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(phone, "(", "", false), ")", "", false), " ", "", false), "-", "", false)))));
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } catch (Exception e) {
            Toast.makeText($this$dialPhone, $this$dialPhone.getResources().getString(R.string.call_not_available), 0).show();
            if (onFailure != null) {
                onFailure.invoke();
            }
        }

    }

      /**
       * Mask bit 2 means onSuccess was omitted and bit 4 means onFailure was omitted; each then
       * becomes null. Bit 1 has no effect because phone is always passed through.
       */
      public static void dialPhone$default(FragmentActivity fragmentActivity, String str, Function0<Unit> onSuccess, Function0<Unit> onFailure, int mask, Object obj) {
        if ((mask & 2) != 0) {
            onSuccess = null;
          }
        if ((mask & 4) != 0) {
            onFailure = null;
          }
        dialPhone(fragmentActivity, str, onSuccess, onFailure);
      }

    /**
     * Fixed extra flag 524288 (0x80000), which buildMarketIntent ORs into the store intent flags.
     */
    private static final int flagMask() {
        return 524288;
    }

    // Points the Samsung clipboard manager at the application context instead of the activity.
    public static final void fixSamsungClipboardContext(Activity $this$fixSamsungClipboardContext) {
        Intrinsics.checkNotNullParameter($this$fixSamsungClipboardContext, "<this>");

        // Acts only when Build.MANUFACTURER is exactly that lowercase string. The service class is
        // found by name, and its private mContext field is overwritten through reflection with the
        // application context. A missing class or any other exception, including a null service,
        // is swallowed; a missing field or denied access only prints a stack trace.
        try {
            if (Intrinsics.areEqual(Build.MANUFACTURER, "samsung")) {
                Class semClipboardManagerClazz = Class.forName("com.samsung.android.content.clipboard.SemClipboardManager");
                Object semClipboardManager = $this$fixSamsungClipboardContext.getSystemService(semClipboardManagerClazz);
                Field mContextField = semClipboardManager.getClass().getDeclaredField("mContext");
                Intrinsics.checkNotNullExpressionValue(mContextField, "getDeclaredField(...)");
                mContextField.setAccessible(true);
                mContextField.set(semClipboardManager, $this$fixSamsungClipboardContext.getApplicationContext());
            }
        } catch (ClassNotFoundException e) {
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }

    }

    public static final void hideKeyboard(Activity $this$hideKeyboard) {
        Intrinsics.checkNotNullParameter($this$hideKeyboard, "<this>");
        // Does nothing when no view has focus. A system service that is not an InputMethodManager
        // is treated as unavailable.
        View currentFocus = $this$hideKeyboard.getCurrentFocus();
        if (currentFocus != null) {
            Object inputMethodManager = $this$hideKeyboard.getSystemService("input_method");
            if (!(inputMethodManager instanceof InputMethodManager)) {
                inputMethodManager = null;
            }

            InputMethodManager manager;
            if ((InputMethodManager)inputMethodManager != null) {
                manager = (InputMethodManager)inputMethodManager;
                // Below API 31 the IME is hidden through the focused view's window token. From 31
                // it is hidden through the view's insets controller, and skipped when the view has
                // none.
                if (Build.VERSION.SDK_INT < 31) {
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } else {
                    WindowInsetsController insetsController = currentFocus.getWindowInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsetsCompat.Type.ime());
                    }
                }
            }

            // Runs whenever a view had focus, even if the keyboard could not be hidden, so that
            // view always loses focus.
            currentFocus.clearFocus();
        }
    }

    /**
     * Returns true when startActivitySafely returns normally. On any exception it returns false
     * and records a non-fatal Crashlytics exception carrying the URI, the error and whether Play
     * Services reported available.
     */
    public static final boolean openExternalBrowser(Activity $this$openExternalBrowser, Uri uri) {
        Intrinsics.checkNotNullParameter($this$openExternalBrowser, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");

        boolean result;
        try {
            ContextExtensionsKt.startActivitySafely($this$openExternalBrowser, (new Intent("android.intent.action.VIEW", uri)));
            result = true;
        } catch (Exception e) {
            result = false;
            boolean isPlayServicesAvailable = false;
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

            // Guarded on its own so that a failing availability check still lets the report go
            // out, with the flag left false; a result of 0 counts as available.
            try {
                isPlayServicesAvailable = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable($this$openExternalBrowser) == 0;
            } catch (Exception availabilityError) {
            }

            crashlytics.recordException(new Exception("Fatal error. Extension Activity.openExternalBrowser uri: " + uri + ", error: " + e + ", Google Play Services are available: " + isPlayServicesAvailable));
        }

        return result;
    }

    public static final boolean openPlayStore(Activity $this$openPlayStore) {
        Intrinsics.checkNotNullParameter($this$openPlayStore, "<this>");
        // A destroyed activity returns false without trying to launch.
        if (!$this$openPlayStore.isDestroyed()) {
            try {
                // The store app scheme is tried first, and only ActivityNotFoundException falls
                // back to the web address. Any other exception, or a failing fallback, shows the
                // google_play_not_found toast and returns false.
                try {
                    ContextExtensionsKt.startActivitySafely($this$openPlayStore, buildMarketIntent($this$openPlayStore, "market://details"));
                } catch (ActivityNotFoundException e) {
                    ContextExtensionsKt.startActivitySafely($this$openPlayStore, buildMarketIntent($this$openPlayStore, "https://play.google.com/store/apps/details"));
                }

                return true;
            } catch (Exception e) {
                Toast.makeText($this$openPlayStore, $this$openPlayStore.getResources().getString(R.string.google_play_not_found), 0).show();
                return false;
            }
        } else {
            return false;
        }
    }

    private static final Intent buildMarketIntent(Activity $this$buildMarketIntent, String url) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Appends "?id=" and this app's package name to the base, e.g. base B and package a.b give
        // "B?id=a.b".
        String formatted = String.format("%s?id=%s", Arrays.copyOf(new Object[]{url, $this$buildMarketIntent.getPackageName()}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(formatted));
        // 0x48000000 | 0x80000 gives the flag set 0x48080000 added to the intent.
        intent.addFlags(0x48000000 | flagMask());
        return intent;
    }

    public static final void sendEmail(FragmentActivity $this$sendEmail, String email, String subject, String text, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter($this$sendEmail, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent emailIntent = (new Intent("android.intent.action.SEND")).putExtra("android.intent.extra.EMAIL", new String[]{email}).putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", text);
        // The selector makes resolution match activities that handle SENDTO with a mailto: URI,
        // while the launched intent still carries the SEND extras.
        emailIntent.setSelector((new Intent("android.intent.action.SENDTO")).setData(Uri.parse("mailto:")));
        Intrinsics.checkNotNullExpressionValue(emailIntent, "apply(...)");

        try {
            // If no activity resolves, the email_app_not_found toast is shown and onFailure runs
            // without a launch. Any exception here gets the same toast and callback.
            if (emailIntent.resolveActivity($this$sendEmail.getPackageManager()) != null) {
                $this$sendEmail.startActivity(emailIntent);
                if (onSuccess != null) {
                    onSuccess.invoke();
                }
            } else {
                Toast.makeText($this$sendEmail, R.string.email_app_not_found, 0).show();
                if (onFailure != null) {
                    onFailure.invoke();
                }
            }
        } catch (Exception e) {
            Toast.makeText($this$sendEmail, $this$sendEmail.getResources().getString(R.string.email_app_not_found), 0).show();
            if (onFailure != null) {
                onFailure.invoke();
            }
        }

    }

      /**
       * Mask bit 8 clears onSuccess and bit 16 clears onFailure; the bits for email, subject and
       * text have no effect.
       */
      public static void sendEmail$default(FragmentActivity fragmentActivity, String str, String str2, String str3, Function0<Unit> onSuccess, Function0<Unit> onFailure, int mask, Object obj) {
        if ((mask & 8) != 0) {
            onSuccess = null;
          }
        if ((mask & 16) != 0) {
            onFailure = null;
          }
        sendEmail(fragmentActivity, str, str2, str3, onSuccess, onFailure);
      }

    public static final void showKeyboard(Activity $this$showKeyboard, View view, boolean showImplicitly) {
        Intrinsics.checkNotNullParameter($this$showKeyboard, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Focus is requested first so that the view the IME targets is the focused one.
        view.requestFocus();
        Object inputMethodManager = $this$showKeyboard.getSystemService("input_method");
        if (!(inputMethodManager instanceof InputMethodManager)) {
            inputMethodManager = null;
        }

        InputMethodManager manager;
        if ((InputMethodManager)inputMethodManager != null) {
            manager = (InputMethodManager)inputMethodManager;
            // Below API 31, showImplicitly adds a toggleSoftInput call after showSoftInput. From
            // 31 the view's insets controller shows the IME and showImplicitly is ignored; nothing
            // is shown when the view has no controller.
            if (Build.VERSION.SDK_INT < 31) {
                manager.showSoftInput(view, 0);
                if (showImplicitly) {
                    manager.toggleSoftInput(2, 0);
                }
            } else {
                WindowInsetsController insetsController = view.getWindowInsetsController();
                Unit shown = null;
                if (insetsController != null) {
                    insetsController.show(WindowInsetsCompat.Type.ime());
                    shown = Unit.INSTANCE;
                }

                if (shown != null) {
                    System.out.println("");
                }
            }
        }

    }

      /**
       * Mask bit 2 means showImplicitly was omitted, so it defaults to false.
       */
      public static void showKeyboard$default(Activity activity, View view, boolean showImplicitly, int mask, Object obj) {
        if ((mask & 2) != 0) {
            showImplicitly = false;
          }
        showKeyboard(activity, view, showImplicitly);
      }
}

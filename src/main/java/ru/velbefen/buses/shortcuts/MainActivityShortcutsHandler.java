/*
 * Publishes one dynamic launcher shortcut for each ShortcutType and recognises the intents those
 * shortcuts send back. Each shortcut opens LaunchActivity with the VIEW action and a type of
 * "type.shortcut.OPEN.<value>". handleIntent splits that type at its last dot, maps the suffix
 * back to a ShortcutType and checks the action and prefix. A match triggers a fixed sequence of
 * ShortcutCallback methods. The constructor also asks the application component to inject into
 * this handler.
 */
package ru.velbefen.buses.shortcuts;

import ru.velbefen.buses.R;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.ui.splash.LaunchActivity;

import unnamed.PriceFormatter;

public final class MainActivityShortcutsHandler {
   private Context context;
   /**
    * Used only to resolve shortcut labels from string resources through getStringResource.
    */
   private PriceFormatter labelProvider;
   /**
    * Every shortcut intent type starts with this prefix, and handleIntent accepts only types whose
    * part before the last dot equals it.
    */
   private final String shortcutTypePrefix;

   public MainActivityShortcutsHandler(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.labelProvider = new PriceFormatter(context);
      this.shortcutTypePrefix = "type.shortcut.OPEN";
      VelbefenApplication.Companion.getAppComponent().injectMainActivityShortcutsHandler(this);
   }

   private final ShortcutInfo createShortcut(int rank, ShortcutType shortcutType) {
      // The shortcut id is the enum value, so publishing again reuses the same ids; for example,
      // TICKET_REFUND gets the type "type.shortcut.OPEN.TICKET_REFUND".
      ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(this.context, shortcutType.getValue()).setRank(rank)
              .setIntent(new Intent(this.context, LaunchActivity.class).setAction("android.intent.action.VIEW")
              .setType(this.shortcutTypePrefix + "." + shortcutType.getValue()))
              .setShortLabel(this.labelProvider.getStringResource(shortcutType.getLabelRes()))
              .setIcon(Icon.createWithResource(this.context, shortcutType.getIconRes())).build();
      Intrinsics.checkNotNullExpressionValue(shortcutInfo, "build(...)");
      return shortcutInfo;
   }

   private final boolean handleMyOrders(ShortcutCallback callback) {
      // onCommonAction fires before onOrdersOpened; a null callback still counts as handled.
      if (callback != null) {
         callback.onCommonAction();
      }
      if (callback != null) {
         callback.onOrdersOpened();
      }
      return true;
   }

   private final boolean handleTicketRefund(ShortcutCallback callback) {
      // The refund path calls onRefundStarted, then onCommonAction, then onRefundOpened.
      if (callback != null) {
         callback.onRefundStarted();
      }
      if (callback != null) {
         callback.onCommonAction();
      }
      if (callback != null) {
         callback.onRefundOpened();
      }
      return true;
   }

   /**
    * setDynamicShortcuts replaces the app's whole set of dynamic shortcuts. If no ShortcutManager
    * is available, nothing is published.
    */
   public final void publishShortcuts() {
      try {
         ShortcutManager shortcutManager = ContextCompat.getSystemService(this.context, ShortcutManager.class);
         if (shortcutManager != null) {
            ShortcutType[] types = ShortcutType.values();
            ArrayList<ShortcutInfo> shortcuts = new ArrayList<>(types.length);
            int length = types.length;
            int index = 0;
            // The rank follows declaration order, so MY_ORDERS gets 0 and TICKET_REFUND gets 1.
            int rank = 0;
            while (index < length) {
               shortcuts.add(this.createShortcut(rank, types[index]));
               index++;
               rank++;
            }
            shortcutManager.setDynamicShortcuts(shortcuts);
            return;
         }
      } catch (Exception exception) {
         // Failures are recorded in Crashlytics as non-fatal and not rethrown, so a caller never
         // sees them.
         FirebaseCrashlytics.getInstance()
                 .recordException(new Exception("Non fatal error. MainActivityShortcutsHandler could not add shortcuts error: " + exception));
      }
   }

   /**
    * Returns true only when the intent came from one of these shortcuts and was dispatched. A null
    * intent, action or type, an unknown suffix, another action or another prefix all return false.
    */
   public final boolean handleIntent(ShortcutCallback callback, Intent intent) {
      if (intent != null) {
         String action = intent.getAction();
         if (action != null) {
            String type = intent.getType();
            if (type == null) {
               return false;
            }
            // The intent type is "<prefix>.<shortcut value>"
            ShortcutType shortcutType = ShortcutType.Companion.fromValue(StringsKt.substringAfterLast(type, ".", ""));
            if (shortcutType == null) {
               return false;
            }
            if (Intrinsics.areEqual(action, "android.intent.action.VIEW") && Intrinsics.areEqual(StringsKt.substringBeforeLast(type, ".", ""), this.shortcutTypePrefix)) {
               switch (shortcutType) {
                  case MY_ORDERS:
                     return this.handleMyOrders(callback);
                  case TICKET_REFUND:
                     return this.handleTicketRefund(callback);
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }
         }
      }
      return false;
   }

   /**
    * Each value equals its constant's name and serves as both the shortcut id and the intent type
    * suffix. A new constant needs a case in every switch over this enum, or that switch reaches
    * its default and throws NoWhenBranchMatchedException.
    */
   public static enum ShortcutType {
      MY_ORDERS("MY_ORDERS"),
      TICKET_REFUND("TICKET_REFUND");

      private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
      public static final Companion Companion = new Companion(null);
      private final String value;

      private ShortcutType(String value) {
         this.value = value;
      }

      public final int getIconRes() {
         switch (this) {
            case MY_ORDERS:
               return R.drawable.shortcut_my_orders;
            case TICKET_REFUND:
               return R.drawable.shortcut_refund;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      public final int getLabelRes() {
         switch (this) {
            case MY_ORDERS:
               return R.string.shortcut_my_orders;
            case TICKET_REFUND:
               return R.string.shortcut_ticket_refund;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      public final String getValue() {
         return this.value;
      }

      @Override
      public String toString() {
         return this.value;
      }

      public static final class Companion {
         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Exact, case-sensitive match against each value; null or unknown text returns null.
          */
         public final ShortcutType fromValue(String value) {
            if (value == null) {
               return null;
            }
            for (ShortcutType shortcutType : ShortcutType.values()) {
               if (Intrinsics.areEqual(value, shortcutType.getValue())) {
                  return shortcutType;
               }
            }
            return null;
         }

         private Companion() {
         }
      }
   }

   /**
    * Implemented by the caller of handleIntent, which calls these methods in the order set by the
    * private handlers.
    */
   public interface ShortcutCallback {
      void onRefundStarted();

      void onCommonAction();

      void onOrdersOpened();

      void onRefundOpened();
   }
}

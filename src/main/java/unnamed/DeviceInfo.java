/*
 * Builds a readable device name from Build.MANUFACTURER and Build.MODEL through the static
 * companion instance. getDeviceName combines the two values, and capitalize upper-cases only the
 * leading character.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class DeviceInfo {
    public static final Companion companion = new Companion(null);


    public static final class Companion {
        /**
         * Returns "" for null or empty input, and the same string when its first character is
         * already upper case. Otherwise only that character changes, so "maker" becomes "Maker".
         */
        private final String capitalize(String value) {
            if (value != null && value.length() != 0) {
                char first = value.charAt(0);
                if (Character.isUpperCase(first)) {
                    return value;
                } else {
                    char upper = Character.toUpperCase(first);
                    String rest = value.substring(1);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    return upper + rest;
                }
            } else {
                return "";
            }
        }

        public final String getDeviceName() {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            Intrinsics.checkNotNull(model);
            // Both values are lower-cased with Locale.ROOT, so the prefix test ignores case and
            // the device locale. Manufacturer "maker" with model "Maker Z5" gives "Maker Z5", and
            // with model "Z5" also gives "Maker Z5".
            Locale locale = Locale.ROOT;
            String lowerModel = model.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
            Intrinsics.checkNotNull(manufacturer);
            String lowerManufacturer = manufacturer.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "toLowerCase(...)");
            // Avoid repeating the manufacturer when the model name already contains it
            return StringsKt.startsWith(lowerModel, lowerManufacturer, false) ? this.capitalize(model) : this.capitalize(manufacturer) + ' ' + model;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

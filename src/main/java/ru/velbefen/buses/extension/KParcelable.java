/*
 * Parcelable extension whose nested DefaultImpls holds static fallback bodies for implementers:
 * describeContents reports 0 and writeToParcel only checks dest for null.
 */
package ru.velbefen.buses.extension;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public interface KParcelable extends Parcelable {

    // Default Parcelable method bodies shared by implementing classes.
    abstract class DefaultImpls {
        public static int describeContents(KParcelable parcelable) {
            return 0;
        }

        /**
         * Writes nothing to dest, so an implementer relying on this default parcels no fields.
         */
        public static void writeToParcel(KParcelable parcelable, Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
        }
    }
}

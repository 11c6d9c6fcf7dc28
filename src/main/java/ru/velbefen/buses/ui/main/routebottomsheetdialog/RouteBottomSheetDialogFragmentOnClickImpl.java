/*
 * A Parcelable listener for the route bottom sheet whose onPointSelected does nothing with the
 * chosen point. It has no fields, so writeToParcel writes no data and the Parcel constructor reads
 * none. CREATOR just produces a fresh empty instance.
 */
package ru.velbefen.buses.ui.main.routebottomsheetdialog;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.googlemaps.route.PointClusterItem;


public class RouteBottomSheetDialogFragmentOnClickImpl implements RouteBottomSheetDialogFragmentOnClickListener {
    public static final Companion Companion = new Companion(null);
    public static final Creator<RouteBottomSheetDialogFragmentOnClickImpl> CREATOR = new Creator<RouteBottomSheetDialogFragmentOnClickImpl>() {

        @Override
        public RouteBottomSheetDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Nothing is read from source, so the Parcel's read position is left unchanged.
            return new RouteBottomSheetDialogFragmentOnClickImpl(source);
        }

        @Override
        public RouteBottomSheetDialogFragmentOnClickImpl[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new RouteBottomSheetDialogFragmentOnClickImpl[size];
        }
    };
    public RouteBottomSheetDialogFragmentOnClickImpl() {
    }

    public RouteBottomSheetDialogFragmentOnClickImpl(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }


    /**
     * No null check is made, so a null point is also accepted and ignored.
     */
    @Override
    public void onPointSelected(PointClusterItem pointClusterItem) {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws on a null destination but writes no data.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

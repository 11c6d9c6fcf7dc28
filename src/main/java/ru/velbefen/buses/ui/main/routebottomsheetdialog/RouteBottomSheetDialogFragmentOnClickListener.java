/*
 * Callback for a point picked in the route bottom sheet, made Parcelable for parceling.
 */
package ru.velbefen.buses.ui.main.routebottomsheetdialog;

import android.os.Parcelable;

import ru.velbefen.buses.googlemaps.route.PointClusterItem;

public interface RouteBottomSheetDialogFragmentOnClickListener extends Parcelable {
    void onPointSelected(PointClusterItem pointClusterItem);
}

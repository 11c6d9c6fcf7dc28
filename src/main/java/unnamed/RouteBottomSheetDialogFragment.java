/*
 * Bottom sheet dialog that shows one route point: its city, its address, a metro name with a
 * branch-colored icon, and a from, to or stop icon. Factory packs the point and a click listener
 * into the fragment arguments, and onCreate reads them back. onCreateView creates the binding that
 * every bind method needs, onViewCreated fills the views, and onDismiss reports the point to the
 * listener. The binding exists only between onCreateView and onDestroyView, so the bind methods
 * must run inside that window.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.DrawablePosition;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.googlemaps.route.PointClusterItem;
import ru.velbefen.buses.model.StationModel;
import ru.velbefen.buses.ui.main.routebottomsheetdialog.RouteBottomSheetDialogFragmentOnClickListener;
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment;

public final class RouteBottomSheetDialogFragment extends SafetyBottomSheetDialogFragment {
    public static final Factory2 Factory = new Factory2(null);
    private RouteBottomSheetDialogFragmentOnClickListener clickListener;
    private RouteBottomSheetBinding binding;
    private PointClusterItem pointClusterItem;

    public static final class Factory2 {
        /**
         * The public constructor ignores its marker argument and only delegates to the private
         * one.
         */
        public Factory2(DefaultConstructorMarker marker) {
            this();
        }

        private Factory2() {
        }

        /**
         * Both arguments must be non-null. Each putParcelable is wrapped separately, so a failure
         * on one still stores the other; a swallowed failure leaves that key absent and the
         * matching field null after onCreate.
         */
        public RouteBottomSheetDialogFragment newInstance(PointClusterItem pointClusterItem, RouteBottomSheetDialogFragmentOnClickListener listener) {
            Intrinsics.checkNotNullParameter(pointClusterItem, "pointClusterItem");
            Intrinsics.checkNotNullParameter(listener, "listener");
            RouteBottomSheetDialogFragment fragment = new RouteBottomSheetDialogFragment();
            Bundle bundle = new Bundle();
            try {
                bundle.putParcelable("EXTRA_POINT_CLUSTER_ITEM", pointClusterItem);
            } catch (Exception ignored) {
            }
            try {
                bundle.putParcelable("EXTRA_ON_CLICK_LISTENER", listener);
            } catch (Exception ignored) {
            }
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    private void bindName(StationModel stationModel) {
        RouteBottomSheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView nameView = binding.nameView;
        String metroBranchColor = stationModel.getMetroBranchColor();
        CharSequence metroName = stationModel.getMetroName();
        // The metro icon is built only when a branch color is present; otherwise null is passed as
        // the start drawable.
        Drawable iconDrawable = metroBranchColor != null ? getDrawableUtils()
                .getDrawableWithColor(R.mipmap.ic_metro, metroBranchColor) : null;
        Intrinsics.checkNotNull(nameView);
        TextViewExtensionsKt.setCompoundDrawable(nameView, DrawablePosition.START, iconDrawable);
        nameView.setText(metroName);
        // The name view is hidden when the metro name is null or empty.
        ExtensionsKt.setViewVisible(nameView, !(metroName == null || metroName.length() == 0));
    }

    private void bindAddress(StationModel stationModel) {
        RouteBottomSheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        CharSequence routeAddress = stationModel.getRoutePointAddress();
        // A missing address is shown as no text, and its length of 0 hides the view.
        if (routeAddress == null) {
            routeAddress = "";
        }
        binding.addressView.setText(routeAddress);
        AppCompatTextView addressView = binding.addressView;
        Intrinsics.checkNotNullExpressionValue(addressView, "addressView");
        ExtensionsKt.setViewVisible(addressView, routeAddress.length() > 0);
    }

    private void bindCity(StationModel stationModel) {
        RouteBottomSheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        CharSequence city = stationModel.getRoutePointCity();
        // Same rule as the address: a null city shows no text and hides the city view.
        if (city == null) {
            city = "";
        }
        binding.cityView.setText(city);
        AppCompatTextView cityView = binding.cityView;
        Intrinsics.checkNotNullExpressionValue(cityView, "cityView");
        ExtensionsKt.setViewVisible(cityView, city.length() > 0);
    }

    private void bindIcon(StationModel stationModel) {
        RouteBottomSheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // isFrom is checked first, so a point that is both from and to gets the from icon; a point
        // that is neither gets the stop icon.
        binding.iconView.setImageResource(stationModel.isFrom() ? R.mipmap.ic_route_from
                : stationModel.isTo() ? R.mipmap.ic_route_to
                : R.mipmap.ic_route_stop);
    }

    private void bindStation(PointClusterItem pointClusterItem) {
        StationModel stationModel = pointClusterItem.getPoint();
        bindCity(stationModel);
        bindAddress(stationModel);
        bindName(stationModel);
        bindIcon(stationModel);
    }

    @Override
    public String getFragmentTag() {
        // The tag is the fully qualified class name, so every instance of this dialog shares one
        // tag.
        String tagName = RouteBottomSheetDialogFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(tagName, "getName(...)");
        return tagName;
    }

    @Override
    public String getScreenName() {
        return "RouteBottomSheetDialogFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before the arguments are read. requireArguments throws
        // IllegalStateException when the fragment was created without arguments, for example when
        // it was not built through Factory.
        VelbefenApplication.Companion.getAppComponent().injectRouteBottomSheetDialogFragment(this);
        Bundle arguments = requireArguments();
        try {
            Intrinsics.checkNotNull(arguments);
            Parcelable value;
            // From API 33 the typed getParcelable overload checks the class. Older versions use
            // the untyped call plus an instanceof check, so a wrong type yields null rather than a
            // ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                value = arguments.getParcelable("EXTRA_POINT_CLUSTER_ITEM", PointClusterItem.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_POINT_CLUSTER_ITEM");
                value = parcelable instanceof PointClusterItem ? parcelable : null;
            }
            // Any failure in this block is swallowed and leaves pointClusterItem null, which
            // onViewCreated then rejects.
            pointClusterItem = (PointClusterItem) value;
        } catch (Exception ignored) {
        }
        try {
            Intrinsics.checkNotNull(arguments);
            Parcelable listener;
            if (Build.VERSION.SDK_INT >= 33) {
                listener = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER", RouteBottomSheetDialogFragmentOnClickListener.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_ON_CLICK_LISTENER");
                listener = parcelable instanceof RouteBottomSheetDialogFragmentOnClickListener ? parcelable : null;
            }
            // Any failure in this block is swallowed and leaves clickListener null, so onDismiss
            // reports nothing.
            clickListener = (RouteBottomSheetDialogFragmentOnClickListener) listener;
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = RouteBottomSheetBinding.inflate(inflater, container, false);
        FrameLayout view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference here means any later bind call fails its checkNotNull instead of
        // touching destroyed views.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        RouteBottomSheetDialogFragmentOnClickListener routeBottomSheetDialogFragmentOnClickListener = clickListener;
        // With a listener present, every dismissal calls onPointSelected, passing pointClusterItem
        // even when it is null.
        if (routeBottomSheetDialogFragmentOnClickListener != null) {
            routeBottomSheetDialogFragmentOnClickListener.onPointSelected(pointClusterItem);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PointClusterItem pointClusterItem = this.pointClusterItem;
        // Throws NullPointerException when the point could not be read in onCreate, before any
        // view is filled.
        Intrinsics.checkNotNull(pointClusterItem);
        bindStation(pointClusterItem);
    }
}

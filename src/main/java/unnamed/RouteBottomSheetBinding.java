/*
 * Gives typed access to a bottom sheet under a FrameLayout root holding an icon and three text
 * views: name, city and address. inflate creates the sheet and passes it to bind. bind looks up
 * the four children in a fixed order and throws on the first one missing, so a binding exists only
 * with all of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the route_bottom_sheet layout. Every field is set once, in bind, and is never null.
 */
public final class RouteBottomSheetBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView nameView;

    public final AppCompatTextView cityView;

    public final AppCompatTextView addressView;

    private RouteBottomSheetBinding(FrameLayout rootView, AppCompatImageView iconView, AppCompatTextView nameView, AppCompatTextView cityView, AppCompatTextView addressView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.cityView = cityView;
        this.addressView = addressView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RouteBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The sheet is inflated unattached so the returned view is its own root; when asked, it is
        // added to the parent afterwards.
        View root = inflater.inflate(R.layout.route_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RouteBottomSheetBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching; a null result breaks out of this block to
        // the error path below.
        missingId: {
            // The order is icon, name, city, address, and the error reports the first missing view
            // in that order, for example the city when the city and address are both absent.
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.cityView;
            AppCompatTextView cityView = ViewBindings.findChildViewById(rootView, id);
            if (cityView == null) {
                break missingId;
            }

            id = R.id.addressView;
            AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            // Runs only after all four views were found; the cast fails if the root is not a
            // FrameLayout.
            return new RouteBottomSheetBinding((FrameLayout) rootView, iconView, nameView, cityView, addressView);
        }
        // getResourceName gives the readable id, such as the package and name, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

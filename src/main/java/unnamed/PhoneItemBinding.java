/*
 * View binding for the view_phone layout. Its LinearLayout root holds one required
 * SupportInfoView, looked up by id in bind, and a missing one makes bind throw a
 * NullPointerException naming the id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.SupportInfoView;

/**
 * Views of the view_phone layout. Every field is set once, in bind, and is never null.
 */
public final class PhoneItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The app's own component, found under the id supportInfoView.
     */
    public final SupportInfoView supportInfoView;

    private PhoneItemBinding(LinearLayout rootView, SupportInfoView supportInfoView) {
        this.rootView = rootView;
        this.supportInfoView = supportInfoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the add to parent below happens only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.view_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.supportInfoView;
            // Returns null when no descendant of the root has this id, which leads to the error
            // below.
            SupportInfoView supportInfoView = ViewBindings.findChildViewById(rootView, id);
            if (supportInfoView == null) {
                break missingId;
            }

            // Unchecked cast of the root to LinearLayout; another type throws ClassCastException.
            return new PhoneItemBinding((LinearLayout) rootView, supportInfoView);
        }
        // Only one lookup exists, so the message here always names supportInfoView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for a layout whose root is a ConstraintLayout holding one required text view.
 * inflate builds the view tree and hands the root to bind. bind looks up the child and throws
 * NullPointerException naming the resource when the child is absent.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView textView;

    private ListItemBinding(ConstraintLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and then added by hand when asked. This way bind receives the
        // inflated root, not the parent that inflating with attachment would return.
        View root = inflater.inflate(R.layout.item_payment_systems_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding bind(View rootView) {
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ListItemBinding((ConstraintLayout) rootView, textView);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.textView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

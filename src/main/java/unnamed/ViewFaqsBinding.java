/*
 * Finds the single RecyclerView of the view_faqs layout and keeps it with the layout's root.
 * inflate builds the layout and passes its root to bind, which returns the holder or throws when
 * that RecyclerView is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the view_faqs layout. Every field is set once, in bind, and is never null.
 */
public final class ViewFaqsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView faqsRecyclerView;

    private ViewFaqsBinding(LinearLayout rootView, RecyclerView faqsRecyclerView) {
        this.rootView = rootView;
        this.faqsRecyclerView = faqsRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewFaqsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the new root and not the parent. Attaching
        // happens afterwards, and with attachToParent true a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_faqs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFaqsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.faqsRecyclerView;
            RecyclerView faqsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (faqsRecyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ViewFaqsBinding((LinearLayout) rootView, faqsRecyclerView);
        }
        // The exception names the missing id in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

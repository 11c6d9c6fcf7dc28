/*
 * Gives typed access to the two text views of a FAQ entry row: inflate builds the row and then
 * calls bind, which looks the views up by id and wraps them. bind fails at once on the first id it
 * cannot find, so it never returns a partly filled object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the faq_item_view layout. Every field is set once, in bind, and is never null.
 */
public final class FaqItemViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView nameView;

    public final AppCompatTextView descriptionView;

    private FaqItemViewBinding(LinearLayout rootView, AppCompatTextView nameView, AppCompatTextView descriptionView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params even when attachToParent is false; when attachToParent is
     * true, parent must be non-null, since addView is called on it.
     */
    public static FaqItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faq_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaqItemViewBinding bind(View rootView) {
        // id always holds the lookup being tried, so when the block is left by break, the message
        // names exactly that view.
        int id;
        missingId: {
            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new FaqItemViewBinding((LinearLayout) rootView, nameView, descriptionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

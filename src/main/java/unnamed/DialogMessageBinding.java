/*
 * Wraps an inflated dialog_message view tree: a ScrollView root holding the title, the description
 * and two button text views. inflate creates the tree and passes it to bind. bind finds the four
 * views by id and either returns a full binding or throws for the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the dialog_message layout. Every field is set once, in bind, and is never null.
 */
public final class DialogMessageBinding implements ViewBinding {
    private final ScrollView rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView secondButtonView;

    public final AppCompatTextView firstButtonView;

    private DialogMessageBinding(ScrollView rootView, AppCompatTextView titleView, AppCompatTextView descriptionView, AppCompatTextView secondButtonView, AppCompatTextView firstButtonView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.secondButtonView = secondButtonView;
        this.firstButtonView = firstButtonView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * attachToParent only decides whether the root is added to parent after inflation; parent must
     * not be null when it is true.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMessageBinding bind(View rootView) {
        // Set before each lookup, so when the labelled block is left by break it still holds the
        // id that failed.
        int id;
        missingId: {
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.secondButtonView;
            AppCompatTextView secondButtonView = ViewBindings.findChildViewById(rootView, id);
            if (secondButtonView == null) {
                break missingId;
            }

            id = R.id.firstButtonView;
            AppCompatTextView firstButtonView = ViewBindings.findChildViewById(rootView, id);
            if (firstButtonView == null) {
                break missingId;
            }

            // All four views were found. The root is cast to ScrollView, which the layout must use
            // as its root.
            return new DialogMessageBinding((ScrollView) rootView, titleView, descriptionView, secondButtonView, firstButtonView);
        }
        // Error exit: the id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

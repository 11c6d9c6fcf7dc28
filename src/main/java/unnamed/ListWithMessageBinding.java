/*
 * View binding for a ConstraintLayout holding a RecyclerView and a message text view. inflate
 * builds the view tree and hands it to bind. bind looks up both children by ID and throws at once
 * if either is absent, so a returned binding always has both views.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListWithMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView messageText;

    private ListWithMessageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    @NonNull
    public static ListWithMessageBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so the exception names the first child
        // that was missing.
        int id = R.id.recyclerMessages;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recyclerMessages);
        if (recyclerView != null) {
            id = R.id.textViewMessage;
            AppCompatTextView messageText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.textViewMessage);
            if (messageText != null) {
                // The root view must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ListWithMessageBinding((ConstraintLayout)view, recyclerView, messageText);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListWithMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind receives the layout's own root rather than the parent;
        // attaching happens afterwards.
        View root = layoutInflater.inflate(R.layout.view_list_with_message, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

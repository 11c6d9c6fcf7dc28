/*
 * Binds the item_history card used by HistoryDirectionsAdapter. inflate builds the card without
 * attaching it and optionally adds it to the parent before calling bind. bind looks up the
 * departure, arrival and date texts and the favourite image by ID in that order. It either returns
 * a binding with all four under the MaterialCardView root or throws a NullPointerException naming
 * the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

/**
 * Views of the item_history layout. Every field is set once, in bind, and is never null.
 */
public final class ItemHistoryBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final AppCompatTextView departureView;

    public final AppCompatTextView arrivalView;

    public final AppCompatTextView dateView;

    public final AppCompatImageView favoriteButton;

    private ItemHistoryBinding(MaterialCardView rootView, AppCompatTextView departureView, AppCompatTextView arrivalView, AppCompatTextView dateView, AppCompatImageView favoriteButton) {
        this.rootView = rootView;
        this.departureView = departureView;
        this.arrivalView = arrivalView;
        this.dateView = dateView;
        this.favoriteButton = favoriteButton;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the MaterialCardView root is returned; the adapter passes false and
        // leaves attaching to the RecyclerView.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryBinding bind(View rootView) {
        int id;
        // The lookups run in a fixed order and stop at the first miss. For example, a layout
        // without dateView and without favoriteButton reports only dateView, because
        // favoriteButton is never searched.
        missingId: {
            id = R.id.departureView;
            AppCompatTextView departureView = ViewBindings.findChildViewById(rootView, id);
            if (departureView == null) {
                break missingId;
            }

            id = R.id.arrivalView;
            AppCompatTextView arrivalView = ViewBindings.findChildViewById(rootView, id);
            if (arrivalView == null) {
                break missingId;
            }

            id = R.id.dateView;
            AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.favoriteButton;
            // The favourite control is an image view, not a button widget, so any click behaviour
            // has to be set on it by the code using this binding.
            AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            // All four children are non-null here; the remaining way to fail is a root that is not
            // a MaterialCardView.
            return new ItemHistoryBinding((MaterialCardView) rootView, departureView, arrivalView, dateView, favoriteButton);
        }
        // id still holds the ID set by the step whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the abuse_row card and keeps its four text views (title, status, trip and comment) as
 * typed fields beside the MaterialCardView root. inflate always inflates unattached and adds the
 * card to the parent itself only on request, then passes it to bind. bind looks up each text view
 * in order and throws on the first one it cannot find, so a returned binding never holds a null
 * field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

/**
 * Views of the abuse_row layout. Every field is set once, in bind, and is never null.
 */
public final class AbuseRowBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final AppCompatTextView textViewReviewTitle;

    public final AppCompatTextView textViewReviewStatus;

    public final AppCompatTextView textViewReviewTrip;

    public final AppCompatTextView textViewReviewComment;

    private AbuseRowBinding(MaterialCardView rootView, AppCompatTextView textViewReviewTitle, AppCompatTextView textViewReviewStatus, AppCompatTextView textViewReviewTrip, AppCompatTextView textViewReviewComment) {
        this.rootView = rootView;
        this.textViewReviewTitle = textViewReviewTitle;
        this.textViewReviewStatus = textViewReviewStatus;
        this.textViewReviewTrip = textViewReviewTrip;
        this.textViewReviewComment = textViewReviewComment;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static AbuseRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the card itself comes back, not the parent. A null
        // parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.abuse_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AbuseRowBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it pointing at the missing view.
        // The normal path returns from inside the block and skips the error.
        missingId: {
            id = R.id.textViewReviewTitle;
            AppCompatTextView textViewReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewTitle == null) {
                break missingId;
            }

            id = R.id.textViewReviewStatus;
            AppCompatTextView textViewReviewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewStatus == null) {
                break missingId;
            }

            id = R.id.textViewReviewTrip;
            AppCompatTextView textViewReviewTrip = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewTrip == null) {
                break missingId;
            }

            id = R.id.textViewReviewComment;
            AppCompatTextView textViewReviewComment = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewComment == null) {
                break missingId;
            }

            // Requires the layout's top view to be a MaterialCardView, or the cast throws.
            return new AbuseRowBinding((MaterialCardView) rootView, textViewReviewTitle, textViewReviewStatus, textViewReviewTrip, textViewReviewComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example one ending in
        // id/textViewReviewStatus when the status view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

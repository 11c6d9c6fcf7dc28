/*
 * Holds typed references to the views of the item_ticket layout, whose root is a MaterialCardView.
 * inflate builds the layout without attaching it, optionally adds it to the parent, then hands it
 * to bind. bind looks up each required child by id and either returns a filled binding or throws,
 * naming the first id it could not find. The nested infoView is wrapped in its own
 * InfoViewBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

public final class ItemTicketBinding implements ViewBinding {
    public final Barrier barrier;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final InfoViewBinding infoBinding;
    private final MaterialCardView rootView;
    public final AppCompatTextView subtitleView;
    public final TextView titleView;

    private ItemTicketBinding(MaterialCardView materialCardView, Barrier barrier, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView, InfoViewBinding infoViewBinding, TextView textView, AppCompatTextView appCompatTextView) {
        this.rootView = materialCardView;
        this.barrier = barrier;
        this.cardView = materialCardView2;
        this.iconView = appCompatImageView;
        this.infoBinding = infoViewBinding;
        this.titleView = textView;
        this.subtitleView = appCompatTextView;
    }

    public static ItemTicketBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception at the end can name
        // exactly which required child was missing.
        int i = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            // The passed view is itself the card root; the cast throws ClassCastException if the
            // layout root is not a MaterialCardView.
            MaterialCardView materialCardView = (MaterialCardView) view;
            i = R.id.iconView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconView);
            if (appCompatImageView != null) {
                i = R.id.infoView;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.infoView);
                if (findChildViewById != null) {
                    InfoViewBinding infoViewBinding = InfoViewBinding.bind(findChildViewById);
                    i = R.id.titleView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
                    if (textView != null) {
                        i = R.id.subtitleView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitleView);
                        if (appCompatTextView != null) {
                            // The same card object fills both rootView and cardView.
                            return new ItemTicketBinding(materialCardView, barrier, materialCardView, appCompatImageView, infoViewBinding, textView, appCompatTextView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; a layout without titleView, for example, fails
        // with the resource name of R.id.titleView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemTicketBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params without adding it; when z is true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.item_ticket, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}

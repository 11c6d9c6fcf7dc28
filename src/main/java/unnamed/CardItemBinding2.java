/*
 * Binds the views of the card_item layout to typed fields so callers can reach each child without
 * repeated lookups. inflate builds the layout detached, optionally attaches it, then hands the
 * root to bind. bind looks up every required child by id and either returns a filled binding or
 * throws, naming the first id it could not find. The root itself must be a CardView, and it serves
 * both as getRoot and as the cardView field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AutoHideTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.ui.components.HolesView;
import ru.velbefen.buses.R;

public final class CardItemBinding2 implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind passes the same view that it also stores in
     * cardView.
     */
    private final CardView rootCard;

    public final Barrier startBarrier;

    public final Barrier endBarrier;

    public final Barrier topBarrier;

    public final Barrier bottomBarrier;

    public final Barrier centerBarrier;

    /**
     * Unlike cardView, this is a child found by the card_container id, not the root.
     */
    public final CardView cardContainer;

    /**
     * The same object as rootCard, because bind casts the root view for both.
     */
    public final CardView cardView;

    public final Guideline guideline;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AutoHideTextView infoView;

    public final AppCompatTextView infoLabel;

    public final AutoHideTextView priceView;

    public final AppCompatTextView priceLabel;

    public final AutoHideTextView timeView;

    public final AppCompatTextView timeLabel;

    public final AutoHideTextView dateView;

    public final AppCompatTextView dateLabel;

    public final HolesView holesView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     */
    private CardItemBinding2(
        CardView rootCard,
        Barrier startBarrier,
        Barrier endBarrier,
        Barrier topBarrier,
        Barrier bottomBarrier,
        Barrier centerBarrier,
        CardView cardContainer,
        CardView cardView,
        Guideline guideline,
        ConstraintLayout contentLayout,
        AppCompatTextView titleView,
        AppCompatTextView subtitleView,
        AutoHideTextView infoView,
        AppCompatTextView infoLabel,
        AutoHideTextView priceView,
        AppCompatTextView priceLabel,
        AutoHideTextView timeView,
        AppCompatTextView timeLabel,
        AutoHideTextView dateView,
        AppCompatTextView dateLabel,
        HolesView holesView) {
        this.rootCard = rootCard;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.centerBarrier = centerBarrier;
        this.cardContainer = cardContainer;
        this.cardView = cardView;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.infoLabel = infoLabel;
        this.priceView = priceView;
        this.priceLabel = priceLabel;
        this.timeView = timeView;
        this.timeLabel = timeLabel;
        this.dateView = dateView;
        this.dateLabel = dateLabel;
        this.holesView = holesView;
    }

    @Override
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * Looks each child up in a fixed order, and the first missing one ends the search. The id
     * variable is reassigned before each lookup so that, after a break, it still holds the id that
     * failed, which the code below turns into the message. Example: if titleView is absent, the
     * lookups up to contentLayout succeed, id holds R.id.titleView, and the exception names that
     * resource.
     */
    public static CardItemBinding2 bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below; the block never ends normally because its last statement returns.
        missingId:
        {
            id = R.id.startBarrier;
            Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
            if (startBarrier == null) {
                break missingId;
            }

            id = R.id.endBarrier;
            Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
            if (endBarrier == null) {
                break missingId;
            }

            id = R.id.topBarrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.centerBarrier;
            Barrier centerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (centerBarrier == null) {
                break missingId;
            }

            id = R.id.card_container;
            CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a CardView fails here
            // with a ClassCastException instead of the missing-id error.
            CardView cardView = (CardView) rootView;

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.infoView;
            AutoHideTextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.infoLabel;
            AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
            if (infoLabel == null) {
                break missingId;
            }

            id = R.id.priceView;
            AutoHideTextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.priceLabel;
            AppCompatTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.timeView;
            AutoHideTextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.timeLabel;
            AppCompatTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.dateView;
            AutoHideTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.dateLabel;
            AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.holesView;
            HolesView holesView = ViewBindings.findChildViewById(rootView, id);
            if (holesView == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views.
            return new CardItemBinding2((CardView) rootView, startBarrier, endBarrier, topBarrier,
                bottomBarrier, centerBarrier, cardContainer, cardView, guideline, contentLayout,
                titleView, subtitleView, infoView, infoLabel, priceView, priceLabel, timeView,
                timeLabel, dateView, dateLabel, holesView);
        }
        // Turns the numeric id into its resource name so the message is readable instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * it is false, parent may be null.
     */
    public static CardItemBinding2 inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // Passing the parent with false lets the inflater derive layout params from it without
        // adding the view; the addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws after the root has already been
        // added to the parent.
        return bind(root);
    }
}

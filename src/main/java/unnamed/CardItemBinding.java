/*
 * Holds direct references to the card_item layout's views so callers can use them without repeated
 * lookups. inflate builds the layout from R.layout.card_item, optionally attaches it to a parent,
 * and hands the root to bind. bind casts the root to a MaterialCardView and looks up each required
 * child by id in a fixed order. It then either builds the binding or throws, naming the first id
 * it could not find. The constructor is private and called only from bind, so every public field
 * is non-null once a binding exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AutoHideTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.ui.components.HolesView;
import ru.velbefen.buses.R;

public final class CardItemBinding implements ViewBinding
{

    /**
     * Backing field for getRoot; bind passes the same object here and as cardView, so both refer
     * to the inflated card.
     */
    private final MaterialCardView rootView;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final ConstraintLayout contentLayout;
    public final AutoHideTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AutoHideTextView priceView;
    public final AutoHideTextView timeView;
    public final AppCompatTextView durationView;
    public final AutoHideTextView dateView;
    public final AppCompatTextView extraView;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView timeLabel;
    public final AppCompatTextView infoLabel;
    public final AutoHideTextView infoView;
    public final AppCompatTextView arrivalTimeView;
    public final HolesView holesView;

    /**
     * Private, so bind's null checks are the only way in; it stores each argument unchanged and
     * checks nothing itself.
     */
    private CardItemBinding(MaterialCardView rootView,
                            MaterialCardView cardView, AppCompatImageView iconView,
                            AppCompatImageView arrowView,
                            ConstraintLayout contentLayout,
                            AutoHideTextView titleView,
                            AppCompatTextView subtitleView,
                            AutoHideTextView priceView,
                            AutoHideTextView timeView,
                            AppCompatTextView durationView,
                            AutoHideTextView dateView,
                            AppCompatTextView extraView,
                            AppCompatTextView dateLabel,
                            AppCompatTextView timeLabel,
                            AppCompatTextView infoLabel,
                            AutoHideTextView infoView,
                            AppCompatTextView arrivalTimeView,
                            HolesView holesView
    )
    {
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.timeView = timeView;
        this.durationView = durationView;
        this.dateView = dateView;
        this.extraView = extraView;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.infoLabel = infoLabel;
        this.infoView = infoView;
        this.arrivalTimeView = arrivalTimeView;
        this.holesView = holesView;
    }

    /**
     * Returns the card the layout was inflated or bound from, as the ViewBinding contract
     * requires.
     */
    @Override
    public MaterialCardView getRoot()
    {
        return rootView;
    }


    /**
     * Inflates card_item with the parent supplied but attachment off, so the root gets layout
     * parameters from the parent without being added to it; when attachToParent is true, addView
     * attaches it afterwards, which needs a non-null parent.
     */
    public static CardItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws even though the root has already
        // been put into the parent.
        return bind(root);
    }


    /**
     * Binds an existing view tree whose root must be a MaterialCardView; a root of another type
     * fails with ClassCastException at the first cast, before any child lookup.
     */
    public static CardItemBinding bind(View rootView)
    {

        // cardView is the root itself, not a child, so it is taken by cast and needs no id or null
        // check.
        MaterialCardView cardView = (MaterialCardView) rootView;

        // id always holds the most recently requested id, so when a lookup returns null and
        // control falls out of the nested ifs, the throw below reports exactly that view. For
        // example, if iconView and arrowView are found but contentLayout is not, the message names
        // the contentLayout resource.
        int id;
        // The labeled block only scopes the lookups; no break targets it, and leaving it through
        // any unmet condition reaches the throw.
        missingId:
        {
            // Lookups run in this order and stop at the first null, so the order decides which
            // view gets reported when several are absent.
            id = R.id.iconView;
            // findChildViewById returns null rather than throwing when nothing matches, which is
            // what each nested null check relies on.
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null)
            {
                id = R.id.arrowView;
                AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
                if (arrowView != null)
                {
                    id = R.id.contentLayout;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null)
                    {
                        id = R.id.titleView;
                        AutoHideTextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null)
                        {
                            id = R.id.subtitleView;
                            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null)
                            {
                                id = R.id.priceView;
                                AutoHideTextView priceView = ViewBindings.findChildViewById(rootView, id);
                                if (priceView != null)
                                {
                                    id = R.id.timeView;
                                    AutoHideTextView timeView = ViewBindings.findChildViewById(rootView, id);
                                    if (timeView != null)
                                    {
                                        id = R.id.durationView;
                                        AppCompatTextView durationView = ViewBindings.findChildViewById(rootView, id);
                                        if (durationView != null)
                                        {
                                            id = R.id.dateView;
                                            AutoHideTextView dateView = ViewBindings.findChildViewById(rootView, id);
                                            if (dateView != null)
                                            {
                                                id = R.id.extraView;
                                                AppCompatTextView extraView = ViewBindings.findChildViewById(rootView, id);
                                                if (extraView != null)
                                                {
                                                    id = R.id.dateLabel;
                                                    AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (dateLabel != null)
                                                    {
                                                        id = R.id.timeLabel;
                                                        AppCompatTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (timeLabel != null)
                                                        {
                                                            id = R.id.infoLabel;
                                                            AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (infoLabel != null)
                                                            {
                                                                id = R.id.infoView;
                                                                AutoHideTextView infoView = ViewBindings.findChildViewById(rootView, id);
                                                                if (infoView != null)
                                                                {
                                                                    id = R.id.arrivalTimeView;
                                                                    AppCompatTextView arrivalTimeView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (arrivalTimeView != null)
                                                                    {
                                                                        id = R.id.holesView;
                                                                        HolesView holesView = ViewBindings.findChildViewById(rootView, id);
                                                                        // The generic lookup's result is cast on assignment,
                                                                        // so a view with this id but a different class fails
                                                                        // with ClassCastException instead of reaching the
                                                                        // throw.
                                                                        if (holesView != null)
                                                                        {
                                                                            // Reached only when all sixteen children were found.
                                                                            return new CardItemBinding((MaterialCardView) rootView,
                                                                                    cardView, iconView, arrowView, contentLayout,
                                                                                    titleView, subtitleView, priceView, timeView,
                                                                                    durationView, dateView, extraView, dateLabel, timeLabel,
                                                                                    infoLabel, infoView, arrivalTimeView, holesView
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message;
        // NullPointerException is unchecked, so callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

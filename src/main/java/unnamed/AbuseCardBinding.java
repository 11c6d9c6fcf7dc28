/*
 * Holds typed references to the views of the list_item_abuse_card layout, whose root is a
 * CardView. inflate builds the view tree, attaches it to a parent if asked, and hands it to bind.
 * bind looks up each required child by id and builds the binding only after every lookup has
 * succeeded; otherwise it throws, naming the first id it could not find. Since the private
 * constructor is reached only through bind, every public field is non-null once an instance
 * exists, and getRoot returns the same root view that bind received.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AbuseCardBinding implements ViewBinding {
    /**
     * Set from the child with id cardActionButton; cardFooter below is set from the child with id
     * cardFooter.
     */
    public final CardView actionButton;
    public final CardView cardFooter;
    /**
     * Holds the root view itself, not a child: bind passes the same object here and to rootView,
     * so cardHeader and getRoot() return one object.
     */
    public final CardView cardHeader;
    /**
     * Set from the ImageButton with id imageButtonCard.
     */
    public final ImageButton cardContainer;
    private final CardView rootView;
    public final ConstraintLayout layoutPrimary;
    public final ConstraintLayout layoutSecondary;
    /**
     * Set from id textViewCardTitle; each later label is set from the textView id with the
     * matching suffix, for example labelDate from textViewDate.
     */
    public final AppCompatTextView labelTitle;
    public final AppCompatTextView labelDate;
    public final AppCompatTextView labelReason;
    public final AppCompatTextView labelStatus;
    public final AppCompatTextView labelComplaint;
    public final AppCompatTextView labelReporter;
    public final AppCompatTextView labelNumber;
    public final AppCompatTextView labelCount;
    public final AppCompatTextView labelTime;
    public final AppCompatTextView labelDetail;
    public final AppCompatTextView labelOwner;
    public final AppCompatTextView labelCreated;
    public final AppCompatTextView labelUpdated;

    /**
     * Assigns arguments by position. The first becomes rootView, and the rest fill actionButton,
     * cardFooter, cardHeader, cardContainer, the two layouts and the thirteen labels, in that
     * order.
     */
    private AbuseCardBinding(CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, ImageButton imageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13) {
        this.rootView = cardView;
        this.actionButton = cardView2;
        this.cardFooter = cardView3;
        this.cardHeader = cardView4;
        this.cardContainer = imageButton;
        this.layoutPrimary = constraintLayout;
        this.layoutSecondary = constraintLayout2;
        this.labelTitle = appCompatTextView;
        this.labelDate = appCompatTextView2;
        this.labelReason = appCompatTextView3;
        this.labelStatus = appCompatTextView4;
        this.labelComplaint = appCompatTextView5;
        this.labelReporter = appCompatTextView6;
        this.labelNumber = appCompatTextView7;
        this.labelCount = appCompatTextView8;
        this.labelTime = appCompatTextView9;
        this.labelDetail = appCompatTextView10;
        this.labelOwner = appCompatTextView11;
        this.labelCreated = appCompatTextView12;
        this.labelUpdated = appCompatTextView13;
    }

    /**
     * view must be the inflated root of list_item_abuse_card: the lookups search its children, and
     * the root is cast to CardView, which throws ClassCastException for any other type. The checks
     * run in a fixed order and stop at the first null, so a layout missing several ids reports
     * only the earliest one in this order.
     */
    public static AbuseCardBinding bind(View view) {
        // i always holds the id currently being looked up, so the throw at the end can name
        // whichever lookup returned null; it is reassigned before each lookup.
        int i = R.id.cardActionButton;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardActionButton);
        if (cardView != null) {
            i = R.id.cardFooter;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.cardFooter);
            if (cardView2 != null) {
                // The root is cast only after the first two lookups succeed, so a missing
                // cardActionButton or cardFooter is reported before a wrong root type.
                CardView cardView3 = (CardView) view;
                i = R.id.imageButtonCard;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageButtonCard);
                if (imageButton != null) {
                    i = R.id.layoutPrimary;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutPrimary);
                    if (constraintLayout != null) {
                        i = R.id.layoutSecondary;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutSecondary);
                        if (constraintLayout2 != null) {
                            i = R.id.textViewCardTitle;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewCardTitle);
                            if (appCompatTextView != null) {
                                i = R.id.textViewDate;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewDate);
                                if (appCompatTextView2 != null) {
                                    i = R.id.textViewReason;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewReason);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.textViewStatus;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewStatus);
                                        if (appCompatTextView4 != null) {
                                            i = R.id.textViewComplaint;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewComplaint);
                                            if (appCompatTextView5 != null) {
                                                i = R.id.textViewReporter;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewReporter);
                                                if (appCompatTextView6 != null) {
                                                    i = R.id.textViewNumber;
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewNumber);
                                                    if (appCompatTextView7 != null) {
                                                        i = R.id.textViewCount;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewCount);
                                                        if (appCompatTextView8 != null) {
                                                            i = R.id.textViewTime;
                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewTime);
                                                            if (appCompatTextView9 != null) {
                                                                i = R.id.textViewDetail;
                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewDetail);
                                                                if (appCompatTextView10 != null) {
                                                                    i = R.id.textViewOwner;
                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewOwner);
                                                                    if (appCompatTextView11 != null) {
                                                                        i = R.id.textViewCreated;
                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewCreated);
                                                                        if (appCompatTextView12 != null) {
                                                                            i = R.id.textViewUpdated;
                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewUpdated);
                                                                            if (appCompatTextView13 != null) {
                                                                                // Worked mapping: cardView3 (the root) fills
                                                                                // rootView, cardView fills actionButton, cardView2
                                                                                // fills cardFooter, and cardView3 again fills
                                                                                // cardHeader.
                                                                                return new AbuseCardBinding(cardView3, cardView, cardView2, cardView3, imageButton, constraintLayout, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13);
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
        }
        // Reached when any lookup returns null. For example, if every view through textViewStatus
        // is found but textViewComplaint is not, i was last set to R.id.textViewComplaint, and the
        // message ends with that id's resource name. The exception is a NullPointerException even
        // though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the view itself when z is true. In that case viewGroup must be non-null, since addView is
     * called on it. Either way the new view goes through bind, so a layout lacking a required id
     * fails here.
     */
    public static AbuseCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_abuse_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view bind received, the same object held in cardHeader.
     */
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}

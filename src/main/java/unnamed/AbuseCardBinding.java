package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of one abuse card layout, all resolved once in bind so callers
 * never look up views themselves.
 */
public final class AbuseCardBinding implements ViewBinding {
    public final CardView actionButton;
    public final CardView cardFooter;
    public final CardView cardHeader;
    public final ImageButton cardContainer;
    private final CardView rootView;
    public final ConstraintLayout layoutPrimary;
    public final ConstraintLayout layoutSecondary;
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
     * Parameter order matters: the first CardView becomes the root and the next three fill
     * actionButton, cardFooter and cardHeader, in that order.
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
     * Resolves every required child under view. Any null lookup ends the chain and throws, so a
     * returned binding never holds a null field.
     */
    public static AbuseCardBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the exception below names the first
        // view that was missing.
        int i = 2131296502;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131296502);
        if (cardView != null) {
            i = 2131296510;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, 2131296510);
            if (cardView2 != null) {
                // The root itself is cast rather than searched for, so view must be a CardView or
                // this throws ClassCastException. The same object is passed as both rootView and
                // cardHeader.
                CardView cardView3 = (CardView) view;
                i = 2131296745;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296745);
                if (imageButton != null) {
                    i = 2131296840;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296840);
                    if (constraintLayout != null) {
                        i = 2131296868;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296868);
                        if (constraintLayout2 != null) {
                            i = 2131297285;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297285);
                            if (appCompatTextView != null) {
                                i = 2131297298;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297298);
                                if (appCompatTextView2 != null) {
                                    i = 2131297319;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297319);
                                    if (appCompatTextView3 != null) {
                                        i = 2131297321;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297321);
                                        if (appCompatTextView4 != null) {
                                            i = 2131297330;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297330);
                                            if (appCompatTextView5 != null) {
                                                i = 2131297337;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297337);
                                                if (appCompatTextView6 != null) {
                                                    i = 2131297359;
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297359);
                                                    if (appCompatTextView7 != null) {
                                                        i = 2131297383;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297383);
                                                        if (appCompatTextView8 != null) {
                                                            i = 2131297424;
                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297424);
                                                            if (appCompatTextView9 != null) {
                                                                i = 2131297425;
                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297425);
                                                                if (appCompatTextView10 != null) {
                                                                    i = 2131297426;
                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297426);
                                                                    if (appCompatTextView11 != null) {
                                                                        i = 2131297427;
                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297427);
                                                                        if (appCompatTextView12 != null) {
                                                                            i = 2131297428;
                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297428);
                                                                            if (appCompatTextView13 != null) {
                                                                                // Passing cardView3 twice makes getRoot() and
                                                                                // cardHeader return the same CardView.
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
        // Reached only when a lookup returned null. The message uses the resource name of i, not
        // the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The layout is always inflated unattached, with viewGroup supplying layout params. When z is
     * true it is added to viewGroup here, so viewGroup must be non-null in that case.
     */
    public static AbuseCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493039, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the CardView that bind received as view.
     */
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}

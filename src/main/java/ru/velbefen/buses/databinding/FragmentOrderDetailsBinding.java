/*
 * Binds the fragment_order_details layout: a LinearLayout root and 35 public fields. Two of them
 * are nested bindings, one from IncludedLayoutBinding and one from ViewButtonPriceBinding; the
 * rest are direct views such as a SwipeRefreshLayout, a RecyclerView, a ViewPager2, buttons, card
 * views and text views. inflate creates the tree from the layout resource and passes it to bind.
 * bind searches each id in field order and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. Otherwise it passes all 35 results to the
 * private constructor. The only state is these final references.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.CompanyView;
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsView;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_order_details layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * A nested binding made by IncludedLayoutBinding.bind from the view with id toolbarLayout.
     * Views inside it are reached through this binding, not through fields here.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final LinearLayout viewContainer;

    public final LinearLayout viewOrderHeader;

    /**
     * StationsView and CompanyView are this app's own view classes. A view of another class under
     * these ids makes the assignment in bind throw ClassCastException.
     */
    public final StationsView stationsView;

    public final CompanyView companyView;

    public final AppCompatTextView textViewPassengers;

    public final RecyclerView recyclerViewTickets;

    /**
     * bind requires this pager and the two MaterialButtons after it. Nothing in this class
     * connects them beyond holding the references.
     */
    public final ViewPager2 viewPagerBarcodes;

    public final MaterialButton buttonPreviousBarcode;

    public final MaterialButton buttonNextBarcode;

    public final MaterialCardView cardButtonDownloadTickets;

    public final FrameLayout viewDownloadTicketsBackground;

    public final AppCompatTextView textViewDownloadTickets;

    public final AppCompatTextView viewPriceTitle;

    public final View viewPriceDivider;

    public final AppCompatTextView textViewPrice;

    public final LinearLayout viewPayment;

    public final AppCompatImageView imageViewBookingTimeLeft;

    public final AppCompatTextView textViewBookingTimeLeft;

    public final MaterialCardView cardButtonPay;

    /**
     * Built by ViewButtonPriceBinding.bind from the view under R.id.layoutPaymentPrice, once bind
     * has found that view.
     */
    public final ViewButtonPriceBinding layoutPaymentPrice;

    public final LinearLayout viewAdditionalActions;

    /**
     * This and the eight card fields after it are each looked up on their own. One missing card
     * stops bind even if the others exist.
     */
    public final MaterialCardView cardButtonShare;

    public final MaterialCardView cardButtonRepeatBooking;

    public final MaterialCardView cardButtonRebook;

    public final MaterialCardView cardButtonCancelOrder;

    public final MaterialCardView cardButtonRefund;

    public final MaterialCardView cardButtonSendToAnotherEmail;

    public final MaterialCardView cardButtonOrderDocuments;

    public final MaterialCardView cardButtonReverseTrip;

    public final MaterialCardView cardButtonReverseDirectionDepartures;

    /**
     * textViewError, viewProgress and textViewProgress are as required as every other field, so
     * the layout must contain them whatever their visibility.
     */
    public final AppCompatTextView textViewError;

    public final LinearLayout viewProgress;

    public final AppCompatTextView textViewProgress;

    /**
     * Private, so instances come only from bind. Many parameters share a type, such as the nine
     * MaterialCardView ones, so a call with two of them swapped still compiles but wires the wrong
     * views. Keep the call in bind in the same order as this list.
     */
    private FragmentOrderDetailsBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, SwipeRefreshLayout swipeRefreshLayout, LinearLayout viewContainer, LinearLayout viewOrderHeader, StationsView stationsView, CompanyView companyView, AppCompatTextView textViewPassengers, RecyclerView recyclerViewTickets, ViewPager2 viewPagerBarcodes, MaterialButton buttonPreviousBarcode, MaterialButton buttonNextBarcode, MaterialCardView cardButtonDownloadTickets, FrameLayout viewDownloadTicketsBackground, AppCompatTextView textViewDownloadTickets, AppCompatTextView viewPriceTitle, View viewPriceDivider, AppCompatTextView textViewPrice, LinearLayout viewPayment, AppCompatImageView imageViewBookingTimeLeft, AppCompatTextView textViewBookingTimeLeft, MaterialCardView cardButtonPay, ViewButtonPriceBinding layoutPaymentPrice, LinearLayout viewAdditionalActions, MaterialCardView cardButtonShare, MaterialCardView cardButtonRepeatBooking, MaterialCardView cardButtonRebook, MaterialCardView cardButtonCancelOrder, MaterialCardView cardButtonRefund, MaterialCardView cardButtonSendToAnotherEmail, MaterialCardView cardButtonOrderDocuments, MaterialCardView cardButtonReverseTrip, MaterialCardView cardButtonReverseDirectionDepartures, AppCompatTextView textViewError, LinearLayout viewProgress, AppCompatTextView textViewProgress) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewContainer = viewContainer;
        this.viewOrderHeader = viewOrderHeader;
        this.stationsView = stationsView;
        this.companyView = companyView;
        this.textViewPassengers = textViewPassengers;
        this.recyclerViewTickets = recyclerViewTickets;
        this.viewPagerBarcodes = viewPagerBarcodes;
        this.buttonPreviousBarcode = buttonPreviousBarcode;
        this.buttonNextBarcode = buttonNextBarcode;
        this.cardButtonDownloadTickets = cardButtonDownloadTickets;
        this.viewDownloadTicketsBackground = viewDownloadTicketsBackground;
        this.textViewDownloadTickets = textViewDownloadTickets;
        this.viewPriceTitle = viewPriceTitle;
        this.viewPriceDivider = viewPriceDivider;
        this.textViewPrice = textViewPrice;
        this.viewPayment = viewPayment;
        this.imageViewBookingTimeLeft = imageViewBookingTimeLeft;
        this.textViewBookingTimeLeft = textViewBookingTimeLeft;
        this.cardButtonPay = cardButtonPay;
        this.layoutPaymentPrice = layoutPaymentPrice;
        this.viewAdditionalActions = viewAdditionalActions;
        this.cardButtonShare = cardButtonShare;
        this.cardButtonRepeatBooking = cardButtonRepeatBooking;
        this.cardButtonRebook = cardButtonRebook;
        this.cardButtonCancelOrder = cardButtonCancelOrder;
        this.cardButtonRefund = cardButtonRefund;
        this.cardButtonSendToAnotherEmail = cardButtonSendToAnotherEmail;
        this.cardButtonOrderDocuments = cardButtonOrderDocuments;
        this.cardButtonReverseTrip = cardButtonReverseTrip;
        this.cardButtonReverseDirectionDepartures = cardButtonReverseDirectionDepartures;
        this.textViewError = textViewError;
        this.viewProgress = viewProgress;
        this.textViewProgress = textViewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below instead of by inflate, so bind sees the same
        // root either way. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required view is missing, the exception is thrown with the
        // root already inside parent.
        return bind(root);
    }

    public static FragmentOrderDetailsBinding bind(View rootView) {
        // id holds the resource id of the lookup in progress. Each break leaves the labeled block
        // with it unchanged, so the code after the block reports exactly that view.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            // findChildViewById searches the subtrees of the root's children. Each view may sit at
            // any depth below the root, but never be the root itself.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Bound at once, so an exception from the nested bind is thrown before the other 34
            // lookups run, and it is not replaced by the missing-id message.
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            id = R.id.viewOrderHeader;
            LinearLayout viewOrderHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderHeader == null) {
                break missingId;
            }

            id = R.id.stationsView;
            StationsView stationsView = ViewBindings.findChildViewById(rootView, id);
            if (stationsView == null) {
                break missingId;
            }

            id = R.id.companyView;
            CompanyView companyView = ViewBindings.findChildViewById(rootView, id);
            if (companyView == null) {
                break missingId;
            }

            id = R.id.textViewPassengers;
            AppCompatTextView textViewPassengers = ViewBindings.findChildViewById(rootView, id);
            if (textViewPassengers == null) {
                break missingId;
            }

            id = R.id.recyclerViewTickets;
            RecyclerView recyclerViewTickets = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTickets == null) {
                break missingId;
            }

            id = R.id.viewPagerBarcodes;
            ViewPager2 viewPagerBarcodes = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBarcodes == null) {
                break missingId;
            }

            id = R.id.buttonPreviousBarcode;
            MaterialButton buttonPreviousBarcode = ViewBindings.findChildViewById(rootView, id);
            if (buttonPreviousBarcode == null) {
                break missingId;
            }

            id = R.id.buttonNextBarcode;
            MaterialButton buttonNextBarcode = ViewBindings.findChildViewById(rootView, id);
            if (buttonNextBarcode == null) {
                break missingId;
            }

            // If cardButtonDownloadTickets is missing, id is R.id.cardButtonDownloadTickets at the
            // break. The eleven views found before it are dropped and no binding is returned.
            id = R.id.cardButtonDownloadTickets;
            MaterialCardView cardButtonDownloadTickets = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonDownloadTickets == null) {
                break missingId;
            }

            id = R.id.viewDownloadTicketsBackground;
            FrameLayout viewDownloadTicketsBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadTicketsBackground == null) {
                break missingId;
            }

            id = R.id.textViewDownloadTickets;
            AppCompatTextView textViewDownloadTickets = ViewBindings.findChildViewById(rootView, id);
            if (textViewDownloadTickets == null) {
                break missingId;
            }

            id = R.id.viewPriceTitle;
            AppCompatTextView viewPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceTitle == null) {
                break missingId;
            }

            id = R.id.viewPriceDivider;
            // The generic result is assigned to plain View, so no cast can fail here; only absence
            // stops bind.
            View viewPriceDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceDivider == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.viewPayment;
            LinearLayout viewPayment = ViewBindings.findChildViewById(rootView, id);
            if (viewPayment == null) {
                break missingId;
            }

            id = R.id.imageViewBookingTimeLeft;
            AppCompatImageView imageViewBookingTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBookingTimeLeft == null) {
                break missingId;
            }

            id = R.id.textViewBookingTimeLeft;
            AppCompatTextView textViewBookingTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (textViewBookingTimeLeft == null) {
                break missingId;
            }

            id = R.id.cardButtonPay;
            MaterialCardView cardButtonPay = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonPay == null) {
                break missingId;
            }

            id = R.id.layoutPaymentPrice;
            // Kept as plain View because it is handed to ViewButtonPriceBinding.bind instead of
            // being stored.
            View layoutPaymentPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentPrice == null) {
                break missingId;
            }
            // As with the toolbar, this nested bind runs before the remaining lookups, so a
            // failure in it surfaces ahead of any later missing view.
            ViewButtonPriceBinding binding_layoutPaymentPrice = ViewButtonPriceBinding.bind(layoutPaymentPrice);

            id = R.id.viewAdditionalActions;
            LinearLayout viewAdditionalActions = ViewBindings.findChildViewById(rootView, id);
            if (viewAdditionalActions == null) {
                break missingId;
            }

            id = R.id.cardButtonShare;
            MaterialCardView cardButtonShare = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonShare == null) {
                break missingId;
            }

            id = R.id.cardButtonRepeatBooking;
            MaterialCardView cardButtonRepeatBooking = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonRepeatBooking == null) {
                break missingId;
            }

            id = R.id.cardButtonRebook;
            MaterialCardView cardButtonRebook = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonRebook == null) {
                break missingId;
            }

            id = R.id.cardButtonCancelOrder;
            MaterialCardView cardButtonCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonCancelOrder == null) {
                break missingId;
            }

            id = R.id.cardButtonRefund;
            MaterialCardView cardButtonRefund = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonRefund == null) {
                break missingId;
            }

            id = R.id.cardButtonSendToAnotherEmail;
            MaterialCardView cardButtonSendToAnotherEmail = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonSendToAnotherEmail == null) {
                break missingId;
            }

            id = R.id.cardButtonOrderDocuments;
            MaterialCardView cardButtonOrderDocuments = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonOrderDocuments == null) {
                break missingId;
            }

            id = R.id.cardButtonReverseTrip;
            MaterialCardView cardButtonReverseTrip = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonReverseTrip == null) {
                break missingId;
            }

            // The last card button. Ids are searched in field order, so the reported id is always
            // the earliest missing one in that order.
            id = R.id.cardButtonReverseDirectionDepartures;
            MaterialCardView cardButtonReverseDirectionDepartures = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonReverseDirectionDepartures == null) {
                break missingId;
            }

            id = R.id.textViewError;
            AppCompatTextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.viewProgress;
            LinearLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            id = R.id.textViewProgress;
            AppCompatTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgress == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all 35 lookups succeed. A root of another
            // class throws ClassCastException here instead of the missing-view message.
            return new FragmentOrderDetailsBinding((LinearLayout) rootView, binding_toolbarLayout, swipeRefreshLayout, viewContainer, viewOrderHeader, stationsView, companyView, textViewPassengers, recyclerViewTickets, viewPagerBarcodes, buttonPreviousBarcode, buttonNextBarcode, cardButtonDownloadTickets, viewDownloadTicketsBackground, textViewDownloadTickets, viewPriceTitle, viewPriceDivider, textViewPrice, viewPayment, imageViewBookingTimeLeft, textViewBookingTimeLeft, cardButtonPay, binding_layoutPaymentPrice, viewAdditionalActions, cardButtonShare, cardButtonRepeatBooking, cardButtonRebook, cardButtonCancelOrder, cardButtonRefund, cardButtonSendToAnotherEmail, cardButtonOrderDocuments, cardButtonReverseTrip, cardButtonReverseDirectionDepartures, textViewError, viewProgress, textViewProgress);
        }
        // Only reached through a break. For example, if only the final lookup fails,
        // getResourceName gives a package:id/textViewProgress string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

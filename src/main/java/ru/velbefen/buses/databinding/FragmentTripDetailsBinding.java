/*
 * Maps the trip details layout onto typed references for twenty-nine views, from price and seat
 * rows to booking controls and app-specific section views. inflate creates the tree detached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves each id against the
 * root's subtree in a fixed order and wraps the included toolbar in an IncludedLayoutBinding. It
 * builds the object only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id not found. The binding only holds references: which of the alternative text
 * views is visible is left to the code using it.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.AdditionalInfoView;
import ru.velbefen.buses.ui.components.CompanyView;
import ru.velbefen.buses.ui.components.contactsview.ContactsView;
import ru.velbefen.buses.ui.components.discountsview.DiscountsView;
import ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsView;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_trip_details layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentTripDetailsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; callers reach it only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * A nested binding built from the child with id toolbarLayout, not the raw view; toolbar
     * children are accessed through it.
     */
    public final IncludedLayoutBinding toolbarLayout;

    /**
     * The scroll container and the layouts inside it are held alongside their own children. bind
     * searches the whole subtree below the root, so nesting does not hide a view from lookup.
     */
    public final NestedScrollView scrollView;

    public final LinearLayout contentLayout;

    public final LinearLayout tripInfoLayout;

    public final AppCompatTextView textViewTripCanceled;

    public final AppCompatTextView textViewRegularity;

    public final AppCompatTextView distanceView;

    /**
     * This view and textViewTicketPrintIsUnnecessary are both always bound; nothing here chooses
     * between them.
     */
    public final AppCompatTextView textViewTicketPrintRequired;

    public final AppCompatTextView textViewTicketPrintIsUnnecessary;

    public final LinearLayout priceSeatsLayout;

    public final LinearLayout pricesLayout;

    /**
     * The main and additional price views sit under pricesLayout, which with seatsLayout sits
     * under priceSeatsLayout. All five are bound separately, so any level can be shown or hidden
     * on its own.
     */
    public final AppCompatTextView textViewPriceMain;

    public final AppCompatTextView textViewPriceAdditional;

    public final LinearLayout seatsLayout;

    public final AppCompatTextView textViewSeats;

    public final LinearLayout luggageLayout;

    public final AppCompatTextView textViewLuggagePrice;

    /**
     * buttonBook, notBookableView and bookingUnavailableView are all required and all bound
     * together. The layout must declare each one even if only one is shown at a time.
     */
    public final MaterialButton buttonBook;

    public final AppCompatTextView notBookableView;

    public final AppCompatTextView bookingUnavailableView;

    public final LinearLayout waitLayout;

    public final AppCompatImageView imageViewUpdateData;

    /**
     * These five section views are app classes. Their constructors run during inflation, before
     * bind, and bind only casts the found views to them.
     */
    public final StationsView stationsView;

    public final CompanyView companyView;

    public final DiscountsView discountsView;

    public final AdditionalInfoView additionalInfoView;

    public final ContactsView contactsView;

    /**
     * textViewEmpty and progressBar are required alongside the content views, so the layout must
     * keep them even if a state never shows them.
     */
    public final AppCompatTextView textViewEmpty;

    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind after all twenty-nine lookups have succeeded. The
     * arguments are stored without further checks.
     */
    private FragmentTripDetailsBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, NestedScrollView scrollView, LinearLayout contentLayout, LinearLayout tripInfoLayout, AppCompatTextView textViewTripCanceled, AppCompatTextView textViewRegularity, AppCompatTextView distanceView, AppCompatTextView textViewTicketPrintRequired, AppCompatTextView textViewTicketPrintIsUnnecessary, LinearLayout priceSeatsLayout, LinearLayout pricesLayout, AppCompatTextView textViewPriceMain, AppCompatTextView textViewPriceAdditional, LinearLayout seatsLayout, AppCompatTextView textViewSeats, LinearLayout luggageLayout, AppCompatTextView textViewLuggagePrice, MaterialButton buttonBook, AppCompatTextView notBookableView, AppCompatTextView bookingUnavailableView, LinearLayout waitLayout, AppCompatImageView imageViewUpdateData, StationsView stationsView, CompanyView companyView, DiscountsView discountsView, AdditionalInfoView additionalInfoView, ContactsView contactsView, AppCompatTextView textViewEmpty, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.tripInfoLayout = tripInfoLayout;
        this.textViewTripCanceled = textViewTripCanceled;
        this.textViewRegularity = textViewRegularity;
        this.distanceView = distanceView;
        this.textViewTicketPrintRequired = textViewTicketPrintRequired;
        this.textViewTicketPrintIsUnnecessary = textViewTicketPrintIsUnnecessary;
        this.priceSeatsLayout = priceSeatsLayout;
        this.pricesLayout = pricesLayout;
        this.textViewPriceMain = textViewPriceMain;
        this.textViewPriceAdditional = textViewPriceAdditional;
        this.seatsLayout = seatsLayout;
        this.textViewSeats = textViewSeats;
        this.luggageLayout = luggageLayout;
        this.textViewLuggagePrice = textViewLuggagePrice;
        this.buttonBook = buttonBook;
        this.notBookableView = notBookableView;
        this.bookingUnavailableView = bookingUnavailableView;
        this.waitLayout = waitLayout;
        this.imageViewUpdateData = imageViewUpdateData;
        this.stationsView = stationsView;
        this.companyView = companyView;
        this.discountsView = discountsView;
        this.additionalInfoView = additionalInfoView;
        this.contactsView = contactsView;
        this.textViewEmpty = textViewEmpty;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attach false so that bind receives the layout root and not the
     * parent; an attached inflate would return the parent. The root is then added by hand when
     * attachToParent is true, in which case parent must be non-null or addView throws.
     */
    public static FragmentTripDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup writes its id into id before searching. A null result breaks out of the
     * labelled block with that id still set, so the exception names the first missing view in
     * lookup order. For example, if both companyView and contactsView were absent, only
     * companyView would be reported, because it is looked up first. A view that has the id but a
     * different class throws ClassCastException at its typed assignment instead.
     */
    public static FragmentTripDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar binding is created before any later lookup, so an exception thrown while
            // binding it wins over a missing-id error further down.
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tripInfoLayout;
            LinearLayout tripInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (tripInfoLayout == null) {
                break missingId;
            }

            id = R.id.textViewTripCanceled;
            AppCompatTextView textViewTripCanceled = ViewBindings.findChildViewById(rootView, id);
            if (textViewTripCanceled == null) {
                break missingId;
            }

            id = R.id.textViewRegularity;
            AppCompatTextView textViewRegularity = ViewBindings.findChildViewById(rootView, id);
            if (textViewRegularity == null) {
                break missingId;
            }

            id = R.id.distanceView;
            AppCompatTextView distanceView = ViewBindings.findChildViewById(rootView, id);
            if (distanceView == null) {
                break missingId;
            }

            id = R.id.textViewTicketPrintRequired;
            AppCompatTextView textViewTicketPrintRequired = ViewBindings.findChildViewById(rootView, id);
            if (textViewTicketPrintRequired == null) {
                break missingId;
            }

            id = R.id.textViewTicketPrintIsUnnecessary;
            AppCompatTextView textViewTicketPrintIsUnnecessary = ViewBindings.findChildViewById(rootView, id);
            if (textViewTicketPrintIsUnnecessary == null) {
                break missingId;
            }

            id = R.id.priceSeatsLayout;
            LinearLayout priceSeatsLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceSeatsLayout == null) {
                break missingId;
            }

            id = R.id.pricesLayout;
            LinearLayout pricesLayout = ViewBindings.findChildViewById(rootView, id);
            if (pricesLayout == null) {
                break missingId;
            }

            id = R.id.textViewPriceMain;
            AppCompatTextView textViewPriceMain = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceMain == null) {
                break missingId;
            }

            id = R.id.textViewPriceAdditional;
            AppCompatTextView textViewPriceAdditional = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceAdditional == null) {
                break missingId;
            }

            id = R.id.seatsLayout;
            LinearLayout seatsLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatsLayout == null) {
                break missingId;
            }

            id = R.id.textViewSeats;
            AppCompatTextView textViewSeats = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeats == null) {
                break missingId;
            }

            id = R.id.luggageLayout;
            LinearLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
            if (luggageLayout == null) {
                break missingId;
            }

            id = R.id.textViewLuggagePrice;
            AppCompatTextView textViewLuggagePrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewLuggagePrice == null) {
                break missingId;
            }

            id = R.id.buttonBook;
            MaterialButton buttonBook = ViewBindings.findChildViewById(rootView, id);
            if (buttonBook == null) {
                break missingId;
            }

            id = R.id.notBookableView;
            AppCompatTextView notBookableView = ViewBindings.findChildViewById(rootView, id);
            if (notBookableView == null) {
                break missingId;
            }

            id = R.id.bookingUnavailableView;
            AppCompatTextView bookingUnavailableView = ViewBindings.findChildViewById(rootView, id);
            if (bookingUnavailableView == null) {
                break missingId;
            }

            id = R.id.waitLayout;
            LinearLayout waitLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitLayout == null) {
                break missingId;
            }

            id = R.id.imageViewUpdateData;
            AppCompatImageView imageViewUpdateData = ViewBindings.findChildViewById(rootView, id);
            if (imageViewUpdateData == null) {
                break missingId;
            }

            // StationsView, CompanyView, DiscountsView, AdditionalInfoView and ContactsView are
            // the types the layout must declare for these ids; a plain view under the same id
            // fails the implicit cast.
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

            id = R.id.discountsView;
            DiscountsView discountsView = ViewBindings.findChildViewById(rootView, id);
            if (discountsView == null) {
                break missingId;
            }

            id = R.id.additionalInfoView;
            AdditionalInfoView additionalInfoView = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoView == null) {
                break missingId;
            }

            id = R.id.contactsView;
            ContactsView contactsView = ViewBindings.findChildViewById(rootView, id);
            if (contactsView == null) {
                break missingId;
            }

            id = R.id.textViewEmpty;
            AppCompatTextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmpty == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only after all twenty-nine lookups returned non-null. The cast requires the
            // layout root to be a LinearLayout and throws ClassCastException for any other root.
            return new FragmentTripDetailsBinding((LinearLayout) rootView, binding_toolbarLayout, scrollView, contentLayout, tripInfoLayout, textViewTripCanceled, textViewRegularity, distanceView, textViewTicketPrintRequired, textViewTicketPrintIsUnnecessary, priceSeatsLayout, pricesLayout, textViewPriceMain, textViewPriceAdditional, seatsLayout, textViewSeats, luggageLayout, textViewLuggagePrice, buttonBook, notBookableView, bookingUnavailableView, waitLayout, imageViewUpdateData, stationsView, companyView, discountsView, additionalInfoView, contactsView, textViewEmpty, progressBar);
        }
        // Runs only after a break. getResourceName converts the integer id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

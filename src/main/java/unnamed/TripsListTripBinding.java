/*
 * Binds the views of the trips_list_trip row layout to typed fields. inflate builds the row
 * without attaching it, optionally adds it to parent, and hands the root to bind. bind fetches
 * twenty-eight children by id, one after another in the same order as the constructor parameters,
 * and throws on the first one missing; the constructor is reached only after every lookup
 * succeeded. The root must be a LinearLayout and serves both as getRoot and as mainLayoutItemTrip.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the trips_list_trip layout. Every field is set once, in bind, and is never null.
 */
public final class TripsListTripBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind stores the same object in mainLayoutItemTrip.
     */
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind passes the root itself, so this is the same LinearLayout as
     * getRoot().
     */
    public final LinearLayout mainLayoutItemTrip;

    public final AppCompatTextView departureTextView;

    public final AppCompatTextView fromPointTimezoneTextView;

    public final AppCompatTextView departureTitleTextView;

    public final AppCompatTextView timeSpentTextView;

    public final AppCompatTextView delayTextView;

    public final AppCompatTextView arrivalTextView;

    public final AppCompatTextView toPointTimezoneTextView;

    public final AppCompatTextView arrivalTitleTextView;

    public final AppCompatTextView stationsTextView;

    public final AppCompatTextView numberTextView;

    public final AppCompatTextView routeTextView;

    /**
     * Typed as AppCompatTextView; if the layout places another view class under this id, the
     * assignment in bind throws ClassCastException.
     */
    public final AppCompatTextView scheduleView;

    public final AppCompatTextView tripOfferMessageTextView;

    /**
     * Declared as plain View, so any view class with this id is accepted.
     */
    public final View travelDividerView;

    public final LinearLayout transportFiltersLinearLayout;

    public final AppCompatImageView tripBadgeImageView;

    /**
     * A RecyclerView nested in the row; this binding only finds it and sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView viewComfort;

    public final LinearLayout companyLinearLayout;

    public final AppCompatTextView companyTextView;

    public final LinearLayout companyRatingLinearLayout;

    public final AppCompatTextView companyRatingTextView;

    /**
     * availablePlacesLinearLayout and availablePlacesTextView are fetched separately from
     * rootView; bind does not check that the text view lies inside that layout.
     */
    public final LinearLayout availablePlacesLinearLayout;

    public final AppCompatTextView availablePlacesTextView;

    public final AppCompatTextView textViewTripCanceled;

    public final AppCompatTextView textViewPriceMain;

    public final AppCompatTextView textViewPriceAdditional;

    public final AppCompatImageView imageViewBookTicketIcon;

    /**
     * Last in the lookup order, so if it alone is absent bind reports it only after the other
     * twenty-seven were found.
     */
    public final MaterialButton actionButton;

    /**
     * Private and reached only through bind. Many parameters share the type AppCompatTextView, so
     * swapping two arguments in the call at the end of bind still compiles but stores views in the
     * wrong fields; that call must follow this parameter order.
     */
    private TripsListTripBinding(LinearLayout rootView, LinearLayout mainLayoutItemTrip, AppCompatTextView departureTextView, AppCompatTextView fromPointTimezoneTextView, AppCompatTextView departureTitleTextView, AppCompatTextView timeSpentTextView, AppCompatTextView delayTextView, AppCompatTextView arrivalTextView, AppCompatTextView toPointTimezoneTextView, AppCompatTextView arrivalTitleTextView, AppCompatTextView stationsTextView, AppCompatTextView numberTextView, AppCompatTextView routeTextView, AppCompatTextView scheduleView, AppCompatTextView tripOfferMessageTextView, View travelDividerView, LinearLayout transportFiltersLinearLayout, AppCompatImageView tripBadgeImageView, RecyclerView viewComfort, LinearLayout companyLinearLayout, AppCompatTextView companyTextView, LinearLayout companyRatingLinearLayout, AppCompatTextView companyRatingTextView, LinearLayout availablePlacesLinearLayout, AppCompatTextView availablePlacesTextView, AppCompatTextView textViewTripCanceled, AppCompatTextView textViewPriceMain, AppCompatTextView textViewPriceAdditional, AppCompatImageView imageViewBookTicketIcon, MaterialButton actionButton) {
        this.rootView = rootView;
        this.mainLayoutItemTrip = mainLayoutItemTrip;
        this.departureTextView = departureTextView;
        this.fromPointTimezoneTextView = fromPointTimezoneTextView;
        this.departureTitleTextView = departureTitleTextView;
        this.timeSpentTextView = timeSpentTextView;
        this.delayTextView = delayTextView;
        this.arrivalTextView = arrivalTextView;
        this.toPointTimezoneTextView = toPointTimezoneTextView;
        this.arrivalTitleTextView = arrivalTitleTextView;
        this.stationsTextView = stationsTextView;
        this.numberTextView = numberTextView;
        this.routeTextView = routeTextView;
        this.scheduleView = scheduleView;
        this.tripOfferMessageTextView = tripOfferMessageTextView;
        this.travelDividerView = travelDividerView;
        this.transportFiltersLinearLayout = transportFiltersLinearLayout;
        this.tripBadgeImageView = tripBadgeImageView;
        this.viewComfort = viewComfort;
        this.companyLinearLayout = companyLinearLayout;
        this.companyTextView = companyTextView;
        this.companyRatingLinearLayout = companyRatingLinearLayout;
        this.companyRatingTextView = companyRatingTextView;
        this.availablePlacesLinearLayout = availablePlacesLinearLayout;
        this.availablePlacesTextView = availablePlacesTextView;
        this.textViewTripCanceled = textViewTripCanceled;
        this.textViewPriceMain = textViewPriceMain;
        this.textViewPriceAdditional = textViewPriceAdditional;
        this.imageViewBookTicketIcon = imageViewBookTicketIcon;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a new row from trips_list_trip on each call and binds it.
     */
    public static TripsListTripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row, not parent; a non-null parent
        // still gives the row its layout params.
        View root = inflater.inflate(R.layout.trips_list_trip, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with the row already attached to
        // parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view, or ClassCastException if rootView
     * is not a LinearLayout or a child has an unexpected class.
     */
    public static TripsListTripBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it is the id that failed.
        int id;
        // Every break jumps past the return at the end of this block to the throw below; the
        // return is the block's only other exit.
        missingId: {
            // Worked order: if both delayTextView and actionButton are absent, the fifth lookup
            // fails first, so the message names delayTextView and actionButton is never checked.
            id = R.id.departureTextView;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no view has the id; its generic result is cast at this assignment.
            AppCompatTextView departureTextView = ViewBindings.findChildViewById(rootView, id);
            if (departureTextView == null) {
                break missingId;
            }

            id = R.id.fromPointTimezoneTextView;
            AppCompatTextView fromPointTimezoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (fromPointTimezoneTextView == null) {
                break missingId;
            }

            id = R.id.departureTitleTextView;
            AppCompatTextView departureTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (departureTitleTextView == null) {
                break missingId;
            }

            id = R.id.timeSpentTextView;
            AppCompatTextView timeSpentTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeSpentTextView == null) {
                break missingId;
            }

            id = R.id.delayTextView;
            AppCompatTextView delayTextView = ViewBindings.findChildViewById(rootView, id);
            if (delayTextView == null) {
                break missingId;
            }

            id = R.id.arrivalTextView;
            AppCompatTextView arrivalTextView = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTextView == null) {
                break missingId;
            }

            id = R.id.toPointTimezoneTextView;
            AppCompatTextView toPointTimezoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (toPointTimezoneTextView == null) {
                break missingId;
            }

            id = R.id.arrivalTitleTextView;
            AppCompatTextView arrivalTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTitleTextView == null) {
                break missingId;
            }

            id = R.id.stationsTextView;
            AppCompatTextView stationsTextView = ViewBindings.findChildViewById(rootView, id);
            if (stationsTextView == null) {
                break missingId;
            }

            id = R.id.numberTextView;
            AppCompatTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
            if (numberTextView == null) {
                break missingId;
            }

            id = R.id.routeTextView;
            AppCompatTextView routeTextView = ViewBindings.findChildViewById(rootView, id);
            if (routeTextView == null) {
                break missingId;
            }

            id = R.id.scheduleView;
            AppCompatTextView scheduleView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleView == null) {
                break missingId;
            }

            id = R.id.tripOfferMessageTextView;
            AppCompatTextView tripOfferMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (tripOfferMessageTextView == null) {
                break missingId;
            }

            id = R.id.travelDividerView;
            View travelDividerView = ViewBindings.findChildViewById(rootView, id);
            if (travelDividerView == null) {
                break missingId;
            }

            // transportFiltersLinearLayout is only located here; this class adds no children to
            // it.
            id = R.id.transportFiltersLinearLayout;
            LinearLayout transportFiltersLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (transportFiltersLinearLayout == null) {
                break missingId;
            }

            id = R.id.tripBadgeImageView;
            AppCompatImageView tripBadgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (tripBadgeImageView == null) {
                break missingId;
            }

            // viewComfort is required like the others; an absent RecyclerView fails bind the same
            // way as an absent text view.
            id = R.id.viewComfort;
            RecyclerView viewComfort = ViewBindings.findChildViewById(rootView, id);
            if (viewComfort == null) {
                break missingId;
            }

            id = R.id.companyLinearLayout;
            LinearLayout companyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyLinearLayout == null) {
                break missingId;
            }

            id = R.id.companyTextView;
            AppCompatTextView companyTextView = ViewBindings.findChildViewById(rootView, id);
            if (companyTextView == null) {
                break missingId;
            }

            id = R.id.companyRatingLinearLayout;
            LinearLayout companyRatingLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyRatingLinearLayout == null) {
                break missingId;
            }

            id = R.id.companyRatingTextView;
            AppCompatTextView companyRatingTextView = ViewBindings.findChildViewById(rootView, id);
            if (companyRatingTextView == null) {
                break missingId;
            }

            id = R.id.availablePlacesLinearLayout;
            LinearLayout availablePlacesLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (availablePlacesLinearLayout == null) {
                break missingId;
            }

            id = R.id.availablePlacesTextView;
            AppCompatTextView availablePlacesTextView = ViewBindings.findChildViewById(rootView, id);
            if (availablePlacesTextView == null) {
                break missingId;
            }

            id = R.id.textViewTripCanceled;
            AppCompatTextView textViewTripCanceled = ViewBindings.findChildViewById(rootView, id);
            if (textViewTripCanceled == null) {
                break missingId;
            }

            // The two price views are separate lookups; a layout with only textViewPriceMain still
            // fails on textViewPriceAdditional.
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

            id = R.id.imageViewBookTicketIcon;
            AppCompatImageView imageViewBookTicketIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBookTicketIcon == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and mainLayoutItemTrip; both casts throw
            // ClassCastException if rootView is not a LinearLayout.
            return new TripsListTripBinding((LinearLayout) rootView, (LinearLayout) rootView, departureTextView, fromPointTimezoneTextView, departureTitleTextView, timeSpentTextView, delayTextView, arrivalTextView, toPointTimezoneTextView, arrivalTitleTextView, stationsTextView, numberTextView, routeTextView, scheduleView, tripOfferMessageTextView, travelDividerView, transportFiltersLinearLayout, tripBadgeImageView, viewComfort, companyLinearLayout, companyTextView, companyRatingLinearLayout, companyRatingTextView, availablePlacesLinearLayout, availablePlacesTextView, textViewTripCanceled, textViewPriceMain, textViewPriceAdditional, imageViewBookTicketIcon, actionButton);
        }
        // Resolves the failed id to its full resource name, package:id/name; an id unknown to the
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException with that name appended to
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

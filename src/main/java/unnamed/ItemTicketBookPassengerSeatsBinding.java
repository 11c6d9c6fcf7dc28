/*
 * Collects the twenty-two child views of an item_ticket_book_passenger_seats layout under a
 * MaterialCardView root. inflate creates the layout and passes it to bind. bind resolves each id
 * in declaration order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. Because the constructor is private,
 * a binding object exists only after every lookup has succeeded.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.appcompat.widget.NoneClickableSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

/**
 * Views of the item_ticket_book_passenger_seats layout. Every field is set once, in bind, and is
 * never null.
 */
public final class ItemTicketBookPassengerSeatsBinding implements ViewBinding {
    /**
     * This is the card passed to bind; cardButtonAddBaggage is a different MaterialCardView found
     * among its descendants.
     */
    private final MaterialCardView rootView;

    public final AppCompatTextView personTitle;

    public final AppCompatTextView documentInfo;

    public final ErrorTextView passengerError;

    public final ConstraintLayout layoutSeat;

    public final AppCompatCheckBox checkWithoutSeat;

    public final AppCompatTextView seatSpinnerContainer;

    /**
     * Typed as a NoneClickableSpinner while tariffSpinner is an AppCompatSpinner, so bind needs
     * the view under this id to be of that class.
     */
    public final NoneClickableSpinner seatSpinner;

    public final AppCompatTextView noSeatText;

    public final LinearLayout tariffSelectContainer;

    public final AppCompatImageView imageViewWait;

    public final MaterialButton btnChangePlace;

    public final LinearLayout layoutTariff;

    public final AppCompatSpinner tariffSpinner;

    public final ErrorTextView tariffError;

    public final AppCompatTextView textViewPrice;

    public final LinearLayout layoutBaggage;

    public final AppCompatTextView tvBaggageDescription;

    public final View baggageVerticalLine;

    public final AppCompatTextView layTariffSingle;

    public final AppCompatTextView layTariffMultiple;

    public final LinearLayout layoutBaggageTariffs;

    public final MaterialCardView cardButtonAddBaggage;

    /**
     * Takes the views in the same order bind finds them. Many parameters share a type, so swapping
     * two text views here would compile and cross the fields without any error.
     */
    private ItemTicketBookPassengerSeatsBinding(MaterialCardView rootView, AppCompatTextView personTitle, AppCompatTextView documentInfo, ErrorTextView passengerError, ConstraintLayout layoutSeat, AppCompatCheckBox checkWithoutSeat, AppCompatTextView seatSpinnerContainer, NoneClickableSpinner seatSpinner, AppCompatTextView noSeatText, LinearLayout tariffSelectContainer, AppCompatImageView imageViewWait, MaterialButton btnChangePlace, LinearLayout layoutTariff, AppCompatSpinner tariffSpinner, ErrorTextView tariffError, AppCompatTextView textViewPrice, LinearLayout layoutBaggage, AppCompatTextView tvBaggageDescription, View baggageVerticalLine, AppCompatTextView layTariffSingle, AppCompatTextView layTariffMultiple, LinearLayout layoutBaggageTariffs, MaterialCardView cardButtonAddBaggage) {
        this.rootView = rootView;
        this.personTitle = personTitle;
        this.documentInfo = documentInfo;
        this.passengerError = passengerError;
        this.layoutSeat = layoutSeat;
        this.checkWithoutSeat = checkWithoutSeat;
        this.seatSpinnerContainer = seatSpinnerContainer;
        this.seatSpinner = seatSpinner;
        this.noSeatText = noSeatText;
        this.tariffSelectContainer = tariffSelectContainer;
        this.imageViewWait = imageViewWait;
        this.btnChangePlace = btnChangePlace;
        this.layoutTariff = layoutTariff;
        this.tariffSpinner = tariffSpinner;
        this.tariffError = tariffError;
        this.textViewPrice = textViewPrice;
        this.layoutBaggage = layoutBaggage;
        this.tvBaggageDescription = tvBaggageDescription;
        this.baggageVerticalLine = baggageVerticalLine;
        this.layTariffSingle = layTariffSingle;
        this.layTariffMultiple = layTariffMultiple;
        this.layoutBaggageTariffs = layoutBaggageTariffs;
        this.cardButtonAddBaggage = cardButtonAddBaggage;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the inflater only uses parent for layout params, then
     * adds the card itself when asked. A true flag needs a non-null parent.
     */
    public static ItemTicketBookPassengerSeatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket_book_passenger_seats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before searching, so when a null breaks out of the block, id still
     * names that view for the message.
     */
    public static ItemTicketBookPassengerSeatsBinding bind(View rootView) {
        int id;
        // For example, if the layout lacks tariffSpinner, the first twelve lookups succeed and the
        // thirteenth breaks here. The exception then names tariffSpinner, and later ids such as
        // tariffError are never searched.
        missingId: {
            id = R.id.personTitle;
            // findChildViewById returns whatever type the local asks for. A view that has this id
            // but a different class therefore fails with ClassCastException at this assignment,
            // not with the missing-view message.
            AppCompatTextView personTitle = ViewBindings.findChildViewById(rootView, id);
            if (personTitle == null) {
                break missingId;
            }

            id = R.id.documentInfo;
            AppCompatTextView documentInfo = ViewBindings.findChildViewById(rootView, id);
            if (documentInfo == null) {
                break missingId;
            }

            id = R.id.passengerError;
            ErrorTextView passengerError = ViewBindings.findChildViewById(rootView, id);
            if (passengerError == null) {
                break missingId;
            }

            id = R.id.layoutSeat;
            ConstraintLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeat == null) {
                break missingId;
            }

            id = R.id.checkWithoutSeat;
            AppCompatCheckBox checkWithoutSeat = ViewBindings.findChildViewById(rootView, id);
            if (checkWithoutSeat == null) {
                break missingId;
            }

            id = R.id.seatSpinnerContainer;
            AppCompatTextView seatSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (seatSpinnerContainer == null) {
                break missingId;
            }

            id = R.id.seatSpinner;
            // Same typed lookup: a view of another class under this id fails at this assignment,
            // while the later tariffSpinner lookup accepts any AppCompatSpinner.
            NoneClickableSpinner seatSpinner = ViewBindings.findChildViewById(rootView, id);
            if (seatSpinner == null) {
                break missingId;
            }

            id = R.id.noSeatText;
            AppCompatTextView noSeatText = ViewBindings.findChildViewById(rootView, id);
            if (noSeatText == null) {
                break missingId;
            }

            id = R.id.tariffSelectContainer;
            LinearLayout tariffSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (tariffSelectContainer == null) {
                break missingId;
            }

            id = R.id.imageViewWait;
            AppCompatImageView imageViewWait = ViewBindings.findChildViewById(rootView, id);
            if (imageViewWait == null) {
                break missingId;
            }

            id = R.id.btnChangePlace;
            MaterialButton btnChangePlace = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePlace == null) {
                break missingId;
            }

            id = R.id.layoutTariff;
            LinearLayout layoutTariff = ViewBindings.findChildViewById(rootView, id);
            if (layoutTariff == null) {
                break missingId;
            }

            id = R.id.tariffSpinner;
            AppCompatSpinner tariffSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tariffSpinner == null) {
                break missingId;
            }

            id = R.id.tariffError;
            ErrorTextView tariffError = ViewBindings.findChildViewById(rootView, id);
            if (tariffError == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.layoutBaggage;
            LinearLayout layoutBaggage = ViewBindings.findChildViewById(rootView, id);
            if (layoutBaggage == null) {
                break missingId;
            }

            id = R.id.tvBaggageDescription;
            AppCompatTextView tvBaggageDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBaggageDescription == null) {
                break missingId;
            }

            id = R.id.baggageVerticalLine;
            View baggageVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (baggageVerticalLine == null) {
                break missingId;
            }

            id = R.id.layTariffSingle;
            AppCompatTextView layTariffSingle = ViewBindings.findChildViewById(rootView, id);
            if (layTariffSingle == null) {
                break missingId;
            }

            id = R.id.layTariffMultiple;
            AppCompatTextView layTariffMultiple = ViewBindings.findChildViewById(rootView, id);
            if (layTariffMultiple == null) {
                break missingId;
            }

            id = R.id.layoutBaggageTariffs;
            LinearLayout layoutBaggageTariffs = ViewBindings.findChildViewById(rootView, id);
            if (layoutBaggageTariffs == null) {
                break missingId;
            }

            id = R.id.cardButtonAddBaggage;
            // This card is a child found by id, distinct from the root card that is cast below;
            // both are MaterialCardView.
            MaterialCardView cardButtonAddBaggage = ViewBindings.findChildViewById(rootView, id);
            if (cardButtonAddBaggage == null) {
                break missingId;
            }

            // The root is cast only after all twenty-two children are found, so a root that is not
            // a MaterialCardView still passes every lookup before failing here.
            return new ItemTicketBookPassengerSeatsBinding((MaterialCardView) rootView, personTitle, documentInfo, passengerError, layoutSeat, checkWithoutSeat, seatSpinnerContainer, seatSpinner, noSeatText, tariffSelectContainer, imageViewWait, btnChangePlace, layoutTariff, tariffSpinner, tariffError, textViewPrice, layoutBaggage, tvBaggageDescription, baggageVerticalLine, layTariffSingle, layTariffMultiple, layoutBaggageTariffs, cardButtonAddBaggage);
        }
        // Turns the stored id into its full resource name, so the message points to the exact view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

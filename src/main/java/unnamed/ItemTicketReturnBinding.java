/*
 * Binds an item_ticket_return layout: nine children are looked up by id under a MaterialCardView
 * root, and the root itself is also exposed as the card field. inflate builds the layout and calls
 * bind. bind either returns a binding with every view resolved or throws naming the first missing
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

/**
 * Views of the item_ticket_return layout. Every field is set once, in bind, and is never null.
 */
public final class ItemTicketReturnBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Not looked up by id: bind passes the root view for both rootView and card, so this field and
     * getRoot return the same object.
     */
    public final MaterialCardView card;

    public final AppCompatCheckBox checkbox;

    public final AppCompatTextView textViewPassengerName;

    public final AppCompatTextView textViewSeat;

    public final AppCompatTextView textViewStatus;

    public final AppCompatTextView textViewPrice;

    public final AppCompatTextView textViewReturnPrice;

    public final AppCompatTextView textViewRefundResult;

    public final AppCompatTextView textViewMessage;

    /**
     * bind requires the view under imageReturnTariffInfo to be an AppCompatTextView; a view of
     * another class fails with ClassCastException at its lookup.
     */
    public final AppCompatTextView imageReturnTariffInfo;

    /**
     * Parameter order follows bind's argument list. Most parameters are AppCompatTextView, so a
     * swap still compiles and mixes up the fields.
     */
    private ItemTicketReturnBinding(MaterialCardView rootView, MaterialCardView card, AppCompatCheckBox checkbox, AppCompatTextView textViewPassengerName, AppCompatTextView textViewSeat, AppCompatTextView textViewStatus, AppCompatTextView textViewPrice, AppCompatTextView textViewReturnPrice, AppCompatTextView textViewRefundResult, AppCompatTextView textViewMessage, AppCompatTextView imageReturnTariffInfo) {
        this.rootView = rootView;
        this.card = card;
        this.checkbox = checkbox;
        this.textViewPassengerName = textViewPassengerName;
        this.textViewSeat = textViewSeat;
        this.textViewStatus = textViewStatus;
        this.textViewPrice = textViewPrice;
        this.textViewReturnPrice = textViewReturnPrice;
        this.textViewRefundResult = textViewRefundResult;
        this.textViewMessage = textViewMessage;
        this.imageReturnTariffInfo = imageReturnTariffInfo;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent only for layout params, adds the card when attachToParent is true,
     * and then binds. A bind failure therefore leaves the card already inside parent.
     */
    public static ItemTicketReturnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTicketReturnBinding bind(View rootView) {
        // Carries the id of the current lookup out of the block, so the error path can name it.
        int id;
        missingId: {
            // Lookups start at checkbox because card needs none; the first null among the nine
            // ends the search.
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.textViewPassengerName;
            AppCompatTextView textViewPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (textViewPassengerName == null) {
                break missingId;
            }

            id = R.id.textViewSeat;
            AppCompatTextView textViewSeat = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeat == null) {
                break missingId;
            }

            id = R.id.textViewStatus;
            AppCompatTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatus == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewReturnPrice;
            AppCompatTextView textViewReturnPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewReturnPrice == null) {
                break missingId;
            }

            id = R.id.textViewRefundResult;
            AppCompatTextView textViewRefundResult = ViewBindings.findChildViewById(rootView, id);
            if (textViewRefundResult == null) {
                break missingId;
            }

            id = R.id.textViewMessage;
            AppCompatTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = R.id.imageReturnTariffInfo;
            AppCompatTextView imageReturnTariffInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageReturnTariffInfo == null) {
                break missingId;
            }

            // rootView is cast twice, once for the root and once for card. The casts run only
            // after all nine children were found, so a root of another type fails with
            // ClassCastException at this point.
            return new ItemTicketReturnBinding((MaterialCardView) rootView, (MaterialCardView) rootView, checkbox, textViewPassengerName, textViewSeat, textViewStatus, textViewPrice, textViewReturnPrice, textViewRefundResult, textViewMessage, imageReturnTariffInfo);
        }
        // Expands the numeric id into its resource name, so the thrown message says which of the
        // nine views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

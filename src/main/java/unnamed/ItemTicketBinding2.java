/*
 * Binds the nineteen child views of an item_order_details_ticket layout, whose root is a
 * MaterialCardView, by looping over a table of ids instead of doing one lookup per field. bind
 * fills an array in table order and the constructor reads that array back by index, so the two
 * lists form one shared ordering. inflate only builds the layout and delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

/**
 * View binding for R.layout.item_order_details_ticket, one ticket of an order (TicketViewHolder2).
 */
public final class ItemTicketBinding2 implements ViewBinding {
    private final MaterialCardView rootView;
    public final AppCompatTextView textViewTicketPromo;
    public final AppCompatTextView textViewPassengerName;
    public final AppCompatTextView textViewPassengerDocument;
    public final AppCompatTextView textViewTicketSeat;
    public final ConstraintLayout layoutTicketPrice;
    public final AppCompatTextView textViewTicketPrice;
    public final AppCompatTextView textViewPriceDetails;
    public final AppCompatImageButton imageButtonTicketPriceExpand;
    public final AppCompatTextView textViewTicketPriceIncluding;
    public final LinearLayout layoutTicketPriceComponents;
    public final View dividerTicketPrice;
    public final LinearLayout layoutTicketRefundCompleted;
    public final AppCompatTextView textViewReturnedSum;
    public final AppCompatTextView textViewReturnedSumDate;
    public final LinearLayout layoutWaitForReturnSum;
    public final AppCompatTextView textViewWaitForReturnSum;
    public final LinearLayout buttonTicketBarcode;
    public final AppCompatTextView textViewTicketBarcode;
    public final AppCompatImageButton buttonTicketSharing;

    /**
     * Each slot is cast to its field type by position; for example, views[4] came from
     * R.id.layoutTicketPrice and becomes the ConstraintLayout field. Moving an id in bind without
     * moving its line here assigns the wrong view or throws ClassCastException.
     */
    private ItemTicketBinding2(MaterialCardView rootView, View[] views) {
        this.rootView = rootView;
        this.textViewTicketPromo = (AppCompatTextView) views[0];
        this.textViewPassengerName = (AppCompatTextView) views[1];
        this.textViewPassengerDocument = (AppCompatTextView) views[2];
        this.textViewTicketSeat = (AppCompatTextView) views[3];
        this.layoutTicketPrice = (ConstraintLayout) views[4];
        this.textViewTicketPrice = (AppCompatTextView) views[5];
        this.textViewPriceDetails = (AppCompatTextView) views[6];
        this.imageButtonTicketPriceExpand = (AppCompatImageButton) views[7];
        this.textViewTicketPriceIncluding = (AppCompatTextView) views[8];
        this.layoutTicketPriceComponents = (LinearLayout) views[9];
        this.dividerTicketPrice = (View) views[10];
        this.layoutTicketRefundCompleted = (LinearLayout) views[11];
        this.textViewReturnedSum = (AppCompatTextView) views[12];
        this.textViewReturnedSumDate = (AppCompatTextView) views[13];
        this.layoutWaitForReturnSum = (LinearLayout) views[14];
        this.textViewWaitForReturnSum = (AppCompatTextView) views[15];
        this.buttonTicketBarcode = (LinearLayout) views[16];
        this.textViewTicketBarcode = (AppCompatTextView) views[17];
        this.buttonTicketSharing = (AppCompatImageButton) views[18];
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemTicketBinding2 bind(View view) {
        // The order of this table is the contract with the constructor's indexes, and it is also
        // the order in which missing views are detected.
        int[] ids = {
            R.id.textViewTicketPromo, R.id.textViewPassengerName, R.id.textViewPassengerDocument,
            R.id.textViewTicketSeat, R.id.layoutTicketPrice, R.id.textViewTicketPrice,
            R.id.textViewPriceDetails, R.id.imageButtonTicketPriceExpand, R.id.textViewTicketPriceIncluding,
            R.id.layoutTicketPriceComponents, R.id.dividerTicketPrice, R.id.layoutTicketRefundCompleted,
            R.id.textViewReturnedSum, R.id.textViewReturnedSumDate, R.id.layoutWaitForReturnSum,
            R.id.textViewWaitForReturnSum, R.id.buttonTicketBarcode, R.id.textViewTicketBarcode,
            R.id.buttonTicketSharing
        };
        // Sized from the table, so adding an id grows the array, but the constructor must still be
        // taught to read the new index.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first view missing names itself, as in the other bindings.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast runs only after every child has been found, so a wrongly typed root
        // surfaces as a ClassCastException, not as a missing-view error.
        return new ItemTicketBinding2((MaterialCardView) view, views);
    }

    public static ItemTicketBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against viewGroup for its layout params but adds the view only when
        // attachToParent is true. Passing true with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.item_order_details_ticket, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the item_insurance card: a MaterialCardView root with a radio button and four text views.
 * inflate builds the card without attaching it and optionally adds it to the parent before calling
 * bind. bind looks up the five children by ID in a fixed order and either returns a binding or
 * throws a NullPointerException naming the first missing ID. The card field and the root are the
 * same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

/**
 * Views of the item_insurance layout. Every field is set once, in bind, and is never null.
 */
public final class ItemInsuranceBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Not a separate child: bind sets it to the same MaterialCardView as rootView, so changes made
     * through card and through getRoot affect one view.
     */
    public final MaterialCardView card;

    public final AppCompatRadioButton radioButton;

    public final AppCompatTextView textViewInsuranceOfferTitle;

    public final AppCompatTextView textViewInsuranceOfferPremiumAmount;

    public final AppCompatTextView textViewInsuranceOfferRiskAmount;

    public final AppCompatTextView textViewInsuranceOfferDescription;

    private ItemInsuranceBinding(MaterialCardView rootView, MaterialCardView card, AppCompatRadioButton radioButton, AppCompatTextView textViewInsuranceOfferTitle, AppCompatTextView textViewInsuranceOfferPremiumAmount, AppCompatTextView textViewInsuranceOfferRiskAmount, AppCompatTextView textViewInsuranceOfferDescription) {
        this.rootView = rootView;
        this.card = card;
        this.radioButton = radioButton;
        this.textViewInsuranceOfferTitle = textViewInsuranceOfferTitle;
        this.textViewInsuranceOfferPremiumAmount = textViewInsuranceOfferPremiumAmount;
        this.textViewInsuranceOfferRiskAmount = textViewInsuranceOfferRiskAmount;
        this.textViewInsuranceOfferDescription = textViewInsuranceOfferDescription;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the card root itself; attaching happens only through the
        // explicit addView when asked.
        View root = inflater.inflate(R.layout.item_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInsuranceBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups begin with radioButton because card is the root and needs no search. The
            // text views follow in the order title, premium, risk, description, and only the first
            // missing one is reported.
            id = R.id.radioButton;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceOfferTitle;
            AppCompatTextView textViewInsuranceOfferTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceOfferTitle == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceOfferPremiumAmount;
            AppCompatTextView textViewInsuranceOfferPremiumAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceOfferPremiumAmount == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceOfferRiskAmount;
            AppCompatTextView textViewInsuranceOfferRiskAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceOfferRiskAmount == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceOfferDescription;
            AppCompatTextView textViewInsuranceOfferDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceOfferDescription == null) {
                break missingId;
            }

            // rootView is cast twice, once for the root and once for card; if it is not a
            // MaterialCardView, the first cast throws a ClassCastException.
            return new ItemInsuranceBinding((MaterialCardView) rootView, (MaterialCardView) rootView, radioButton, textViewInsuranceOfferTitle, textViewInsuranceOfferPremiumAmount, textViewInsuranceOfferRiskAmount, textViewInsuranceOfferDescription);
        }
        // Reached only by a break, after which id names the child view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding throws rather than returning null, so a caller that gets one can use all six
        // views without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

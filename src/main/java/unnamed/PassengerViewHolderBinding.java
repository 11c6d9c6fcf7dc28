/*
 * View binding for the passenger_view_holder layout. inflate builds the view tree and hands its
 * root to bind. bind looks up ten child views by id, in a fixed order, and passes the root
 * MaterialCardView as both rootView and cardView. If a lookup finds nothing, bind stops at that
 * first absent id and throws a NullPointerException naming its resource. No binding with missing
 * views is ever returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velbefen.buses.R;

/**
 * Views of the passenger_view_holder layout. Every field is set once, in bind, and is never null.
 */
public final class PassengerViewHolderBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * The same object as rootView, because the root itself is the card.
     */
    public final MaterialCardView cardView;

    public final LinearLayout layoutPassengerName;

    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView textViewPassengerName;

    public final AppCompatImageView expandIcon;

    public final LinearLayout layoutPassengerData;

    public final AppCompatTextView textGender;

    public final AppCompatTextView textBirthDate;

    public final AppCompatTextView textCountry;

    public final AppCompatTextView textIdentityType;

    public final AppCompatTextView textIdentityNumber;

    private PassengerViewHolderBinding(MaterialCardView rootView, MaterialCardView cardView, LinearLayout layoutPassengerName, AppCompatCheckBox checkBox, AppCompatTextView textViewPassengerName, AppCompatImageView expandIcon, LinearLayout layoutPassengerData, AppCompatTextView textGender, AppCompatTextView textBirthDate, AppCompatTextView textCountry, AppCompatTextView textIdentityType, AppCompatTextView textIdentityNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.layoutPassengerName = layoutPassengerName;
        this.checkBox = checkBox;
        this.textViewPassengerName = textViewPassengerName;
        this.expandIcon = expandIcon;
        this.layoutPassengerData = layoutPassengerData;
        this.textGender = textGender;
        this.textBirthDate = textBirthDate;
        this.textCountry = textCountry;
        this.textIdentityType = textIdentityType;
        this.textIdentityNumber = textIdentityNumber;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static PassengerViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the root gets layout params from parent without being
        // added yet. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.passenger_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PassengerViewHolderBinding bind(View rootView) {
        // Holds the id of the current lookup, so the code after the labeled block knows which view
        // was absent.
        int id;
        // Each break leaves this block with id still set to the failed lookup. Only the return
        // inside the block skips the error path.
        missingId: {
            id = R.id.layoutPassengerName;
            // Searches the descendants of rootView and returns null when none has this id. A view
            // with this id but another type throws ClassCastException at the assignment.
            LinearLayout layoutPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassengerName == null) {
                break missingId;
            }

            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.textViewPassengerName;
            AppCompatTextView textViewPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (textViewPassengerName == null) {
                break missingId;
            }

            id = R.id.expandIcon;
            AppCompatImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            // Looked up after the name row's views; this order decides which id is reported when
            // several are missing.
            id = R.id.layoutPassengerData;
            LinearLayout layoutPassengerData = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassengerData == null) {
                break missingId;
            }

            id = R.id.textGender;
            AppCompatTextView textGender = ViewBindings.findChildViewById(rootView, id);
            if (textGender == null) {
                break missingId;
            }

            id = R.id.textBirthDate;
            AppCompatTextView textBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (textBirthDate == null) {
                break missingId;
            }

            id = R.id.textCountry;
            AppCompatTextView textCountry = ViewBindings.findChildViewById(rootView, id);
            if (textCountry == null) {
                break missingId;
            }

            id = R.id.textIdentityType;
            AppCompatTextView textIdentityType = ViewBindings.findChildViewById(rootView, id);
            if (textIdentityType == null) {
                break missingId;
            }

            id = R.id.textIdentityNumber;
            AppCompatTextView textIdentityNumber = ViewBindings.findChildViewById(rootView, id);
            if (textIdentityNumber == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView twice, for rootView and cardView. A root of
            // another type throws ClassCastException, not the missing-view error.
            return new PassengerViewHolderBinding((MaterialCardView) rootView, (MaterialCardView) rootView, layoutPassengerName, checkBox, textViewPassengerName, expandIcon, layoutPassengerData, textGender, textBirthDate, textCountry, textIdentityType, textIdentityNumber);
        }
        // Gives the full "package:type/name" form. For example, a missing textCountry yields a
        // message ending in id/textCountry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never hold a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_insure layout to five text views and two buttons under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the seven views by id in
 * declaration order and calls the private constructor only when all of them are found. If any is
 * missing, bind throws a NullPointerException naming the first one.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the view_insure layout. Every field is set once, in bind, and is never null.
 */
public final class ViewInsureBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewHeader;

    public final AppCompatTextView textViewInsuranceOfferRisk;

    public final AppCompatTextView textViewInsuranceOfferPremium;

    public final AppCompatTextView textViewInsuranceOfferDocuments;

    public final AppCompatTextView textViewInsuranceAgreed;

    public final MaterialButton buttonInsuranceDetails;

    public final MaterialButton viewInsuranceAgree;

    private ViewInsureBinding(LinearLayout rootView, AppCompatTextView textViewHeader, AppCompatTextView textViewInsuranceOfferRisk, AppCompatTextView textViewInsuranceOfferPremium, AppCompatTextView textViewInsuranceOfferDocuments, AppCompatTextView textViewInsuranceAgreed, MaterialButton buttonInsuranceDetails, MaterialButton viewInsuranceAgree) {
        this.rootView = rootView;
        this.textViewHeader = textViewHeader;
        this.textViewInsuranceOfferRisk = textViewInsuranceOfferRisk;
        this.textViewInsuranceOfferPremium = textViewInsuranceOfferPremium;
        this.textViewInsuranceOfferDocuments = textViewInsuranceOfferDocuments;
        this.textViewInsuranceAgreed = textViewInsuranceAgreed;
        this.buttonInsuranceDetails = buttonInsuranceDetails;
        this.viewInsuranceAgree = viewInsuranceAgree;
    }

    @Override
    public LinearLayout getRoot() {
        // getRoot returns the LinearLayout type itself, so callers need no cast to use
        // LinearLayout methods.
        return rootView;
    }

    public static ViewInsureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so it returns the inflated root instead of parent
        // and still uses parent for layout params. Attaching is done by hand below when requested,
        // and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.view_insure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewInsureBinding bind(View rootView) {
        int id;
        // Seven lookups share one id variable, each setting it first, so a break from any of them
        // leaves id naming the view just looked for; views after that one are not looked up.
        missingId: {
            id = R.id.textViewHeader;
            AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceOfferRisk;
            AppCompatTextView textViewInsuranceOfferRisk = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceOfferRisk == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceOfferPremium;
            AppCompatTextView textViewInsuranceOfferPremium = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceOfferPremium == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceOfferDocuments;
            AppCompatTextView textViewInsuranceOfferDocuments = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceOfferDocuments == null) {
                break missingId;
            }

            id = R.id.textViewInsuranceAgreed;
            AppCompatTextView textViewInsuranceAgreed = ViewBindings.findChildViewById(rootView, id);
            if (textViewInsuranceAgreed == null) {
                break missingId;
            }

            id = R.id.buttonInsuranceDetails;
            MaterialButton buttonInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
            if (buttonInsuranceDetails == null) {
                break missingId;
            }

            id = R.id.viewInsuranceAgree;
            MaterialButton viewInsuranceAgree = ViewBindings.findChildViewById(rootView, id);
            if (viewInsuranceAgree == null) {
                break missingId;
            }

            // The constructor takes the views in the same order as the lookups above; the cast
            // requires the layout root to be a LinearLayout.
            return new ViewInsureBinding((LinearLayout) rootView, textViewHeader, textViewInsuranceOfferRisk, textViewInsuranceOfferPremium, textViewInsuranceOfferDocuments, textViewInsuranceAgreed, buttonInsuranceDetails, viewInsuranceAgree);
        }
        // For example, if only textViewInsuranceAgreed is absent, the first four lookups succeed,
        // the fifth breaks, and the message ends with a name of the form
        // package:id/textViewInsuranceAgreed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Finds the views of the view_company layout by id and keeps them with the layout's root. inflate
 * builds the layout and passes its root to bind. bind looks the views up in a fixed order, then
 * returns the holder or throws on the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the view_company layout. Every field is set once, in bind, and is never null.
 */
public final class ViewCompanyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView companyNameText;

    public final LinearLayout ratingView;

    public final AppCompatTextView ratingText;

    public final AppCompatTextView addressView;

    public final AppCompatTextView textViewCompanyAddReview;

    private ViewCompanyBinding(LinearLayout rootView, AppCompatTextView companyNameText, LinearLayout ratingView, AppCompatTextView ratingText, AppCompatTextView addressView, AppCompatTextView textViewCompanyAddReview) {
        this.rootView = rootView;
        this.companyNameText = companyNameText;
        this.ratingView = ratingView;
        this.ratingText = ratingText;
        this.addressView = addressView;
        this.textViewCompanyAddReview = textViewCompanyAddReview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the new root instead of the parent. Attaching,
        // when asked for, is done afterwards by addView, which throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.view_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyBinding bind(View rootView) {
        int id;
        // Each step writes id before its lookup, so a break out of this labelled block leaves id
        // on the view that was not found, and the views after it are never looked up. For example,
        // if ratingText is missing, the message names ratingText, though companyNameText and
        // ratingView were found.
        missingId: {
            id = R.id.companyNameText;
            AppCompatTextView companyNameText = ViewBindings.findChildViewById(rootView, id);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.ratingView;
            // A view found under this id but of another class makes the assignment throw
            // ClassCastException instead of taking the break.
            LinearLayout ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.ratingText;
            AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.addressView;
            AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.textViewCompanyAddReview;
            AppCompatTextView textViewCompanyAddReview = ViewBindings.findChildViewById(rootView, id);
            if (textViewCompanyAddReview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and any other root type throws ClassCastException
            // here.
            return new ViewCompanyBinding((LinearLayout) rootView, companyNameText, ratingView, ratingText, addressView, textViewCompanyAddReview);
        }
        // getResourceName turns the numeric id into its full package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

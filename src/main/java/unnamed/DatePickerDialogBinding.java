/*
 * View binding for a list-item layout that resolves two required children, a confirm view and a
 * title text view, into public fields. inflate always inflates without attaching, adds the view to
 * the parent itself when asked, and then hands off to bind. bind throws as soon as a required
 * child is missing.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatePickerDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View button;
    public final AppCompatTextView titleText;

    private DatePickerDialogBinding(ConstraintLayout rootView, View button, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DatePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachData) {
        View inflatedView = inflater.inflate(R.layout.list_item_stations_more, parent, false);
        // When attachData is true the parent must be non-null, because the view is added by hand
        // here rather than by the inflater.
        if (attachData) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    public static DatePickerDialogBinding bind(View rootView) {
        int resourceId;
        // The lookups run in order, so a missing confirm view is reported without the title ever
        // being checked.
        View button = ViewBindings.findChildViewById(rootView, R.id.viewConfirm);
        if (button == null) {
            resourceId = R.id.viewConfirm;
        } else {
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.viewTitle);
            if (titleText != null) {
                // The root is cast to ConstraintLayout, so any other root type throws
                // ClassCastException.
                return new DatePickerDialogBinding((ConstraintLayout) rootView, button, titleText);
            }
            resourceId = R.id.viewTitle;
        }
        // The error message carries the full resource name of the first ID that was missing.
        String missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

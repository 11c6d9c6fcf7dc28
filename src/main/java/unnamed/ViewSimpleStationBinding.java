/*
 * Finds the six child views of the view_simple_station layout, five text views and one plain View,
 * and keeps them with the layout's root. inflate builds the layout and passes its root to bind.
 * bind looks the views up by id in declaration order, then returns the holder or throws for the
 * first view missing.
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
 * Views of the view_simple_station layout. Every field is set once, in bind, and is never null.
 */
public final class ViewSimpleStationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewLabel;

    public final AppCompatTextView textViewDateTime;

    public final AppCompatTextView textViewTimeMissing;

    public final AppCompatTextView textViewTimezone;

    /**
     * Typed as plain View, so any kind of view placed under this id is accepted.
     */
    public final View clickArea;

    public final AppCompatTextView textViewAddress;

    private ViewSimpleStationBinding(LinearLayout rootView, AppCompatTextView textViewLabel, AppCompatTextView textViewDateTime, AppCompatTextView textViewTimeMissing, AppCompatTextView textViewTimezone, View clickArea, AppCompatTextView textViewAddress) {
        this.rootView = rootView;
        this.textViewLabel = textViewLabel;
        this.textViewDateTime = textViewDateTime;
        this.textViewTimeMissing = textViewTimeMissing;
        this.textViewTimezone = textViewTimezone;
        this.clickArea = clickArea;
        this.textViewAddress = textViewAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewSimpleStationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the new root for bind to search instead of the parent. With
        // attachToParent true the root is added afterwards, and a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_simple_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSimpleStationBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that was not
        // found. For example, if textViewTimezone is absent, the first three views are found, id
        // holds R.id.textViewTimezone, and clickArea and textViewAddress are never searched.
        missingId: {
            id = R.id.textViewLabel;
            AppCompatTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel == null) {
                break missingId;
            }

            id = R.id.textViewDateTime;
            AppCompatTextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewDateTime == null) {
                break missingId;
            }

            id = R.id.textViewTimeMissing;
            AppCompatTextView textViewTimeMissing = ViewBindings.findChildViewById(rootView, id);
            if (textViewTimeMissing == null) {
                break missingId;
            }

            id = R.id.textViewTimezone;
            AppCompatTextView textViewTimezone = ViewBindings.findChildViewById(rootView, id);
            if (textViewTimezone == null) {
                break missingId;
            }

            id = R.id.clickArea;
            // Because the target type is View, no class check can fail here; only an absent id
            // takes the break.
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.textViewAddress;
            AppCompatTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ViewSimpleStationBinding((LinearLayout) rootView, textViewLabel, textViewDateTime, textViewTimeMissing, textViewTimezone, clickArea, textViewAddress);
        }
        // getResourceName gives the full package:id/entry name of the missing view for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

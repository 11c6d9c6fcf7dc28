/*
 * Looks up the fourteen child views of an item_station layout by id and keeps them on one object
 * under a LinearLayout root. inflate builds the view tree and hands it to bind. bind checks each
 * id in a fixed order and either returns a complete binding or throws naming the first id it could
 * not find, so callers never get a partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the item_station layout. Every field is set once, in bind, and is never null.
 */
public final class ItemStationBinding implements ViewBinding {
    /**
     * This is the view passed to bind, not a looked-up child. It is kept apart from the public
     * fields so that getRoot can return it typed as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final View viewLineTop;

    public final AppCompatImageView iconView;

    public final View viewLine;

    public final AppCompatTextView timeView;

    public final AppCompatTextView dayDiffView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView dateTimeZoneView;

    public final AppCompatTextView cityView;

    public final AppCompatTextView addressView;

    public final AppCompatTextView metroView;

    public final AppCompatTextView statusView;

    public final AppCompatTextView locationView;

    public final LinearLayout addEventCalendarView;

    public final AppCompatTextView textViewAddCalendarEvent;

    /**
     * Private so that bind is the only way in, which means every field is checked for null before
     * it is stored. Arguments arrive in the order bind passes them, and most share a type, so a
     * swap would still compile.
     */
    private ItemStationBinding(LinearLayout rootView, View viewLineTop, AppCompatImageView iconView, View viewLine, AppCompatTextView timeView, AppCompatTextView dayDiffView, AppCompatTextView dateView, AppCompatTextView dateTimeZoneView, AppCompatTextView cityView, AppCompatTextView addressView, AppCompatTextView metroView, AppCompatTextView statusView, AppCompatTextView locationView, LinearLayout addEventCalendarView, AppCompatTextView textViewAddCalendarEvent) {
        this.rootView = rootView;
        this.viewLineTop = viewLineTop;
        this.iconView = iconView;
        this.viewLine = viewLine;
        this.timeView = timeView;
        this.dayDiffView = dayDiffView;
        this.dateView = dateView;
        this.dateTimeZoneView = dateTimeZoneView;
        this.cityView = cityView;
        this.addressView = addressView;
        this.metroView = metroView;
        this.statusView = statusView;
        this.locationView = locationView;
        this.addEventCalendarView = addEventCalendarView;
        this.textViewAddCalendarEvent = textViewAddCalendarEvent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds item_station and then binds it. With attachToParent true, the row is added to parent
     * before bind runs, so a failing bind leaves the row already attached.
     */
    public static ItemStationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // adding the view, which the next step does only when asked.
        View root = inflater.inflate(R.layout.item_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStationBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after any break it still names the view that
        // was not found.
        int id;
        // Each break out of this labelled block skips the constructor and lands on the error path
        // below, with id left at the failed lookup. For example, a layout without metroView passes
        // nine lookups and breaks at the tenth, and the message names metroView.
        missingId: {
            id = R.id.viewLineTop;
            // findChildViewById searches below rootView, and the typed local makes a view of the
            // wrong class fail with ClassCastException at its lookup rather than with the
            // missing-view message.
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.timeView;
            AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.dayDiffView;
            AppCompatTextView dayDiffView = ViewBindings.findChildViewById(rootView, id);
            if (dayDiffView == null) {
                break missingId;
            }

            id = R.id.dateView;
            AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.dateTimeZoneView;
            AppCompatTextView dateTimeZoneView = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeZoneView == null) {
                break missingId;
            }

            id = R.id.cityView;
            AppCompatTextView cityView = ViewBindings.findChildViewById(rootView, id);
            if (cityView == null) {
                break missingId;
            }

            id = R.id.addressView;
            AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.metroView;
            AppCompatTextView metroView = ViewBindings.findChildViewById(rootView, id);
            if (metroView == null) {
                break missingId;
            }

            id = R.id.statusView;
            AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.locationView;
            AppCompatTextView locationView = ViewBindings.findChildViewById(rootView, id);
            if (locationView == null) {
                break missingId;
            }

            id = R.id.addEventCalendarView;
            LinearLayout addEventCalendarView = ViewBindings.findChildViewById(rootView, id);
            if (addEventCalendarView == null) {
                break missingId;
            }

            id = R.id.textViewAddCalendarEvent;
            AppCompatTextView textViewAddCalendarEvent = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddCalendarEvent == null) {
                break missingId;
            }

            // The cast to LinearLayout comes only after all fourteen children are found. A root of
            // another type fails here with a ClassCastException rather than with the missing-view
            // message.
            return new ItemStationBinding((LinearLayout) rootView, viewLineTop, iconView, viewLine, timeView, dayDiffView, dateView, dateTimeZoneView, cityView, addressView, metroView, statusView, locationView, addEventCalendarView, textViewAddCalendarEvent);
        }
        // getResourceName expands the numeric id to its full resource name for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

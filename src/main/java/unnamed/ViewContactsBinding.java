/*
 * Finds the twelve child views of the view_contacts layout: seven text views, one LinearLayout and
 * four RecyclerViews. It keeps them with the layout's root. inflate builds the layout and passes
 * the root to bind. bind looks each view up by id in declaration order, then returns the holder or
 * throws for the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the view_contacts layout. Every field is set once, in bind, and is never null.
 */
public final class ViewContactsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView nameView;

    public final LinearLayout contentView;

    public final AppCompatTextView companyNameLabel;

    public final AppCompatTextView companyNameView;

    public final AppCompatTextView companyPhonesLabel;

    public final RecyclerView companyPhonesListView;

    public final AppCompatTextView busPhonesLabel;

    public final RecyclerView busPhonesListView;

    public final AppCompatTextView departureStationLabel;

    public final RecyclerView departureStationPhonesListView;

    public final AppCompatTextView arrivalStationLabel;

    public final RecyclerView arrivalStationPhonesListView;

    /**
     * Private, so instances come only from bind, and only after all twelve lookups have succeeded.
     */
    private ViewContactsBinding(LinearLayout rootView, AppCompatTextView nameView, LinearLayout contentView, AppCompatTextView companyNameLabel, AppCompatTextView companyNameView, AppCompatTextView companyPhonesLabel, RecyclerView companyPhonesListView, AppCompatTextView busPhonesLabel, RecyclerView busPhonesListView, AppCompatTextView departureStationLabel, RecyclerView departureStationPhonesListView, AppCompatTextView arrivalStationLabel, RecyclerView arrivalStationPhonesListView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.contentView = contentView;
        this.companyNameLabel = companyNameLabel;
        this.companyNameView = companyNameView;
        this.companyPhonesLabel = companyPhonesLabel;
        this.companyPhonesListView = companyPhonesListView;
        this.busPhonesLabel = busPhonesLabel;
        this.busPhonesListView = busPhonesListView;
        this.departureStationLabel = departureStationLabel;
        this.departureStationPhonesListView = departureStationPhonesListView;
        this.arrivalStationLabel = arrivalStationLabel;
        this.arrivalStationPhonesListView = arrivalStationPhonesListView;
    }

    /**
     * Declared to return LinearLayout rather than ViewBinding's View, so callers get the root's
     * real type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the new root, the view bind must search,
        // rather than the parent. With attachToParent true the root is then added by hand, and a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.view_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewContactsBinding bind(View rootView) {
        int id;
        // Every step stores id before searching, so a break out of the labelled block leaves id on
        // the missing view and skips the lookups after it. For example, if busPhonesListView is
        // absent, the first seven lookups succeed, id holds R.id.busPhonesListView, and the
        // exception names that view.
        missingId: {
            id = R.id.nameView;
            // A null result is the only sign of a missing view. A view under the id but of a
            // different class instead makes this assignment throw ClassCastException.
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.companyNameLabel;
            AppCompatTextView companyNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyNameLabel == null) {
                break missingId;
            }

            id = R.id.companyNameView;
            AppCompatTextView companyNameView = ViewBindings.findChildViewById(rootView, id);
            if (companyNameView == null) {
                break missingId;
            }

            id = R.id.companyPhonesLabel;
            AppCompatTextView companyPhonesLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyPhonesLabel == null) {
                break missingId;
            }

            id = R.id.companyPhonesListView;
            RecyclerView companyPhonesListView = ViewBindings.findChildViewById(rootView, id);
            if (companyPhonesListView == null) {
                break missingId;
            }

            id = R.id.busPhonesLabel;
            AppCompatTextView busPhonesLabel = ViewBindings.findChildViewById(rootView, id);
            if (busPhonesLabel == null) {
                break missingId;
            }

            id = R.id.busPhonesListView;
            RecyclerView busPhonesListView = ViewBindings.findChildViewById(rootView, id);
            if (busPhonesListView == null) {
                break missingId;
            }

            id = R.id.departureStationLabel;
            AppCompatTextView departureStationLabel = ViewBindings.findChildViewById(rootView, id);
            if (departureStationLabel == null) {
                break missingId;
            }

            id = R.id.departureStationPhonesListView;
            RecyclerView departureStationPhonesListView = ViewBindings.findChildViewById(rootView, id);
            if (departureStationPhonesListView == null) {
                break missingId;
            }

            id = R.id.arrivalStationLabel;
            AppCompatTextView arrivalStationLabel = ViewBindings.findChildViewById(rootView, id);
            if (arrivalStationLabel == null) {
                break missingId;
            }

            id = R.id.arrivalStationPhonesListView;
            RecyclerView arrivalStationPhonesListView = ViewBindings.findChildViewById(rootView, id);
            if (arrivalStationPhonesListView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if view_contacts has a root other than a
            // LinearLayout.
            return new ViewContactsBinding((LinearLayout) rootView, nameView, contentView, companyNameLabel, companyNameView, companyPhonesLabel, companyPhonesListView, busPhonesLabel, busPhonesListView, departureStationLabel, departureStationPhonesListView, arrivalStationLabel, arrivalStationPhonesListView);
        }
        // getResourceName turns the numeric id into its full package:id/entry name, so the message
        // shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the passenger-choice screen of fragment_ticket_book_passenger_choose: a toolbar include, a
 * LinearProgressIndicator, a content LinearLayout holding a RecyclerView and an empty-state text,
 * and a bottom LinearLayout with two MaterialButtons. inflate builds the layout and passes its
 * root to bind. bind looks up each of the eight ids in order, binds the include through
 * IncludedLayoutBinding, and constructs the object only when all are found. A missing id ends bind
 * with a NullPointerException that names it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.velbefen.buses.R;

/**
 * Views of the fragment_ticket_book_passenger_choose layout. Every field is set once, in bind, and
 * is never null.
 */
public final class FragmentTicketBookPassengerChooseBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View, so the toolbar's children are reached as fields of that
     * binding.
     */
    public final IncludedLayoutBinding layoutTicketBookPassengerChooseToolbar;

    /**
     * A Material progress indicator, found by id like the other views and typed by the assignment
     * in bind.
     */
    public final LinearProgressIndicator lpiTicketBookPassengerChoose;

    public final LinearLayout layoutTicketBookPassengerChooseContent;

    public final RecyclerView recyclerPassengers;

    public final AppCompatTextView tvTicketBookPassengerChooseEmptyText;

    public final LinearLayout layoutTicketBookPassengerChooseBottom;

    public final MaterialButton btnTicketBookPassengerChooseAddNew;

    public final MaterialButton btnTicketBookPassengerChooseConfirm;

    /**
     * Only bind calls this, after every lookup has succeeded; the argument order must match bind's
     * final call.
     */
    private FragmentTicketBookPassengerChooseBinding(LinearLayout rootView, IncludedLayoutBinding layoutTicketBookPassengerChooseToolbar, LinearProgressIndicator lpiTicketBookPassengerChoose, LinearLayout layoutTicketBookPassengerChooseContent, RecyclerView recyclerPassengers, AppCompatTextView tvTicketBookPassengerChooseEmptyText, LinearLayout layoutTicketBookPassengerChooseBottom, MaterialButton btnTicketBookPassengerChooseAddNew, MaterialButton btnTicketBookPassengerChooseConfirm) {
        this.rootView = rootView;
        this.layoutTicketBookPassengerChooseToolbar = layoutTicketBookPassengerChooseToolbar;
        this.lpiTicketBookPassengerChoose = lpiTicketBookPassengerChoose;
        this.layoutTicketBookPassengerChooseContent = layoutTicketBookPassengerChooseContent;
        this.recyclerPassengers = recyclerPassengers;
        this.tvTicketBookPassengerChooseEmptyText = tvTicketBookPassengerChooseEmptyText;
        this.layoutTicketBookPassengerChooseBottom = layoutTicketBookPassengerChooseBottom;
        this.btnTicketBookPassengerChooseAddNew = btnTicketBookPassengerChooseAddNew;
        this.btnTicketBookPassengerChooseConfirm = btnTicketBookPassengerChooseConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach false and adds the root to parent only when asked, so bind always
     * receives the layout root and not parent. attachToParent true with a null parent throws
     * NullPointerException in addView.
     */
    public static FragmentTicketBookPassengerChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent even when not attaching lets the inflater create the root's layout params
        // for parent's type.
        View root = inflater.inflate(R.layout.fragment_ticket_book_passenger_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in declaration order and stops at the first missing one. If recyclerPassengers
     * and btnTicketBookPassengerChooseConfirm are both absent, id still holds
     * R.id.recyclerPassengers at the break, so only that id is reported.
     */
    public static FragmentTicketBookPassengerChooseBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the error path. A complete run returns
        // from inside it and never reaches the throw.
        missingId: {
            id = R.id.layoutTicketBookPassengerChooseToolbar;
            View layoutTicketBookPassengerChooseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTicketBookPassengerChooseToolbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so an exception from it escapes
            // before the progress indicator and later views are checked.
            IncludedLayoutBinding binding_layoutTicketBookPassengerChooseToolbar = IncludedLayoutBinding.bind(layoutTicketBookPassengerChooseToolbar);

            id = R.id.lpiTicketBookPassengerChoose;
            LinearProgressIndicator lpiTicketBookPassengerChoose = ViewBindings.findChildViewById(rootView, id);
            if (lpiTicketBookPassengerChoose == null) {
                break missingId;
            }

            id = R.id.layoutTicketBookPassengerChooseContent;
            LinearLayout layoutTicketBookPassengerChooseContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutTicketBookPassengerChooseContent == null) {
                break missingId;
            }

            id = R.id.recyclerPassengers;
            RecyclerView recyclerPassengers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPassengers == null) {
                break missingId;
            }

            id = R.id.tvTicketBookPassengerChooseEmptyText;
            AppCompatTextView tvTicketBookPassengerChooseEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketBookPassengerChooseEmptyText == null) {
                break missingId;
            }

            id = R.id.layoutTicketBookPassengerChooseBottom;
            LinearLayout layoutTicketBookPassengerChooseBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutTicketBookPassengerChooseBottom == null) {
                break missingId;
            }

            id = R.id.btnTicketBookPassengerChooseAddNew;
            MaterialButton btnTicketBookPassengerChooseAddNew = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketBookPassengerChooseAddNew == null) {
                break missingId;
            }

            id = R.id.btnTicketBookPassengerChooseConfirm;
            MaterialButton btnTicketBookPassengerChooseConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketBookPassengerChooseConfirm == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout; another root type throws
            // ClassCastException here, after all lookups passed.
            return new FragmentTicketBookPassengerChooseBinding((LinearLayout) rootView, binding_layoutTicketBookPassengerChooseToolbar, lpiTicketBookPassengerChoose, layoutTicketBookPassengerChooseContent, recyclerPassengers, tvTicketBookPassengerChooseEmptyText, layoutTicketBookPassengerChooseBottom, btnTicketBookPassengerChooseAddNew, btnTicketBookPassengerChooseConfirm);
        }
        // Maps the failed int id to its resource name, of the form package:id/recyclerPassengers,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

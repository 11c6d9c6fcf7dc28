/*
 * Builds a typed holder for the date_picker layout's button, date picker and header views. inflate
 * creates the view tree and hands its root to bind, which looks up each required child by id in a
 * fixed order and stops at the first one not found, throwing NullPointerException with that id's
 * resource name. The root must be a ConstraintLayout, because it is cast for getRoot and is also
 * stored as contentLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CustomDatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.velbefen.buses.R;

public final class DatePickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button button;

    public final CustomDatePicker datePicker;

    /**
     * Same view as the root; bind stores the cast root here without a lookup.
     */
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    private DatePickerBinding(ConstraintLayout rootView, Button button,
                              CustomDatePicker datePicker,
                              ConstraintLayout contentLayout,
                              ConstraintLayout headerLayout) {
        this.rootView = rootView;
        this.button = button;
        this.datePicker = datePicker;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DatePickerBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent, so
        // bind always receives that root. When attachToParent is true the root is added
        // afterwards, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatePickerBinding bind(View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding the id that was not
        // found, and the exception message reports that id.
        missingId:
        {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.date_picker;
            CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            return new DatePickerBinding((ConstraintLayout) rootView, button, datePicker,
                    contentLayout, headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

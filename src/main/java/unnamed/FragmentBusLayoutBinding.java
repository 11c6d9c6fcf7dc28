/*
 * Typed view references for a bus layout screen: an included toolbar, a content container, a note
 * block with its text, and a BusLayoutGridView. inflate creates the tree and calls bind. bind
 * searches each id in turn and returns a full object only when all five are found; otherwise it
 * throws, naming the first one missing.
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
import ru.velbefen.buses.ui.main.buslayout.gridview.BusLayoutGridView;

/**
 * Views of the fragment_bus_layout layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentBusLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Kept as a binding of the included layout, built in bind from the include's root view.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final LinearLayout content;

    public final LinearLayout viewNote;

    public final AppCompatTextView noteText;

    public final BusLayoutGridView busLayoutGrid;

    private FragmentBusLayoutBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, LinearLayout content, LinearLayout viewNote, AppCompatTextView noteText, BusLayoutGridView busLayoutGrid) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.content = content;
        this.viewNote = viewNote;
        this.noteText = noteText;
        this.busLayoutGrid = busLayoutGrid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with parent but without attaching gives the root the parent's layout params;
     * addView then attaches it only on request.
     */
    public static FragmentBusLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bus_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBusLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out to the shared throw below, with id still set to the view
        // that was not found.
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.viewNote;
            LinearLayout viewNote = ViewBindings.findChildViewById(rootView, id);
            if (viewNote == null) {
                break missingId;
            }

            id = R.id.noteText;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.busLayoutGrid;
            // Assigning to BusLayoutGridView casts the found view, so a view of another class
            // under this id fails with ClassCastException.
            BusLayoutGridView busLayoutGrid = ViewBindings.findChildViewById(rootView, id);
            if (busLayoutGrid == null) {
                break missingId;
            }

            // The layout's top view must be a LinearLayout for this cast to succeed.
            return new FragmentBusLayoutBinding((LinearLayout) rootView, binding_toolbarLayout, content, viewNote, noteText, busLayoutGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

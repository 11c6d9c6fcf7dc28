/*
 * Holds typed references to the 9 required views of one inflated fragment_pdf_viewer tree. inflate
 * builds the tree and passes it to bind. bind looks up each view by id under the root and hands
 * them all to the private constructor. The first id it cannot find ends bind with a
 * NullPointerException that names it, so a binding only exists when every view was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the fragment_pdf_viewer layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentPdfViewerBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any
     * other class throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Not the view with id toolbarLayout itself but the IncludedLayoutBinding that bind builds
     * from it.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final ConstraintLayout parent;

    public final LinearLayout pageControls;

    public final MaterialButton buttonFirstItem;

    public final MaterialButton buttonPreviousItem;

    public final AppCompatTextView tvCurrentPage;

    public final MaterialButton buttonNextItem;

    public final MaterialButton buttonLastItem;

    public final FrameLayout progressLayout;

    private FragmentPdfViewerBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, ConstraintLayout parent, LinearLayout pageControls, MaterialButton buttonFirstItem, MaterialButton buttonPreviousItem, AppCompatTextView tvCurrentPage, MaterialButton buttonNextItem, MaterialButton buttonLastItem, FrameLayout progressLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.parent = parent;
        this.pageControls = pageControls;
        this.buttonFirstItem = buttonFirstItem;
        this.buttonPreviousItem = buttonPreviousItem;
        this.tvCurrentPage = tvCurrentPage;
        this.buttonNextItem = buttonNextItem;
        this.buttonLastItem = buttonLastItem;
        this.progressLayout = progressLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with attach set to false, so parent only supplies layout params, then
     * added by hand when attachToParent is true. A null parent with attachToParent true throws
     * NullPointerException at addView, and if bind then throws, the root stays added to parent.
     */
    public static FragmentPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPdfViewerBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves id naming the
        // missing view; lookups run in field order and the first miss is the one reported.
        missingId: {
            id = R.id.toolbarLayout;
            // findChildViewById searches the root's children and their subtrees in child order,
            // not the root itself, and returns the first match.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // IncludedLayoutBinding.bind runs before the later lookups, so anything it throws
            // surfaces before a missing parent or button would be reported.
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.parent;
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.pageControls;
            LinearLayout pageControls = ViewBindings.findChildViewById(rootView, id);
            if (pageControls == null) {
                break missingId;
            }

            id = R.id.buttonFirstItem;
            MaterialButton buttonFirstItem = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirstItem == null) {
                break missingId;
            }

            id = R.id.buttonPreviousItem;
            MaterialButton buttonPreviousItem = ViewBindings.findChildViewById(rootView, id);
            if (buttonPreviousItem == null) {
                break missingId;
            }

            id = R.id.tvCurrentPage;
            AppCompatTextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPage == null) {
                break missingId;
            }

            id = R.id.buttonNextItem;
            MaterialButton buttonNextItem = ViewBindings.findChildViewById(rootView, id);
            if (buttonNextItem == null) {
                break missingId;
            }

            id = R.id.buttonLastItem;
            MaterialButton buttonLastItem = ViewBindings.findChildViewById(rootView, id);
            if (buttonLastItem == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; four are MaterialButton, so
            // swapping two of them still compiles but wires the wrong buttons.
            return new FragmentPdfViewerBinding((LinearLayout) rootView, binding_toolbarLayout, parent, pageControls, buttonFirstItem, buttonPreviousItem, tvCurrentPage, buttonNextItem, buttonLastItem, progressLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only tvCurrentPage is absent, the message ends with the name getResourceName
        // gives for that id, of the form package:id/tvCurrentPage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

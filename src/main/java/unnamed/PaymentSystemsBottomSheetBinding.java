/*
 * View binding for the payment_systems_bottom_sheet layout. bind looks up six child views in turn:
 * the two timer labels, the list, the footer and the two progress views. The first missing id
 * makes it throw a NullPointerException naming that resource. inflate builds the tree and
 * delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the payment_systems_bottom_sheet layout. Every field is set once, in bind, and is never
 * null.
 */
public final class PaymentSystemsBottomSheetBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatTextView timeLeftLabel;

    public final AppCompatTextView timerLabel;

    public final RecyclerView recyclerView;

    public final LinearLayout footerLayout;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    public final View progressOverlay;

    /**
     * The FrameLayout type is enforced at lookup; a different view class under this id throws
     * ClassCastException.
     */
    public final FrameLayout progressLayout;

    private PaymentSystemsBottomSheetBinding(FrameLayout rootView, AppCompatTextView timeLeftLabel, AppCompatTextView timerLabel, RecyclerView recyclerView, LinearLayout footerLayout, View progressOverlay, FrameLayout progressLayout) {
        this.rootView = rootView;
        this.timeLeftLabel = timeLeftLabel;
        this.timerLabel = timerLabel;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.progressOverlay = progressOverlay;
        this.progressLayout = progressLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PaymentSystemsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; it is added by hand below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_systems_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentSystemsBottomSheetBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it names the view that was missing.
        int id;
        missingId: {
            // Looked up first; when several views are missing, the earliest in this order is the
            // one reported.
            id = R.id.timeLeftLabel;
            AppCompatTextView timeLeftLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLeftLabel == null) {
                break missingId;
            }

            id = R.id.timerLabel;
            AppCompatTextView timerLabel = ViewBindings.findChildViewById(rootView, id);
            if (timerLabel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.progressOverlay;
            View progressOverlay = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlay == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout without a check; any other root class throws
            // ClassCastException.
            return new PaymentSystemsBottomSheetBinding((FrameLayout) rootView, timeLeftLabel, timerLabel, recyclerView, footerLayout, progressOverlay, progressLayout);
        }
        // Turns the failed id into its "package:type/name" string for the message; this path runs
        // only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

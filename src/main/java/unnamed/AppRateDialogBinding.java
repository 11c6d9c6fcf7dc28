/*
 * Inflates the app rate dialog and keeps its rate, later and never buttons and a progress
 * FrameLayout as typed fields beside the FrameLayout root. inflate does not let the inflater
 * attach the view; it adds the view itself when asked and passes it to bind. bind looks up the
 * four views in order and throws on the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the app_rate_dialog layout. Every field is set once, in bind, and is never null.
 */
public final class AppRateDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton rateButton;

    public final MaterialButton laterButton;

    public final MaterialButton neverButton;

    public final FrameLayout progressView;

    private AppRateDialogBinding(FrameLayout rootView, MaterialButton rateButton, MaterialButton laterButton, MaterialButton neverButton, FrameLayout progressView) {
        this.rootView = rootView;
        this.rateButton = rateButton;
        this.laterButton = laterButton;
        this.neverButton = neverButton;
        this.progressView = progressView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppRateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself returns. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.app_rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppRateDialogBinding bind(View rootView) {
        int id;
        // id is updated before each search, so after a break it names the view that was missing.
        // The success path returns inside the block.
        missingId: {
            id = R.id.rateButton;
            MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.laterButton;
            MaterialButton laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.neverButton;
            MaterialButton neverButton = ViewBindings.findChildViewById(rootView, id);
            if (neverButton == null) {
                break missingId;
            }

            id = R.id.progressView;
            FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // Requires the layout's top view to be a FrameLayout, or the cast throws.
            return new AppRateDialogBinding((FrameLayout) rootView, rateButton, laterButton, neverButton, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives package:type/entry. For example, a missing neverButton leads to a
        // message ending in id/neverButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Typed access to one onboarding page's image, title and description views. inflate creates the
 * view tree and calls bind, which resolves the three ids in order. It either returns all of them
 * or throws NullPointerException with the name of the first one missing.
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
 * Views of the fragment_onboarding layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleTextView;

    public final AppCompatTextView descriptionTextView;

    private FragmentOnboardingBinding(LinearLayout rootView, AppCompatImageView imageView, AppCompatTextView titleTextView, AppCompatTextView descriptionTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it before
     * bind runs.
     */
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingBinding bind(View rootView) {
        int id;
        // id is overwritten before every lookup, so after a break it still holds the one that
        // failed; with no titleTextView, for example, descriptionTextView is never searched.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the constructor only stores what bind found.
            return new FragmentOnboardingBinding((LinearLayout) rootView, imageView, titleTextView, descriptionTextView);
        }
        // Resolves the failed id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

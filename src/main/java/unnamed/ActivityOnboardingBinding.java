/*
 * Inflates the onboarding layout and keeps its page pager, circle page indicator and next button
 * as typed fields beside the LinearLayout root. Both inflate overloads end in bind. The
 * one-argument form is for an activity's own content, with no parent and no attaching. bind finds
 * each required view in order and throws, naming the first one it does not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.linearlayoutcirclepageindicator.LinearLayoutCirclePageIndicator;

/**
 * Views of the activity_onboarding layout. Every field is set once, in bind, and is never null.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager2 onBoardingViewPager;

    public final LinearLayoutCirclePageIndicator pageIndicator;

    public final MaterialButton nextButton;

    private ActivityOnboardingBinding(LinearLayout rootView, ViewPager2 onBoardingViewPager, LinearLayoutCirclePageIndicator pageIndicator, MaterialButton nextButton) {
        this.rootView = rootView;
        this.onBoardingViewPager = onBoardingViewPager;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the view is only inflated. The caller then places it, for
        // example as the activity's content.
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root returns. attachToParent true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break reports exactly the view that was missing. A full
        // match returns from within the block.
        missingId: {
            id = R.id.onBoardingViewPager;
            ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingViewPager == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            LinearLayoutCirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The layout's top view has to be a LinearLayout, or this cast throws.
            return new ActivityOnboardingBinding((LinearLayout) rootView, onBoardingViewPager, pageIndicator, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name, such as one ending in id/pageIndicator.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

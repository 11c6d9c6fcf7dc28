package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatorHelper {
    /**
     * Starts fading the view's background from fromColor to toColor over durationMillis and
     * returns the running animator, so the caller can cancel it.
     */
    public static final ValueAnimator createBackgroundAnimator(View view, int fromColor, int toColor, long durationMillis) {
        Intrinsics.checkNotNullParameter(view, "view");
        ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
        animator.setDuration(Math.max(0, durationMillis));
        animator.addUpdateListener(animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        animator.start();
        return animator;
    }
}

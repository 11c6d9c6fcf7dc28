/*
 * Chooses the transition for a loaded resource. The first resource gets no animation; any later
 * one gets a fade of the configured duration, 300 ms by default. The two fade factories are built
 * lazily from a LazyProvider2 that wraps an alpha 0-to-1 animation builder, one for each value of
 * the memory-cacheable flag, and are then cached so repeated calls reuse the same instance.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class FadeAnimationFactory implements UmFactory {
    private final LazyProvider2 animationFactory;
    private final int durationMillis;
    private CrossFadeAnimation defaultFactory;
    private CrossFadeAnimation crossFadeFactory;

    public FadeAnimationFactory() {
        this(300);
    }

    public FadeAnimationFactory(int duration) {
        this(new LazyProvider2(new AlphaAnimationBuilder(duration)), duration);
    }

    FadeAnimationFactory(LazyProvider2 factory, int duration) {
        animationFactory = factory;
        durationMillis = duration;
    }

    private Um getCrossFadeFactory() {
        if (crossFadeFactory == null) {
            // The provider is asked with its second flag true. The result serves every later
            // memory-cacheable request.
            Um factory = animationFactory.create(false, true);
            crossFadeFactory = new CrossFadeAnimation(factory, durationMillis);
        }
        return crossFadeFactory;
    }

    private Um getDefaultFactory() {
        if (defaultFactory == null) {
            Um factory = animationFactory.create(false, false);
            defaultFactory = new CrossFadeAnimation(factory, durationMillis);
        }
        return defaultFactory;
    }

    @Override
    public Um create(boolean isFirstResource, boolean isMemoryCacheable) {
        // The first-resource check wins over the cacheable flag, so create(true, true) also
        // returns the no-op animation.
        if (isFirstResource) {
            return NoOpAnimations.get();
        }
        if (isMemoryCacheable) {
            return getCrossFadeFactory();
        }
        return getDefaultFactory();
    }

    private static class AlphaAnimationBuilder implements SessionProviderImpl.AnimationBuilder {
        private final int duration;

        AlphaAnimationBuilder(int duration) {
            this.duration = duration;
        }

        @Override
        public Animation build() {
            // Fades from fully transparent to fully opaque over the configured number of
            // milliseconds.
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration((long)duration);
            return anim;
        }
    }
}

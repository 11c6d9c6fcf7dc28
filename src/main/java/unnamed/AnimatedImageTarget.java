/*
 * Shows an AnimatedDrawable in an ImageView. Each resource that arrives through b or setResource
 * may first be wrapped square, is then handed to the superclass, given the configured loop count
 * and started. onStart and onStop resume and stop the last drawable set.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.widget.ImageView;

public class AnimatedImageTarget extends tp {
    /**
     * Passed to each resource's setLoopCount; the single-argument constructor uses -1.
     */
    private int loopCount;
    private AnimatedDrawable drawable;

    public AnimatedImageTarget(ImageView view)
    {
        this(view, -1);
    }

    public AnimatedImageTarget(ImageView view, int loopCount)
    {
        super(view);

        this.loopCount = loopCount;
    }

    @Override
    public void b(Object resource, Um transition)
    {
        setResource((AnimatedDrawable)resource, transition);
    }

    @Override
    protected void m(Object resource)
    {
        setDrawable((AnimatedDrawable)resource);
    }

    public void setResource(AnimatedDrawable resource, Um transition)
    {
        if(!resource.isAlreadyWrapped())
        {
            // Fix aspect ratios up.
            float defaultAspectRatio = (float)((ImageView)b).getWidth() / (float)((ImageView)b).getHeight();
            float drawableAspectRatio = (float)((AnimatedDrawable)resource).getIntrinsicWidth() / (float)((AnimatedDrawable)resource).getIntrinsicHeight();

            // Wraps only when both width/height ratios lie within 0.05 of 1, e.g. a 100x103 view
            // (0.971) and a 64x64 drawable (1.0); a zero view height gives an infinite or NaN
            // ratio, which fails the test.
            if(Math.abs(defaultAspectRatio - 1.0f) <= 0.05f &&
                    Math.abs(drawableAspectRatio - 1.0f) <= 0.05f)
            {
                resource = new SquareDrawable(resource, (int)((ImageView)b).getWidth());
            }
        }

        super.b(resource, transition);

        (drawable = (AnimatedDrawable)resource).setLoopCount(loopCount);

        ((Animatable)resource).start();
    }

    @Override
    public void onStart()
    {
        if (drawable != null)
            drawable.start();
    }

    @Override
    public void onStop()
    {
        if (drawable != null)
            drawable.stop();
    }

    protected void setDrawable(AnimatedDrawable drawable)
    {
        ((ImageView)b).setImageDrawable(drawable);
    }
}

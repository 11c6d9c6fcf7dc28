package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableHolder implements Resource {
    protected final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        // A null drawable is rejected at construction, so get never sees a null field.
        if (drawable != null) {
            this.drawable = drawable;
            return;
        }
        throw new NullPointerException("Drawable must not be null!");
    }

    @Override
    public final Drawable get() {
        // Returns a new Drawable from the shared constant state when there is one, so callers do
        // not share mutable state with the held instance; otherwise returns the held instance.
        Drawable.ConstantState state = this.drawable.getConstantState();
        if (state == null) {
            return this.drawable;
        }
        return state.newDrawable();
    }
}

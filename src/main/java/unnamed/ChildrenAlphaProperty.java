package unnamed;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A {@link Property} that keeps an alpha value in a tag of a {@link ViewGroup} and applies it to every
 * direct child of that group, so all children can be faded together.
 */
public class ChildrenAlphaProperty extends Property {
    /**
     * Single shared instance; its getters and setters cast, so the target must be a ViewGroup or a
     * ClassCastException is thrown.
     */
    public static final Property CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @NonNull
    public Float getValue(@NonNull ViewGroup viewGroup) {
        Float alpha = (Float) viewGroup.getTag(ViewIds.childrenAlphaTag);
        // No tag yet means no alpha was ever set, so the group reports fully opaque (1.0).
        return alpha != null ? alpha : 1.0F;
    }

    public void setValue(@NonNull ViewGroup viewGroup, @NonNull Float alpha) {
        float value = alpha;
        // The tag keeps the value for getValue; only children present at this moment receive it.
        viewGroup.setTag(ViewIds.childrenAlphaTag, alpha);
        int childCount = viewGroup.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = viewGroup.getChildAt(i);
            child.setAlpha(value);
        }
    }

    @Override
    @NonNull
    public Object get(@NonNull Object viewGroup) {
        return this.getValue((ViewGroup)viewGroup);
    }

    @Override
    public void set(@NonNull Object viewGroup, @NonNull Object alpha) {
        this.setValue((ViewGroup)viewGroup, (Float) alpha);
    }
}

/*
 * Tracks an expanded flag and a component ID hint for a widget that is also a View, and saves and
 * restores both through a Bundle. When the restored state is expanded, it tells an enclosing
 * CoordinatorLayout that the view's dependents changed, so they can lay themselves out again
 * against it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableWidgetHelper {

    private final View view;

    private boolean expanded = false;
    private int expandedComponentIdHint = 0;

    public ExpandableWidgetHelper(ExpandableWidget view) {
        // The widget must also be a View, otherwise this cast throws ClassCastException.
        this.view = (View) view;
    }

    private void notifyDependents() {
        ViewParent parent = this.view.getParent();
        // Only a direct CoordinatorLayout parent is notified. Any other parent is ignored.
        if ((parent instanceof CoordinatorLayout)) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }

    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void restoreState(Bundle bundle) {
        // Missing keys fall back to collapsed and a hint of 0. A restored collapsed state sends no
        // notification.
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if (this.expanded) {
            notifyDependents();
        }
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    public void setExpandedComponentIdHint(int i) {
        this.expandedComponentIdHint = i;
    }
}

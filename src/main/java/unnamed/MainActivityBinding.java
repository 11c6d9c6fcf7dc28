/*
 * Binds the main_activity layout: a LinearLayout root holding a fragment container and a bottom
 * navigation view, both required. The one-argument inflate creates the layout with no parent,
 * while the three-argument one inflates against a parent. Both finish in bind, which looks up the
 * two children in order and throws naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.velbefen.buses.R;

/**
 * Views of the main_activity layout. Every field is set once, in bind, and is never null.
 */
public final class MainActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout fragmentContainer;

    public final BottomNavigationView bottomNavigationView;

    private MainActivityBinding(LinearLayout rootView, FrameLayout fragmentContainer, BottomNavigationView bottomNavigationView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and the inflater has no parent from
     * which to build layout params for the root.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainActivityBinding bind(View rootView) {
        int id;
        missingId: {
            // fragmentContainer is looked up first, so if both children are absent the message
            // names it.
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of the wrong type
            // fails here with ClassCastException.
            return new MainActivityBinding((LinearLayout) rootView, fragmentContainer, bottomNavigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

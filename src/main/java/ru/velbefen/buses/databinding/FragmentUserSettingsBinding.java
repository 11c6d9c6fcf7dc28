/*
 * Binds the user settings screen: a toolbar include, a RecyclerView for the settings rows, a
 * progress bar and a save button. inflate builds the tree detached, optionally adds it to the
 * parent, and passes the root to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_user_settings layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentUserSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding built from the child with id toolbarLayout.
     */
    public final IncludedLayoutBinding toolbarLayout;

    /**
     * Only the RecyclerView is held here; its adapter and rows are set up outside this binding.
     */
    public final RecyclerView recyclerUserSettings;

    public final ProgressBar progress;

    public final MaterialButton saveButton;

    private FragmentUserSettingsBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, RecyclerView recyclerUserSettings, ProgressBar progress, MaterialButton saveButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.recyclerUserSettings = recyclerUserSettings;
        this.progress = progress;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach false makes bind receive the layout root rather than the parent. When
     * attachToParent is true, parent must be non-null for the manual addView.
     */
    public static FragmentUserSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null lookup breaks out with id still holding that lookup's id. For example, a layout
     * without saveButton passes the first three lookups and the message names saveButton.
     */
    public static FragmentUserSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.recyclerUserSettings;
            RecyclerView recyclerUserSettings = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUserSettings == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or it throws
            // ClassCastException.
            return new FragmentUserSettingsBinding((LinearLayout) rootView, binding_toolbarLayout, recyclerUserSettings, progress, saveButton);
        }
        // getResourceName turns the integer id into a readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the fragment_address_location layout: a LinearLayout
 * root, a nested toolbar binding, a text view, a FrameLayout, two MaterialButtons and a progress
 * bar. inflate builds the view tree from the layout resource and passes it to bind. bind finds
 * each required child by id, in a fixed order, and either returns a complete binding or throws
 * NullPointerException naming the first id it could not find. The only state is the final
 * references; getRoot returns the top of the tree.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_address_location layout. Every field is set once, in bind, and is never
 * null.
 */
public final class FragmentAddressLocationBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A binding built by IncludedLayoutBinding.bind from the view with id toolbarLayout, not the
     * plain view itself.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final AppCompatTextView addressText;

    public final FrameLayout mapContainer;

    public final MaterialButton zoomInButton;

    public final MaterialButton zoomOutButton;

    public final ProgressBar progressBar;

    private FragmentAddressLocationBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, AppCompatTextView addressText, FrameLayout mapContainer, MaterialButton zoomInButton, MaterialButton zoomOutButton, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.addressText = addressText;
        this.mapContainer = mapContainer;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddressLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without adding
        // the root. Attaching is left to addView below, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_address_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new tree whether or not it was attached. If a required id is missing,
        // the exception comes after the root may already be inside parent.
        return bind(root);
    }

    public static FragmentAddressLocationBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching and breaks out on null, so on exit id names
        // the first missing view. For example, with addressText absent, id is R.id.addressText and
        // the last four lookups never run.
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested binding is made right after its view is found. An exception from it is
            // thrown before addressText and the rest are searched, and it is not turned into the
            // missing-view message.
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.addressText;
            AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.zoomInButton;
            MaterialButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
            if (zoomInButton == null) {
                break missingId;
            }

            id = R.id.zoomOutButton;
            MaterialButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all six lookups succeed. A root of another
            // class gets through them and then throws ClassCastException here.
            return new FragmentAddressLocationBinding((LinearLayout) rootView, binding_toolbarLayout, addressText, mapContainer, zoomInButton, zoomOutButton, progressBar);
        }
        // Reached only by a break. getResourceName turns the stored id into a package:id/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_support_info layout to an image view and two text views under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which looks the three views up by id
 * and only builds an instance when all are present.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the view_support_info layout. Every field is set once, in bind, and is never null.
 */
public final class ViewSupportInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView hintView;

    public final AppCompatTextView valueView;

    private ViewSupportInfoBinding(LinearLayout rootView, AppCompatImageView iconView, AppCompatTextView hintView, AppCompatTextView valueView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.hintView = hintView;
        this.valueView = valueView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewSupportInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root, not parent. The root is attached
        // by hand below when requested, so a null parent is only allowed with attachToParent
        // false.
        View root = inflater.inflate(R.layout.view_support_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSupportInfoBinding bind(View rootView) {
        int id;
        // Lookups run icon, hint, value, each setting id first; a break leaves id naming the
        // missing view, and later views are not searched.
        missingId: {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.hintView;
            AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            return new ViewSupportInfoBinding((LinearLayout) rootView, iconView, hintView, valueView);
        }
        // For example, with iconView present but no hintView, the message ends in a name of the
        // form package:id/hintView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

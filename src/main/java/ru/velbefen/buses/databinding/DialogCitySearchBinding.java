/*
 * Binds the dialog_city_search layout: inflate creates the views, and bind finds the search field
 * and then the RecyclerView, throwing NullPointerException for the first one missing.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the dialog_city_search layout. Every field is set once, in bind, and is never null.
 */
public final class DialogCitySearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatEditText editTextSearch;

    public final RecyclerView recyclerView;

    private DialogCitySearchBinding(LinearLayout rootView, AppCompatEditText editTextSearch, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.editTextSearch = editTextSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is passed only for layout params since attach is false; when attachToParent is true
     * the root is added afterward, so parent must then be non-null.
     */
    public static DialogCitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_city_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCitySearchBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, and a break jumps past the return with id still
        // naming the absent view. Example: editTextSearch found, recyclerView missing, so id is
        // R.id.recyclerView and the message carries its resource name.
        missingId: {
            id = R.id.editTextSearch;
            AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when both children exist; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new DialogCitySearchBinding((LinearLayout) rootView, editTextSearch, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

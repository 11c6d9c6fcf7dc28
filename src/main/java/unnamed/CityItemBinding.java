/*
 * Binds the city_item layout. inflate loads it unattached, adds it to the parent when asked, and
 * passes the root to bind. bind finds both text views by id and wraps them, with the root cast to
 * LinearLayout. A view that is not found ends in a NullPointerException naming its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the city_item layout. Every field is set once, in bind, and is never null.
 */
public final class CityItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewCityName;

    public final AppCompatTextView textViewCityRegion;

    private CityItemBinding(LinearLayout rootView, AppCompatTextView textViewCityName, AppCompatTextView textViewCityRegion) {
        this.rootView = rootView;
        this.textViewCityName = textViewCityName;
        this.textViewCityRegion = textViewCityRegion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards makes inflate return the layout root
        // itself, which bind needs. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block. id still holds the id just tried,
        // so the message names the first view not found.
        missingId: {
            id = R.id.textViewCityName;
            AppCompatTextView textViewCityName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCityName == null) {
                break missingId;
            }

            id = R.id.textViewCityRegion;
            AppCompatTextView textViewCityRegion = ViewBindings.findChildViewById(rootView, id);
            if (textViewCityRegion == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new CityItemBinding((LinearLayout) rootView, textViewCityName, textViewCityRegion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

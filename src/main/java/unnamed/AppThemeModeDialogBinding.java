/*
 * Inflates the theme mode dialog and keeps its radio group, its auto option and the apply button
 * as typed fields beside the ScrollView root. inflate always inflates unattached and adds the view
 * to the parent only on request, then binds it. bind checks each required view in order and
 * throws, naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the app_theme_mode_dialog layout. Every field is set once, in bind, and is never null.
 */
public final class AppThemeModeDialogBinding implements ViewBinding {
    private final ScrollView rootView;

    public final RadioGroup radioGroupAppThemeMode;

    public final AppCompatRadioButton radioAppThemeAuto;

    public final MaterialButton buttonApply;

    private AppThemeModeDialogBinding(ScrollView rootView, RadioGroup radioGroupAppThemeMode, AppCompatRadioButton radioAppThemeAuto, MaterialButton buttonApply) {
        this.rootView = rootView;
        this.radioGroupAppThemeMode = radioGroupAppThemeMode;
        this.radioAppThemeAuto = radioAppThemeAuto;
        this.buttonApply = buttonApply;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static AppThemeModeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the ScrollView itself returns. attachToParent true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.app_theme_mode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppThemeModeDialogBinding bind(View rootView) {
        int id;
        // Each lookup records its id first, so a break reports the missing view. When all three
        // are found, the block returns.
        missingId: {
            id = R.id.radioGroupAppThemeMode;
            RadioGroup radioGroupAppThemeMode = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupAppThemeMode == null) {
                break missingId;
            }

            id = R.id.radioAppThemeAuto;
            AppCompatRadioButton radioAppThemeAuto = ViewBindings.findChildViewById(rootView, id);
            if (radioAppThemeAuto == null) {
                break missingId;
            }

            id = R.id.buttonApply;
            MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) {
                break missingId;
            }

            // The layout's top view must be a ScrollView, or this cast throws.
            return new AppThemeModeDialogBinding((ScrollView) rootView, radioGroupAppThemeMode, radioAppThemeAuto, buttonApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, for example one ending in id/buttonApply.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

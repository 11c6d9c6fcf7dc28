package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import com.hbb20.CustomCountryCodePicker;

/**
 * View binding for the phone form layout. It holds typed references to its child views, and every
 * one of them is required.
 */
public final class PhoneFormBinding implements ViewBinding {
   public final ConstraintLayout formContainer;
   public final ConstraintLayout contentContainer;
   public final CustomCountryCodePicker codePickerNewPhone;
   public final CustomTextInputEditText editTextNewPhone;
   public final CustomTextInputLayout textInputLayoutNewPhone;
   private final FrameLayout rootView;
   public final CustomTextInputEditText editTextOldPhone;
   public final CardView submitButton;
   public final CustomTextInputLayout phoneLayout;
   public final AppCompatImageView closeButton;
   public final AppCompatTextView textViewNewPhoneInputManualWithCountryCode;
   public final RelativeLayout progressContainer;
   public final ProgressBar progressBar;
   public final AppCompatTextView titleView;

   /**
    * Private, so instances come only from bind or inflate.
    */
   private PhoneFormBinding(FrameLayout rootView, CardView submitButton, CustomCountryCodePicker codePickerNewPhone, ConstraintLayout formContainer, CustomTextInputEditText editTextNewPhone, CustomTextInputEditText editTextOldPhone, AppCompatImageView closeButton, ConstraintLayout contentContainer, RelativeLayout progressContainer, ProgressBar progressBar, AppCompatTextView titleView, CustomTextInputLayout textInputLayoutNewPhone, CustomTextInputLayout phoneLayout, AppCompatTextView textViewNewPhoneInputManualWithCountryCode) {
      this.rootView = rootView;
      this.submitButton = submitButton;
      this.codePickerNewPhone = codePickerNewPhone;
      this.formContainer = formContainer;
      this.editTextNewPhone = editTextNewPhone;
      this.editTextOldPhone = editTextOldPhone;
      this.closeButton = closeButton;
      this.contentContainer = contentContainer;
      this.progressContainer = progressContainer;
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.textInputLayoutNewPhone = textInputLayoutNewPhone;
      this.phoneLayout = phoneLayout;
      this.textViewNewPhoneInputManualWithCountryCode = textViewNewPhoneInputManualWithCountryCode;
   }

   /**
    * Looks up each required child by ID in a fixed order. The id variable tracks the view being
    * searched. When a lookup returns null, the remaining lookups are skipped and the error below
    * names that first missing view.
    */
   public static PhoneFormBinding bind(View view) {
      int id = 2131296499;
      CardView submitButton = (CardView)ViewBindings.findChildViewById(view, 2131296499);
      if (submitButton != null) {
         id = 2131296550;
         CustomCountryCodePicker codePickerNewPhone = (CustomCountryCodePicker)ViewBindings.findChildViewById(view, 2131296550);
         if (codePickerNewPhone != null) {
            id = 2131296599;
            ConstraintLayout formContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131296599);
            if (formContainer != null) {
               id = 2131296652;
               CustomTextInputEditText editTextNewPhone = (CustomTextInputEditText)ViewBindings.findChildViewById(view, 2131296652);
               if (editTextNewPhone != null) {
                  id = 2131296655;
                  CustomTextInputEditText editTextOldPhone = (CustomTextInputEditText)ViewBindings.findChildViewById(view, 2131296655);
                  if (editTextOldPhone != null) {
                     id = 2131296765;
                     AppCompatImageView closeButton = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131296765);
                     if (closeButton != null) {
                        id = 2131296839;
                        ConstraintLayout contentContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131296839);
                        if (contentContainer != null) {
                           id = 2131297009;
                           RelativeLayout progressContainer = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297009);
                           if (progressContainer != null) {
                              id = 2131297011;
                              ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131297011);
                              if (progressBar != null) {
                                 id = 2131297199;
                                 AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297199);
                                 if (titleView != null) {
                                    id = 2131297220;
                                    CustomTextInputLayout textInputLayoutNewPhone = (CustomTextInputLayout)ViewBindings.findChildViewById(view, 2131297220);
                                    if (textInputLayoutNewPhone != null) {
                                       id = 2131297224;
                                       CustomTextInputLayout phoneLayout = (CustomTextInputLayout)ViewBindings.findChildViewById(view, 2131297224);
                                       if (phoneLayout != null) {
                                          id = 2131297351;
                                          AppCompatTextView textViewNewPhoneInputManualWithCountryCode = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297351);
                                          if (textViewNewPhoneInputManualWithCountryCode != null) {
                                             // The root itself is cast to FrameLayout, so a layout
                                             // with a different root type fails here with a
                                             // ClassCastException.
                                             return new PhoneFormBinding((FrameLayout)view, submitButton, codePickerNewPhone, formContainer, editTextNewPhone, editTextOldPhone, closeButton, contentContainer, progressContainer, progressBar, titleView, textInputLayoutNewPhone, phoneLayout, textViewNewPhoneInputManualWithCountryCode);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup fails. getResourceName turns the recorded ID into a readable
      // name for the message, and it throws if the ID has no resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without attaching, which still applies the parent's layout params, then attaches
    * manually when asked. parent must be non-null when attachToParent is true.
    */
   public static PhoneFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131492901, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Returns the root that bind received, the top view of the inflated layout.
    */
   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}

/*
 * Binds the views of the dialog_change_phone layout, among them two phone inputs, a country code
 * picker, a submit card, a close image, a title and a progress overlay, to typed final fields.
 * inflate creates the layout and hands it to bind, which looks up each child by ID; getRoot
 * returns the FrameLayout root. A missing child stops binding with an exception that names its
 * resource.
 */
package unnamed;

import ru.velbefen.buses.R;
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

public final class PhoneFormBinding implements ViewBinding {
   /**
    * Bound to R.id.contentContainer, not R.id.layoutContent; that ID fills contentContainer below.
    */
   public final ConstraintLayout formContainer;
   /**
    * Bound to R.id.layoutContent.
    */
   public final ConstraintLayout contentContainer;
   public final CustomCountryCodePicker codePickerNewPhone;
   public final CustomTextInputEditText editTextNewPhone;
   public final CustomTextInputLayout textInputLayoutNewPhone;
   private final FrameLayout rootView;
   public final CustomTextInputEditText editTextOldPhone;
   /**
    * Bound to R.id.cardButtonSubmit.
    */
   public final CardView submitButton;
   /**
    * Bound to R.id.textInputLayoutOldPhone.
    */
   public final CustomTextInputLayout phoneLayout;
   /**
    * Bound to R.id.imageViewClose.
    */
   public final AppCompatImageView closeButton;
   public final AppCompatTextView textViewNewPhoneInputManualWithCountryCode;
   /**
    * Bound to R.id.progressLayout; progressBar is looked up separately by R.id.progressBar.
    */
   public final RelativeLayout progressContainer;
   public final ProgressBar progressBar;
   /**
    * Bound to R.id.textCardTitle.
    */
   public final AppCompatTextView titleView;

   /**
    * Private, so instances come only from bind or inflate, which pass only views that were found.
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
    * Looks up 13 children of the given view one after another, each lookup running only if the one
    * before found its view.
    */
   public static PhoneFormBinding bind(View view) {
      // id always holds the ID of the lookup about to run, so when a lookup returns null the error
      // below names exactly that view; e.g. if the country code picker is absent, id is
      // R.id.codePickerNewPhone when control falls through.
      int id = R.id.cardButtonSubmit;
      // findChildViewById searches the children of the view, not the view itself.
      CardView submitButton = (CardView)ViewBindings.findChildViewById(view, R.id.cardButtonSubmit);
      if (submitButton != null) {
         id = R.id.codePickerNewPhone;
         CustomCountryCodePicker codePickerNewPhone = (CustomCountryCodePicker)ViewBindings.findChildViewById(view, R.id.codePickerNewPhone);
         if (codePickerNewPhone != null) {
            id = R.id.contentContainer;
            ConstraintLayout formContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.contentContainer);
            if (formContainer != null) {
               id = R.id.editTextNewPhone;
               CustomTextInputEditText editTextNewPhone = (CustomTextInputEditText)ViewBindings.findChildViewById(view, R.id.editTextNewPhone);
               if (editTextNewPhone != null) {
                  id = R.id.editTextOldPhone;
                  CustomTextInputEditText editTextOldPhone = (CustomTextInputEditText)ViewBindings.findChildViewById(view, R.id.editTextOldPhone);
                  if (editTextOldPhone != null) {
                     id = R.id.imageViewClose;
                     AppCompatImageView closeButton = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.imageViewClose);
                     if (closeButton != null) {
                        id = R.id.layoutContent;
                        ConstraintLayout contentContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.layoutContent);
                        if (contentContainer != null) {
                           id = R.id.progressLayout;
                           RelativeLayout progressContainer = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.progressLayout);
                           if (progressContainer != null) {
                              id = R.id.progressBar;
                              ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progressBar);
                              if (progressBar != null) {
                                 id = R.id.textCardTitle;
                                 AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.textCardTitle);
                                 if (titleView != null) {
                                    id = R.id.textInputLayoutNewPhone;
                                    CustomTextInputLayout textInputLayoutNewPhone = (CustomTextInputLayout)ViewBindings.findChildViewById(view, R.id.textInputLayoutNewPhone);
                                    if (textInputLayoutNewPhone != null) {
                                       id = R.id.textInputLayoutOldPhone;
                                       CustomTextInputLayout phoneLayout = (CustomTextInputLayout)ViewBindings.findChildViewById(view, R.id.textInputLayoutOldPhone);
                                       if (phoneLayout != null) {
                                          id = R.id.textViewNewPhoneInputManualWithCountryCode;
                                          AppCompatTextView textViewNewPhoneInputManualWithCountryCode = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.textViewNewPhoneInputManualWithCountryCode);
                                          if (textViewNewPhoneInputManualWithCountryCode != null) {
                                             // The root is cast to FrameLayout, so a layout with
                                             // another root type throws ClassCastException here.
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

      // Reached only when a lookup returned null; the message carries the full resource name of
      // the missing ID.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without attaching so the returned view is the layout root rather than the parent,
    * then adds it itself when asked. The parent supplies layout params and must be non-null when
    * attachToParent is true.
    */
   public static PhoneFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.dialog_change_phone, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Returns the view passed to bind, the FrameLayout root of the layout.
    */
   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}

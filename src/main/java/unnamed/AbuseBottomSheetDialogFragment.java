/*
 * Shows a cancelable bottom sheet where the user enters a contact and a required comment, then
 * hands both strings to a listener and closes. The listener travels as a Parcelable in the
 * arguments: Companion.newInstance stores it under EXTRA_ON_CLICK_LISTENER and onCreate reads it
 * back. onCreateView builds the binding, onViewCreated wires the fields and the submit button, and
 * onDestroyView clears the binding, so code that touches views runs only between those calls.
 * Submitting with an empty comment shows an error and keeps the sheet open.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import kotlin.collections.CollectionsKt;

import ru.velbefen.buses.ui.main.abusedialog.AbuseBottomSheetDialogFragmentOnClickListener;
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment;

public final class AbuseBottomSheetDialogFragment extends SafetyBottomSheetDialogFragment {
   public static final AbuseBottomSheetDialogFragment.Companion Companion = new AbuseBottomSheetDialogFragment.Companion();
   /**
    * Holds the inflated views; non-null only from onCreateView until onDestroyView.
    */
   private AbuseBottomSheetBinding binding;
   /**
    * Stays null when the arguments held no usable listener; a valid submit then only dismisses the
    * sheet.
    */
   private AbuseBottomSheetDialogFragmentOnClickListener onClickListener;

   /**
    * Runs on each submit tap. The isRefreshable check gates entry, and setRefreshing(false) is
    * called before any work; setRefreshing(true) is called again only on the empty-comment path,
    * where the sheet stays open.
    */
   private static final void onSubmitClicked(AbuseBottomSheetDialogFragment fragment, AbuseBottomSheetBinding binding, View view) {
      if (fragment.isRefreshable()) {
         fragment.setRefreshing(false);
         Editable commentText = binding.commentField.getText();
         String empty = "";
         CharSequence comment = commentText;
         // A null Editable counts as empty text, so a blank field and a missing buffer both reach
         // the error branch below.
         if (commentText == null) {
            comment = "";
         }

         String commentValue = comment.toString();
         // Only the comment is required; the contact may be empty and is passed on as it is.
         if (commentValue.length() == 0) {
            binding.commentLayout.setError(fragment.requireContext().getResources().getString(R.string.error_abuse_comment_empty));
            fragment.setRefreshing(true);
         } else {
            AbuseBottomSheetDialogFragmentOnClickListener listener = fragment.onClickListener;
            if (listener != null) {
               Editable contactText = binding.contactEditText.getText();
               CharSequence contact = contactText;
               if (contactText == null) {
                  contact = empty;
               }

               listener.sendAbuseReport(contact.toString(), commentValue);
            }

            // Dismisses even when no listener is set; the state-loss variant lets the dismissal go
            // ahead after the host has saved its state instead of throwing.
            fragment.dismissAllowingStateLoss();
         }
      }

   }

   @Override
   public String getFragmentTag() {
      // The fully qualified class name serves as the tag, e.g.
      // unnamed.AbuseBottomSheetDialogFragment.
      String name = AbuseBottomSheetDialogFragment.class.getName();
      return name;
   }

   @Override
   public String getScreenName() {
      return "AbuseBottomSheetDialogFragment";
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setCancelable(true);
      // requireArguments throws when no bundle was set; newInstance sets one in every case, even
      // when storing the listener fails.
      Bundle arguments = this.requireArguments();
      // Must match the key written in Companion.newInstance.
      String key = "EXTRA_ON_CLICK_LISTENER";

      try {
         Parcelable parcelable;
         // API 33 added the typed getParcelable overload; older releases use the untyped call plus
         // an instanceof check, so a value of another type becomes null instead of failing the
         // cast.
         if (Build.VERSION.SDK_INT >= 33) {
            parcelable = arguments.getParcelable(key, AbuseBottomSheetDialogFragmentOnClickListener.class);
         } else {
            Parcelable stored = arguments.getParcelable(key);
            if (stored instanceof AbuseBottomSheetDialogFragmentOnClickListener) {
               parcelable = stored;
            } else {
               parcelable = null;
            }
         }

         this.onClickListener = (AbuseBottomSheetDialogFragmentOnClickListener)parcelable;
      } catch (Exception ignored) {
         // A missing or unreadable listener leaves the field unset.
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // Lets a tap outside the sheet cancel it, in line with setCancelable(true) in onCreate.
      dialog.setCanceledOnTouchOutside(true);
      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = AbuseBottomSheetBinding.inflate(inflater, container, false);
      FrameLayout root = this.binding.getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      // Releases the views once they are destroyed; the binding is null from here until the next
      // onCreateView.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      AbuseBottomSheetBinding binding = this.binding;
      CustomTextInputEditText contactField = binding.contactEditText;
      CustomTextInputEditText commentField = binding.commentField;
      // Both fields go to setupEditTexts in this order: contact first, then comment.
      EditTextGroup.setupEditTexts(CollectionsKt.listOf(new EditText[]{contactField, commentField}));
      CustomTextInputEditText commentInput = binding.commentField;
      CustomTextInputLayout commentLayout = binding.commentLayout;
      commentInput.setTextChangedListener(new InputExampleWatcher(commentLayout));
      // The lambda captures this binding instance, so a tap reads the fields of the view created
      // here.
      binding.submitButton.setOnClickListener(clicked -> onSubmitClicked(this, binding, clicked));
      FragmentActivity activity = this.requireActivity();
      CustomTextInputEditText contactInput = binding.contactEditText;
      ActivityIntents.showKeyboard(activity, contactInput, true);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Builds the fragment with its listener in the arguments. If putting the listener fails, the
       * exception is swallowed and the fragment still gets its bundle, so requireArguments in
       * onCreate succeeds and the listener stays null.
       */
      public static AbuseBottomSheetDialogFragment newInstance(AbuseBottomSheetDialogFragmentOnClickListener buttonsListener) {
         AbuseBottomSheetDialogFragment fragment = new AbuseBottomSheetDialogFragment();
         Bundle arguments = new Bundle();
         try {
            arguments.putParcelable("EXTRA_ON_CLICK_LISTENER", buttonsListener);
         } catch (Exception ignored) {
            // The fragment is still created without a listener.
         }
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}

/*
 * A bottom sheet for changing the user's phone number. It reads a listener and the old phone from
 * its arguments, shows the old phone in a disabled field, and takes the new number with a country
 * code picker. PhoneInputHelper holds the code and number watchers and supplies the number, prefix
 * and country code when submit is tapped. The binding exists only between onCreateView and
 * onDestroyView, so the methods called from outside check the view before touching it. Each
 * dismissal reports onCancel to the listener.
 */
package ru.velbefen.buses.ui.main.changeuserphone

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment
import unnamed.PhoneFormBinding
import unnamed.ActionCallback
import unnamed.EditTextGroup
import unnamed.InputExampleWatcher
import unnamed.PhoneCountryCodeTextWatcher
import unnamed.PhoneInputHelper
import unnamed.PhoneTextWatcher
import unnamed.ActivityIntents

class ChangeUserPhoneBottomSheetDialogFragment :
    SafetyBottomSheetDialogFragment() {

    private var onClickListener: ChangeUserPhoneDialogFragmentOnClickListener? = null
    private var oldPhone: String? = null
    private var binding: PhoneFormBinding? = null
    private val phoneHelper = PhoneInputHelper()

    override val fragmentTag: String
        get() = ChangeUserPhoneBottomSheetDialogFragment::class.java.name

    override val screenName: String
        get() = ChangeUserPhoneBottomSheetDialogFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        val args = requireArguments()
        // Any exception while reading the parcelable is swallowed and leaves onClickListener null;
        // on older APIs the as? cast also gives null for a value of another type.
        try {
            onClickListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "EXTRA_ON_CLICK_LISTENER",
                    ChangeUserPhoneDialogFragmentOnClickListener::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("EXTRA_ON_CLICK_LISTENER") as? ChangeUserPhoneDialogFragmentOnClickListener
            }
        } catch (ignore: Exception) {
        }
        // Null when the key is absent; the old phone field then shows no text.
        oldPhone = args.getString("EXTRA_PHONE_OLD")
    }

    /**
     * Wires the manual country code text view so that a tap switches the input mode and re-applies
     * the padding, then applies the padding once right away; does nothing once the binding is
     * gone.
     */
    private fun setTextViewNewPhoneInputManualWithCountryCode() {
        val dialogBinding = binding ?: return
        phoneHelper.bindCountryCodeAction(
            dialogBinding.textViewNewPhoneInputManualWithCountryCode,
            object : ActionCallback {
                override fun onAction() {
                    runIfViewAttached {
                        // The last argument, this, is the ActionCallback object itself, not the
                        // fragment.
                        phoneHelper.applyMode(
                            dialogBinding.textInputLayoutNewPhone,
                            dialogBinding.editTextNewPhone,
                            dialogBinding.codePickerNewPhone,
                            dialogBinding.textViewNewPhoneInputManualWithCountryCode,
                            this
                        )
                        phoneHelper.applyPadding(
                            dialogBinding.editTextNewPhone,
                            dialogBinding.codePickerNewPhone,
                            false
                        )
                    }
                }
            }
        )
        with(phoneHelper) {
            applyPadding(
                dialogBinding.editTextNewPhone,
                dialogBinding.codePickerNewPhone,
                false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept only until onDestroyView, which sets it back to null.
        binding = PhoneFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super, so later calls to showPhoneError or the progress methods find no
        // binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already run, so the binding is set here.
        val dialogBinding = binding!!
        val context = requireContext()

        EditTextGroup.setupEditTexts(
            listOf(
                dialogBinding.editTextOldPhone,
                dialogBinding.editTextNewPhone
            )
        )

        dialogBinding.editTextNewPhone.addTextChangedListener(
            InputExampleWatcher(dialogBinding.textInputLayoutNewPhone)
        )

        dialogBinding.phoneLayout.hint = context.getString(R.string.label_phone)
        // The old number is shown for reference only and cannot be edited.
        dialogBinding.editTextOldPhone.isEnabled = false
        dialogBinding.editTextOldPhone.setText(oldPhone)

        val contactHint: String = context.getString(R.string.hint_phone_number)
        dialogBinding.textInputLayoutNewPhone.hint = contactHint

        dialogBinding.codePickerNewPhone.setViewVisible(true)

        val codeWatcher = PhoneCountryCodeTextWatcher(
            dialogBinding.textInputLayoutNewPhone,
            dialogBinding.editTextNewPhone,
            dialogBinding.codePickerNewPhone
        ).setOnCountryChangedListener { _, _ ->
            runIfViewAttached {
                // A country change clears any error left by showPhoneError and re-applies the
                // padding for the new code.
                dialogBinding.textInputLayoutNewPhone.error = null
                phoneHelper.applyPadding(
                    dialogBinding.editTextNewPhone,
                    dialogBinding.codePickerNewPhone,
                    false
                )
            }
        }

        val phoneWatcher = PhoneTextWatcher(
            dialogBinding.textInputLayoutNewPhone,
            dialogBinding.editTextNewPhone
        )

        // The helper keeps both watchers, and the submit handler later reads the number and code
        // values from it.
        phoneHelper
            .setCountryCodeWatcher(codeWatcher)
            .setPhoneWatcher(phoneWatcher)

        setTextViewNewPhoneInputManualWithCountryCode()

        dialogBinding.submitButton.setOnClickListener {
            // Submit does nothing unless isRefreshable; otherwise setRefreshing(false) is called
            // first, then the listener receives the number, the country code prefix and the
            // country name code.
            if (isRefreshable) {
                setRefreshing(false)
                onClickListener!!.onPhoneChange(
                    phoneHelper.getNumberText(),
                    phoneHelper.getCountryCodePrefix(dialogBinding.codePickerNewPhone),
                    phoneHelper.getCountryNameCode(dialogBinding.codePickerNewPhone)
                )
            }
        }
        ActivityIntents.showKeyboard(requireActivity(), dialogBinding.editTextNewPhone, true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called on every dismissal, including one that follows a submit.
        onClickListener?.onCancel()
    }

    /**
     * Returns at once when there is no view, for example when called after the dialog was closed.
     */
    fun showPhoneError(errorText: String) {
        if (view == null) return
        binding?.textInputLayoutNewPhone?.error = errorText
    }

    override fun hideProgress() {
        if (view == null) return
        binding?.progressContainer?.setViewVisible(false)
    }

    override fun showProgress() {
        if (view == null) return
        binding?.progressContainer?.setViewVisible(true)
    }

    companion object {

        /**
         * A failure in putParcelable is swallowed, so the dialog is still created, and onCreate
         * then finds no listener under the same key.
         */
        fun newInstance(
            onClickListener: ChangeUserPhoneDialogFragmentOnClickListener?,
            oldPhone: String?
        ): ChangeUserPhoneBottomSheetDialogFragment {
            val dialog = ChangeUserPhoneBottomSheetDialogFragment()
            val arguments = Bundle()
            try {
                arguments.putParcelable("EXTRA_ON_CLICK_LISTENER", onClickListener)
            } catch (ignore: Exception) {
            }
            arguments.putString("EXTRA_PHONE_OLD", oldPhone)
            dialog.arguments = arguments
            return dialog
        }
    }
}

/*
 * A bottom sheet with one e-mail field and a send icon. The click listener arrives as a Parcelable
 * in the arguments and is read back in onCreate. A send, from the icon or the keyboard's send
 * action, passes the trimmed text to it once and then blocks further sends. The host's later calls
 * change the error, the loading layout or isClickAllowed, and a cancel is forwarded to the
 * listener as well.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.velbefen.buses.R
import ru.velbefen.buses.ui.main.sendticketstoanothermaildialog.SendTicketsToAnotherMailDialogFragmentOnClickListener

/**
 * Asks for the address to send an order's tickets to. The address goes to the listener; the host
 * sends it and answers through showProgress, hideProgress, showError or by dismissing the dialog.
 */
class SendTicketsToAnotherMailDialogFragment : BottomSheetDialogFragment() {

    /** Cleared while an address is being sent; the host sets it again when the answer comes. */
    var isClickAllowed = true

    /**
     * Read from the arguments and not from a constructor, so it is available again when the
     * fragment is recreated.
     */
    private var listener: SendTicketsToAnotherMailDialogFragmentOnClickListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the host's calls become no-ops outside
     * that window.
     */
    private var binding: FormBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = BundleCompat.getParcelable(requireArguments(), EXTRA_ON_CLICK_LISTENER,
            SendTicketsToAnotherMailDialogFragmentOnClickListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FormBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is copied into a local, so the steps below use one non-null value.
        val binding = binding ?: return
        binding.titleView.setText(R.string.order_send_to_another_email)
        binding.inputLayout.hint = getString(R.string.email_hint)
        // Shows an e-mail keyboard whose action key is send.
        binding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.inputField.imeOptions = EditorInfo.IME_ACTION_SEND
        // true is returned only for the send action, so other editor actions keep their default
        // handling.
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) onSendClick() }
        }
        binding.iconView.setImageResource(R.drawable.ic_email)
        binding.iconView.setOnClickListener { onSendClick() }
    }

    override fun onDestroyView() {
        // The views are released when the view is destroyed, while the fragment itself may live
        // on.
        binding = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel runs for back presses or touches outside the sheet, not for a plain dismiss, so
        // only a user cancel reaches the listener.
        listener?.onCancelClicked()
    }

    /** The trimmed address is handed over once until the host allows clicks again. */
    private fun onSendClick() {
        // A second tap before the host answers does nothing.
        if (isClickAllowed) {
            isClickAllowed = false
            // An earlier error is removed before the new address is sent.
            binding?.inputLayout?.error = null
            // With no text or no binding, an empty string is sent.
            listener?.onConfirmClicked(binding?.inputField?.text?.toString()?.trim() ?: "")
        }
    }

    fun showError(message: String) {
        binding?.inputLayout?.error = message
    }

    fun showProgress() {
        binding?.loadingLayout?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding?.loadingLayout?.visibility = View.GONE
    }

    companion object {
        private const val EXTRA_ON_CLICK_LISTENER = "EXTRA_ON_CLICK_LISTENER"

        fun newInstance(listener: SendTicketsToAnotherMailDialogFragmentOnClickListener) =
            SendTicketsToAnotherMailDialogFragment().apply {
                // The listener must be in the arguments before the fragment is created, because
                // onCreate reads it with requireArguments.
                arguments = Bundle().apply { putParcelable(EXTRA_ON_CLICK_LISTENER, listener) }
            }
    }
}

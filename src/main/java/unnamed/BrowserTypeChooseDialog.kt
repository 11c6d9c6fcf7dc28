/*
 * A dialog fragment that reads the stored browser type, lists every BrowserType with that one
 * checked, and on OK stores the choice and reports the old and new types to a listener. The
 * listener travels as a Parcelable in the fragment arguments: newInstance puts it there and
 * onCreate reads it back. Injection in onCreate must come before onCreateDialog, which reads
 * preferences.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.model.BrowserType
import ru.velbefen.buses.ui.main.browsertypechoosedialog.BrowserTypeChooseDialogFragmentOnClickListener

/**
 * Lets the user choose how links open (Custom Tabs or the external browser). The choice is stored
 * with PreferenceStore.setBrowserType and reported to the listener from the arguments.
 */
class BrowserTypeChooseDialog : DialogFragment() {

    @Inject
    lateinit var preferences: PreferenceStore

    private var listener: BrowserTypeChooseDialogFragmentOnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments run onCreate before onCreateDialog, so preferences is set by the time the
        // dialog reads it.
        VelbefenApplication.appComponent.injectBrowserTypeChooseDialog(this)
        // requireArguments throws if the fragment has no arguments, which is the case when it is
        // built without newInstance.
        listener = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(EXTRA_ON_CLICK_LISTENER, BrowserTypeChooseDialogFragmentOnClickListener::class.java)
        } else {
            // Below API 33 the untyped overload is used, and the safe cast leaves listener null if
            // the stored value has another type.
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(EXTRA_ON_CLICK_LISTENER) as? BrowserTypeChooseDialogFragmentOnClickListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val typePrevious = preferences.getBrowserType()
        val types = BrowserType.values()
        // typeNew starts as the stored type, so OK without a tap stores it again and reports
        // previous equal to new.
        var typeNew = typePrevious
        // The checked index is the stored type's position in values(); if indexOf gives -1, no
        // item is checked.
        return AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(types.map { it.getLabel(requireContext()) }.toTypedArray(), types.indexOf(typePrevious)) { _, which ->
                    typeNew = types[which]
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    preferences.setBrowserType(typeNew)
                    listener?.onBrowserTypeChanged(typePrevious, typeNew)
                }
                .create()
    }

    companion object {
        private const val EXTRA_ON_CLICK_LISTENER = "EXTRA_ON_CLICK_LISTENER"

        fun newInstance(listener: BrowserTypeChooseDialogFragmentOnClickListener) = BrowserTypeChooseDialog().apply {
            // Arguments are kept by the fragment manager, so the listener comes back when the
            // fragment is re-created.
            arguments = Bundle().apply { putParcelable(EXTRA_ON_CLICK_LISTENER, listener) }
        }
    }
}

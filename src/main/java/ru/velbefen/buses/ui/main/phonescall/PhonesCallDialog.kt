/*
 * Shows a bottom sheet that lists phone numbers with descriptions and dials the one the user taps.
 * newInstance turns each PhoneWithDescription into a JSON string in the arguments, and onCreate
 * parses them back into `phones`. onViewCreated sets up the recycler and fills its adapter from
 * that list. A tap comes back through onPhoneClick, which closes the sheet and starts dialing.
 */
package ru.velbefen.buses.ui.main.phonescall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4

import com.google.gson.GsonBuilder
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.model.PhoneWithDescription
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment

import unnamed.FragmentPhonesCallBinding
import unnamed.PhoneClickListener
import unnamed.PhoneListAdapter
import unnamed.ActivityIntents

class PhonesCallDialog : SafetyBottomSheetDialogFragment(), PhoneClickListener {

    private var binding: FragmentPhonesCallBinding? = null

    /**
     * Stays null when the arguments have no phone list, so onViewCreated falls back to an empty
     * list.
     */
    private var phones: List<PhoneWithDescription>? = null

    override val fragmentTag: String
        get() = this::class.java.name

    override val screenName: String
        get() = "PhonesCallDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectPhonesCallDialog(this)
        val args = requireArguments()
        val gson = GsonBuilder().create()
        // Phones are passed as a list of JSON strings
        phones = args.getStringArrayList(EXTRA_PHONES)?.map {
            // Each string is parsed on its own, so the list keeps the order that newInstance
            // wrote.
            gson.fromJson(it, PhoneWithDescription::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPhonesCallBinding.inflate(inflater, container, false)
        // The binding is non-null only from here until onDestroyView, so the `!!` in onViewCreated
        // depends on that order.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
            enableNestedFlingDispatch()
        }
        resetRecycler(phones.orEmpty())
    }

    override fun onDestroyView() {
        // Cleared so the old view is not held after destruction, and resetRecycler's null check
        // then skips work.
        binding = null
        super.onDestroyView()
    }

    override fun onPhoneClick(phone: String) {
        val activity = requireActivity()
        // The activity is taken before dismissing, so the dial call still has it after the sheet
        // is gone.
        dismissAllowingStateLoss()
        ActivityIntents.dialPhone(activity, phone, null, null)
    }

    private fun resetRecycler(phones: List<PhoneWithDescription>) {
        runIfViewAttached {
            val recycler = binding?.recyclerView ?: return@runIfViewAttached
            // An existing adapter is reused and only given new items; otherwise a new one is built
            // on a copy of the list.
            val adapter = recycler.adapter as? PhoneListAdapter
            if (adapter != null) {
                adapter.setItems(phones)
            } else {
                recycler.adapter = PhoneListAdapter(this, ArrayList(phones))
            }
        }
    }

    companion object {

        private const val EXTRA_PHONES = "EXTRA_PHONES"

        fun newInstance(phones: List<PhoneWithDescription>): PhonesCallDialog {
            val dialog = PhonesCallDialog()
            val gson = GsonBuilder().create()
            val bundle = Bundle()
            // Bundles carry only simple types, so each phone is stored as JSON in an ArrayList, as
            // putStringArrayList requires.
            bundle.putStringArrayList(EXTRA_PHONES, phones.mapTo(ArrayList()) { gson.toJson(it) })
            dialog.arguments = bundle
            return dialog
        }
    }
}

/*
 * Shows a bottom sheet that lists amenities through ComfortabilityAdapter. The list travels in the
 * fragment arguments set by newInstance and is read back in onViewCreated. The view binding lives
 * only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velbefen.buses.databinding.DialogAmenitiesBinding
import ru.velbefen.buses.model.ComfortabilityModel
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment

/**
 * Bottom sheet that lists a trip's amenities, each with its icon, name and description.
 */
class AmenitiesDialog : SafetyBottomSheetDialogFragment() {

    /**
     * Null outside the view's lifetime. Using it after onDestroyView fails at the !! checks.
     */
    private var binding: DialogAmenitiesBinding? = null

    override val fragmentTag: String = this::class.java.name

    override val screenName: String = "AmenitiesDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAmenitiesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val amenities = requireArguments().getSerializable(EXTRA_AMENITIES) as? ArrayList<ComfortabilityModel>
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = ComfortabilityAdapter(amenities ?: ArrayList())
    }

    override fun onDestroyView() {
        // Dropped when the view goes, so the fragment does not keep the old view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_AMENITIES = "EXTRA_AMENITIES"

        fun newInstance(amenities: ArrayList<ComfortabilityModel>): AmenitiesDialog {
            val dialog = AmenitiesDialog()
            // newInstance is the way arguments get set. A dialog created any other way fails in
            // requireArguments.
            dialog.arguments = Bundle().apply { putSerializable(EXTRA_AMENITIES, amenities) }
            return dialog
        }
    }
}

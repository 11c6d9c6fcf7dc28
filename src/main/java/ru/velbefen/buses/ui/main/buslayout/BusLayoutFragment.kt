/*
 * Seat-picking screen: it shows one bus layout as a grid for one passenger and reports the chosen
 * seat to the hosting activity. Its state is the layout, the free and selected seat lists, the
 * passenger key and the current seat. onCreate reads that state from the arguments built by
 * newInstance. onViewCreated reads it again from saved state, and any saved key overrides the
 * argument value. The layout travels as a Gson JSON string, and each list is stored under its own
 * key. The grid calls back into onSeatSelected, which either pops back or notifies the activity
 * through Listener.
 */
package ru.velbefen.buses.ui.main.buslayout

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.google.gson.GsonBuilder
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.swagger.model.BusLayout
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.main.buslayout.gridview.BusLayoutGridView
import unnamed.BusSeatAdapter
import unnamed.FragmentBusLayoutBinding

class BusLayoutFragment : BaseFragment(R.layout.fragment_bus_layout), BusLayoutGridView.SeatSelectionListener {

    override val fragmentTag: String
        get() = BusLayoutFragment::class.java.name
    override val screenName: String
        get() = "BusLayoutFragment"

    private val binding by viewBinding(FragmentBusLayoutBinding::bind, lifecycleHandler)

    private lateinit var listener: Listener

    /**
     * Must be filled by readArguments from either the arguments or the saved state before
     * setupContent runs. Otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var busLayout: BusLayout

    private var freeSeatsNumbers: ArrayList<Int> = arrayListOf()
    private var selectedSeatsNumbers: ArrayList<Int> = arrayListOf()

    /**
     * -1 means no value has been supplied yet.
     */
    private var passengerKey: Int = -1
    private var currentSeatNumber = -1

    interface Listener {
        fun onSeatChanged(passengerKey: Int, seatNumber: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Listener; otherwise this cast throws
        // ClassCastException.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDagger()
        readArguments(arguments)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first removes items added by other menu providers, before the base class adds
        // its own.
        menu.clear()
        super.onCreateMenu(menu, menuInflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val gson = GsonBuilder().create()
        // The JSON string is stored with putSerializable, which is possible because String is
        // Serializable. readArguments reads it back with getString.
        outState.putSerializable(EXTRA_BUS_LAYOUT, gson.toJson(busLayout))
        outState.putIntegerArrayList(EXTRA_FREE_SEATS_NUMBERS, freeSeatsNumbers)
        outState.putIntegerArrayList(EXTRA_SELECTED_SEATS_NUMBERS, selectedSeatsNumbers)
        outState.putInt(EXTRA_PASSENGER_KEY, passengerKey)
        outState.putInt(EXTRA_CURRENT_SEAT_NUMBER, currentSeatNumber)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on first creation, so the argument values stay. On
        // recreation, each saved key replaces the value read in onCreate.
        readArguments(savedInstanceState)
        setupContent()
    }

    private fun initDagger() {
        VelbefenApplication.appComponent.injectBusLayoutFragment(this)
    }

    private fun readArguments(args: Bundle?) {
        if (args != null) {
            if (args.containsKey(EXTRA_BUS_LAYOUT)) {
                busLayout =
                    GsonBuilder().create().fromJson(args.getString(EXTRA_BUS_LAYOUT), BusLayout::class.java)
            }
            if (args.containsKey(EXTRA_FREE_SEATS_NUMBERS)) {
                freeSeatsNumbers = args.getIntegerArrayList(EXTRA_FREE_SEATS_NUMBERS)!!
            }
            if (args.containsKey(EXTRA_SELECTED_SEATS_NUMBERS)) {
                selectedSeatsNumbers = args.getIntegerArrayList(EXTRA_SELECTED_SEATS_NUMBERS)!!
            }
            if (args.containsKey(EXTRA_PASSENGER_KEY)) {
                passengerKey = args.getInt(EXTRA_PASSENGER_KEY)
            }
            if (args.containsKey(EXTRA_CURRENT_SEAT_NUMBER)) {
                currentSeatNumber = args.getInt(EXTRA_CURRENT_SEAT_NUMBER)
            }
        }
    }

    private fun setupContent() {
        clearBackStack()

        setupToolbarTitle(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, stringUtils.getStringResource(R.string.choose_seat))
        setupToolbarNavigation(binding.toolbarLayout.toolbar)
        // The menu provider is active only while the fragment is RESUMED, and it is removed
        // together with the view lifecycle.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        updateNoteText()

        // attachListener returns the grid, so the adapter is set on the same instance that will
        // report taps to this fragment.
        binding.busLayoutGrid.attachListener(lifecycleHandler, this).also {
            it.adapter = BusSeatAdapter(
                this.requireContext(), busLayout.layout, selectedSeatsNumbers, freeSeatsNumbers, currentSeatNumber
            )
        }
        showContent()
    }

    private fun updateNoteText() {
        val note = busLayout.note
        binding.noteText.text = note
        // The note block is hidden when the note is null or empty.
        binding.viewNote.isVisible = !note.isNullOrEmpty()
    }

    /**
     * The parameter currentSeatNumber shadows the field, so the comparison uses the grid's value.
     * Taps are ignored unless isRefreshable is true, and a seatNumber of -1 is also ignored.
     * Tapping the current seat pops back without notifying the activity. For example, seatNumber
     * 12 with current 5, isFree false and isSelectedByOther false calls
     * onSeatChanged(passengerKey, 12).
     */
    override fun onSeatSelected(seatNumber: Int, isFree: Boolean, isSelectedByOther: Boolean, currentSeatNumber: Int) {
        if (!isRefreshable) return
        if (seatNumber != -1) {
            if (seatNumber == currentSeatNumber) {
                setRefreshing(false)
                popBackStack()
            } else if (!isFree && !isSelectedByOther) {
                setRefreshing(false)
                passengerKey.let { listener.onSeatChanged(passengerKey, seatNumber) }
            }
        }
    }

    private fun showContent() {
        // Fades the content in from fully transparent to opaque over 500 ms.
        val animAlphaIn: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        animAlphaIn.duration = 500L
        binding.content.animation = animAlphaIn
        binding.content.visibility = View.VISIBLE
    }

    companion object {
        private const val EXTRA_BUS_LAYOUT = "EXTRA_BUS_LAYOUT"
        private const val EXTRA_FREE_SEATS_NUMBERS = "EXTRA_FREE_SEATS_NUMBERS"
        private const val EXTRA_SELECTED_SEATS_NUMBERS = "EXTRA_SELECTED_SEATS_NUMBERS"
        private const val EXTRA_PASSENGER_KEY = "EXTRA_PASSENGER_KEY"
        private const val EXTRA_CURRENT_SEAT_NUMBER = "EXTRA_CURRENT_SEAT_NUMBER"

        /**
         * Puts every value that readArguments looks for into the arguments, so a fresh fragment
         * starts with all five values set.
         */
        fun newInstance(busLayout: BusLayout, freeSeatsNumbers: java.util.ArrayList<Int>, selectedSeatsNumbers: java.util.ArrayList<Int>, passengerKey: Int, currentSeatNumber: Int): BusLayoutFragment {
            val busLayoutFragment = BusLayoutFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_BUS_LAYOUT, GsonBuilder().create().toJson(busLayout))
            args.putIntegerArrayList(EXTRA_FREE_SEATS_NUMBERS, freeSeatsNumbers)
            args.putIntegerArrayList(EXTRA_SELECTED_SEATS_NUMBERS, selectedSeatsNumbers)
            args.putInt(EXTRA_PASSENGER_KEY, passengerKey)
            args.putInt(EXTRA_CURRENT_SEAT_NUMBER, currentSeatNumber)
            busLayoutFragment.arguments = args
            return busLayoutFragment
        }
    }
}

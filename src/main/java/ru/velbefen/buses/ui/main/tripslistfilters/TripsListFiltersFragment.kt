/*
 * Screen for editing trip list filters: sort chips and sales checkboxes both work on one shared
 * TripsListFiltersModel, and a button shows how many trips pass that model. The model and trip
 * list arrive through fragment arguments and are saved again for recreation, the list as Gson JSON
 * wrapped in TripsList. onAttach needs the host to implement FiltersListener, onCreate injects and
 * reads the arguments, and onViewCreated applies any saved state, binds the views and builds the
 * DepartureListFilter before the first count. Each chip or checkbox change recounts the trips,
 * while apply and reset are passed on to the host.
 */
package ru.velbefen.buses.ui.main.tripslistfilters

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.lifecycle.Lifecycle

import com.google.gson.GsonBuilder
import javax.inject.Inject

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentTripsListFiltersBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.swagger.model.DirectionDeparture
import ru.velbefen.buses.model.TripsList
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.components.filtercheckboxesview.FilterCheckboxesView
import ru.velbefen.buses.ui.components.filterchipsview.FilterChipsView
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.TripsListFiltersModel

import unnamed.DepartureListFilter
import unnamed.WordsFormatUtils

class TripsListFiltersFragment : BaseFragment(R.layout.fragment_trips_list_filters),
    FilterCheckboxesView.OnCheckChangedListener, FilterChipsView.OnChipClickListener {

    /**
     * The host must implement this, since onAttach casts the context to it; it receives the
     * current model or a reset request.
     */
    interface FiltersListener {
        fun applyFilters(filtersModel: TripsListFiltersModel)
        fun resetFilters()
    }

    companion object {
        /**
         * Both keys are used for the creation arguments and for the saved instance state, so
         * readArguments can parse either bundle.
         */
        private const val EXTRA_TRIPS_LIST_FILTERS_MODEL: String =
            "EXTRA_TRIPS_LIST_FILTERS_MODEL"
        private const val EXTRA_TRIPS_LIST: String = "EXTRA_TRIPS_LIST"

        fun newInstance(
            tripsListFiltersModel: TripsListFiltersModel,
            tripsList: ArrayList<DirectionDeparture>
        ) = TripsListFiltersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    EXTRA_TRIPS_LIST_FILTERS_MODEL,
                    tripsListFiltersModel
                )
                // The list is wrapped in TripsList and stored as a JSON string, which
                // readArguments parses back with the same wrapper class.
                putString(EXTRA_TRIPS_LIST, GsonBuilder().create().toJson(TripsList(tripsList)))
            }
        }
    }

    private lateinit var listener: FiltersListener

    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    /**
     * One model instance is handed to the chips, the checkboxes, the filter and applyFilters.
     */
    private lateinit var tripsListFiltersModelCurrent: TripsListFiltersModel
    private lateinit var tripsList: ArrayList<DirectionDeparture>

    /**
     * This is created in onViewCreated, and updateResultsText needs it to be set before it runs.
     */
    private lateinit var filterManager: DepartureListFilter

    private val binding by viewBinding(FragmentTripsListFiltersBinding::bind, lifecycleHandler)

    override val fragmentTag: String
        get() = TripsListFiltersFragment::class.java.name

    override val screenName: String
        get() = "TripsListFiltersFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the host does not implement FiltersListener.
        listener = context as FiltersListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectTripsListFiltersFragment(this)
        readArguments(arguments)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Every item already in the menu is removed before the base class adds its own.
        menu.clear()
        super.onCreateMenu(menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(EXTRA_TRIPS_LIST_FILTERS_MODEL, tripsListFiltersModelCurrent)
        outState.putString(EXTRA_TRIPS_LIST, GsonBuilder().create().toJson(TripsList(tripsList)))
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on first creation, so the values from onCreate stay; after
        // recreation, the saved values replace them.
        readArguments(savedInstanceState)

        setupToolbarTitle(
            binding.toolbar.toolbar,
            binding.toolbar.toolbarTitle,
            stringUtils.getStringResource(R.string.tv_sort_parameters)
        )
        setupToolbarNavigation(binding.toolbar.toolbar)
        // The menu provider follows the view lifecycle and is active only while the screen is
        // resumed.
        this.requireActivity().addMenuProvider(
            this, this.viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        bindChips()
        bindCheckboxes()

        filterManager = DepartureListFilter(tripsListFiltersModelCurrent)

        binding.applyFiltersButton.setOnClickListener {
            listener.applyFilters(tripsListFiltersModelCurrent)
        }

        updateResultsText()

        binding.resetFiltersButton.setOnClickListener {
            listener.resetFilters()
        }
    }

    // Restores the filters model and the trips list from fragment arguments or saved state
    private fun readArguments(arguments: Bundle?) {
        if (arguments != null) {
            if (arguments.containsKey(EXTRA_TRIPS_LIST_FILTERS_MODEL)) {
                // API 33 and newer use the typed getSerializable, and older versions use the
                // deprecated call with a safe cast. The !! throws if the stored value is null or
                // not a TripsListFiltersModel.
                tripsListFiltersModelCurrent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(
                        EXTRA_TRIPS_LIST_FILTERS_MODEL,
                        TripsListFiltersModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") arguments.getSerializable(
                        EXTRA_TRIPS_LIST_FILTERS_MODEL
                    ) as? TripsListFiltersModel
                }!!
            }
            // If a key is absent, the field keeps its earlier value.
            if (arguments.containsKey(EXTRA_TRIPS_LIST)) {
                tripsList = GsonBuilder().create().fromJson(
                    arguments.getString(EXTRA_TRIPS_LIST),
                    TripsList::class.java
                ).tripsList
            }
        }
    }

    private fun updateResultsText() {
        // The names are swapped. filteredTripsListCount holds the full list size, and
        // allTripsListCount holds how many trips pass the filter.
        val filteredTripsListCount = tripsList.size
        val allTripsListCount = filterManager.filter(tripsList).size
        // The arguments are the passing count, the total, and the word form for the total. For 10
        // trips with 3 passing, they are 3, 10 and formatCount(10).
        binding.applyFiltersButtonCounter.text = String.format(
            stringUtils.getStringResource(R.string.btn_label_show_results),
            allTripsListCount,
            filteredTripsListCount,
            wordsFormatUtils.formatCount(filteredTripsListCount)
        )
        // If no trip passes the filter, the apply button is disabled.
        binding.applyFiltersButton.isEnabled = allTripsListCount > 0
    }

    private fun bindCheckboxes() {
        binding.checkboxes.bindFilterElement(
            this,
            tripsListFiltersModelCurrent.withSalesFilter
        )
    }

    private fun bindChips() {
        binding.chips.setModel(
            this,
            tripsListFiltersModelCurrent.sortByFilter
        )
    }

    /**
     * Any checkbox change recounts the results; type and index are not used.
     */
    override fun onCheckChanged(type: String, index: Int, isChecked: Boolean) {
        updateResultsText()
    }

    /**
     * Chip clicks likewise only recount the results.
     */
    override fun onChipClick(type: String, index: Int) {
        updateResultsText()
    }
}

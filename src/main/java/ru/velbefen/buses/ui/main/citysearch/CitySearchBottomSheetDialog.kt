/*
 * Runs a city picker in a bottom sheet, with a search field and a list backed by a presenter that
 * reports back through the view methods here. newInstance stores the listener, mode and departure
 * key as arguments, and onCreate reads them back. onViewCreated builds the presenter and starts
 * the first search. Empty text asks for the departure key's list, and typed text runs a name
 * search that also sends the cached position. The nearby row first requests coarse location if it
 * is missing. Results are posted to the UI thread and replace the adapter rows, and a tap on a
 * city hands it, with the mode, to the listener and closes the sheet.
 */
package ru.velbefen.buses.ui.main.citysearch

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import ru.velbefen.buses.R
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.databinding.DialogCitySearchBinding
import ru.velbefen.buses.model.CityLocation
import ru.velbefen.buses.model.CitySearchTableItem
import ru.velbefen.buses.model.CitySearchTableItemType
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment
import unnamed.CitySearchAdapter
import unnamed.CitySearchView

/**
 * Bottom sheet to pick a departure or arrival city: with no text it lists the cities offered from
 * the departure city, typed text searches by name, and the first row looks for cities near the
 * user. The chosen city goes to the listener with the mode the sheet was opened in.
 */
class CitySearchBottomSheetDialog : SafetyBottomSheetDialogFragment(), CitySearchView, CitySearchAdapter.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the row update reads it with safe calls,
     * so rows arriving after the view is gone are dropped.
     */
    private var binding: DialogCitySearchBinding? = null
    private lateinit var presenter: CitySearchPresenter
    private lateinit var listener: CitySearchOnClickListener
    private lateinit var mode: CitySearchMode

    /**
     * The departure city's key in arrival mode, so the server offers only reachable cities.
     */
    private var departureCityKey: String? = null
    /**
     * Read when the view is created and replaced by each successful nearby search; name searches
     * send its coordinates, or nulls when no position is known.
     */
    private var location: CityLocation? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; denial leads to the same error as a missing fix.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) searchNearby() else showNearbyError()
        }

    override val fragmentTag: String = this::class.java.name

    override val screenName: String = "CitySearchBottomSheetDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectCitySearchBottomSheetDialog(this)
        val args = requireArguments()
        @Suppress("DEPRECATION")
        listener = args.getParcelable(EXTRA_LISTENER)!!
        @Suppress("DEPRECATION")
        mode = args.getSerializable(EXTRA_MODE) as CitySearchMode
        departureCityKey = args.getString(EXTRA_DEPARTURE_CITY_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCitySearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before search("") below and before any text change, since the lateinit
        // property throws if read earlier.
        presenter = CitySearchPresenter(this, this, currentLifecycleHandler)
        location = lastKnownLocation()?.let { CityLocation(it) }
        binding!!.editTextSearch.setHint(
            if (mode == CitySearchMode.DEPARTURE) R.string.hint_departure_city else R.string.hint_arrival_city
        )
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts with only the nearby row, so it can be tapped before the first result arrives.
        binding!!.recyclerView.adapter = CitySearchAdapter(this, arrayListOf(CitySearchTableItem(CitySearchTableItemType.LOCATION)))
        // Trimming makes whitespace-only input count as empty, which reloads the departure-key
        // list instead of searching by name.
        binding!!.editTextSearch.doAfterTextChanged { text -> search(text?.toString()?.trim().orEmpty()) }
        search("")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun search(name: String) {
        if (name.isEmpty()) {
            presenter.searchCitiesByText(departureCityKey)
        } else {
            presenter.searchCitiesByName(name, location?.latitude, location?.longitude)
        }
    }

    private fun searchNearby() {
        // Reads the position again instead of using the cached one, because permission may have
        // just been granted after the first read returned null.
        val found = lastKnownLocation()?.let { CityLocation(it) }
        if (found == null) {
            showNearbyError()
            return
        }
        location = found
        presenter.searchCitiesNearby(departureCityKey, found.latitude, found.longitude)
    }

    /**
     * The newest position any provider has, or null without the location permission.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val context = context ?: return null
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // Enabled providers without a fix are dropped and the newest fix wins, e.g. fixes at times
        // 1000 and 2000 give the 2000 one; no fixes give null.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun showCityRows(cities: List<City>) {
        // The nearby row always leads the list.
        val rows = listOf(CitySearchTableItem(CitySearchTableItemType.LOCATION)) + cities.map { CitySearchTableItem(it) }
        // Posted to the UI thread whatever thread calls back; when the fragment has no activity,
        // nothing is shown.
        activity?.runOnUiThread {
            (binding?.recyclerView?.adapter as? CitySearchAdapter)?.updateItems(rows)
        }
    }

    override fun showCities(cities: List<City>) = showCityRows(cities)

    override fun showNearbyCities(cities: List<City>) = showCityRows(cities)

    override fun showSearchError() {
        activity?.runOnUiThread { showSnackbarTextOnly(R.string.generic_error, Snackbar.LENGTH_LONG) }
    }

    override fun showNearbyError() {
        activity?.runOnUiThread { showSnackbarTextOnly(R.string.generic_error, Snackbar.LENGTH_LONG) }
    }

    override fun onCitySelected(city: City) {
        // The listener gets the mode the sheet was opened with; dismissAllowingStateLoss does not
        // throw if state has already been saved.
        listener.onCitySelected(city, mode)
        dismissAllowingStateLoss()
    }

    override fun onActionClicked() {
        // Without permission the request is launched and its callback continues with searchNearby
        // or the error; otherwise the search runs at once.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            locationPermission.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            searchNearby()
        }
    }

    companion object {
        private const val EXTRA_LISTENER = "EXTRA_LISTENER"
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_DEPARTURE_CITY_KEY = "EXTRA_DEPARTURE_CITY_KEY"

        /**
         * The only code that sets the arguments onCreate reads; the listener is stored as a
         * Parcelable and the mode as a Serializable.
         */
        fun newInstance(listener: CitySearchOnClickListener, mode: CitySearchMode, departureCityKey: String?): CitySearchBottomSheetDialog {
            val dialog = CitySearchBottomSheetDialog()
            dialog.arguments = Bundle().apply {
                putParcelable(EXTRA_LISTENER, listener)
                putSerializable(EXTRA_MODE, mode)
                putString(EXTRA_DEPARTURE_CITY_KEY, departureCityKey)
            }
            return dialog
        }
    }
}

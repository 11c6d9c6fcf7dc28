/*
 * Shows one document's location on a Google map as a single clustered marker, with its value as
 * address text and its title in the toolbar. The DocumentItem travels as Gson JSON under
 * EXTRA_DOCUMENT_ITEM. newInstance writes it to the arguments, onCreate reads it from there,
 * onViewCreated re-reads it from the saved state, and onSaveInstanceState writes it back.
 * onViewCreated hides the map, shows progress and requests the map asynchronously. onMapReady then
 * styles the map, places the marker, centres the camera and reveals the map. onDestroyView clears
 * the map objects and drops references to them.
 */
package ru.velbefen.buses.ui.main.addresslocation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentAddressLocationBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.googlemaps.route.PointClusterItem
import ru.velbefen.buses.support.AppThemeManager
import ru.velbefen.buses.swagger.model.DocumentItem
import ru.velbefen.buses.ui.base.BaseFragment

class AddressLocationFragment: BaseFragment(R.layout.fragment_address_location), OnMapReadyCallback {
    @Inject
    lateinit var appThemeManager: AppThemeManager
    private lateinit var supportMapFragment: SupportMapFragment
    private var clusterRenderer: DefaultClusterRenderer<PointClusterItem>? = null
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<PointClusterItem>? = null
    private lateinit var documentItem: DocumentItem
    private val binding: FragmentAddressLocationBinding by viewBinding(FragmentAddressLocationBinding::bind, lifecycleHandler)

    // ------ Public methods
    override val fragmentTag: String
        get() = AddressLocationFragment::class.java.name
    override val screenName: String
        get() = "AddressLocationFragment"

    override fun onMapReady(googleMap: GoogleMap) {
        val appCompatActivity = activity as? AppCompatActivity
        // The raw map style is applied only when the host is an AppCompatActivity and the theme is
        // dark. Otherwise the default map style stays.
        if (appCompatActivity != null && appThemeManager.isDarkTheme(appCompatActivity)) {
            try {
                val success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle
                        (requireContext(), R.raw.style_json))
                // setMapStyle returns false when the style cannot be parsed. That case is only
                // logged as a non-fatal event, and the map still loads with its default look.
                if (!success) {
                    FirebaseCrashlytics.getInstance()
                            .recordException(Exception("Non fatal error. $screenName. Style parsing" +
                            " failed."))
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error." +
                        " $screenName. Error: $e"))
            }
        }
        // The map is kept in a field so that the zoom buttons can move its camera later.
        this.googleMap = googleMap
        // The built-in zoom controls are turned off because the layout supplies its own zoom
        // buttons.
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.setMapToolbarEnabled(false)
        clusterManager = ClusterManager(activity, googleMap)
        clusterRenderer = DefaultClusterRenderer(requireActivity(), googleMap, clusterManager!!)
        clusterManager!!.renderer = clusterRenderer
        // Location index 0 is used as the latitude and index 1 as the longitude, both here and for
        // the camera below. A null location makes the !! throw.
        clusterManager!!.addItem(PointClusterItem(documentItem.location!![0]
                .toDouble(), documentItem.location!![1].toDouble()))
        clusterManager!!.cluster()
        try {
            // Zoom level 10 centres the view on the marker. Any exception from moveCamera is
            // swallowed, so the map is still revealed below.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(
                    documentItem.location!![0].toDouble(), documentItem.location!![1]
                    .toDouble()), 10f))
        } catch (ignored: Exception) {
        }
        binding.addressText.text = documentItem.value
        hideProgress()
        binding.mapContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // The binding is only usable while the fragment has a view, so progress updates that
        // arrive after the view is destroyed are skipped.
        if (view != null) {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    // ------ Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectAddressLocationFragment(this)
        readDocumentItem(arguments)
    }

    override fun onDestroyView() {
        // Items are cleared and reclustered before the manager and renderer are dropped, so that
        // no markers stay on the map.
        clusterManager?.clearItems()
        clusterManager?.cluster()
        clusterManager = null
        clusterRenderer = null
        googleMap?.clear()
        googleMap?.stopAnimation()
        googleMap = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // documentItem is set only when a bundle held the key. Checking isInitialized avoids
        // reading an unset lateinit property when saving.
        if (::documentItem.isInitialized) {
            val gson = GsonBuilder().create()
            outState.putString(EXTRA_DOCUMENT_ITEM, gson.toJson(documentItem))
        }
        super.onSaveInstanceState(outState)
    }

    // ------ Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the saved state replaces the value read from the arguments. If neither
        // bundle held the item, reading the title on the next line fails.
        readDocumentItem(savedInstanceState)
        // Toolbar
        val toolbarLayout = binding.toolbarLayout
        setupToolbarTitle(toolbarLayout.toolbar, toolbarLayout.toolbarTitle, documentItem.title ?: "")
        setupToolbarNavigation(toolbarLayout.toolbar)
        showProgress()
        // Zoom in / zoom out
        binding.zoomInButton.setOnClickListener { view: View? -> zoomIn(view) }
        binding.zoomOutButton.setOnClickListener { view: View? -> zoomOut(view) }
        // Map
        binding.mapContainer.visibility =
                View.GONE
        // The layout must host a SupportMapFragment with this id, or the cast throws.
        supportMapFragment = childFragmentManager
                .findFragmentById(R.id.google_map_fragment) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
    }

    override fun showProgress() {
        if (view != null) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    // ------ Utils
    private fun readDocumentItem(savedInstanceState: Bundle?) {
        // This does nothing for a null bundle or a missing key, so any previously read item stays
        // in place.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_DOCUMENT_ITEM)) {
            val gson = GsonBuilder().create()
            documentItem = gson.fromJson(savedInstanceState.getString(EXTRA_DOCUMENT_ITEM),
                    DocumentItem::class.java)
        }
    }

    // ------ Listeners
    private fun zoomIn(view: View?) {
        try {
            googleMap?.moveCamera(CameraUpdateFactory.zoomIn())
        } catch (ignored: Exception) {
        }
    }

    private fun zoomOut(view: View?) {
        try {
            googleMap?.moveCamera(CameraUpdateFactory.zoomOut())
        } catch (ignored: Exception) {
        }
    }

	companion object {
		private const val EXTRA_DOCUMENT_ITEM = "EXTRA_DOCUMENT_ITEM"

		/**
		 * The item is stored under the same key that readDocumentItem reads in onCreate.
		 */
		fun newInstance(documentItem: DocumentItem): AddressLocationFragment {
			val addressLocationFragment = AddressLocationFragment()
			val bundle = Bundle()
			bundle.putString(EXTRA_DOCUMENT_ITEM, GsonBuilder().create().toJson(documentItem))
			addressLocationFragment.arguments = bundle
			return addressLocationFragment
		}
	}
}

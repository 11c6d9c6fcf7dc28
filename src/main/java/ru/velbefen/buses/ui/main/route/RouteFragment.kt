/*
 * Shows a trip's stations on a map with a route line, fetching the route through RoutePresenter
 * unless a saved response is restored. The station list, distance text, selected index and route
 * response travel as Gson JSON in the bundle built by newInstance and in the saved-state bundle,
 * and restoreState reads both. The route and the map can become ready in either order, so
 * onRouteLoaded and onMapReady each store their half, and drawRoute runs once both are present.
 * drawRoute adds the line, one cluster item per located station and a bounding box. When the
 * renderer reports that every marker is drawn, onMarkersRendered either selects the chosen station
 * or fits the camera to the box.
 */
package ru.velbefen.buses.ui.main.route

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.gson.GsonBuilder
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.PolyUtil
import com.google.maps.android.clustering.ClusterManager
import java.util.ArrayList
import java.util.Properties

import javax.inject.Inject

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.findFirstFlaggedStationIndex
import ru.velbefen.buses.extension.findFirstMarkedStationIndex
import ru.velbefen.buses.extension.encodePolyline
import ru.velbefen.buses.extension.formatFirstStationCoordinates
import ru.velbefen.buses.extension.lastStationCoordinates
import ru.velbefen.buses.extension.setViewVisible
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.googlemaps.route.PointClusterItem
import ru.velbefen.buses.googlemaps.route.model.Route
import ru.velbefen.buses.googlemaps.route.model.RouteResponse
import ru.velbefen.buses.model.StationModel
import ru.velbefen.buses.support.AppThemeManager
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.routebottomsheetdialog.RouteBottomSheetDialogFragmentOnClickImpl

import unnamed.FragmentRouteBinding
import unnamed.RouteBottomSheetDialogFragment
import unnamed.RouteView
import unnamed.WordsFormatUtils
import unnamed.loadProperties

/**
 * Serves as the presenter's RouteView, the map's ready callback, the cluster manager's click
 * listener and the renderer's completion listener, so all of these events come back to this one
 * instance.
 */
class RouteFragment : BaseFragment(R.layout.fragment_route),
    RouteView,
    ClusterManager.OnClusterClickListener<PointClusterItem>,
    ClusterManager.OnClusterItemClickListener<PointClusterItem>,
    OnMapReadyCallback,
    RouteMarkerClusterRenderer.RenderedListener {

    /**
     * Filled by injectRouteFragment in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var wordsFormatUtils: WordsFormatUtils

    /**
     * Read in onMapReady to decide whether the night map style is loaded.
     */
    @Inject
    lateinit var appThemeManager: AppThemeManager

    /**
     * Tied to the view lifecycle, which is why showProgress and hideProgress check that a view
     * exists before touching it.
     */
    private val binding by viewBinding(FragmentRouteBinding::bind, lifecycleHandler)

    private val presenter = RoutePresenter(this, this, lifecycleHandler)

    /**
     * Created in onMapReady and set to null in onDestroyView. The icon helpers reach it through
     * ?., so icon changes do nothing while there is no map.
     */
    private var clusterRenderer: RouteMarkerClusterRenderer? = null
    /**
     * Set in drawRoute to the station whose list index equals selectedPointIndex, then replaced on
     * each marker click. The previous item is given its normal icon back before the new one is
     * stored.
     */
    private var selectedItem: PointClusterItem? = null
    private var googleMap: GoogleMap? = null
    private var routeResponse: RouteResponse? = null
    private var clusterManager: ClusterManager<PointClusterItem>? = null

    /**
     * Holds the list positions of the first flagged station and the first marked station, computed
     * once in onCreate. Stations with isNone that lie between them, both ends included, get the
     * stop icon. Each stays 0 when no such station is found.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Comes from EXTRA_POINT and is compared with each station's list index in drawRoute.
     */
    private var selectedPointIndex = 0
    /**
     * Set only after the cluster manager and renderer are wired, so onRouteLoaded cannot draw onto
     * a map without them.
     */
    private var mapReady = false
    /**
     * Stays null until drawRoute meets a station with both coordinates. If none has them, the !!
     * in onMarkersRendered throws, the catch swallows it and the camera is not moved.
     */
    private var northEast: LatLng? = null
    private var southWest: LatLng? = null
    /**
     * A station's position in this list becomes its cluster item id, which links it to startIndex,
     * endIndex and selectedPointIndex.
     */
    private var tripPoints = arrayListOf<StationModel>()
    private var startName = ""
    private var endName = ""
    private var distanceString = ""

    /**
     * Evaluated on every access: it loads assets.properties and reads one key. Any exception,
     * including a null result from loadProperties hitting the !!, is reported to Crashlytics and
     * yields an empty string.
     */
    private val apiKey: String
        get() {
            return try {
                val props: Properties = requireActivity().loadProperties("assets.properties")!!
                props.getProperty("props_mps_drs")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. Get api key error: $e"))
                ""
            }
        }

    override val fragmentTag: String
        get() = RouteFragment::class.java.name

    override val screenName: String
        get() = "RouteFragment"

    /**
     * A null bundle returns at once and keeps the current state, so when onViewCreated gets no
     * saved state, the values read from the arguments in onCreate survive. A non-null bundle
     * clears tripPoints and then overwrites only the keys it contains.
     */
    private fun restoreState(args: Bundle?) {
        args?: return
        tripPoints.clear()

        val gson = GsonBuilder().create()

        if (args.containsKey("EXTRA_TRIP_POINTS")) {
            tripPoints.addAll(
                (args.getStringArrayList("EXTRA_TRIP_POINTS") ?: arrayListOf())
                    .map { item -> gson.fromJson(item, StationModel::class.java) }
                    .toTypedArray()
            )
        }

        if (args.containsKey("EXTRA_DISTANCE_STRING")) {
            distanceString = args.getString("EXTRA_DISTANCE_STRING")!!
        }

        if (args.containsKey("EXTRA_POINT")) {
            selectedPointIndex = args.getInt("EXTRA_POINT")
        }

        // Only the saved-state bundle carries this key, since newInstance never writes it. When it
        // is present, onViewCreated skips the network request.
        if (args.containsKey("EXTRA_ROUTE_RESPONSE")) {
            routeResponse = gson.fromJson(args.getString("EXTRA_ROUTE_RESPONSE"), RouteResponse::class.java)
        }
    }

    /**
     * If no flagged station exists, startIndex and startName keep their previous values. A null
     * city becomes an empty name.
     */
    private fun updateStartStation() {
        tripPoints.findFirstFlaggedStationIndex()?.let {
            startIndex = it
            startName = tripPoints[it].routePointCity ?: ""
        }
    }

    private fun updateEndStation() {
        tripPoints.findFirstMarkedStationIndex()?.let {
            endIndex = it
            endName = tripPoints[it].routePointCity ?: ""
        }
    }

    /**
     * The view check lets these calls arrive when no view exists without reading the binding.
     */
    override fun showProgress() {
        if (view != null) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        if (view != null) {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * A retry shows the same error dialog as a failed draw.
     */
    override fun onRetry() {
        showError()
    }

    /**
     * Restores a marker's normal icon using the same choices as the renderer's
     * configureMarkerOptions. For example, with startIndex 2 and endIndex 5, an isNone item with
     * id 4 gets the stop icon and one with id 6 gets the transit icon.
     */
    private fun updateMarkerIcon(item: PointClusterItem?) {
        if (item != null) {
            clusterRenderer?.getMarker(item)?.setIcon(
                BitmapDescriptorFactory.fromResource(
                    if (item.point.isFrom) {
                        R.drawable.marker_from_100
                    } else if (item.point.isTo) {
                        R.drawable.marker_to_100
                    } else if (item.point.isNone) {
                        if (startIndex <= item.id && item.id <= endIndex) R.drawable.marker_stop_100 else R.drawable.marker_transit_100
                    } else {
                        R.drawable.marker_transit_100
                    }
                )
            )
        }
    }

    /**
     * Puts the _2 drawable variant on the currently selected marker. Unlike updateMarkerIcon, it
     * has no separate stop case.
     */
    private fun resetMarkerIcon(item: PointClusterItem?) {
        if (item != null) {
            clusterRenderer?.getMarker(item)?.setIcon(
                BitmapDescriptorFactory.fromResource(
                    if (item.point.isFrom) {
                        R.drawable.marker_from_100_2
                    } else if (item.point.isTo) {
                        R.drawable.marker_to_100_2
                    } else {
                        R.drawable.marker_transit_100_2
                    }
                )
            )
        }
    }

    /**
     * The negative button leaves the screen only when isRefreshable() holds, and it clears the
     * refreshing flag first.
     */
    private fun showError() {
        hideProgress()
        setRefreshing(true)
        showMessageWithListener("", stringUtils.getStringResource(R.string.state_error), "", "",
            object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    if (isRefreshable()) {
                        setRefreshing(false)
                        popBackStack()
                    }
                }
            })
    }

    /**
     * Uses only the first route and decodes its overview polyline with PolyUtil. Stations missing
     * either coordinate get no marker and do not widen the box. A null or empty list shows the
     * error dialog, but the progress bar is hidden and the OK button shown in both cases.
     */
    private fun drawRoute(routes: List<Route>?) {
        if (routes != null && routes.isNotEmpty()) {
            val lineOptions = PolylineOptions()
            lineOptions.color(Color.parseColor("#0a9f45"))
            lineOptions.width(4f)
            val route = routes[0]
            val overviewPolyline = route.overviewPolyline
            if (overviewPolyline != null) {
                val points = overviewPolyline.points
                if (points != null) {
                    val poly = PolyUtil.decode(points)
                    lineOptions.addAll(poly)
                }
            }
            val _googleMap = googleMap
            _googleMap?.addPolyline(lineOptions)
            for (i in tripPoints.indices) {
                val stationModel = tripPoints[i]
                val latitude = stationModel.latitude
                val longitude = stationModel.longitude
                if (latitude != null && longitude != null) {
                    val markerItem = PointClusterItem(latitude, longitude)
                    markerItem.id = i
                    markerItem.point = stationModel
                    // cluster() runs after each addition, so rendering starts while the loop is
                    // still adding items.
                    clusterManager?.also {
                        it.addItem(markerItem)
                        it.cluster()
                    }

                    // The box is seeded from the first station with coordinates and then widened
                    // one axis at a time. For example, (55, 37) then (56, 36) give northEast
                    // (56, 37) and southWest (55, 36).
                    if (northEast == null || southWest == null) {
                        northEast = LatLng(latitude, longitude)
                        southWest = LatLng(latitude, longitude)
                    } else {
                        if (latitude > northEast!!.latitude) {
                            northEast = LatLng(latitude, northEast!!.longitude)
                        }
                        if (longitude > northEast!!.longitude) {
                            northEast = LatLng(northEast!!.latitude, longitude)
                        }
                        if (latitude < southWest!!.latitude) {
                            southWest = LatLng(latitude, southWest!!.longitude)
                        }
                        if (longitude < southWest!!.longitude) {
                            southWest = LatLng(southWest!!.latitude, longitude)
                        }
                    }

                    // Only remembered here. onMarkersRendered applies it later, because getMarker
                    // can only find a marker that has already been rendered.
                    if (selectedPointIndex == i) {
                        selectedItem = markerItem
                    }
                }
            }
        } else {
            showError()
        }
        hideProgress()
        binding.btnOk.visibility = View.VISIBLE
    }

    /**
     * A failure to apply the night style is only reported, and setup carries on. The map is
     * stored, its built-in controls are turned off, and the cluster manager and renderer are
     * created and wired. Only then is mapReady set and any waiting response drawn.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        (activity as? AppCompatActivity)?.also {
            if (appThemeManager.isDarkTheme(it)) {
                try {
                    val success = googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(), R.raw.map_style_night
                        )
                    )
                    if (!success) {
                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName. Style parsing failed."))
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. $screenName. Error: $e"))
                }
            }
        }

        this.googleMap = googleMap

        // The built-in zoom controls are turned off because btnZoomIn and btnZoomOut, set up in
        // onViewCreated, provide zoom.
        googleMap.uiSettings.setMapToolbarEnabled(false)
        googleMap.uiSettings.setZoomControlsEnabled(false)

        clusterManager = ClusterManager(activity, googleMap)

        // The renderer copies startIndex, endIndex and the station count at this moment. Its
        // totalCount is the full station count, including stations that have no marker.
        clusterRenderer = RouteMarkerClusterRenderer(
            lifecycleHandler,
            requireActivity(),
            googleMap,
            clusterManager!!,
            startIndex,
            endIndex,
            this,
            tripPoints.count()
        )

        clusterManager!!.setRenderer(clusterRenderer)
        clusterManager!!.setOnClusterItemClickListener(this)
        clusterManager!!.setOnClusterClickListener(this)

        mapReady = true

        routeResponse?.also {
            drawRoute(it.routes)
        }
    }

    /**
     * Returning selectMarker's true marks the click as handled.
     */
    override fun onClusterItemClick(item: PointClusterItem): Boolean {
        return selectMarker(item as PointClusterItem)
    }

    /**
     * The order matters: the old selection gets its normal icon back before the new item is stored
     * and highlighted. Any bottom sheet already showing under the same tag is removed before the
     * new one is added, so only one is open. Transaction exceptions are swallowed, and the method
     * always returns true.
     */
    fun selectMarker(item: PointClusterItem): Boolean {
        updateMarkerIcon(selectedItem)
        selectedItem = item
        resetMarkerIcon(item)

        val bottomSheetFragment = RouteBottomSheetDialogFragment.Factory.newInstance(
            item,
            object : RouteBottomSheetDialogFragmentOnClickImpl() {
                // When the sheet reports a selected point, that item gets its normal icon back.
                override fun onPointSelected(item: PointClusterItem) {
                    updateMarkerIcon(item)
                }
            }
        )

        (childFragmentManager.takeIf { it != null })?.also { supportFragmentManager ->
            try {
                // Find existing.
                supportFragmentManager.findFragmentByTag(RouteBottomSheetDialogFragment::class.java.name)?.also {
                    supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                }

                // Show.
                supportFragmentManager.beginTransaction()
                    .add(
                        bottomSheetFragment,
                        RouteBottomSheetDialogFragment::class.java.name
                    )
                    .commitAllowingStateLoss()
            } catch (_: Exception) {
            }
        }

        return true
    }

    /**
     * If a station was selected, it is selected again (icon plus bottom sheet), the camera centres
     * on it at zoom 10 and the method returns. Otherwise the camera fits the station box with 100
     * pixels of padding. Camera exceptions are swallowed.
     */
    override fun onMarkersRendered() {
        selectedItem?.also {
            selectMarker(it)
            try {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.point.latitude!!, it.point.longitude!!),
                        10f
                    )
                )
            } catch (_: Exception) {
            }
            return
        }

        try {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds(southWest!!, northEast!!),
                    100
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The route and the map can become ready in either order. This path draws when the map came
     * first; onMapReady draws when the response came first.
     */
    override fun onRouteLoaded(routeResponse: RouteResponse) {
        this.routeResponse = routeResponse
        if (googleMap != null && mapReady) {
            drawRoute(routeResponse.routes)
        }
    }

    /**
     * Injection has to come first, because later steps use the injected fields. The station
     * indices and names are derived from the arguments here, once.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        VelbefenApplication.appComponent.injectRouteFragment(this)

        restoreState(arguments)
        updateStartStation()
        updateEndStation()
    }

    /**
     * Handles cluster clicks without doing anything. The renderer never draws clusters anyway.
     */
    override fun onClusterClick(cluster: Cluster<PointClusterItem>): Boolean {
        return true
    }

    /**
     * The saved bundle is applied on top of the argument state, and a route is requested only if
     * no response was restored. getMapAsync runs last, so onMapReady arrives after the view is set
     * up.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        restoreState(bundle)

        // The non-breaking space keeps the start name and the dash on the same line.
        setupToolbarTitle(binding.toolbar.toolbar, binding.toolbar.toolbarTitle, "$startName\u00A0— $endName")
        setupToolbarNavigation(binding.toolbar.toolbar)

        // The menu provider is active only while the fragment is resumed and is removed together
        // with the view lifecycle.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        showProgress()

        // Выполняем запрос маршрута.
        if (routeResponse == null) {
            // Origin, destination and waypoints are built from tripPoints by the extension
            // helpers, and a null origin or destination becomes an empty string.
            presenter.requestRoute(
                origin = formatFirstStationCoordinates(tripPoints) ?: "",
                destination = lastStationCoordinates(tripPoints) ?: "",
                key = apiKey,
                wayPoints = encodePolyline(tripPoints)
            )
        }

        binding.toolbar.txtTitle.also {
            it.text = distanceString
            it.setViewVisible(visible = distanceString.isNotEmpty())
        }

        binding.btnZoomIn.setOnClickListener {
            try {
                googleMap?.moveCamera(CameraUpdateFactory.zoomIn())
            } catch (_: Exception) {
            }
        }
        binding.btnZoomOut.setOnClickListener {
            try {
                googleMap?.moveCamera(CameraUpdateFactory.zoomOut())
            } catch (_: Exception) {
            }
        }

        // Stays hidden until drawRoute finishes.
        binding.btnOk.visibility = View.GONE

        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()
        super.onCreateMenu(menu, menuInflater)
    }

    /**
     * Clearing the items and clustering again removes the markers before the references are
     * dropped. Setting mapReady back to false means a response arriving later is only stored.
     */
    override fun onDestroyView() {
        clusterManager?.clearItems()
        clusterManager?.cluster()
        clusterManager = null
        clusterRenderer = null
        googleMap?.clear()
        googleMap?.stopAnimation()
        googleMap = null

        mapReady = false
        super.onDestroyView()
    }

    /**
     * Stations are saved as JSON strings along with the selection index and distance text. The
     * route response is saved when one exists, so a recreated view does not request it again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val gson = GsonBuilder().create()
        outState.putStringArrayList("EXTRA_TRIP_POINTS", ArrayList(tripPoints.map {
            gson.toJson(it)
        }))
        outState.putInt("EXTRA_POINT", selectedPointIndex)
        outState.putString("EXTRA_DISTANCE_STRING", distanceString)
        if (routeResponse != null) {
            outState.putString("EXTRA_ROUTE_RESPONSE", GsonBuilder().create().toJson(routeResponse))
        }
        super.onSaveInstanceState(outState)
    }

    companion object {

        /**
         * The route response is left out of the arguments, so the first view creation always
         * requests it. selectionId is matched against station list positions.
         */
        fun newInstance(
            tripPoints: List<StationModel>,
            durationDistanceString: String,
            selectionId: Int
        ): RouteFragment {
            val fragment = RouteFragment()
            val args = Bundle()
            val gson = GsonBuilder().create()
            args.putStringArrayList(
                "EXTRA_TRIP_POINTS",
                ArrayList<String>(tripPoints.map { gson.toJson(it) })
            )
            args.putString("EXTRA_DISTANCE_STRING", durationDistanceString)
            args.putInt("EXTRA_POINT", selectionId)
            fragment.arguments = args
            return fragment
        }
    }
}

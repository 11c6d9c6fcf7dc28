package ru.velbefen.buses.ui.main.route

import android.content.Context
import android.graphics.Color

import com.google.android.gms.maps.model.MarkerOptions

import ru.velbefen.buses.R
import ru.velbefen.buses.googlemaps.route.PointClusterItem

import unnamed.ClusterMarker
import unnamed.Le
import unnamed.LifecycleHandler
import unnamed.MapController
import unnamed.MapMarkerItem
import unnamed.MarkerIcons
import unnamed.q8
import unnamed.s8

class RouteMarkerClusterRenderer(
    lifecycleHandler: LifecycleHandler,
    context: Context,
    map: MapController?,
    clusterManager: s8,
    private var startIndex: Int,
    private var endIndex: Int,
    private var listener: RenderedListener?,
    private var totalCount: Int,
) : Le(context, map, clusterManager) {

    private var renderedCount: Int = 0

    interface RenderedListener {
        fun onMarkersRendered()
    }

    /**
     * Drops the listener through lifecycleHandler, so a late render does not call back into the
     * fragment.
     */
    init {
        lifecycleHandler.addObserver {
            listener = null
        }
    }

    override fun Q(
        item: MapMarkerItem, markerOptions: MarkerOptions
    ) {
        configureMarkerOptions(item as PointClusterItem, markerOptions)
    }

    /**
     * Every bucket gets the same colour.
     */
    override fun K(bucket: Int): Int {
        return Color.parseColor("#70a53a")
    }

    override fun U(cluster: q8, marker: ClusterMarker) {
        super.U(cluster, marker)
    }

    override fun S(item: MapMarkerItem, marker: ClusterMarker) {
        afterItemRendered(item as PointClusterItem, marker)
    }

    override fun X(cluster: q8): Boolean {
        return false
    }

    /**
     * The icon choice must match RouteFragment.updateMarkerIcon: from, then to, then unflagged
     * points between startIndex and endIndex as stops, and transit for everything else.
     */
    protected fun configureMarkerOptions(item: PointClusterItem, markerOptions: MarkerOptions) {
        markerOptions.e(.5f, .5f)
        if (item.point.isFrom) {
            markerOptions.o0(MarkerIcons.fromResource(R.drawable.marker_from_100))
            return
        }
        if (item.point.isTo) {
            markerOptions.o0(MarkerIcons.fromResource(R.drawable.marker_to_100))
            return
        }
        if (item.point.isNone) {
            if (startIndex <= item.id && item.id <= endIndex) {
                markerOptions.o0(MarkerIcons.fromResource(R.drawable.marker_stop_100))
                return
            }
        }

        markerOptions.o0(MarkerIcons.fromResource(R.drawable.marker_transit_100))
    }

    protected fun afterItemRendered(item: PointClusterItem, marker: ClusterMarker) {
        super.S(item, marker)
        renderedCount++
        if (renderedCount == totalCount) {
            listener?.onMarkersRendered()
        }
    }
}

/*
 * Draws each route station as its own marker, never grouped, choosing the icon from the station's
 * flags and its position relative to startIndex and endIndex. It counts rendered items and tells
 * the listener once the count equals totalCount. A lifecycle observer drops the listener so later
 * renders do not call back.
 */
package ru.velbefen.buses.ui.main.route

import android.content.Context
import android.graphics.Color

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import ru.velbefen.buses.R
import ru.velbefen.buses.googlemaps.route.PointClusterItem

import unnamed.LifecycleHandler

class RouteMarkerClusterRenderer(
    lifecycleHandler: LifecycleHandler,
    context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<PointClusterItem>,
    private var startIndex: Int,
    private var endIndex: Int,
    private var listener: RenderedListener?,
    private var totalCount: Int,
) : DefaultClusterRenderer<PointClusterItem>(context, map, clusterManager) {

    /**
     * Only ever incremented, and the callback fires when it equals totalCount exactly, so renders
     * beyond that count do not fire it again.
     */
    private var renderedCount: Int = 0

    interface RenderedListener {
        fun onMarkersRendered()
    }

    init {
        // When the handler calls this observer, the listener is dropped and any later completion
        // is ignored.
        lifecycleHandler.addObserver {
            listener = null
        }
    }

    override fun onBeforeClusterItemRendered(
        item: PointClusterItem, markerOptions: MarkerOptions
    ) {
        configureMarkerOptions(item as PointClusterItem, markerOptions)
    }

    /**
     * Returns the same colour for every bucket.
     */
    override fun getColor(bucket: Int): Int {
        return Color.parseColor("#70a53a")
    }

    override fun onClusterRendered(cluster: Cluster<PointClusterItem>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
    }

    override fun onClusterItemRendered(item: PointClusterItem, marker: Marker) {
        afterItemRendered(item as PointClusterItem, marker)
    }

    /**
     * Returning false for every cluster means each item is rendered on its own, so
     * onClusterItemRendered runs once for each marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<PointClusterItem>): Boolean {
        return false
    }

    /**
     * The anchor centres the icon on the point. Stations that are neither from, to nor an isNone
     * station inside startIndex to endIndex fall through to the transit icon.
     */
    protected fun configureMarkerOptions(item: PointClusterItem, markerOptions: MarkerOptions) {
        markerOptions.anchor(.5f, .5f)
        if (item.point.isFrom) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_from_100))
            return
        }
        if (item.point.isTo) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_to_100))
            return
        }
        if (item.point.isNone) {
            if (startIndex <= item.id && item.id <= endIndex) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_stop_100))
                return
            }
        }

        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_transit_100))
    }

    /**
     * Calls the base behaviour first, then counts the item.
     */
    protected fun afterItemRendered(item: PointClusterItem, marker: Marker) {
        super.onClusterItemRendered(item, marker)
        renderedCount++
        if (renderedCount == totalCount) {
            listener?.onMarkersRendered()
        }
    }
}

/*
 * Shows a Google map whose items are grouped into clusters, with an optional pointer marker, and
 * passes map and item clicks to listeners. Construction starts the view and requests the map
 * asynchronously; settings given before the map arrives are kept in fields and applied again once
 * the callback runs. Marker clicks go through the cluster manager, which either zooms into a
 * cluster or hands the item to the item listener. A selection by position whose marker is not
 * drawn yet is held in positionSelected until the renderer draws a matching marker.
 * setListenerReady must be called before the map becomes ready, and item methods need the map to
 * be ready first.
 */
package ru.zenbeno.gms.maps

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import ru.zenbeno.gms.location.Position
import ru.zenbeno.gms.location.Region

class ViewMapImpl : MapView, IViewMapImpl {
    /**
     * Each constructor calls init, so the map is set up whichever way the view is created.
     */
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) { init() }
    constructor(context: Context, attributeSet: AttributeSet?, int: Int) : super(context, attributeSet, int) { init() }

    /**
     * Assigned only in the map-ready callback; itemSelect and itemsAdd throw if called before
     * that.
     */
    private lateinit var clusterManager: ClusterManager<MapItem>
    private lateinit var itemRenderer: ItemRenderer
    /**
     * Both click listeners are checked with isInitialized before use, so setting them is optional.
     */
    private lateinit var listenerClickItem: IMapValueListener<IMapItem>
    private lateinit var listenerClickMap: IMapValueListener<Position>
    /**
     * Unlike the click listeners, this one is called without a check and must be set before the
     * map callback runs.
     */
    private lateinit var listenerReady: IMapEventListener

    /**
     * Each flag keeps the last requested setting so init can apply it once the map exists.
     */
    private var clusterColor: Int? = null
    private var enabledCompass: Boolean = false
    private var enabledMyLocation: Boolean = false
    private var enabledMyLocationButton: Boolean = false
    private var enabledRotateGestures: Boolean = false
    private var enabledTiltGestures: Boolean = false
    private var enabledZoomControls: Boolean = false
    private var listenerCameraIdle: IMapEventListener? = null
    private var map: GoogleMap? = null
    private var markerNormal: Int? = null
    private var markerSelected: Int? = null
    /**
     * Position whose selection is still waiting for its marker to be rendered.
     */
    private var positionSelected: Position? = null
    private var pointerDraggable: Boolean = false
    private var pointerDrawable: Int? = null
    private var pointerMarker: Marker? = null
    /**
     * Kept so the pointer can be created once the map is ready, even if its position was set
     * earlier.
     */
    private var pointerPosition: LatLng? = null

    /**
     * Converts to Position so positions can be compared by equality with stored selections.
     */
    private val LatLng.position: Position get() = Position(latitude, longitude)

    private fun init() {
        // MapView needs its lifecycle calls forwarded; here they run at once with no saved state.
        onCreate(null)
        onResume()
        getMapAsync {
            map = it
            // If no map is delivered, map stays null, every map call becomes a no-op, but the
            // ready listener still fires.
            if (it != null) {
                // Apply settings that were requested before the map became ready
                enableMyLocation(enabledMyLocation)
                enableMyLocationButton(enabledMyLocationButton)
                enableZoomControls(enabledZoomControls)
                enableCompass(enabledCompass)
                enableRotateGestures(enabledRotateGestures)
                enableTiltGestures(enabledTiltGestures)
                // Creates the pointer marker now that map is set, if a drawable was given.
                pointerPosition?.also { setPointerPosition(it) }
                clusterManager = ClusterManager<MapItem>(context, it)
                itemRenderer = ItemRenderer(context, it, clusterManager)
                // The renderer must be in place before items are added so their icons and cluster
                // colours apply.
                clusterManager.renderer = itemRenderer
                // Returning true consumes the click; a cluster click zooms in by one level.
                clusterManager.setOnClusterClickListener {
                    map?.animateCamera(CameraUpdateFactory.zoomIn())
                    true
                }
                clusterManager.setOnClusterItemClickListener {
                    // When the clicked item sits at the pending position, as happens when
                    // onClusterItemRendered completes a deferred selection, the pending selection
                    // is cleared and the listener is not called.
                    if (positionSelected?.let { ps -> it.position.position == ps } == true)
                        positionSelected = null
                    else if (::listenerClickItem.isInitialized)
                        listenerClickItem.value(it.item)
                    true
                }
                // Re-clusters after each camera change so grouping matches the new zoom, then
                // notifies.
                it.setOnCameraIdleListener {
                    clusterManager.cluster()
                    listenerCameraIdle?.event()
                }
                // Routes marker clicks to the cluster manager, which calls the cluster or item
                // listener set above.
                it.setOnMarkerClickListener(clusterManager)
                it.setOnMapClickListener { latLng ->
                    if (::listenerClickMap.isInitialized) listenerClickMap.value(latLng.position)
                }
                // The drag listener is installed only if a pointer drawable was set before the map
                // became ready.
                pointerDrawable?.also { _ ->
                    it.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                        override fun onMarkerDrag(marker: Marker) {}
                        override fun onMarkerDragEnd(marker: Marker) { pointerMarker?.setPosition(marker.position) }
                        override fun onMarkerDragStart(marker: Marker) {}
                    })
                }
            }
            listenerReady.event()
        }
    }

    /**
     * Moves an existing pointer marker, or creates one if a drawable is set; while map is null no
     * marker is made and init retries later.
     */
    private fun setPointerPosition(latLng: LatLng) {
        pointerPosition = latLng
        pointerMarker?.position = latLng
        if (pointerMarker == null && pointerDrawable != null) {
            pointerMarker = map?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(pointerDrawable!!))
                    .draggable(pointerDraggable)
            )
        }
    }

    /**
     * Animates to the target, whereas cameraMove jumps there at once.
     */
    override fun cameraAnimate(lat: Double, lng: Double, zoom: Float) {
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    override fun cameraMove(lat: Double, lng: Double, zoom: Float) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    override fun cameraZoomIn() {
        map?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun cameraZoomOut() {
        map?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * Each enable method stores the flag, applies it if the map exists and returns this for
     * chaining.
     */
    override fun enableCompass(enable: Boolean): IViewMapImpl {
        enabledCompass = enable
        map?.uiSettings?.isCompassEnabled = enabledCompass
        return this
    }

    override fun enableMyLocation(enable: Boolean): IViewMapImpl {
        enabledMyLocation = enable
        map?.isMyLocationEnabled = enable
        return this
    }

    override fun enableMyLocationButton(enable: Boolean): IViewMapImpl {
        enabledMyLocationButton = enable
        map?.uiSettings?.isMyLocationButtonEnabled = enabledMyLocationButton
        return this
    }

    override fun enableRotateGestures(enable: Boolean): IViewMapImpl {
        enabledRotateGestures = enable
        map?.uiSettings?.isRotateGesturesEnabled = enabledRotateGestures
        return this
    }

    override fun enableTiltGestures(enable: Boolean): IViewMapImpl {
        enabledTiltGestures = enable
        map?.uiSettings?.isTiltGesturesEnabled = enabledTiltGestures
        return this
    }

    override fun enableZoomControls(enable: Boolean): IViewMapImpl {
        enabledZoomControls = enable
        map?.uiSettings?.isZoomControlsEnabled = enabledZoomControls
        return this
    }

    /**
     * Read from the marker, so null until a marker has been created even if a position was set.
     */
    override fun getPointerPosition(): Position? = pointerMarker?.position?.position

    /**
     * Null before the map is ready; built from the south-west and north-east corners of the
     * visible bounds.
     */
    override fun getVisibleRegion(): Region? = map?.projection?.visibleRegion?.latLngBounds?.run {
        Region(southwest.position, northeast.position)
    }

    /**
     * Looks for a drawn marker at exactly this position and simulates a click on it, returning
     * true. Otherwise it stores the position for the renderer and returns false; a null position
     * clears any pending selection.
     */
    override fun itemSelect(position: Position?): Boolean {
        position?.also {
            clusterManager.markerCollection.markers
                .firstOrNull { m -> it == m.position?.position }
                ?.also { marker -> clusterManager.onMarkerClick(marker); return true }
        }
        // Marker not rendered yet: remember the selection until it appears
        positionSelected = position
        return false
    }

    /**
     * Switches the item's icon between the selected and normal drawables; returns true whether or
     * not a marker was found.
     */
    override fun itemSelect(item: IMapItem?, select: Boolean): Boolean {
        item?.also {
            itemRenderer.getMarker(MapItem(it))?.also { marker ->
                val id = if (select) markerSelected else markerNormal
                marker.setIcon(if (id != null) BitmapDescriptorFactory.fromResource(id) else null)
            }
        }
        return true
    }

    /**
     * Null or empty lists are ignored; each item is wrapped in MapItem and the map re-clusters at
     * once.
     */
    override fun <T : IMapItem> itemsAdd(items: List<T>?) {
        items?.takeIf { it.isNotEmpty() }?.also {
            clusterManager.addItems(it.map { i -> MapItem(i) })
            clusterManager.cluster()
        }
    }

    /**
     * Read by the renderer's getColor when it draws clusters.
     */
    override fun setClusterColor(color: Int): IViewMapImpl = this.apply { clusterColor = color }

    override fun setListenerCameraIdle(listener: IMapEventListener): IViewMapImpl = this.apply { listenerCameraIdle = listener }

    override fun <T : IMapItem> setListenerClickItem(listener: IMapValueListener<T>): IViewMapImpl = this.apply {
        listenerClickItem = listener as IMapValueListener<IMapItem>
    }

    override fun setListenerClickMap(listener: IMapValueListener<Position>): IViewMapImpl = this.apply {
        listenerClickMap = listener
    }

    override fun setListenerReady(listener: IMapEventListener): IViewMapImpl = this.apply {
        listenerReady = listener
    }

    /**
     * Used by the renderer for new item markers and by itemSelect(item, select).
     */
    override fun setMarkerDrawables(normal: Int, selected: Int): IViewMapImpl = this.apply {
        this.markerNormal = normal
        this.markerSelected = selected
    }

    override fun setPointerPosition(latitude: Double, longitude: Double) = setPointerPosition(LatLng(latitude, longitude))

    /**
     * The drawable and draggable flag are read when the pointer marker is created; the drag
     * listener also needs the drawable before the map is ready.
     */
    override fun setPointerStyle(drawable: Int, draggable: Boolean): IViewMapImpl = this.apply {
        pointerDrawable = drawable
        pointerDraggable = draggable
    }

    private inner class ItemRenderer(
        context: Context?,
        map: GoogleMap?,
        clusterManager: ClusterManager<MapItem>?
    ) : DefaultClusterRenderer<MapItem>(context, map, clusterManager) {

        /**
         * Every cluster gets the same colour regardless of size, blue unless one was set.
         */
        override fun getColor(clusterSize: Int): Int = clusterColor ?: Color.BLUE

        override fun onBeforeClusterItemRendered(item: MapItem, markerOptions: MarkerOptions) {
            // Without a normal drawable the marker keeps its default icon.
            markerNormal?.also { markerOptions.icon(BitmapDescriptorFactory.fromResource(it)) }
        }

        override fun onClusterItemRendered(clusterItem: MapItem, marker: Marker) {
            // Complete a selection that was requested before this marker was rendered
            if (positionSelected != null) {
                // A match simulates a click, which through the item click listener clears
                // positionSelected.
                if(positionSelected == marker.position.position)
                    clusterManager.onMarkerClick(marker)
            }
        }
    }
}

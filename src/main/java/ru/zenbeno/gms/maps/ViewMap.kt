/*
 * Android view that hosts a ViewMapImpl child and forwards every IViewMapImpl call to it. Each of
 * the three standard View constructors runs init, so the delegate exists before any method is
 * called, whether the view is inflated from XML or built in code. The chainable methods return the
 * delegate's own result. Any further chained calls therefore reach the inner map rather than this
 * wrapper.
 */
package ru.zenbeno.gms.maps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import ru.zenbeno.gms.location.Position
import ru.zenbeno.gms.location.Region

class ViewMap: FrameLayout, IViewMapImpl {

    /**
     * Assigned in init rather than at declaration, because each constructor must call super before
     * the delegate can be built with the view's context.
     */
    private lateinit var map: IViewMapImpl

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init(){
        map = ViewMapImpl(context)
        // The -1 values are MATCH_PARENT for width and height, so the inner map fills this frame.
        addView(map as? View, LayoutParams(-1,  -1))
    }

    override fun cameraAnimate(lat: Double, lng: Double, zoom: Float) {
        map.cameraAnimate(lat, lng, zoom)
    }

    override fun cameraMove(lat: Double, lng: Double, zoom: Float) {
        map.cameraMove(lat, lng, zoom)
    }

    override fun cameraZoomIn() {
        map.cameraZoomIn()
    }

    override fun cameraZoomOut() {
        map.cameraZoomOut()
    }

    override fun enableCompass(enable: Boolean): IViewMapImpl {
        return map.enableCompass(enable)
    }

    override fun enableMyLocation(enable: Boolean): IViewMapImpl {
        return map.enableMyLocation(enable)
    }

    override fun enableMyLocationButton(enable: Boolean): IViewMapImpl {
        return map.enableMyLocationButton(enable)
    }

    override fun enableRotateGestures(enable: Boolean): IViewMapImpl {
        return map.enableRotateGestures(enable)
    }

    override fun enableTiltGestures(enable: Boolean): IViewMapImpl {
        return map.enableTiltGestures(enable)
    }

    override fun enableZoomControls(enable: Boolean): IViewMapImpl {
        return map.enableZoomControls(enable)
    }

    override fun getPointerPosition(): Position? {
        return map.getPointerPosition()
    }

    override fun getVisibleRegion(): Region? {
        return map.getVisibleRegion()
    }

    override fun itemSelect(position: Position?): Boolean {
        return map.itemSelect(position)
    }

    override fun itemSelect(item: IMapItem?, select: Boolean): Boolean {
        return map.itemSelect(item, select)
    }

    /**
     * The list and its element type pass through unchanged, so handling of a null list is left to
     * the delegate.
     */
    override fun <T : IMapItem> itemsAdd(items: List<T>?) {
        map.itemsAdd(items)
    }

    override fun setClusterColor(color: Int): IViewMapImpl {
        return map.setClusterColor(color)
    }

    override fun setListenerCameraIdle(listener: IMapEventListener): IViewMapImpl {
        return map.setListenerCameraIdle(listener)
    }

    /**
     * T is inferred from the caller's listener and passed on as is.
     */
    override fun <T : IMapItem> setListenerClickItem(listener: IMapValueListener<T>): IViewMapImpl {
        return map.setListenerClickItem(listener)
    }

    override fun setListenerClickMap(listener: IMapValueListener<Position>): IViewMapImpl {
        return map.setListenerClickMap(listener)
    }

    override fun setListenerReady(listener: IMapEventListener): IViewMapImpl {
        return map.setListenerReady(listener)
    }

    override fun setMarkerDrawables(normal: Int, selected: Int): IViewMapImpl {
        return map.setMarkerDrawables(normal, selected)
    }

    /**
     * Returning the delegate's Unit result is the same as returning nothing.
     */
    override fun setPointerPosition(latitude: Double, longitude: Double) {
        return map.setPointerPosition(latitude, longitude)
    }

    override fun setPointerStyle(drawable: Int, draggable: Boolean): IViewMapImpl {
        return map.setPointerStyle(drawable, draggable)
    }
}

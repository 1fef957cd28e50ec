/*
 * Contract for an embeddable map widget, covering camera moves, UI toggles, a pointer marker, item
 * selection, clustering colour, marker drawables and event listeners. Most enable and set methods
 * return an IViewMapImpl so calls can be chained. Camera, pointer-position and itemsAdd methods
 * return nothing. Some getters and item parameters are nullable, so implementations must accept
 * absent values.
 */
package ru.zenbeno.gms.maps

import ru.zenbeno.gms.location.Position
import ru.zenbeno.gms.location.Region

interface IViewMapImpl {
    fun cameraAnimate(lat: Double, lng: Double, zoom: Float)
    fun cameraMove(lat: Double, lng: Double, zoom: Float)
    fun cameraZoomIn()
    fun cameraZoomOut()
    fun enableCompass(enable: Boolean): IViewMapImpl
    fun enableMyLocation(enable: Boolean): IViewMapImpl
    fun enableMyLocationButton(enable: Boolean): IViewMapImpl
    fun enableRotateGestures(enable: Boolean): IViewMapImpl
    fun enableTiltGestures(enable: Boolean): IViewMapImpl
    fun enableZoomControls(enable: Boolean): IViewMapImpl
    fun getPointerPosition(): Position?
    fun getVisibleRegion(): Region?
    fun itemSelect(position: Position?): Boolean
    fun itemSelect(item: IMapItem?, select: Boolean): Boolean
    fun <T: IMapItem> itemsAdd(items: List<T>?)
    fun setClusterColor(color: Int): IViewMapImpl
    fun setListenerCameraIdle(listener: IMapEventListener): IViewMapImpl
    fun <T: IMapItem> setListenerClickItem(listener: IMapValueListener<T>): IViewMapImpl
    fun setListenerClickMap(listener: IMapValueListener<Position>): IViewMapImpl
    fun setListenerReady(listener: IMapEventListener): IViewMapImpl
    fun setMarkerDrawables(normal: Int, selected: Int): IViewMapImpl
    fun setPointerPosition(latitude: Double, longitude: Double)
    fun setPointerStyle(drawable: Int, draggable: Boolean): IViewMapImpl
}

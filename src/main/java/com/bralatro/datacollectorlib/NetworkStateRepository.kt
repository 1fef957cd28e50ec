/*
 * Keeps one process-wide repository that builds a source object for each kind of device data and
 * offers that data two ways: as LiveData fed by Rx subscriptions, or as one-off snapshot reads.
 * Each start method switches a source on and subscribes to its observable, posting every emitted
 * value into the matching MutableLiveData. All these subscriptions share one CompositeDisposable,
 * which is created again when it is null or disposed. Each stop method clears that shared
 * container, so stopping one feed also drops the subscriptions of every other feed.
 * getInstance(context) must run once before the no-argument getInstance returns anything but null.
 */
package com.bralatro.datacollectorlib

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bralatro.datacollectorlib.dataSources.CellDataSource
import com.bralatro.datacollectorlib.dataSources.DeviceDetailsSource
import com.bralatro.datacollectorlib.dataSources.DeviceStatusSource
import com.bralatro.datacollectorlib.dataSources.LocationSource
import com.bralatro.datacollectorlib.dataSources.NetworkDataSource
import com.bralatro.datacollectorlib.dataSources.NetworkLocationSource
import com.bralatro.datacollectorlib.dataSources.TelephonyStateSource
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.model.DeviceDetailsModel
import com.bralatro.datacollectorlib.model.DeviceStatusModel
import com.bralatro.datacollectorlib.model.LocationModel
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.datacollectorlib.model.TelephonyStateModel

import io.reactivex.disposables.CompositeDisposable

class NetworkStateRepository private constructor(context: Context?){
    /**
     * Shared by every start and stop method; it is null until the first start call and is replaced
     * after stopListeners disposes it.
     */
    private var compositeDisposable: CompositeDisposable? = null

    //LiveData
    private val cellDataLive = MutableLiveData<CellDataModel>()
    /**
     * Filled only from cellNeighboursObservable in startCellInfoRefresh.
     */
    private val neighbourDataLive = MutableLiveData<List<CellDataModel>>()
    private val locationLiveData = MutableLiveData<LocationModel>()
    private val networkLocationLiveData = MutableLiveData<LocationModel>()
    private val networkLiveData = MutableLiveData<NetworkDataModel>()

    private val batteryLiveData = MutableLiveData<DeviceStatusModel>()

    //Data sources
    private val batteryStatusSource: DeviceStatusSource
    private val cellInfoSource: CellDataSource
    /**
     * Public, and read directly by getLocationSnapshot, which takes its observable's current value
     * instead of asking for a new fix.
     */
    val locationSource: LocationSource
    val networkLocationSource : NetworkLocationSource
    private val networkDataSource: NetworkDataSource
    private val telephonyStateSource: TelephonyStateSource
    private val deviceDetailsSource: DeviceDetailsSource

    init {
        // A null context throws here; after the !! the compiler treats context as non-null, so the
        // later constructors take it without another check.
        batteryStatusSource = DeviceStatusSource(context!!)
        cellInfoSource = CellDataSource(context)
        locationSource = LocationSource(context)
        networkLocationSource = NetworkLocationSource(context)
        networkDataSource = NetworkDataSource(context)
        telephonyStateSource = TelephonyStateSource(context)
        deviceDetailsSource = DeviceDetailsSource(context)
    }

    // get live data models

    fun getBatetryDataLiveDataModel(): LiveData<DeviceStatusModel> {
        return batteryLiveData
    }

    fun getCellDataLiveDataModel(): LiveData<CellDataModel> {
        return cellDataLive
    }

    fun getCellNeighbourLiveDataModel(): LiveData<List<CellDataModel>> {
        return neighbourDataLive
    }

    fun getLocationLiveDataModel(): LiveData<LocationModel> {
        return locationLiveData
    }

    fun getNetworkDataLiveDataModel(): LiveData<NetworkDataModel> {
        return networkLiveData
    }

    fun getNetworkLocationLiveDataModel(): LiveData<LocationModel> {
        return networkLocationLiveData
    }

    //get snapshots of the data from each source. Each value is only requested once

    fun getBatterySnapshot(): DeviceStatusModel? {
        return batteryStatusSource.getDeviceStatusSnapshot()
    }

    /**
     * The count, 10 by default, is passed straight to the cell source.
     */
    fun getNeighbouringCellsSnapshot(noOfNeighbouringCells : Int = 10): List<CellDataModel>? {
        return cellInfoSource.getNeighbouringCellsSnapshot(noOfNeighbouringCells)
    }

    /**
     * May be null if the observable holds no value yet; no refresh is started.
     */
    fun getLocationSnapshot(): LocationModel? {
        return locationSource.locationObservable.value
    }

    fun getNetworkLocationSnapshot(): LocationModel? {
        return networkLocationSource.networkLocationObservable.value
    }

    /*  Requests a "snapshot" in time of the network connected if any.
    *   Either call #startNetworkDataSourceCallbacks() beforehand or pass refreshState = true,
    *   which starts the callbacks for the duration of this call and stops them afterwards.
    *
    *   @numberOfWiFiHotspots : this is the number of nearby hotspots to include
    * */
    fun getNetworkSnapshot(numberOfWiFiHotspots : Int = 10, refreshState : Boolean = false): NetworkDataModel? {
        // With refreshState true, callbacks are started before the read and stopped after it,
        // which also stops callbacks a caller had started earlier with
        // startNetworkDataSourceCallbacks.
        if (refreshState) {
            startNetworkDataSourceCallbacks()
        }
        val state = networkDataSource.getNetworkInfoSnapshot(numberOfWiFiHotspots)
        if (refreshState) {
            stopNetworkDataSourceCallbacks()
        }
        return state
    }

    fun getServingCellSnapshot(): CellDataModel? {
        return cellInfoSource.servingCellSnapshot
    }

    fun getTelephonyStateSnapshot(): TelephonyStateModel? {
        return telephonyStateSource.telephonyStateSnapshot
    }

    fun getDeviceDetailsSnapshot(): DeviceDetailsModel? {
        return deviceDetailsSource.deviceDetailsSnapshot
    }

    /**
     * stopListeners does not undo the two callback starts here; they need
     * stopCellDataSourceCallbacks and stopNetworkDataSourceCallbacks.
     */
    fun initListeners() {
        startBatteryRefresh()
        startLocationRefresh()
        startNetworkLocationRefresh()
        startCellInfoRefresh()
        startNetworkDataSourceCallbacks()
        startCellDataSourceCallbacks()
        startNetworkRefresh()
    }

    fun startBatteryRefresh() {
        // For a null container, null?.isDisposed gives null and null != false is true, so a new
        // one is made; a disposed one gives true and is replaced too; only a live one, giving
        // false, is kept.
        if (compositeDisposable?.isDisposed != false) compositeDisposable = CompositeDisposable()
        batteryStatusSource.monitorBatteryChanges()
        // postValue may be called from any thread and hands the value to the main thread, so
        // emissions need no thread switch here.
        compositeDisposable?.add(batteryStatusSource.batteryObservable
                .subscribe { device -> batteryLiveData.postValue(device) })
    }

    /* Request continuous callbacks from the cell data source */
    fun startCellDataSourceCallbacks() {
        cellInfoSource.startCellDataSourceCallbacks()
    }

    fun startCellInfoRefresh() {
        if (compositeDisposable?.isDisposed != false) compositeDisposable = CompositeDisposable()
        cellInfoSource.startListeners()
        compositeDisposable?.add(cellInfoSource.cellDataObservable
                .subscribe { cellData -> cellDataLive.postValue(cellData) })
        compositeDisposable?.add(cellInfoSource.cellDataObservable
                .subscribe { cellData -> cellDataLive.postValue(cellData) })
        compositeDisposable?.add(cellInfoSource.cellNeighboursObservable
                .subscribe { cellData -> neighbourDataLive.postValue(cellData) })
    }

    fun startLocationRefresh() {
        if (compositeDisposable?.isDisposed != false) compositeDisposable = CompositeDisposable()
        locationSource.startRefreshingLocation()
        // Starts the network location source as well, but subscribes only to locationSource;
        // networkLocationLiveData is fed only after startNetworkLocationRefresh.
        networkLocationSource.startRefreshingLocation()
        compositeDisposable?.add(locationSource.locationObservable.subscribe { locationModel -> locationLiveData.postValue(locationModel) })
    }

    /* Request continuous callbacks from the network data source, used by #getNetworkSnapshot */

    fun startNetworkDataSourceCallbacks() {
        networkDataSource.startNetworkDataSourceCallbacks()
    }

    fun startNetworkLocationRefresh() {
        if (compositeDisposable?.isDisposed != false) compositeDisposable = CompositeDisposable()
        networkLocationSource.startRefreshingLocation()
        compositeDisposable?.add(networkLocationSource.networkLocationObservable
                .subscribe { networkLocation -> networkLocationLiveData.postValue(networkLocation) })
    }

    fun startNetworkRefresh() {
        if (compositeDisposable?.isDisposed != false) compositeDisposable = CompositeDisposable()
        networkDataSource.startListeners()
        compositeDisposable?.add(networkDataSource.networkDataObservable
                .subscribe { networkData -> networkLiveData.postValue(networkData) })
    }

    fun stopBatteryRefresh() {
        // clear() disposes every subscription in the shared container, not only the battery one,
        // but leaves the container usable for later add calls.
        compositeDisposable?.clear()
        batteryStatusSource.stopMonitoringBatteryChanges()
    }

    fun stopCellDataSourceCallbacks() {
        cellInfoSource.stopCellDataSourceCallbacks()
    }

    fun stopCellInfoRefresh() {
        compositeDisposable?.clear()
        cellInfoSource.stopListeners()
    }

    fun stopListeners() {
        // Disposing first means the clear() calls in the stop methods below act on an
        // already-disposed container; the next start call creates a fresh one.
        compositeDisposable?.dispose()

        stopBatteryRefresh()
        stopCellInfoRefresh()
        stopLocationRefresh()
        stopNetworkLocationRefresh()
        stopNetworkRefresh()
    }

    fun stopLocationRefresh() {
        compositeDisposable?.clear()
        locationSource.stopRefreshingLocation()
        // Resets both location sources after stopping them, whereas stopNetworkLocationRefresh
        // only stops the network source.
        locationSource.resetSource()
        networkLocationSource.stopRefreshingLocation()
        networkLocationSource.resetSource()
    }

    fun stopNetworkDataSourceCallbacks() {
        networkDataSource.stopNetworkDataSourceCallbacks()
    }

    fun stopNetworkLocationRefresh() {
        compositeDisposable?.clear()
        networkLocationSource.stopRefreshingLocation()
    }

    fun stopNetworkRefresh() {
        compositeDisposable?.clear()
        networkDataSource.stopListeners()
    }

    //make this class singleton
    companion object {
        /**
         * Volatile so that a reference written inside the lock by one thread is seen by the
         * unlocked first read in another.
         */
        @Volatile
        private var instance: NetworkStateRepository? = null
        private val LOCK = Any()
        /**
         * Never creates an instance: the lock only re-reads the field, so this returns null until
         * getInstance(context) has run.
         */
        fun getInstance(): NetworkStateRepository? {
            var localInstance = instance
            if (localInstance == null) {
                synchronized(LOCK) { // while we were waiting for the lock, another
                    localInstance = instance // thread may have instantiated the object
                }
            }
            return localInstance
        }

        //Use this method to get an instance of the library
        fun getInstance(context: Context): NetworkStateRepository {
            var localInstance = instance
            // Double-checked locking: two threads that both see null here queue on LOCK, and the
            // second one finds the first one's instance on the re-read below.
            if (localInstance == null) {
                synchronized(LOCK) {
                    localInstance = instance
                    if (localInstance == null)
                        // Builds the instance from the application context, not from the context
                        // that was passed in.
                        localInstance = instance ?: NetworkStateRepository(context.applicationContext)
                    instance = localInstance
                }
            }
            return localInstance!!
        }
    }
}

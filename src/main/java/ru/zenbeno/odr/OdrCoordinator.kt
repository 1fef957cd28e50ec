/*
 * Answers requests for asset packs through two listeners, using the Play asset pack manager from
 * the given activity and saving usable packs in an OdrRegistry over the supplied storage.
 * acquireResource only checks status: it tries a local asset folder for the first resource, or
 * else makes one getPackStates call and sends one notification per pack name. loadResource starts
 * a fetch and follows it with a state listener that removes itself when done. That listener logs
 * progress, asks about cellular data, saves completed packs and reports failures. With a null
 * activity neither path reaches the pack manager.
 */
package ru.zenbeno.odr

import android.app.Activity
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.ACCESS_DENIED
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.API_NOT_AVAILABLE
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.APP_NOT_OWNED
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.APP_UNAVAILABLE
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.DOWNLOAD_NOT_FOUND
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.INSUFFICIENT_STORAGE
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.INTERNAL_ERROR
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.INVALID_REQUEST
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode.NETWORK_ERROR
import com.google.android.play.core.assetpacks.model.AssetPackStatus.CANCELED
import com.google.android.play.core.assetpacks.model.AssetPackStatus.COMPLETED
import com.google.android.play.core.assetpacks.model.AssetPackStatus.DOWNLOADING
import com.google.android.play.core.assetpacks.model.AssetPackStatus.FAILED
import com.google.android.play.core.assetpacks.model.AssetPackStatus.NOT_INSTALLED
import com.google.android.play.core.assetpacks.model.AssetPackStatus.PENDING
import com.google.android.play.core.assetpacks.model.AssetPackStatus.TRANSFERRING
import com.google.android.play.core.assetpacks.model.AssetPackStatus.WAITING_FOR_WIFI
import com.google.android.play.core.tasks.Task
import ru.zenbeno.utils.logs.Log

class OdrCoordinator(
    private val activity: Activity?,
    private val listenerResult: IOdrResultListener?,
    private val listenerDownloadError: IOdrResultListener?,
    storage: OdrRegistry.IOdrStorage,
) {

    /**
     * Every COMPLETE outcome, local or from the pack manager, is saved here; failures and absent
     * packs are not.
     */
    private val registry = OdrRegistry(storage)

    companion object {
        private val TAG = OdrCoordinator::class.simpleName

        // Divisor applied twice to turn bytes into whole megabytes.
        const val BYTE_ARRAY_RAW_SIZE = 1024
        const val FULL_DOWNLOAD_PERCENTS = 100
    }

    /**
     * Turns one pack's state from a finished getPackStates task into one OdrResult.
     * Downloading-type states give LOADING, and COMPLETED gives COMPLETE and saves the package.
     * Failed, canceled or not-installed states give ABSENT, and anything else gives ERROR.
     */
    private fun assetPackPreparing(
        odrPackage: OdrPackage,
        task: Task<AssetPackStates>,
        assetPackName: String
    ) {
        val result = OdrResult()
        val notificationResult = OdrNotificationResult(listOf(result))
        result.resource = odrPackage

        try {
            // Reading task.result throws when the task did not succeed, and the catches below turn
            // that into ERROR. A name absent from the map gets no status here but is still sent
            // with its resource.
            val packObject = task.result.packStates()[assetPackName]
            if (packObject != null) {
                when (packObject.status()) {
                    // started asset loading
                    PENDING,
                    DOWNLOADING,
                    TRANSFERRING,
                    WAITING_FOR_WIFI -> {
                        result.status = OdrResultStatus.LOADING
                    }
                    // asset ready to use
                    COMPLETED -> {
                        resultCompleteAssetPackStatus(result, odrPackage)
                    }
                    // asset not ready to use
                    FAILED,
                    CANCELED,
                    NOT_INSTALLED -> {
                        resultErrorAssetPackStatus(result, packObject)
                    }
                    // asset in undefined state
                    else -> {
                        resultDefaultAssetPackStatus(result, packObject)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            Log.e(
                TAG,
                "Check IllegalStateException for asset resource $assetPackName ",
                e
            )
            result.status = OdrResultStatus.ERROR
        } catch (e: RuntimeException) {
            Log.e(
                TAG,
                "Check RuntimeException for asset resource $assetPackName ",
                e
            )
            result.status = OdrResultStatus.ERROR
        } catch (e: Exception) {
            Log.e(TAG, "Check asset resource failed for $assetPackName", e)
            result.status = OdrResultStatus.ERROR
        } finally {
            notifyResult(notificationResult)
        }
    }

    /**
     * Returns true when OdrUtils finds the resource's asset folder through the activity. In that
     * case it reports COMPLETE before saving the package, and the caller skips the pack manager.
     */
    private fun checkLocalAsset(resource: OdrResource): Boolean {
        val isLocal = OdrUtils.isAssetLocal(
            assetPath = resource.assetFolder,
            context =  activity
        )
        if (isLocal) {
            val result = OdrResult()
            val notificationResult = OdrNotificationResult(listOf(result))
            val odrPackage = createPackage(resource)
            result.resource = odrPackage
            result.status = OdrResultStatus.COMPLETE
            notifyResult(notificationResult)
            registry.addPackage(odrPackage)
        }
        return isLocal
    }

    /**
     * Stamps a new package with the current time in milliseconds; priority keeps its HIGH default
     * and a null resource is accepted.
     */
    private fun createPackage(resource: OdrResource?): OdrPackage {
        val odrPackage = OdrPackage()
        odrPackage.lastUsageDate = System.currentTimeMillis()
        odrPackage.resource = resource
        return odrPackage
    }

    /**
     * Integer division truncates twice: 1,572,864 bytes gives 1536, then 1, so "1"; anything under
     * 1,048,576 bytes gives "0".
     */
    private fun formatBytesToMegabytes(bytes: Long): String {
        val totalMegabytes = (bytes / BYTE_ARRAY_RAW_SIZE) / BYTE_ARRAY_RAW_SIZE
        return totalMegabytes.toString()
    }

    /**
     * Any other code, including null, falls back to PACK_UNAVAILABLE.
     */
    private fun getAssetErrorText(errorCode: Int?): String {
        return when (errorCode) {
            ACCESS_DENIED -> "ACCESS_DENIED"
            API_NOT_AVAILABLE -> "API_NOT_AVAILABLE"
            APP_NOT_OWNED -> "APP_NOT_OWNED"
            APP_UNAVAILABLE -> "APP_UNAVAILABLE"
            DOWNLOAD_NOT_FOUND -> "DOWNLOAD_NOT_FOUND"
            INSUFFICIENT_STORAGE -> "INSUFFICIENT_STORAGE"
            INTERNAL_ERROR -> "INTERNAL_ERROR"
            INVALID_REQUEST -> "INVALID_REQUEST"
            NETWORK_ERROR -> "NETWORK_ERROR"
            else -> "PACK_UNAVAILABLE"
        }
    }

    /**
     * Only logs progress: 25 of 200 bytes gives 100 * 25.0 / 200 = 12.5, formatted as 12.50 in the
     * default locale.
     */
    private fun loadResourceDownloadingStatusAction(state: AssetPackState) {
        val progress =
            FULL_DOWNLOAD_PERCENTS * state.bytesDownloaded().toDouble() / state.totalBytesToDownload()
        val percentDone = String.format("%.2f", progress)
        Log.d(TAG, "PercentDone = $percentDone")
    }

    /**
     * Sends an ERROR result carrying the error name to listenerDownloadError rather than
     * listenerResult.
     */
    private fun loadResourceFailedStatusAction(state: AssetPackState, odrPackage: OdrPackage?) {
        val result = OdrResult()
        result.status = OdrResultStatus.ERROR
        result.resource = odrPackage
        val error = OdrResultError()
        error.errorMessage = getAssetErrorText(state.errorCode())
        result.error = error
        Log.e(TAG, "Load resources failed for ${state.name()}. Error code = ${state.errorCode()}")
        listenerDownloadError?.result(OdrNotificationResult(listOf(result)))
    }

    private fun notifyResult(resource: OdrNotificationResult) {
        listenerResult?.result(resource)
    }

    /**
     * Saves the package before assetPackPreparing notifies, so storage.save is called before the
     * listener hears of it.
     */
    private fun resultCompleteAssetPackStatus(
        result: OdrResult,
        odrPackage: OdrPackage,
    ) {
        result.status = OdrResultStatus.COMPLETE
        registry.addPackage(odrPackage)
    }

    /**
     * The error name goes into errorMessage here, whereas the ABSENT case puts it in errorCode.
     */
    private fun resultDefaultAssetPackStatus(
        result: OdrResult,
        assetPackState: AssetPackState,
    ) {
        result.status = OdrResultStatus.ERROR
        val error = OdrResultError()
        error.errorMessage = getAssetErrorText(assetPackState.errorCode())
        result.error = error
    }

    /**
     * The total download size in whole megabytes goes into errorMessage, e.g. "50" for 52,428,800
     * bytes.
     */
    private fun resultErrorAssetPackStatus(result: OdrResult, assetPackState: AssetPackState) {
        result.status = OdrResultStatus.ABSENT
        val error = OdrResultError()
        error.errorCode = getAssetErrorText(assetPackState.errorCode())
        error.errorMessage = formatBytesToMegabytes(assetPackState.totalBytesToDownload())
        result.error = error
    }

    /**
     * Only the first resource is tried locally. If it is found, that single COMPLETE notification
     * is the whole reply and no other resource is checked.
     */
    fun acquireResource(request: OdrNotificationRequest?) {
        val resources = request?.resources
        val firstResource = resources?.first()
        firstResource?.let { resource ->
            if (checkLocalAsset(resource)) {
                return
            }
        }

        // Null resources and null names are skipped. A repeated name keeps the last resource in
        // the map but stays twice in the list, so it is reported twice.
        val resourcesByName = hashMapOf<String, OdrResource>()
        val assetsPackName = ArrayList<String>()

        resources?.map { resource ->
            resource?.packName?.let { packName ->
                resourcesByName[packName] = resource
                assetsPackName.add(packName)
            }
        }

        // The callback runs once the task finishes, successfully or not, and reads every requested
        // name from that same task.
        activity?.let { itActivity ->
            AssetPackManagerFactory.getInstance(itActivity).getPackStates(assetsPackName).addOnCompleteListener { task ->
                assetsPackName.map { packName ->
                    assetPackPreparing(
                        createPackage(resourcesByName[packName]),
                        task,
                        packName
                    )
                }
            }
        }
    }

    /**
     * Sends nothing on success: completed packs are only saved, and only failures reach a
     * listener.
     */
    fun loadResource(request: OdrNotificationRequest?) {
        val resources = request?.resources

        val resourcesByName = hashMapOf<String, OdrResource>()
        val assetsPackName = ArrayList<String>()

        resources?.map { resource ->
            resource?.packName?.let { packName ->
                resourcesByName[packName] = resource
                assetsPackName.add(packName)
            }
        }

        activity?.let { itActivity ->
            val assetPackManager = AssetPackManagerFactory.getInstance(itActivity)
            // Names still awaiting COMPLETED, FAILED or CANCELED; duplicates collapse here, so one
            // terminal update per name is enough.
            val pendingPackNames = assetsPackName.toMutableSet()
            // Declared before assignment so the lambda can unregister itself.
            lateinit var listener: AssetPackStateUpdateListener
            listener = AssetPackStateUpdateListener { state ->
                when (state.status()) {
                    DOWNLOADING -> {
                        loadResourceDownloadingStatusAction(state)
                    }
                    WAITING_FOR_WIFI -> {
                        assetPackManager.showCellularDataConfirmation(itActivity)
                    }
                    COMPLETED -> {
                        // A state for a name outside this request finds no resource, so a package
                        // with a null resource is saved.
                        registry.addPackage(createPackage(resourcesByName[state.name()]))
                    }
                    FAILED -> {
                        loadResourceFailedStatusAction(state, createPackage(resourcesByName[state.name()]))
                    }
                    else -> {
                        Log.d(TAG, "Unhandled fetch odr resources state $state")
                    }
                }
                // CANCELED ends tracking too, though only the log above handles it. After the last
                // pending name ends, the listener removes itself.
                if (state.status() == COMPLETED || state.status() == FAILED || state.status() == CANCELED) {
                    pendingPackNames.remove(state.name())
                    if (pendingPackNames.isEmpty()) {
                        assetPackManager.unregisterListener(listener)
                    }
                }
            }
            // Registered before fetch so updates caused by the fetch are heard.
            assetPackManager.registerListener(listener)
            assetPackManager.fetch(assetsPackName)
        }
    }

    fun interface IOdrResultListener {
        fun result(result: OdrNotificationResult)
    }
}

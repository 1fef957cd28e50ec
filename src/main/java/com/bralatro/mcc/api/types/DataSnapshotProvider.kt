package com.bralatro.mcc.api.types

import android.content.Context
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.workers.getDataCollection
import com.bralatro.mcc.api.workers.getJsonServiceObject
import org.json.JSONObject

/**
 * Builds data collections of the device's current state from the NetworkStateRepository.
 */
class DataSnapshotProvider private constructor(context: Context) {
    private val context: Context = context.applicationContext
    private val repository: NetworkStateRepository = NetworkStateRepository.getInstance(this.context)

    /**
     * With refreshState the radio is first asked for fresh cell info; without it the last known
     * state is used. Null when the snapshot could not be taken.
     */
    @JvmOverloads
    fun getSnapshot(refreshState: Boolean = true): DataCollection? {
        return try {
            if (refreshState) repository.startCellDataSourceCallbacks()
            repository.getDataCollection(context)
        } catch (e: Exception) {
            BralatroTools.logException(DataSnapshotProvider::class.java.name, e)
            null
        } finally {
            if (refreshState) repository.stopCellDataSourceCallbacks()
        }
    }

    /**
     * The serving cell and states now, with the time, as one point of a test's samples.
     */
    fun getServicePoint(): JSONObject {
        val point = repository.getJsonServiceObject()
        point.put("timestamp", BralatroTools.currentTimeMillis())
        return point
    }

    companion object {
        @Volatile
        private var instance: DataSnapshotProvider? = null

        @JvmStatic
        fun getInstance(context: Context): DataSnapshotProvider {
            return instance ?: synchronized(this) {
                instance ?: DataSnapshotProvider(context).also { instance = it }
            }
        }
    }
}

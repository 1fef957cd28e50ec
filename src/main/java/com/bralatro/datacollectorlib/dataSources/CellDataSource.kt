package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellInfoNr
import android.telephony.CellIdentityNr
import android.telephony.CellSignalStrengthNr
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.bralatro.datacollectorlib.model.CellDataModel
import io.reactivex.subjects.BehaviorSubject

/**
 * Reads the serving and neighbouring cells from the radio and publishes changes.
 */
class CellDataSource(context: Context) {
    private val mContext = context.applicationContext
    private val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val cellDataObservable: BehaviorSubject<CellDataModel> = BehaviorSubject.create()
    val cellNeighboursObservable: BehaviorSubject<List<CellDataModel>> = BehaviorSubject.create()
    private var callbacksRequested = false

    @Suppress("DEPRECATION")
    private val listener = object : PhoneStateListener() {
        override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>?) {
            publish(cellInfo)
        }
    }

    val servingCellSnapshot: CellDataModel?
        get() = readCells()?.firstOrNull { it.isServing }

    fun getNeighbouringCellsSnapshot(noOfNeighbouringCells: Int): List<CellDataModel>? {
        return readCells()?.filter { !it.isServing }?.take(noOfNeighbouringCells)
    }

    private fun readCells(): List<CellDataModel>? {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        return try {
            telephonyManager?.allCellInfo?.mapNotNull { parseCell(it) }
        } catch (e: SecurityException) {
            null
        }
    }

    private fun publish(cellInfo: List<CellInfo>?) {
        val cells = cellInfo?.mapNotNull { parseCell(it) } ?: return
        cells.firstOrNull { it.isServing }?.let { cellDataObservable.onNext(it) }
        cellNeighboursObservable.onNext(cells.filter { !it.isServing })
    }

    /**
     * Values the radio reports as unavailable (Int.MAX_VALUE) become null.
     */
    private fun valid(value: Int): Int? = if (value == Int.MAX_VALUE || value == Int.MIN_VALUE) null else value

    private fun parseCell(info: CellInfo): CellDataModel? {
        return when {
            info is CellInfoLte -> CellDataModel(
                technology = "LTE", isServing = info.isRegistered,
                cid = valid(info.cellIdentity.ci)?.toLong(), tac = valid(info.cellIdentity.tac),
                pci = valid(info.cellIdentity.pci), mcc = valid(info.cellIdentity.mcc), mnc = valid(info.cellIdentity.mnc),
                channel = valid(info.cellIdentity.earfcn), dbm = valid(info.cellSignalStrength.dbm),
                rsrq = valid(info.cellSignalStrength.rsrq), rssnr = valid(info.cellSignalStrength.rssnr),
                cqi = valid(info.cellSignalStrength.cqi), timingAdvance = valid(info.cellSignalStrength.timingAdvance),
                bandwidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) valid(info.cellIdentity.bandwidth) else null
            )
            info is CellInfoWcdma -> CellDataModel(
                technology = "UMTS", isServing = info.isRegistered,
                cid = valid(info.cellIdentity.cid)?.let { it.toLong() and 0xFFFF }, rnc = valid(info.cellIdentity.cid)?.let { it shr 16 },
                lac = valid(info.cellIdentity.lac), psc = valid(info.cellIdentity.psc),
                mcc = valid(info.cellIdentity.mcc), mnc = valid(info.cellIdentity.mnc),
                channel = valid(info.cellIdentity.uarfcn), dbm = valid(info.cellSignalStrength.dbm)
            )
            info is CellInfoGsm -> CellDataModel(
                technology = "GSM", isServing = info.isRegistered,
                cid = valid(info.cellIdentity.cid)?.toLong(), lac = valid(info.cellIdentity.lac),
                bsic = valid(info.cellIdentity.bsic), mcc = valid(info.cellIdentity.mcc), mnc = valid(info.cellIdentity.mnc),
                channel = valid(info.cellIdentity.arfcn), dbm = valid(info.cellSignalStrength.dbm),
                timingAdvance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) valid(info.cellSignalStrength.timingAdvance) else null
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info is CellInfoNr -> {
                val identity = info.cellIdentity as CellIdentityNr
                val signal = info.cellSignalStrength as CellSignalStrengthNr
                CellDataModel(
                    technology = "NR", isServing = info.isRegistered,
                    cid = if (identity.nci == Long.MAX_VALUE) null else identity.nci, tac = valid(identity.tac),
                    pci = valid(identity.pci), mcc = identity.mccString?.toIntOrNull(), mnc = identity.mncString?.toIntOrNull(),
                    channel = valid(identity.nrarfcn), dbm = valid(signal.dbm), rsrq = valid(signal.ssRsrq)
                )
            }
            else -> null
        }
    }

    @Suppress("DEPRECATION")
    fun startListeners() {
        try {
            telephonyManager?.listen(listener, PhoneStateListener.LISTEN_CELL_INFO)
        } catch (e: Exception) {
        }
    }

    @Suppress("DEPRECATION")
    fun stopListeners() {
        try {
            telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
        } catch (e: Exception) {
        }
    }

    /**
     * Asks the radio for fresh cell info once, on top of the listener.
     */
    fun startCellDataSourceCallbacks() {
        callbacksRequested = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                telephonyManager?.requestCellInfoUpdate(mContext.mainExecutor, object : TelephonyManager.CellInfoCallback() {
                    override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
                        if (callbacksRequested) publish(cellInfo)
                    }
                })
            } catch (e: Exception) {
            }
        }
    }

    fun stopCellDataSourceCallbacks() {
        callbacksRequested = false
    }
}

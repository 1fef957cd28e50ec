/*
 * Groups BralatroPermission values into named sets for features and checks grant state for single
 * permissions, for arrays of them, or for the IntArray of grant results a permission request
 * returns. permissionsState reads the app's requested manifest permissions through the
 * PackageManager and checks each with ContextCompat. It records a display label for each granted
 * one in a shared PermissionsList. That scan runs at most once per 3000 ms window, and calls
 * inside the window return the same list object unchanged. Single and array checks resolve against
 * the shared AppContext.context, so it must be set before they run.
 */
package com.bralatro.mcc.api

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.types.PermissionsList

class Permissions {

    companion object {
        private const val TELEPHONY_PERMISSION_FOR_JSON_DISPlAY = "telephony"
        private const val CALL_LOGS_PERMISSION_FOR_JSON_DISPlAY = "call_logs"
        private const val SMS_PERMISSION_FOR_JSON_DISPlAY = "sms"
        private const val STORAGE_PERMISSION_FOR_JSON_DISPlAY = "storage"
        private const val LOCATION_PERMISSION_FOR_JSON_DISPlAY = "location"
        /**
         * Width in milliseconds of the window in which permissionsState reuses its last result; it
         * is compared against PERMISSION_STATE_CACHE_TIMESTAMP in permissionThresholdReached.
         */
        private const val MIN_PERMISSION_REQUEST_INTERVAL = 3000

        @JvmStatic
        val callLogsPermission = arrayOf(BralatroPermission.READ_PHONE_STATE)
        @JvmStatic
        val locationPermissions = arrayOf(
            BralatroPermission.ACCESS_COARSE_LOCATION,
            BralatroPermission.ACCESS_FINE_LOCATION
        )
        @JvmStatic
        val telephonyPermission = arrayOf(BralatroPermission.READ_PHONE_STATE)
        @JvmStatic
        val smsPermissions =
            arrayOf(
                BralatroPermission.SEND_SMS,
                BralatroPermission.READ_SMS,
                BralatroPermission.RECEIVE_SMS
            )
        @JvmStatic
        val storagePermissions = arrayOf(
            BralatroPermission.READ_EXTERNAL_STORAGE,
            BralatroPermission.WRITE_EXTERNAL_STORAGE
        )

        //Storage permissions are included when debug mode is enabled
        @JvmStatic
        val corePermissions = if (MccServiceSettings.DEBUG_MODE_ENABLED) {
            // Array plus concatenates in order, so the result lists coarse then fine location,
            // then phone state, then the two storage entries; the initializer runs once when the
            // companion is set up, so DEBUG_MODE_ENABLED is read only then.
            locationPermissions + telephonyPermission + storagePermissions
        } else {
            locationPermissions + telephonyPermission
        }

        /**
         * Has the same contents as corePermissions with debug mode off, and never includes
         * storage.
         */
        @JvmStatic
        val problemReportPermissions =
            locationPermissions + telephonyPermission

        //Global reference for permissions state list
        //Cached for 3s
        private var PERMISSION_STATE_CACHE_TIMESTAMP = 0L
        /**
         * Shared result object returned by permissionsState; each scan adds labels to this same
         * instance, so every caller holds a reference to one list.
         */
        private val permissionsStateList = PermissionsList()

        /**
         * Runs the Context extension with AppContext.context as receiver; the return inside apply
         * exits the getter itself, so the getter yields the cached or freshly scanned list.
         */
        @JvmStatic
        val permissionsState: PermissionsList
            get() {
                AppContext.context.apply {
                    return permissionsState()
                }
            }

        /**
         * Maps each element to its name, not its permission string; the top-level asStringArray in
         * PermissionsKt maps to permission instead, so which one a call resolves to decides the
         * strings produced.
         */
        @JvmStatic
        val Array<BralatroPermission>.asStringArray: Array<String>
            get() {
                val returnArray = ArrayList<String>()
                this.map { permissionType ->
                    returnArray.add(permissionType.name)
                }

                return returnArray.toTypedArray()
            }

        /**
         * Returns false at the first result that is not PERMISSION_GRANTED and true for an empty
         * array; for example, results of [GRANTED, DENIED] give false after the second element.
         */
        @JvmStatic
        fun IntArray.areAllPermissionsGranted(): Boolean {
            this.forEach { permitResult ->
                if (permitResult != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /**
         * Once the 3000 ms window has passed, it stamps the time first and then walks this
         * package's requested permissions; inside the window it skips the scan and returns the
         * list as it stands. Example: a call at t=10000 scans and sets the stamp, a call at
         * t=12000 returns without checking, and a call at t=13000 scans again.
         */
        fun Context.permissionsState(): PermissionsList {
            if (permissionThresholdReached) {
                PERMISSION_STATE_CACHE_TIMESTAMP = System.currentTimeMillis()
                // requestedPermissions is null when the manifest declares none; the elvis turns
                // that into an empty loop.
                val requestedPermissions: Array<String> = this.packageManager.getPackageInfo(
                    this.packageName,
                    PackageManager.GET_PERMISSIONS
                ).requestedPermissions ?: emptyArray()
                requestedPermissions.forEach { permission ->
                    // Record each granted permission under its display category
                    val result = ContextCompat.checkSelfPermission(this, permission)
                    // Permissions matched by no branch are ignored; each granted match calls add
                    // with its label, so two granted location permissions make two add calls with
                    // the same label.
                    when (permission) {
                        Manifest.permission.READ_PHONE_STATE -> {
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                permissionsStateList.add(
                                    TELEPHONY_PERMISSION_FOR_JSON_DISPlAY
                                )
                            }
                        }
                        Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS -> {
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                permissionsStateList.add(
                                    SMS_PERMISSION_FOR_JSON_DISPlAY
                                )
                            }
                        }
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                permissionsStateList.add(
                                    STORAGE_PERMISSION_FOR_JSON_DISPlAY
                                )
                            }
                        }
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                permissionsStateList.add(
                                    LOCATION_PERMISSION_FOR_JSON_DISPlAY
                                )
                            }
                        }
                        Manifest.permission.READ_CALL_LOG -> {
                            // READ_CALL_LOG is reported under the call_logs label.
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                permissionsStateList.add(
                                    CALL_LOGS_PERMISSION_FOR_JSON_DISPlAY
                                )
                            }
                        }
                    }
                }
            }
            return permissionsStateList
        }

        @JvmStatic
        val Array<BralatroPermission>.isNotEmpty: Boolean
            get() = this.size != 0

        @JvmStatic
        val Array<BralatroPermission>.isEmpty: Boolean
            get() = this.size == 0

        /**
         * Checks one permission against AppContext.context through ContextCompat.
         */
        @JvmStatic
        fun BralatroPermission.hasPermission(): Boolean {
            return ContextCompat.checkSelfPermission(
                AppContext.context,
                this.permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Stops at the first denied permission, logs its permission string and returns false; only
         * when every element passes, including for an empty array, does it log success and return
         * true.
         */
        @JvmStatic
        fun Array<BralatroPermission>.hasPermissions(): Boolean {
            this.forEach { permission ->
                if (ContextCompat.checkSelfPermission(
                        AppContext.context,
                        permission.permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    BralatroTools.log("Permissions", "Permission denied: " + permission.permission)
                    return false
                }
            }
            BralatroTools.log("Permissions", "All checked permissions granted")
            return true
        }

        /**
         * Negation of hasPermissions, so it logs the same messages and is false for an empty
         * array.
         */
        @JvmStatic
        fun Array<BralatroPermission>.doesNotHavePermissions(): Boolean {
            return !this.hasPermissions()
        }

        /**
         * Uses the same short-circuit as areAllPermissionsGranted but logs the raw result code of
         * the first denial, e.g. -1 for PERMISSION_DENIED.
         */
        @JvmStatic
        fun IntArray.hasPermissions(): Boolean {
            this.forEach { grantResult ->
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    BralatroTools.log("Permissions", "Permission denied: $grantResult")
                    return false
                }
            }
            BralatroTools.log("Permissions", "All checked permissions granted")
            return true
        }

        /**
         * True once the current time is at least 3000 ms past the last scan; since the stamp
         * starts at 0, the first call always scans.
         */
        private val permissionThresholdReached: Boolean
            get() = System.currentTimeMillis() >= PERMISSION_STATE_CACHE_TIMESTAMP + MIN_PERMISSION_REQUEST_INTERVAL
    }
}

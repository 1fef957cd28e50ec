/*
 * Top-level permission helpers, exposed to Java through the PermissionsKt class, that turn
 * BralatroPermission arrays into their permission strings. They check grants against
 * AppContext.context through BralatroTools.checkSelfPermission and strip chosen permissions from
 * string arrays.
 */
@file:JvmName("PermissionsKt")

package com.bralatro.mcc.api

import android.content.pm.PackageManager
import com.bralatro.mcc.api.tools.BralatroTools
import kotlin.collections.toMutableList

/**
 * Unlike the companion property of the same name, this maps each element to its permission string.
 */
val Array<BralatroPermission>.asStringArray: Array<String>
    get() {
        val returnArray = ArrayList<String>()
        this.map { permissionType ->
            returnArray.add(permissionType.permission)
        }

        return returnArray.toTypedArray()
    }

/**
 * A property rather than a function; it stops at the first non-granted result code and logs it,
 * and is true for an empty array.
 */
val IntArray.hasPermissions: Boolean
    get() {
        this.forEach { grantResult ->
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                BralatroTools.log("Permissions", "Permission denied: $grantResult")
                return false
            }
        }
        BralatroTools.log("Permissions", "All checked permissions granted")
        return true
    }

fun BralatroPermission.hasPermission(): Boolean {
    // Goes through BralatroTools.checkSelfPermission rather than ContextCompat, unlike the
    // companion version.
    return BralatroTools.checkSelfPermission(
        AppContext.context,
        this.permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Returns false at the first denied permission without logging, unlike the companion version.
 */
fun Array<BralatroPermission>.hasPermissions(): Boolean {
    this.forEach { permission ->
        if (BralatroTools.checkSelfPermission(
                AppContext.context,
                permission.permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

/**
 * MutableList.remove drops only the first matching entry, so a duplicated string keeps its later
 * copies; permissions that are not present are ignored.
 */
fun Array<String>.removePermissions(
    vararg permissions: BralatroPermission
): Array<String> {
    val permissionsList = this.toMutableList()
    permissions.map { permission2exclude ->
        permissionsList.remove(permission2exclude.permission)
    }
    return permissionsList.toTypedArray()
}

/**
 * The contains check only avoids building a copy; when the string is absent, the same array is
 * returned.
 */
fun Array<String>.removeReadStoragePermission(): Array<String> {
    if (this.contains(BralatroPermission.READ_EXTERNAL_STORAGE.permission)) {
        return this.removePermissions(BralatroPermission.READ_EXTERNAL_STORAGE)
    }
    return this
}

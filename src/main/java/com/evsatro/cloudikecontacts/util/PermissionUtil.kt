/*
 * Returns true only when every listed permission is granted, so an empty list yields true.
 */
package com.evsatro.cloudikecontacts.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal fun checkPermissions(context: Context, permissionList: List<String>): Boolean {
    return permissionList.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}

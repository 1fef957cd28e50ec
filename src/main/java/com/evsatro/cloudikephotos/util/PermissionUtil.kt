/*
 * Checks that every permission in a list is granted to the app.
 */
package com.evsatro.cloudikephotos.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Returns false at the first permission that is not granted; an empty list gives true.
 */
fun checkPermissions(context: Context, permissionList: List<String>): Boolean {
    for (permission in permissionList) {
        if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
        ) {
            //Permission denied
            return false
        }
    }
    return true
}

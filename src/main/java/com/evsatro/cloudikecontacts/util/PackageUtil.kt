/*
 * Reports whether a package is installed, treating NameNotFoundException from PackageManager as
 * absent.
 */
package com.evsatro.cloudikecontacts.util

import android.content.pm.PackageManager

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

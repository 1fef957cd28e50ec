/*
 * Reports a package as installed when PackageManager returns its info, and treats
 * NameNotFoundException as not installed.
 */
package com.evsatro.cloudikephotos.util

import android.content.pm.PackageManager

fun isPackageInstalled(packageName: String, packageManager: PackageManager) =
        try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

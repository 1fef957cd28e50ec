/*
 * Reports whether a package is installed by asking the package manager for its info. A
 * NameNotFoundException means the package is absent, so it is logged and false is returned.
 */
package ru.zenbeno.utils.packages

import android.content.pm.PackageManager
import android.os.Build
import ru.zenbeno.utils.logs.Log

class UtilPackages private constructor() {

    companion object {

        private val TAG = UtilPackages::class.java.simpleName

        @JvmStatic
        fun appInstalled(packageManager: PackageManager, packageName: String): Boolean {
            try {
                // Android 13 and later take a flags object, and older versions use the deprecated
                // int overload; the flags are 0 in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(packageName, 0)
                }
                return true
            } catch (e : PackageManager.NameNotFoundException) {
                Log.e(TAG, e.message)
            }
            return false
        }

    }

}

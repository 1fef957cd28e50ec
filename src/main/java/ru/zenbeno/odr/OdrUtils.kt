package ru.zenbeno.odr

import android.content.Context

import java.io.IOException

import ru.zenbeno.utils.logs.Log

class OdrUtils private constructor() {
    companion object {
        val TAG = OdrUtils::class.simpleName
        /**
         * Returns false for a null path or context, an empty listing, or any exception. Failures
         * are logged, never thrown.
         */
        fun isAssetLocal(assetPath: String?, context: Context?): Boolean {
            val assets = context?.assets
            return try {
                // The asset is local when its path lists at least one entry
                val list = if (assetPath != null && assets != null) assets.list(assetPath) else null
                !list.isNullOrEmpty()
            } catch (e: IOException) {
                Log.e(TAG, e.message)
                false
            } catch (ex: Exception) {
                Log.e(TAG, "Failed check assets" + ex.message)
                false
            }
        }
    }
}

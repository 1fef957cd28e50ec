package ru.zenbeno.odr

import android.content.Context
import android.content.res.AssetManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory

import java.io.File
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

        /**
         * Where the file of a resource is: inside the app's assets when its folder is there,
         * otherwise in the downloaded pack's folder; the path stays null when neither has it.
         */
        @JvmStatic
        fun getAssetInfo(context: Context?, resource: OdrResource, fileName: String): OdrAsset {
            val asset = OdrAsset()
            if (isAssetLocal(resource.assetFolder, context)) {
                asset.isLocal = true
                asset.path = resource.assetFolder + File.separator + fileName
            } else if (context != null && resource.packName != null) {
                AssetPackManagerFactory.getInstance(context).getPackLocation(resource.packName!!)?.let {
                    asset.path = it.assetsPath() + File.separator + fileName
                }
            }
            return asset
        }

        /**
         * The file's bytes, from the assets or the file system as the asset says; null when it
         * can't be read.
         */
        @JvmStatic
        fun readFile(asset: OdrAsset?, assetManager: AssetManager?): ByteArray? {
            val path = asset?.path ?: return null
            return try {
                if (asset.isLocal) assetManager?.open(path)?.use { it.readBytes() }
                else File(path).readBytes()
            } catch (e: Exception) {
                Log.e(TAG, "Failed read asset $path", e)
                null
            }
        }
    }
}

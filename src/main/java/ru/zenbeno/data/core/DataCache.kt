/*
 * Two-level cache of DataPackage objects keyed by data key: a ConcurrentHashMap in memory, backed
 * by an SpSection store fetched through the wrapper on each access. saveData writes to memory
 * first and then to the store. getData reads memory and falls back to the store, where it rebuilds
 * the package and parses its value with the caller's value type. Store failures are logged and
 * swallowed, so the memory copy still works when persistence fails.
 */
package ru.zenbeno.data.core

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

import ru.zenbeno.data.parsers.DataParserJson
import ru.zenbeno.utils.interfaces.IWrapper
import ru.zenbeno.utils.logs.Log
import ru.zenbeno.utils.sp.SpSection

class DataCache(private val spSection: IWrapper<SpSection>) {
    private val cache = ConcurrentHashMap<String, DataPackage>()

    val name: String?
        get() = spSection.get().name

    private fun deleteFromCache(dataKey: String) {
        cache.remove(dataKey)
    }

    private fun deleteFromSp(dataKey: String) {
        spSection.get().remove(getSpValueKey(dataKey))
        spSection.get().remove(getSpDataKey(dataKey))
    }

    private fun getFromCache(dataKey: String): DataPackage? {
        return cache[dataKey]
    }

    private fun getFromSp(dataKey: String, valueType: Class<*>): DataPackage? {
        // The package and its value sit under separate keys; the value JSON is parsed into
        // valueType and the package is marked as from cache. Returns null when no package is
        // stored, even if a value key exists.
        return spSection.get().getObject<DataPackage>(getSpDataKey(dataKey), DataPackage::class.java as Type)?.also {
            spSection.get().getString(getSpValueKey(dataKey))?.let { jsonValue ->
                it.setValue(DataParserJson.parse<Any>(jsonValue, valueType))
            }
            it.setFromCache()
        }
    }

    /**
     * For data key "news" these give "lib_data_cache_data_news" and "lib_data_cache_value_news".
     */
    private fun getSpDataKey(dataKey: String?): String = "${SP_PREFIX}${SP_PREFIX_DATA}${dataKey}"
    private fun getSpValueKey(dataKey: String?): String = "${SP_PREFIX}${SP_PREFIX_VALUE}${dataKey}"

    @Suppress("UNCHECKED_CAST")
    private fun saveToCache(data: DataPackage) {
        (cache as MutableMap<String?, DataPackage>)[data.key] = data
    }

    // The value is transient in DataPackage, so it is stored under its own key
    private fun saveToSp(data: DataPackage) {
        spSection.get().setObject(getSpValueKey(data.key), data.value)
        spSection.get().setObject(getSpDataKey(data.key), data)
    }

    fun clearMemory() {
        cache.clear()
    }

    fun deleteData(dataKey: String) {
        deleteFromCache(dataKey)
        try {
            deleteFromSp(dataKey)
        } catch (t: Exception) {
            Log.e(TAG, "deleteFromSp error", t)
        }
    }

    fun getData(dataKey: String, valueType: Class<*>): DataPackage? {
        var data = getFromCache(dataKey)

        // A store hit is not put back into memory, so later reads of the same key go to the store
        // again.
        if (data == null) {
            try {
                data = getFromSp(dataKey, valueType)
            } catch (t: Exception) {
                Log.e(TAG, "getFromSp error", t)
            }
        }

        return data
    }

    fun saveData(data: DataPackage) {
        saveToCache(data)
        try {
            saveToSp(data)
        } catch (t: Exception) {
            Log.e(TAG, "saveToSp error", t)
        }
    }

    companion object {
        private const val TAG = "DataCache"
        private const val SP_PREFIX = "lib_data_cache"
        private const val SP_PREFIX_DATA = "_data_"
        private const val SP_PREFIX_VALUE = "_value_"
    }
}

/*
 * Wraps one private SharedPreferences file with typed getters and setters, and stores objects as
 * JSON strings through UtilJson. It also keeps a null marker: an empty string saved under the key
 * name plus a type suffix, which lets getInteger return null instead of a default. Every call does
 * nothing or returns a default or null when the context was null.
 */
package ru.zenbeno.utils.sp

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import ru.zenbeno.utils.json.UtilJson
import ru.zenbeno.utils.logs.Log

class SpSection(context: Context?, val name: String?) {

    companion object {
        private const val TAG = "SpSection"
    }

    /**
     * This is null when no context was given, which turns every read and write below into a no-op.
     */
    private val sp: SharedPreferences? = context?.getSharedPreferences(name, Context.MODE_PRIVATE)

    // Key under which a "null" marker for the given type is stored
    private fun getNullName(name: String?, cls: Class<*>): String {
        // For example, the name "count" with Int::class.java gives "count_int".
        return name + "_" + cls.simpleName
    }

    private fun hasNullValue(name: String?, cls: Class<*>?): Boolean {
        // A null class falls back to Any, giving the suffix "Object".
        val clazz = cls ?: Any::class.java
        return exist(getNullName(name, clazz))
    }

    private fun setNullValue(name: String?, value: Any?): Boolean {
        val clazz = value?.javaClass ?: Any::class.java
        val nullName = getNullName(name, clazz)
        // Returns true when the value was null and a marker was written. Returns false after
        // dropping the marker when the value is non-null, and the caller is left to store that
        // value.
        return if (value == null) {
            remove(name) // drop the stored value
            setString(nullName, "")
            true
        } else {
            remove(nullName) // drop the null marker
            false
        }
    }

    fun clear() {
        sp?.edit()?.clear()?.apply()
    }

    fun exist(name: String?): Boolean {
        return sp?.contains(name) == true
    }

    fun getBool(name: String?): Boolean {
        return getBool(name, false)
    }

    fun getBool(name: String?, defValue: Boolean): Boolean {
        // With no preferences file the comparison yields false whatever the default.
        return sp?.getBoolean(name, defValue) == true
    }

    fun getInt(name: String?): Int? {
        // A missing key reads as 0, so missing and zero look the same here.
        return sp?.getInt(name, 0)
    }

    fun getInteger(name: String): Int? {
        return if (hasNullValue(name, Int::class.java)) {
            null
        } else {
            getInt(name)
        }
    }

    fun getLong(name: String?): Long? {
        return sp?.getLong(name, 0)
    }

    /**
     * Reads the stored JSON string and parses it into the given type. A missing key gives null,
     * and any parse failure is logged and also gives null.
     */
    fun <T> getObject(name: String?, type: Type?): T? {
        try {
            return getString(name)?.let {
                UtilJson.fromJson<T>(it, type)
            }
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "JsonSyntaxException was caught: ${e.message}")
        } catch (e: Exception) {
            Log.e(TAG, e)
        }
        return null
    }

    fun getString(name: String?): String? {
        return sp?.getString(name, null)
    }

    fun remove(name: String?) {
        if (exist(name)) {
            sp?.edit()?.remove(name)?.apply()
        }
    }

    fun setBool(name: String?, value: Boolean) {
        sp?.edit()?.putBoolean(name, value)?.apply()
    }

    fun setBoolean(name: String, value: Boolean?) {
        // A null value is ignored, so any earlier value stays in place.
        value?.let {
            remove(getNullName(name, it.javaClass)) // delete null value
            setBool(name, it)
        }
    }

    fun setInt(name: String?, value: Int) {
        sp?.edit()?.putInt(name, value)?.apply()
    }

    fun setLong(name: String?, value: Long) {
        sp?.edit()?.putLong(name, value)?.apply()
    }

    fun <T> setObject(name: String?, value: T): Boolean {
        return setObject(name, value, false)
    }

    fun <T> setObject(name: String?, value: T, forceSave: Boolean): Boolean {
        return try {
            setString(name, UtilJson.toJson(value), forceSave)
            true
        } catch (e: Exception) {
            Log.e(TAG, e)
            false
        }
    }

    fun setString(name: String?, value: String?) {
        setString(name, value, false)
    }

    fun setString(name: String?, value: String?, forceSave: Boolean) {
        sp?.edit()?.putString(name, value)?.also {
            // forceSave commits synchronously; otherwise the write is applied in the background.
            if (forceSave) it.commit()
            else it.apply()
        }
    }

}

package ru.zenbeno.utils.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UtilJson private constructor() {

    companion object {

        private const val POSITION_ZERO = 0
        private const val POSITION_ONE = 1

        /**
         * One shared Gson instance serves every call here; Gson itself is thread-safe.
         */
        private var gson = Gson()

        private fun gson(): Gson = gson

        /**
         * Check if json string starts as a json array.
         * @param json
         * @return `true` if json string starts with `[`, else `false`.
         */
        @JvmStatic
        fun isArray(json: String): Boolean {
            // Only the first character is checked, so leading whitespace makes this false.
            return json.startsWith("[")
        }

        /**
         * Check if json string is an entity json.
         * <br><br>
         * *NOTE* This is not the strict check of the json string, it does not matter, empty or not, just verify only
         * matching - start and end of string characters, so make sure to call `isArray(json)`
         * first before calling this, because array starts with `[` and ends with `]`.
         * @param json
         * @return `true` if json string starts with `{` and ends with `}`, else `false`.
         */
        @JvmStatic
        fun isJson(json: String): Boolean {
            return json.startsWith("{") && json.endsWith("}")
        }

        /**
         * @return String json
         */
        @JvmStatic
        fun <T> toJson(obj: T): String = gson().toJson(obj)

        /**
         * @return String json
         */
        @JvmStatic
        fun <T> toJson(obj: T, type: Class<*>?): String = gson().toJson(obj, TypeToken.getParameterized(type).type)

        /**
         * Parsing for generic data type
         * @param json jsonString
         * @param objectType main type ex:(Response<UserData>::class.java)
         * @param genericTypes nested type ex:(UserData::class.java)
         * @param <T> new object<T>
         */
        @JvmStatic
        fun <T> fromJson(json: String?, objectType: Class<*>?, vararg genericTypes: Class<*>): T? = gson().fromJson(json, getObjectType(objectType, *genericTypes))

        /**
         * @param json jsonString
         * @param type type of the result
         * @return T
         */
        @JvmStatic
        fun <T> fromJson(json: String?, type: Type?): T? = gson().fromJson(json, type)

        /**
         * @param collectionType - ex: List::class.java
         * @param itemType - ex: String::class.java
         * @return ex: returns type of List<String>
         */
        @JvmStatic
        fun getCollectionType(collectionType: Class<*>?, itemType: Class<*>?): Type =
                TypeToken.getParameterized(collectionType, itemType).type

        /**
         * @param itemType - ex: String::class.java
         * @return ex: returns type of List<String>
         */
        @JvmStatic
        fun getListType(itemType: Class<*>?): Type = getCollectionType(List::class.java, itemType)

        /**
         * @param objectType - ex: Response::class.java
         * @param genericTypes - ex: SomeUserModelEntity::class.java
         * @return returns Type of objectType containing nested object (ex:
         * Response<SomeUserModelEntity>)
         */
        @JvmStatic
        fun getObjectType(objectType: Class<*>?, vararg genericTypes: Class<*>): Type =
                TypeToken.getParameterized(objectType, *genericTypes).type

        /**
         * @param json - ex: {"friends": "js"}
         * @param fieldName - ex: friends
         * @return returns field value by root field name
         */
        @JvmStatic
        fun getRootFieldValue(json: String, fieldName: String): String? {
            // Example: for {"friends": "js"} the key token is "friends" in quotes, 9 characters
            // long, found at index 1.
            val sField = "\"$fieldName\""
            // Searching from 1 skips the root brace; -1 means there is no nested object at all.
            val indexBracket = json.indexOf("{", POSITION_ONE)
            val indexFirstLeft = json.indexOf(sField, POSITION_ZERO)
            // A match before the first nested object is taken as a root field. With no nested
            // object indexBracket is -1, so flat json always goes to the else branch.
            if (indexFirstLeft >= 0 && indexFirstLeft < indexBracket) {
                return getFieldValue(json, indexFirstLeft + sField.length)
            } else {
                val indexLastLeft = json.lastIndexOf(sField)
                // Otherwise the last match counts only if at most one '}' follows it, i.e. it sits
                // in the root after every nested object. In the example the first '}' is at 16 and
                // no second one exists, so the value is read from index 10.
                val indexLastRight = json.indexOf('}', json.indexOf('}', indexLastLeft) + 1)
                if (indexLastLeft >= 0 && indexLastRight < 0) {
                    return getFieldValue(json, indexLastLeft + sField.length)
                }
            }
            return null
        }

        /**
         * @param response - ex: {"friends": "js"}
         * @param indexStart - ex: 11
         * @return returns value for field
         */
        @JvmStatic
        private fun getFieldValue(response: String, indexStart: Int): String {
            // indexStart points at the ':' after the key, which substring skips with +1.
            val indexComma = getIndexSymbol(response, ',', indexStart)
            val indexFirstLeftBrace = getIndexSymbol(response, '{', indexStart)
            val indexLastBrace = if (indexFirstLeftBrace < 0) getIndexSymbol(response, '}', indexStart)
            else indexFirstLeftBrace
            // A comma ends the value only if it comes before the next brace; otherwise the value
            // runs up to the next '{' or '}'. Example: substring(11, 16) of {"friends": "js"} is `
            // "js"`.
            val indexEnd = if (indexComma in POSITION_ONE..(indexLastBrace - 1)) indexComma else indexLastBrace
            val s = response.substring(indexStart + 1, indexEnd)
            // Every quote is dropped, but surrounding spaces stay: the example returns " js".
            return s.replace("\"", "")
        }

        private fun getIndexSymbol(response: String, symbol: Char, indexStart: Int): Int {
            return response.indexOf(symbol, indexStart)
        }
    }
}

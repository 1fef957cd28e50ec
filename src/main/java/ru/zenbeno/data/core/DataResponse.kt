/*
 * Holds the outcome of one transport call: success flag, status, headers text, cookies, a text
 * body or raw bytes, or the exception behind a failure. Fields other than body and bytes are fixed
 * at construction; setBody and setBytes return the same instance for chaining.
 */
package ru.zenbeno.data.core

import android.text.TextUtils

class DataResponse {
    var error: Exception? = null
        private set
    var headers: String? = null
        private set
    var isSuccess = false
        private set
    private var body: String? = null
    private var bytes: ByteArray? = null
    var status: String? = null
        private set
    var cookies: Map<String, String>? = null
        private set

    /**
     * With no arguments the response is unsuccessful and every field is null.
     */
    constructor()

    constructor(error: Exception?) {
        this.error = error
        isSuccess = false
    }

    constructor(
        success: Boolean,
        status: String?,
        headers: String?,
        cookies: Map<String, String>?
    ) {
        isSuccess = success
        this.status = status
        this.headers = headers
        this.cookies = cookies
    }

    fun getBody(): String? {
        return body
    }

    fun getBytes(): ByteArray? {
        return bytes
    }

    fun hasBody(): Boolean {
        // An empty body string counts as no body, while an empty byte array still counts as bytes.
        return !TextUtils.isEmpty(body)
    }

    fun hasBytes(): Boolean {
        return bytes != null
    }

    fun hasCookies(): Boolean {
        return cookies != null
    }

    fun hasError(): Boolean {
        return error != null
    }

    fun hasHeaders(): Boolean {
        return headers != null
    }

    fun hasStatus(): Boolean {
        return status != null
    }

    fun setBody(body: String?): ru.zenbeno.data.core.DataResponse {
        this.body = body
        return this
    }

    fun setBytes(bytes: ByteArray?): ru.zenbeno.data.core.DataResponse {
        this.bytes = bytes
        return this
    }
}

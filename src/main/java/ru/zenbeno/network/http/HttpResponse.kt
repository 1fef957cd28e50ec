/*
 * Wraps either an OkHttp response, with cookies built from it, or the exception raised in its
 * place. The constructor used decides which one is set, and each accessor returns null or false
 * for the missing side. bytes() and string() fetch the body, read it whole, and close it in
 * finally whether reading returned or threw; an IOException is logged and gives null.
 */
package ru.zenbeno.network.http

import java.io.IOException

import okhttp3.Response
import okhttp3.ResponseBody

import ru.zenbeno.utils.logs.Log

class HttpResponse {

    private var response: Response? = null
    private var cookies: HttpCookies? = null
    private var error: Exception? = null

    constructor(response: Response?) {
        this.response = response
        cookies = HttpCookies(response)
    }

    constructor(error: Exception?) {
        this.error = error
    }

    fun bytes(): ByteArray? {
        var bodyResponse: ResponseBody? = null
        try {
            response?.let {
                bodyResponse = it.body()
                return bodyResponse?.bytes()
            }
        } catch (e: IOException) {
            Log.e(TAG, e)
        } finally {
            bodyResponse?.also {
                closeResponseBody(it)
            }
        }

        return null
    }

    /**
     * A failure to close, of any kind, is logged and swallowed so it cannot replace the result of
     * the read.
     */
    fun closeResponseBody(responseBody: ResponseBody?) {
        try {
            responseBody?.close()
        } catch (e: Exception) {
            Log.e(TAG, e)
        }
    }

    /**
     * A negative code is turned into null as well.
     */
    fun code(): Int? = response?.code()?.takeIf { it >= 0 }

    fun error(): Exception? = error

    /**
     * Also null when the cookies object holds nothing.
     */
    fun getCookies(): Map<String, String>? =
        cookies?.takeIf { !it.isEmpty() }?.map

    fun hasError(): Boolean = error != null

    fun headers(): String? {
        return response?.headers()?.takeIf { it != null }?.toString()
    }

    fun string(): String? {
        var bodyResponse: ResponseBody? = null
        try {
            response?.let {
                bodyResponse = it.body()
                return bodyResponse?.string()
            }
        } catch (e: IOException) {
            Log.e(TAG, e)
        } finally {
            bodyResponse?.also {
                closeResponseBody(it)
            }
        }

        return null
    }

    fun success(): Boolean {
        return response?.isSuccessful ?: false
    }

    companion object {
        private val TAG = HttpResponse::class.java.simpleName
    }
}

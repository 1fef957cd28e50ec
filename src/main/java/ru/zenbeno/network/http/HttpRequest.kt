/*
 * Carries one request's method, URL and optional headers, timeout, query args, typed body, form
 * fields, file and multipart parts, set through chained setters that each return this same
 * instance. The has checks tell a sender which parts to use, and they treat empty maps, an empty
 * field name and a timeout of 0 or less as absent.
 */
package ru.zenbeno.network.http

import android.text.TextUtils

import java.io.File

import ru.zenbeno.utils.collections.UtilMap

class HttpRequest(
    val method: String?,
    val url: String
) {

    private var headers: Map<String, String>? = null

    private var timeout: Int? = null

    // query param
    private var args: Map<String, String>? = null

    private var body: Any? = null
    private var bodyType: Class<*>? = null

    // body params
    private var fields: Map<String, String>? = null
    private var file: File? = null
    private var fileFieldName: String? = null
    private var multipart: Map<String, Any>? = null

    fun getArgs(): Map<String, String>? = args

    fun getBody(): Any? = body

    fun getBodyType(): Class<*>? = bodyType

    fun getFields(): Map<String, String>? = fields

    fun getFile(): File? = file

    fun getFileFieldName(): String? = fileFieldName

    fun getHeaders(): Map<String, String>? = headers

    fun getMultipart(): Map<String, Any>? = multipart

    fun getTimeout(): Int? = timeout

    fun hasArgs(): Boolean {
        return UtilMap.isNotEmpty(args)
    }

    fun hasBody(): Boolean {
        return body != null
    }

    fun hasFields(): Boolean {
        return UtilMap.isNotEmpty(fields)
    }

    fun hasFile(): Boolean {
        return file != null
    }

    fun hasFileFieldName(): Boolean {
        // TextUtils.isEmpty is true for both null and "", so either one gives false.
        return !TextUtils.isEmpty(fileFieldName)
    }

    fun hasHeaders(): Boolean {
        return UtilMap.isNotEmpty(headers)
    }

    fun hasTimeout(): Boolean {
        return timeout?.let { it > 0 } ?: false
    }

    fun setArgs(args: Map<String, String>?) = apply {
        this.args = args
    }

    /**
     * The body and its class are kept as a pair, and a later call replaces both.
     */
    fun setBody(body: Any?, type: Class<*>?) = apply {
        this.body = body
        this.bodyType = type
    }

    fun setFields(fields: Map<String, String>?) = apply {
        this.fields = fields
    }

    /**
     * The name and the file are stored together but checked apart, so a file with a null name
     * makes hasFile true and hasFileFieldName false.
     */
    fun setFile(fieldName: String?, file: File?) = apply {
        this.fileFieldName = fieldName
        this.file = file
    }

    fun setHeaders(headers: Map<String, String>?) = apply {
        this.headers = headers
    }

    fun setMultipart(multipart: Map<String, Any>?) = apply {
        this.multipart = multipart
    }

    fun setTimeout(timeout: Int?) = apply {
        this.timeout = timeout
    }
}

/*
 * Names request kinds as string constants on a source-only annotation; POST_JSON holds plain
 * "POST", while the other POST and DELETE variants hold their own names.
 */
package ru.zenbeno.network.http

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class HttpMethod {
    companion object {
        const val GET = "GET"
        const val DELETE = "DELETE"
        const val DELETE_JSON = "DELETE_JSON"
        const val OPTIONS = "OPTIONS"
        const val POST_JSON = "POST"
        const val POST_FILE = "POST_FILE"
        const val POST_FORM = "POST_FORM"
        const val POST_MULTIPART = "POST_MULTIPART"
        const val PUT = "PUT"
    }
}

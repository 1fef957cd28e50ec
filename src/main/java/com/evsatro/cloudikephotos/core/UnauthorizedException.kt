/*
 * Wraps a Retrofit HttpException and exposes the failing request's URL as both the message and
 * url. Both are null when the cause is null.
 */
package com.evsatro.cloudikephotos.core

import retrofit2.HttpException

class UnauthorizedException(cause: HttpException?) : Exception(
    cause?.response()?.raw()?.request()?.url()?.toString(), cause
) {
    val url: String? = cause?.response()?.raw()?.request()?.url()?.toString()
}

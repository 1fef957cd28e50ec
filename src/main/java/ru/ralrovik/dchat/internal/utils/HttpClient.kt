/*
 * Builds an OkHttpClient whose application interceptors log full request and response bodies and
 * stamp every request with a bearer token and fixed client headers. Network failures never reach
 * the caller as exceptions. The header interceptor catches them and returns a synthetic response
 * with status 999 and a readable message, so callers must check the code. Each call builds a new
 * client.
 */
package ru.ralrovik.dchat.internal.utils

import android.os.Build
import android.support.annotation.LoggingProperties
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.logging.HttpLoggingInterceptor

class HttpClient {
    companion object {
        fun getClientWithToken(token: String): OkHttpClient {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY

            // Connect, read and write timeouts are each 120 seconds, so a SocketTimeoutException
            // can take up to two minutes to arrive.
            return OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor { chain ->
                    val request = chain.request()
                    // Interceptors run in the order they were added, so the logging interceptor
                    // sees the request before these headers are set and also logs the synthetic
                    // 999 response.
                    return@addInterceptor try {

                        val requestBuilder = request.newBuilder()
                        // header replaces any value of the same name already on the request.
                        requestBuilder.header("Authorization", "Bearer $token")
                        requestBuilder.header(
                            "User-agent",
                            "DChat-Android/4.0(4) (Pixel 4; Android/${Build.VERSION.RELEASE}; ${Locale.getDefault()};)"
                        )
                        requestBuilder.header(
                            "Dchat-version",
                            "4"
                        )
                        requestBuilder.header(
                            "msisdn",
                            "9001234567"
                        )

                        chain.proceed(requestBuilder.build())
                    } catch (e: Exception) {
                        LoggingProperties.DisableLogging()

                        // Network failures are turned into a synthetic response with code 999
                        val message = when (e) {
                            is SocketTimeoutException -> "Timeout - Please check your internet connection"
                            is UnknownHostException -> "Unable to make a connection. Please check your internet"
                            is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                            is IOException -> "Server is unreachable, please try again later."
                            is IllegalStateException -> e.message.toString()
                            else -> e.message.toString()
                        }

                        // The body is the exception's toString wrapped in braces, with no media
                        // type; the message field carries the text chosen above.
                        Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_1_1)
                            .code(999)
                            .message(message)
                            .body(
                                ResponseBody.create(null, "{$e}")
                            )
                            .build()
                    }
                }
                .build()
        }
    }
}

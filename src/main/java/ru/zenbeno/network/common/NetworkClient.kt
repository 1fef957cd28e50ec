/*
 * Builds and holds the OkHttp client that subclasses use to make calls. A subclass calls create
 * with its options. create runs createBuilder, which subclasses can override to add more to the
 * builder, and stores the result in client. createBuilder applies logging, a caller interceptor,
 * timeouts, a hostname verifier and an optional SSL socket factory paired with the platform's
 * default X509 trust manager. Its last step hands the builder to enableTls12OnPreLollipop.
 */
package ru.zenbeno.network.common

import android.os.Build
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import java.security.KeyStore
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import ru.zenbeno.network.tls.Tls12SocketFactory
import ru.zenbeno.utils.logs.Log

open class NetworkClient() {

    companion object {
        private const val SINGLE_ARRAY_SIZE = 1
        private val TAG = NetworkClient::class.simpleName
    }

    /**
     * Null until create runs; subclasses read it to issue calls.
     */
    @JvmField
    protected var client: OkHttpClient? = null

    /**
     * Acts only below API 21; on newer devices the builder is returned unchanged. Any exception is
     * logged, and the builder keeps whatever settings were applied before the failure.
     */
    private fun enableTls12OnPreLollipop(
        client: OkHttpClient.Builder,
        trustManager: X509TrustManager
    ): OkHttpClient.Builder {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName())
                // Null arguments make the context use the default key managers, trust managers and
                // random source.
                sc.init(null, null, null)
                // This replaces any socket factory set earlier from options.ssl, so on these
                // devices options.ssl has no effect.
                client.sslSocketFactory(
                    Tls12SocketFactory(sc.socketFactory),
                    trustManager
                )
                // The TLS 1.2-only spec is listed first and COMPATIBLE_TLS second as a broader
                // option. CLEARTEXT is kept so plain http URLs stay allowed, since OkHttp refuses
                // cleartext calls when no CLEARTEXT spec is configured.
                val cs =
                    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build()
                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                client.connectionSpecs(specs)
            } catch (exc: NullPointerException) {
                Log.e(TAG, "NullPointerException was caught while setting TLS 1.2 on preLollipop", exc)
            } catch (exc: NoSuchAlgorithmException) {
                Log.e(TAG, "NoSuchAlgorithmException was caught while setting TLS 1.2 on preLollipop", exc)
            } catch (exc: Exception) {
                Log.e(TAG, "Error while setting TLS 1.2 on preLollipop", exc)
            }
        }
        return client
    }

    /**
     * Returns the default trust manager from a factory initialised with a null KeyStore, which
     * selects the system trust store. It throws NullPointerException if there is no array or its
     * first entry is null, and IllegalStateException unless exactly one manager is returned. It
     * yields null when that manager is not an X509TrustManager.
     */
    private fun getTrustManager(): X509TrustManager? =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            trustManagers
        }.let { trustManagers ->
            trustManagers.let { current_trustManagers: Array<TrustManager>? ->
                if (current_trustManagers == null || current_trustManagers.first() == null) {
                    throw NullPointerException("No trust managers found")
                } else {
                    if (current_trustManagers.size != SINGLE_ARRAY_SIZE) {
                        throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(
                            current_trustManagers
                        ))
                    }
                    (current_trustManagers.first() as? X509TrustManager)
                }
            }
        }

    /**
     * Must run before client is used. HttpClient calls it from its init block, so the overridden
     * createBuilder runs during construction.
     */
    protected fun create(options: NetworkClientOptions) {
        client = createBuilder(options).build()
    }

    /**
     * Interceptors are added with logging first, so the logging interceptor sees the request
     * before options.interceptor changes it and sees the response after it. Subclasses that call
     * super get these interceptors ahead of their own. Timeouts are whole seconds, and a null
     * keeps OkHttp's default.
     */
    protected open fun createBuilder(options: NetworkClientOptions): OkHttpClient.Builder {
        options.logging.run {
            if (this) HttpLoggingInterceptor().setLevel(
                HttpLoggingInterceptor.Level.BODY
            ) else null
        }.let { loggingInterceptor: HttpLoggingInterceptor? ->
            requireNotNull(OkHttpClient.Builder()).let { clientBuilder ->
                with(clientBuilder) {
                    if (loggingInterceptor != null) addInterceptor(
                        loggingInterceptor
                    )
                    if (options.interceptor != null) addInterceptor(
                        options.interceptor!!
                    )
                    options.timeoutConnect?.let { timeoutConnect ->
                        connectTimeout(
                            timeoutConnect.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                    options.timeoutRead?.let { timeoutRead ->
                        readTimeout(
                            timeoutRead.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                }
                val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName())
                sc.init(null, null, null)
                // The hostname verifier is replaced only when one is supplied.
                options.verifier?.let { verifier -> clientBuilder.hostnameVerifier(verifier) }
                var trustManager: X509TrustManager? = null
                // The custom socket factory is installed only together with the default trust
                // manager. An exception from getTrustManager is logged, leaving trustManager null
                // and options.ssl not applied.
                try {
                    trustManager = getTrustManager()
                    options.ssl?.let { ssl ->
                        clientBuilder.sslSocketFactory(ssl, trustManager!!)
                    }
                } catch (exc: NullPointerException) {
                    Log.e(TAG, "NullPointerException was caught: ${exc.message}")
                } catch (exc: IllegalStateException) {
                    Log.e(TAG, "IllegalStateException was caught: ${exc.message}")
                } catch (exc: Exception) {
                    Log.e(TAG, exc.message)
                }
                // The TLS 1.2 step runs last, so on pre-Lollipop devices its socket factory is the
                // one that stays on the builder.
                return enableTls12OnPreLollipop(clientBuilder, trustManager!!)
            }
        }
    }
}

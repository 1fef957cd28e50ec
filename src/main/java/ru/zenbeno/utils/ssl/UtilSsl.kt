/*
 * Helpers that let a WebView accept a server whose certificate chains to a single CA bundled as a
 * raw resource. createTrustManagerFactory builds a trust manager factory over a key store that
 * holds only that certificate. handleError is called from a WebView SSL error callback with that
 * factory, and it either proceeds or cancels the load. The factory must be created first and
 * passed in, and the class keeps no state of its own.
 */
package ru.zenbeno.utils.ssl

import android.app.Activity
import android.net.http.SslError
import android.webkit.SslErrorHandler
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import ru.zenbeno.utils.logs.Log

class UtilSsl private constructor() {

    companion object {

        /**
         * The certificate argument is a raw resource id, and use closes the stream after parsing.
         * This throws if the resource is missing or is not an X.509 certificate.
         */
        fun createTrustManagerFactory(activity: Activity, certificate: Int): TrustManagerFactory {
            val caInput = activity.baseContext.resources.openRawResource(certificate)
            val caCert = caInput.use { input ->
                val cf = CertificateFactory.getInstance(CERTIFICATE_TYPE_X_509)
                cf.generateCertificate(input)
            }

            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null arguments initialises an empty in-memory key store, which is
            // required before entries can be added.
            keyStore.load(null, null)
            keyStore.setCertificateEntry(CA_ALIAS, caCert)

            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            trustManagerFactory.init(keyStore)
            return trustManagerFactory
        }

        fun handleError(
            handler: SslErrorHandler,
            error: SslError,
            tag: String,
            trustManagerFactory: TrustManagerFactory
        ) {
            var passVerify = false
            // Only an untrusted-issuer error with a matching hostname is re-checked; every other
            // error, including a hostname mismatch, goes straight to cancel.
            if (error.primaryError == SslError.SSL_UNTRUSTED && !error.hasError(SslError.SSL_IDMISMATCH)) {
                val cert = error.certificate
                val subjectDN = cert.issuedTo.dName
                Log.d(tag, "subjectDN: $subjectDN")
                try {
                    // SslCertificate keeps the underlying X509 certificate in a private field
                    val field = cert.javaClass.getDeclaredField(FIELD_X509)
                    field.isAccessible = true
                    val x509Certificate: X509Certificate = field.get(cert) as X509Certificate
                    val x509Certificates = arrayOf(x509Certificate)
                    // The first X509TrustManager that accepts the one-certificate chain sets
                    // passVerify and stops the loop; a rejection is logged and the next manager is
                    // tried.
                    for (trustManager in trustManagerFactory.trustManagers) {
                        if (trustManager is X509TrustManager) {
                            try {
                                trustManager.checkServerTrusted(x509Certificates, AUTH_TYPE)
                                passVerify = true
                                break
                            } catch (e: Exception) {
                                Log.e(tag, "verify trustManager failed", e)
                            }
                        }
                    }
                    Log.d(tag, "passVerify: $passVerify")
                } catch (e: Exception) {
                    Log.e(tag, "verify cert fail", e)
                }
            }
            // A reflection or trust failure leaves passVerify false, so the load is cancelled.
            if (passVerify) {
                handler.proceed()
            } else {
                handler.cancel()
            }
        }

        private const val CERTIFICATE_TYPE_X_509 = "X.509"
        private const val CA_ALIAS = "ca"
        private const val FIELD_X509 = "mX509Certificate"
        private const val AUTH_TYPE = "generic"
    }
}

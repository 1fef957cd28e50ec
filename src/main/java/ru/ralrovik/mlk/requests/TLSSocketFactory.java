/*
 * Builds TLS socket factories and contexts whose trust decisions come from a BKS keystore bundled
 * in the app assets. It also provides a hostname verifier that accepts only the production API
 * host. create and createSSLContext load the keystore the same way; one returns the socket factory
 * and the other the whole context.
 */
package ru.ralrovik.mlk.requests;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TLSSocketFactory {

    public static final String PROD_HOST = "api.ralrovik.ru";

    /**
     * Accepts a host only when it equals PROD_HOST ignoring case, so any other host selected in
     * settings fails verification wherever this verifier is used.
     */
    public static final HostnameVerifier HOST_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(final String s, final SSLSession sslSession) {
            return PROD_HOST.equalsIgnoreCase(s);
        }
    };

    private TLSSocketFactory() {
    }

    /**
     * Trust decisions come from RalrovikTrustManager over the bundled keystore. Any failure becomes
     * a RuntimeException.
     */
    public static SSLSocketFactory create(final Context context) {
        try {
            final KeyStore serverKeyStore = createTrustKeyStore(context);

            final TrustManager[] trustManagers = new TrustManager[]{new RalrovikTrustManager(serverKeyStore)};

            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers and a null random source make the context fall back to the
            // provider defaults.
            sc.init(null, trustManagers, null);
            return sc.getSocketFactory();
        }catch (final Exception e) {
            throw new RuntimeException("Failed to create socketFactory");
        }
    }

    /**
     * Same setup as create, but it returns the context itself for callers that need more than the
     * socket factory.
     */
    public static SSLContext createSSLContext(final Context context) {
        try {
            final KeyStore serverKeyStore = createTrustKeyStore(context);

            final TrustManager[] trustManagers = new TrustManager[]{new RalrovikTrustManager(serverKeyStore)};

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, null);
            return sc;
        }catch (final Exception e) {
            throw new RuntimeException("Failed to create socketFactory");
        }
    }

    /**
     * Opens the keystore asset again on every call and closes the stream whether or not loading
     * succeeds; a missing asset or a wrong store type throws, and both callers turn that into a
     * RuntimeException.
     */
    private static KeyStore createTrustKeyStore(final Context context) throws Exception {
        InputStream fin = null;
        try {
            final KeyStore keyStore = KeyStore.getInstance("BKS");
            fin = context.getAssets().open("cert/castore.bks");
            keyStore.load(fin, "KEYSTORE_PASSWORD".toCharArray());
            return keyStore;
        } finally {
            if (fin != null) {
                fin.close();
            }
        }
    }
}

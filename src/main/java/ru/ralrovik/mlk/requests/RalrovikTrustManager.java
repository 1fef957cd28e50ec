/*
 * Combines two sets of X509 trust managers: those built from the given key store and those of the
 * platform's default store. A chain passes as soon as one manager in that order accepts it. If
 * none accepts it, the last failure is rethrown. The accepted issuers are the union of the issuers
 * of all managers.
 */
package ru.ralrovik.mlk.requests;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server whose certificate chain either the system's authorities or the app's own store of
 * certificates (assets/cert/castore.bks) vouch for.
 */
public class RalrovikTrustManager implements X509TrustManager {

    /**
     * Kept in order: the key store's managers first, then the default ones. check asks them in
     * this order.
     */
    private final List<X509TrustManager> mTrustManagers = new ArrayList<>();

    public RalrovikTrustManager(KeyStore keyStore) throws Exception {
        addFrom(keyStore);
        // A null key store makes the factory use the platform's default trust store.
        addFrom(null);
    }

    private void addFrom(KeyStore keyStore) throws Exception {
        // getInstance and init may throw; the constructor passes any such exception on to its
        // caller.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                mTrustManagers.add((X509TrustManager) manager);
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        check(chain, authType, true);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        check(chain, authType, false);
    }

    private void check(X509Certificate[] chain, String authType, boolean client) throws CertificateException {
        CertificateException last = null;
        for (X509TrustManager manager : mTrustManagers) {
            try {
                if (client) {
                    manager.checkClientTrusted(chain, authType);
                } else {
                    manager.checkServerTrusted(chain, authType);
                }
                // The first manager that accepts ends the check, so later managers are not asked.
                return;
            } catch (CertificateException e) {
                // Only the latest failure is kept, so the rethrown exception is the one from the
                // default managers whenever any exist.
                last = e;
            }
        }
        // With an empty manager list nothing was caught, so a new exception is thrown instead of
        // throwing null.
        throw last != null ? last : new CertificateException("No trust manager");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        List<X509Certificate> issuers = new ArrayList<>();
        for (X509TrustManager manager : mTrustManagers) {
            // Issuers are not de-duplicated; a certificate present in both stores appears twice.
            for (X509Certificate certificate : manager.getAcceptedIssuers()) {
                issuers.add(certificate);
            }
        }
        return issuers.toArray(new X509Certificate[0]);
    }
}

/*
 * Holds what is needed to load a TLS key store from a raw resource: its resource id, store type,
 * password and key manager algorithm. The values are set once in a constructor and then only read
 * through getters.
 */
package ru.zenbeno.network.tls;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.net.ssl.KeyManagerFactory;

public class TlsKeySource {

    @Type
    private String type;
    @Algorithm
    private String algorithm;
    private int rawResId;
    private String pwd;

    /**
     * Lint limits annotated strings to these two key store types, but nothing is checked at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Type.BKS, Type.P12})
    public @interface Type {
        String P12 = "PKCS12";
        String BKS = "BKS";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Algorithm.X509, Algorithm.DEFAULT})
    public @interface Algorithm {
        String X509 = "X509";
        String DEFAULT = "default";
    }

    /**
     * Uses the platform's default key manager algorithm, which need not equal either Algorithm
     * constant.
     */
    public TlsKeySource(int rawResId, @Type String type, String pwd) {
        this(rawResId, type, pwd, KeyManagerFactory.getDefaultAlgorithm());
    }

    public TlsKeySource(int rawResId, @Type String type, String pwd, @Algorithm String algorithm) {
        this.rawResId = rawResId;
        this.type = type;
        this.pwd = pwd;
        this.algorithm = algorithm;
    }

    @Algorithm
    public String getAlgorithm() {
        return algorithm;
    }

    public String getPwd() {
        return pwd;
    }

    public int getRawResId() {
        return rawResId;
    }

    @Type
    public String getType() {
        return type;
    }
}

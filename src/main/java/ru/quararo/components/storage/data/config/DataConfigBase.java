/*
 * Chainable setters over the inherited DataConfigHttp fields, so that subclasses and callers can
 * build a request configuration in one expression. It also defines cache lifetimes in seconds.
 */
package ru.quararo.components.storage.data.config;

import ru.zenbeno.data.config.DataConfigHttp;

public abstract class DataConfigBase extends DataConfigHttp {
    public final static int EXPIRED_FAST = 60; // 1m
    public final static int EXPIRED_NORMAL = 600; // 10m
    public final static int EXPIRED_LONG = 3600; // 1h
    /**
     * 10 * 365 * 86400 = 315,360,000 seconds, which is still within int range.
     */
    public final static int EXPIRED_INFINITY = 10*365*86400; // 10y

    /**
     * With no argument, caching is enabled for EXPIRED_NORMAL, which is 600 seconds.
     */
    public DataConfigBase setCacheEnabled() {
        return setCacheEnabled(EXPIRED_NORMAL);
    }

    /**
     * Sets both the enable flag and the lifetime, so enabling the cache always resets the expiry
     * as well.
     */
    public DataConfigBase setCacheEnabled(int cacheExpiredTime) {
        cacheEnable = true;
        this.cacheExpiredTime = cacheExpiredTime;
        return this;
    }

    public DataConfigBase setLoadTimeout(int loadTimeout) {
        this.loadTimeout = loadTimeout;
        return this;
    }

    public DataConfigBase setDataFormat(String dataFormat) {
        this.format = dataFormat;
        return this;
    }

    public DataConfigBase setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public DataConfigBase setCacheType(String cacheType) {
        this.cacheType = cacheType;
        return this;
    }

    public DataConfigBase setMethod(String method) {
        this.method = method;
        return this;
    }

    public DataConfigBase setPath(String path) {
        this.path = path;
        return this;
    }

    public DataConfigBase setValueType(Class valueType) {
        this.valueType = valueType;
        return this;
    }

    /**
     * Replaces valueType with the array form that arrayOfValueType derives, so a response is
     * parsed as a list of that type.
     */
    public DataConfigBase setValueTypeArray(Class valueType) {
        this.valueType = arrayOfValueType(valueType);
        return this;
    }
}

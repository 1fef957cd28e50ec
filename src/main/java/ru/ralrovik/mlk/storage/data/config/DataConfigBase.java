/*
 * Gives subclasses chainable setters over the inherited HTTP config fields, so a request
 * description can be built in one expression. Each setter writes one or two fields and returns
 * this for the next call. The setters are package-private, so only configs in this package can
 * shape a request.
 */
package ru.ralrovik.mlk.storage.data.config;

import ru.zenbeno.data.config.DataConfigHttp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityApiResponse;

public abstract class DataConfigBase extends DataConfigHttp {

    /**
     * Default response class, assigned by DataConfigApi's constructor; setValueType or
     * setValueTypeArray replace it afterwards.
     */
    static final Class<?> DEFAULT_VALUE_TYPE = DataEntityApiResponse.class;

    DataConfigBase setMethod(String method) {
        this.method = method;
        return this;
    }

    DataConfigBase setLoadTimeout(int loadTimeout) {
        this.loadTimeout = loadTimeout;
        return this;
    }

    DataConfigBase setPath(String path) {
        this.path = path;
        return this;
    }

    @SuppressWarnings("SameParameterValue")
    DataConfigBase setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * Unlike setValueType, this stores the result of arrayOfValueType(valueClass) rather than the
     * class itself.
     */
    DataConfigBase setValueTypeArray(Class valueClass) {
        this.valueType = arrayOfValueType(valueClass);
        return this;
    }

    DataConfigBase setValueType(Class valueClass) {
        this.valueType = valueClass;
        return this;
    }

    @SuppressWarnings("SameParameterValue")
    DataConfigBase setCacheType(String cacheType) {
        this.cacheType = cacheType;
        return this;
    }

    /**
     * Shortcut that sets an expiry of 600, in whatever unit cacheExpiredTime is read in.
     */
    DataConfigBase setCacheEnabled() {
        return setCacheEnabled(600);
    }

    /**
     * Turns caching on and sets its expiry in one step; no setter here turns caching off again.
     */
    DataConfigBase setCacheEnabled(int cachedExpiredTime) {
        this.cacheEnable = true;
        this.cacheExpiredTime = cachedExpiredTime;
        return this;
    }
}

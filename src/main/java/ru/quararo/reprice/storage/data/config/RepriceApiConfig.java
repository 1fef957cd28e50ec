/*
 * Keeps the relative request path for the reprice details call, including its fixed query
 * parameter.
 */
package ru.quararo.reprice.storage.data.config;

public class RepriceApiConfig {

    public static class Paths {
        public static final String REPRICE_DETAILS = "api/tariff/2019-3/repriceDetails?supportedVersion=v2";
    }
}

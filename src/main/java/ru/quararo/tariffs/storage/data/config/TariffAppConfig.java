/*
 * Holds two app string constants, a contact number and a no-tariff marker.
 */
package ru.quararo.tariffs.storage.data.config;

public class TariffAppConfig {

    public static class Values {
        public static final String CONTACT_NUMBER = "88005500500";
        public static final String NO_TARIFF = "no_tariff";
    }
}

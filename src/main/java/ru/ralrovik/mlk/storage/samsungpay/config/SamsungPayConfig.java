/*
 * Holds the constants used to build the Samsung Pay SDK partner info: the issuer name and the
 * service IDs.
 */
package ru.ralrovik.mlk.storage.samsungpay.config;

public class SamsungPayConfig {

    public static final String ISSUER_NAME = "ООО \"банк Раунд\"";

    public static final String ID_RELEASE = "YOUR_SAMSUNG_PAY_SERVICE_ID_RELEASE";
    public static final String ID_DEBUG = "YOUR_SAMSUNG_PAY_SERVICE_ID_DEBUG";
}

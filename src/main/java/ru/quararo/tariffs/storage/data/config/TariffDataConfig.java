/*
 * Builds the table that maps each tariff data type to its request settings. Each entry chains a
 * DataConfigApi with the data-type key and a relative path from TariffApiConfig.Paths, brought in
 * by the static import. Where given, it also sets the result entity class, the method, a load
 * timeout and a cache time. The table is a static array created once when the class initialises
 * and returned by getItems. Entries that set no method, value type, timeout or cache keep whatever
 * DataConfigApi defaults to.
 */
package ru.quararo.tariffs.storage.data.config;

import static ru.quararo.tariffs.storage.data.config.TariffApiConfig.Paths.*;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigRequested;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConvergentResult;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetOptions;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddress;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.zenbeno.data.config.DataConfigItem;

public class TariffDataConfig {

    /**
     * These are in whatever unit setLoadTimeout takes. Other entries pass 20 and 65 inline, so
     * these three names do not cover every timeout. Four entries use 65: the detailed activation
     * and teleport entries, the activation list and the teleport list.
     */
    private static final int LOAD_TIMEOUT_TARIFF_CHANGE_OPTIONS = 30;
    private static final int LOAD_TIMEOUT_TARIFF_CHANGE_PERSONAL_CHECK = 30;
    /**
     * Used only by the TARIFF_CURRENT entry. That entry shares its path string with TARIFF_CHANGE,
     * which instead sets POST and a timeout of 20.
     */
    private static final int LOAD_TIMEOUT_TARIFF_CURRENT = 30;

    /**
     * Only TARIFF_DETAIL and TARIFF_LIST enable caching: 3600 for the detail, and 10 * 60 = 600
     * for the list, one sixth of that. TARIFF_CONFIG_REQUESTED_CANCEL is the only entry without a
     * value type. The home-internet options entry uses the literal key
     * tariff_home_internet_options rather than a TariffDataType constant, so a lookup must pass
     * exactly that string.
     */
    private static final DataConfigItem[] items = new DataConfigItem[] {
            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CURRENT)
                    .setPath(TARIFF_CURRENT)
                    .setValueType(DataEntityTariffDetail.class)
                    .setLoadTimeout(LOAD_TIMEOUT_TARIFF_CURRENT),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_DETAIL)
                    .setPath(TARIFF_DETAIL)
                    .setValueType(DataEntityTariffDetail.class)
                    .setCacheEnabled(3600),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_PERSONAL_OFFER)
                    .setPath(TARIFF_PERSONAL_OFFER)
                    .setValueType(DataEntityOperationResult.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CONFIG_REQUESTED_CANCEL)
                    .setPath(TARIFF_CONFIG_REQUESTED_CANCEL)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CONFIG_REQUESTED)
                    .setPath(TARIFF_CONFIG_REQUESTED)
                    .setValueType(DataEntityTariffConfigRequested.class),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CONFIG_CHANGE)
                    .setPath(TARIFF_CONFIG_CHANGE)
                    .setValueType(DataEntityTariffConfigChange.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CONFIG_CHANGE_CHECK)
                    .setPath(TARIFF_CONFIG_CHANGE_CHECK)
                    .setValueType(DataEntityTariffConfigChange.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CHANGE_CHECK)
                    .setPath(TARIFF_CHANGE_CHECK)
                    .setValueType(DataEntityTariffChange.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CHANGE_COUNTEROFFER_CHECK)
                    .setPath(TARIFF_CHANGE_COUNTEROFFER_CHECK)
                    .setValueType(DataEntityTariffChange.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CHANGE_CHECK_CURRENT)
                    .setPath(TARIFF_CHANGE_CHECK_CURRENT)
                    .setValueType(DataEntityTariffChange.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CHANGE_PERSONAL_OFFER_CHECK)
                    .setPath(TARIFF_CHANGE_PERSONAL_OFFER_CHECK)
                    .setValueType(DataEntityTariffChange.class)
                    .setMethod("POST")
                    .setLoadTimeout(LOAD_TIMEOUT_TARIFF_CHANGE_PERSONAL_CHECK),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CONVERGENT_REQUEST)
                    .setPath(TARIFF_CONVERGENT_REQUEST)
                    .setValueType(DataEntityTariffConvergentResult.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CHANGE)
                    .setPath(TARIFF_CHANGE)
                    .setValueType(DataEntityTariffChange.class)
                    .setMethod("POST")
                    .setLoadTimeout(20),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_CHANGE_OPTIONS)
                    .setPath(TARIFF_CHANGE_OPTIONS)
                    .setMethod("POST")
                    .setValueType(DataEntityTariffChange.class)
                    .setLoadTimeout(LOAD_TIMEOUT_TARIFF_CHANGE_OPTIONS),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_HOME_INTERNET_CHECK_ADDRESS)
                    .setPath(TARIFF_HOME_INTERNET_CHECK_ADDRESS)
                    .setValueType(DataEntityTariffHomeInternetCheckAddress.class),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_HOME_INTERNET_SEARCH_ADDRESS)
                    .setPath(TARIFF_HOME_INTERNET_SEARCH_ADDRESS)
                    .setValueType(DataEntityTariffHomeInternetSearchAddress.class),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_HOME_INTERNET_INFO)
                    .setPath(TARIFF_HOME_INTERNET_INFO)
                    .setValueType(DataEntityTariffHomeInternetInfo.class),

            new DataConfigApi()
                    .setDataType("tariff_home_internet_options")
                    .setPath(TARIFF_HOME_INTERNET_OPTIONS)
                    .setValueType(DataEntityTariffHomeInternetOptions.class),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_LIST)
                    .setPath(TARIFF_LIST)
                    .setValueType(DataEntityTariffs.class)
                    .setCacheEnabled(10 * 60),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_DETAILED_SIM)
                    .setPath(TARIFF_DETAILED_SIM)
                    .setValueType(DataEntityTariffDetail.class),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_DETAILED_ACTIVATION)
                    .setPath(TARIFF_DETAILED_ACTIVATION)
                    .setValueType(DataEntityTariffDetail.class)
                    .setLoadTimeout(65),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFF_DETAILED_TELEPORT)
                    .setPath(TARIFF_DETAILED_TELEPORT)
                    .setValueType(DataEntityTariffDetail.class)
                    .setLoadTimeout(65),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFFS_SIM)
                    .setPath(TARIFFS_SIM)
                    .setValueType(DataEntityTariffs.class),

            new DataConfigApi()
                    .setDataType(TariffDataType.TARIFFS_ACTIVATION)
                    .setPath(TARIFFS_ACTIVATION)
                    .setValueType(DataEntityTariffs.class)
                    .setLoadTimeout(65),

            new DataConfigApi()
                    .setDataType(TariffDataType.TELEPORT_TARIFF_LIST)
                    .setPath(TELEPORT_TARIFF_LIST)
                    .setValueType(DataEntityTariffs.class)
                    .setLoadTimeout(65)
    };

    /**
     * Returns the static array itself, not a copy. A caller that writes into it changes the table
     * every later caller sees.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}

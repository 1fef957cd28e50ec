/*
 * Declares the table that ties each roaming data type key to an API path, plus either a response
 * entity class or an HTTP method. DataRoamingSavings requests work by type key, and these entries
 * give the path and method or parsing class for that key. getItems exposes the table.
 */
package ru.quararo.roaming.storage.data.config;

import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING;
import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING_COUNTRIES;
import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING_COUNTRY_DETAILED;
import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING_COUNTRY_LIST;
import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING_OPTION_DETAILED;
import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING_SAVINGS;
import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING_SAVINGS_ADD_OPTION;
import static ru.quararo.roaming.storage.data.config.RoamingDataType.ROAMING_SAVINGS_DELETE_OPTION;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.roaming.storage.data.config.RoamingApiConfig.Paths;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryList;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavings;
import ru.zenbeno.data.config.DataConfigItem;

public class RoamingDataConfig {

    /**
     * Six entries set a value type for the response. The add and delete option entries set no
     * value type and instead set POST and DELETE on one shared path, so the same URL is called
     * with a different verb depending on which type was requested. Entries are built once, when
     * the class loads.
     */
    private static final DataConfigItem[] items = new DataConfigItem[] {
            new DataConfigApi().setDataType(ROAMING).setPath(Paths.ROAMING).setValueType(DataEntityRoaming.class),
            new DataConfigApi().setDataType(ROAMING_COUNTRIES).setPath(Paths.ROAMING_COUNTRIES).setValueType(DataEntityRoamingCountries.class),
            new DataConfigApi().setDataType(ROAMING_COUNTRY_LIST).setPath(Paths.ROAMING_COUNTRY_LIST).setValueType(DataEntityRoamingCountryList.class),
            new DataConfigApi().setDataType(ROAMING_COUNTRY_DETAILED).setPath(Paths.ROAMING_COUNTRY_DETAILED).setValueType(DataEntityRoamingCountryDetailed.class),
            new DataConfigApi().setDataType(ROAMING_OPTION_DETAILED).setPath(Paths.ROAMING_OPTION_DETAILED).setValueType(DataEntityRoamingOptionDetailed.class),
            new DataConfigApi().setDataType(ROAMING_SAVINGS_DELETE_OPTION).setPath(Paths.ROAMING_SAVINGS_OPTION).setMethod("DELETE"),
            new DataConfigApi().setDataType(ROAMING_SAVINGS_ADD_OPTION).setPath(Paths.ROAMING_SAVINGS_OPTION).setMethod("POST"),
            new DataConfigApi().setDataType(ROAMING_SAVINGS).setPath(Paths.ROAMING_SAVINGS).setValueType(DataEntityRoamingSavings.class),
    };

    /**
     * Returns the static array itself rather than a copy, so writing into its slots changes what
     * every later caller sees.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}

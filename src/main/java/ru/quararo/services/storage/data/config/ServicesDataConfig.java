/*
 * Builds the fixed table that tells the shared data layer how to fetch or send each services data
 * type. Each DataConfigApi entry in the table is chained from setters and binds one
 * ServicesDataType key to one ServicesApiConfig.Paths template. It may also add a response entity
 * class and a method name. Callers obtain the whole table through getItems.
 */
package ru.quararo.services.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.services.storage.entities.DataEntityServiceConfig;
import ru.quararo.services.storage.entities.DataEntityServiceCounteroffer;
import ru.quararo.services.storage.entities.DataEntityServiceDetailed;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrent;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.quararo.services.storage.entities.DataEntityServiceOfferDetail;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.quararo.services.storage.entities.DataEntityServicesAvailable;
import ru.quararo.services.storage.entities.DataEntityServicesCategoryContent;
import ru.quararo.services.storage.entities.DataEntityServicesCurrent;
import ru.quararo.services.storage.entities.DataEntityServicesCurrentAmount;
import ru.quararo.services.storage.entities.DataEntityServicesGosuslugiLink;
import ru.quararo.services.storage.entities.DataEntityServicesIsCurrent;
import ru.quararo.services.storage.entities.DataEntityServicesSearch;
import ru.quararo.services.storage.entities.DataEntityServicesSocialInternet;
import ru.quararo.services.storage.entities.DataEntityServicesSurvey;
import ru.zenbeno.data.config.DataConfigItem;

/**
 * Holds only static state, so the table exists once per class loader and is built when the class
 * is first used.
 */
public class ServicesDataConfig {

    /**
     * The table has twenty one entries. Each ServicesDataType key and each Paths template appears
     * exactly once. Entries without setMethod keep the DataConfigApi default, which is how
     * SERVICES_DETAILED differs from SERVICES_ADD (POST) and SERVICES_REMOVE (DELETE) on the same
     * path. POST_FORM is used for the social internet activation and both counteroffer
     * activations. Four entries set no value type: config save, survey send and both counteroffer
     * activations. Adding a data type means adding an entry here, or that key has no configured
     * request.
     */
    private static final DataConfigItem[] items = new DataConfigItem[]{
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_AVAILABLE).setPath(ServicesApiConfig.Paths.SERVICES_AVAILABLE).setValueType(DataEntityServicesAvailable.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_SEARCH).setPath(ServicesApiConfig.Paths.SERVICES_SEARCH).setValueType(DataEntityServicesSearch.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_CURRENT_AMOUNT).setPath(ServicesApiConfig.Paths.SERVICES_CURRENT_AMOUNT).setValueType(DataEntityServicesCurrentAmount.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_CURRENT).setPath(ServicesApiConfig.Paths.SERVICES_CURRENT).setValueType(DataEntityServicesCurrent.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_IS_CURRENT).setPath(ServicesApiConfig.Paths.SERVICES_IS_CURRENT).setValueType(DataEntityServicesIsCurrent.class),

        new DataConfigApi().setDataType(ServicesDataType.SERVICES_DETAILED_CURRENT).setPath(ServicesApiConfig.Paths.SERVICES_DETAILED_CURRENT).setValueType(DataEntityServiceDetailedCurrent.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_CONFIG).setPath(ServicesApiConfig.Paths.SERVICES_CONFIG).setValueType(DataEntityServiceConfig.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_CONFIG_SAVE).setPath(ServicesApiConfig.Paths.SERVICES_CONFIG_SAVE).setMethod("POST"),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_DETAILED).setPath(ServicesApiConfig.Paths.SERVICES_DETAILED).setValueType(DataEntityServiceDetailed.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_SOCIAL_INTERNET_GOSUSLUGI).setPath(ServicesApiConfig.Paths.SERVICES_SOCIAL_INTERNET_GOSUSLUGI).setValueType(DataEntityServicesGosuslugiLink.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_SOCIAL_INTERNET_ACTIVATE).setPath(ServicesApiConfig.Paths.SERVICES_SOCIAL_INTERNET_ACTIVATE).setMethod("POST_FORM").setValueType(DataEntityServicesSocialInternet.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_OFFER).setPath(ServicesApiConfig.Paths.SERVICES_OFFER).setValueType(DataEntityServiceOfferDetail.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_ACTIVATE_SUBSCRIPTION).setPath(ServicesApiConfig.Paths.SERVICES_ACTIVATE_SUBSCRIPTION).setValueType(DataEntityServiceOfferAcceptResult.class).setMethod("POST"),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_ADD).setPath(ServicesApiConfig.Paths.SERVICES_ADD).setValueType(DataEntityServiceOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_REMOVE).setPath(ServicesApiConfig.Paths.SERVICES_REMOVE).setValueType(DataEntityServiceOperationResult.class).setMethod("DELETE"),

        new DataConfigApi().setDataType(ServicesDataType.SERVICES_SURVEY).setPath(ServicesApiConfig.Paths.SERVICES_SURVEY).setValueType(DataEntityServicesSurvey.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_SURVEY_SEND).setPath(ServicesApiConfig.Paths.SERVICES_SURVEY_SEND).setMethod("POST"),

        new DataConfigApi().setDataType(ServicesDataType.SERVICES_COUNTEROFFER).setPath(ServicesApiConfig.Paths.SERVICES_COUNTEROFFER).setValueType(DataEntityServiceCounteroffer.class),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_COUNTEROFFER_ACTIVATE).setPath(ServicesApiConfig.Paths.SERVICES_COUNTEROFFER_ACTIVATE).setMethod("POST_FORM"),
        new DataConfigApi().setDataType(ServicesDataType.SERVICES_COUNTEROFFER_PROMOACTION_ACTIVATE).setPath(ServicesApiConfig.Paths.SERVICES_COUNTEROFFER_PROMOACTION_ACTIVATE).setMethod("POST_FORM"),

        new DataConfigApi().setDataType(ServicesDataType.SERVICES_CATEGORY).setPath(ServicesApiConfig.Paths.SERVICES_CATEGORY).setValueType(DataEntityServicesCategoryContent.class),
    };

    /**
     * Returns the static array itself rather than a copy, so any element a caller replaces changes
     * the table for every later caller.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}

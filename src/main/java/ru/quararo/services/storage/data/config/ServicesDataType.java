/*
 * Declares the string keys that name each services request. Every key is bound by exactly one
 * entry in ServicesDataConfig, so a new key needs a matching entry there.
 */
package ru.quararo.services.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class ServicesDataType extends DataTypeBase {

    /**
     * Every key below is built from this same prefix together with a distinct lower case name.
     */
    private static final String PREFIX = "ServicesDataType";

    /**
     * Keys are computed once, when the class initialises. ServicesDataConfig reads them while
     * building its own static array, so it sees the values that create returned.
     */
    public static String SERVICES_AVAILABLE = create(PREFIX, "services_available");
    public static String SERVICES_SEARCH = create(PREFIX, "services_search");
    public static String SERVICES_CURRENT_AMOUNT = create(PREFIX, "services_current_amount");
    public static String SERVICES_CURRENT = create(PREFIX, "services_current");
    public static String SERVICES_IS_CURRENT = create(PREFIX, "services_is_current");

    public static String SERVICES_DETAILED_CURRENT = create(PREFIX, "services_detailed_current");
    public static String SERVICES_CONFIG = create(PREFIX, "services_config");
    public static String SERVICES_CONFIG_SAVE = create(PREFIX, "services_config_save");
    public static String SERVICES_DETAILED = create(PREFIX, "services_detailed");
    public static String SERVICES_SOCIAL_INTERNET_GOSUSLUGI = create(PREFIX, "services_social_internet_gosuslugi");
    public static String SERVICES_SOCIAL_INTERNET_ACTIVATE = create(PREFIX, "services_social_internet_activate");
    public static String SERVICES_OFFER = create(PREFIX, "services_offer");
    public static String SERVICES_ACTIVATE_SUBSCRIPTION = create(PREFIX, "services_activate_subscription");
    public static String SERVICES_ADD = create(PREFIX, "services_add");
    public static String SERVICES_REMOVE = create(PREFIX, "services_remove");

    public static String SERVICES_SURVEY = create(PREFIX, "services_survey");
    public static String SERVICES_SURVEY_SEND = create(PREFIX, "services_survey_send");

    public static String SERVICES_COUNTEROFFER = create(PREFIX, "services_counteroffer");
    public static String SERVICES_COUNTEROFFER_ACTIVATE = create(PREFIX, "services_counteroffer_activate");
    public static String SERVICES_COUNTEROFFER_PROMOACTION_ACTIVATE = create(PREFIX, "services_counteroffer_promoaction_activate");

    /**
     * SERVICES_CATEGORY is declared last here but uses the template whose tokens are
     * {categoryType} and {categoryId}, unlike every other key, which uses at most service,
     * subscription or answer tokens.
     */
    public static String SERVICES_CATEGORY = create(PREFIX, "services_category");
}

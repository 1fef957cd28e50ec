/*
 * Registers one DataConfigApi entry per remainders data type, binding the RemaindersDataType key
 * to its endpoint path and to the entity class the response is read into. Legacy enables caching
 * with no argument, category passes LOAD_TIMEOUT_REMAINDERS_CATEGORY, and expenses never calls
 * setCacheEnabled.
 */
package ru.quararo.remainders.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategory;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyList;
import ru.zenbeno.data.config.DataConfigItem;

public class RemaindersDataConfig {

    /**
     * Used only by the category entry's setCacheEnabled call.
     */
    private final static int LOAD_TIMEOUT_REMAINDERS_CATEGORY = 300;

    private final static DataConfigItem[] items = new DataConfigItem[] {
            new DataConfigApi()
                .setDataType(RemaindersDataType.REMAINDERS_LEGACY)
                .setPath(RemaindersApiConfig.Paths.REMAINDERS_LEGACY)
                    .setValueType(DataEntityRemaindersLegacyList.class)
                    .setCacheEnabled(),

            new DataConfigApi()
                .setDataType(RemaindersDataType.REMAINDERS_CATEGORY)
                .setPath(RemaindersApiConfig.Paths.REMAINDERS_CATEGORY)
                    .setValueType(DataEntityRemaindersCategory.class)
                    .setCacheEnabled(LOAD_TIMEOUT_REMAINDERS_CATEGORY),

            new DataConfigApi()
                .setDataType(RemaindersDataType.REMAINDERS_EXPENSES)
                .setPath(RemaindersApiConfig.Paths.REMAINDERS_EXPENSES)
                    .setValueType(DataEntityRemaindersExpenses.class)
    };

    /**
     * Returns the static array itself rather than a copy, so a caller that writes into it changes
     * what every later caller sees.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}

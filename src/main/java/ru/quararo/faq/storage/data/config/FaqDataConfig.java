/*
 * Declares the fixed table that binds each FAQ data type key from FaqDataType to an endpoint path
 * from FaqApiConfig.Paths and to the response class the body maps to, and exposes that table
 * through getItems. Six entries cover filter, category and question lists in AUTH and NOAUTH form,
 * and all six use the cache type common.
 */
package ru.quararo.faq.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.faq.storage.entities.DataEntityFaqCategories;
import ru.quararo.faq.storage.entities.DataEntityFaqs;
import ru.zenbeno.data.config.DataConfigItem;

public class FaqDataConfig {

    /**
     * Only the two filter entries call setCacheEnabled with 3600; the category and question
     * entries leave that setting as it is. Filter and question entries map to DataEntityFaqs, and
     * category entries map to DataEntityFaqCategories.
     */
    private static final DataConfigItem[] items = new DataConfigItem[]{

            new DataConfigApi()
                    .setDataType(FaqDataType.FAQ_FILTER_AUTH)
                    .setPath(FaqApiConfig.Paths.FAQ_FILTER_AUTH)
                    .setValueType(DataEntityFaqs.class)
                    .setCacheEnabled(3600)
                    .setCacheType("common"),

            new DataConfigApi()
                    .setDataType(FaqDataType.FAQ_FILTER_NOAUTH)
                    .setPath(FaqApiConfig.Paths.FAQ_FILTER_NOAUTH)
                    .setValueType(DataEntityFaqs.class)
                    .setCacheEnabled(3600)
                    .setCacheType("common"),

            new DataConfigApi()
                    .setDataType(FaqDataType.FAQ_CATEGORY_AUTH)
                    .setPath(FaqApiConfig.Paths.FAQ_CATEGORY_AUTH)
                    .setValueType(DataEntityFaqCategories.class)
                    .setCacheType("common"),

            new DataConfigApi()
                    .setDataType(FaqDataType.FAQ_CATEGORY_NOAUTH)
                    .setPath(FaqApiConfig.Paths.FAQ_CATEGORY_NOAUTH)
                    .setValueType(DataEntityFaqCategories.class)
                    .setCacheType("common"),

            new DataConfigApi()
                    .setDataType(FaqDataType.FAQ_QUESTION_AUTH)
                    .setPath(FaqApiConfig.Paths.FAQ_QUESTION_AUTH)
                    .setValueType(DataEntityFaqs.class)
                    .setCacheType("common"),

            new DataConfigApi()
                    .setDataType(FaqDataType.FAQ_QUESTION_NOAUTH)
                    .setPath(FaqApiConfig.Paths.FAQ_QUESTION_NOAUTH)
                    .setValueType(DataEntityFaqs.class)
                    .setCacheType("common"),


    };

    /**
     * Returns the shared array itself, so a caller that writes into it changes the table for every
     * later caller.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}

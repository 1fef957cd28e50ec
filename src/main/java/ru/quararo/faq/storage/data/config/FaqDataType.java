/*
 * Defines the six string keys that name the FAQ data types; each key comes from create with the
 * common prefix and its own suffix, and FaqDataConfig uses these keys to pick an endpoint.
 */
package ru.quararo.faq.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class FaqDataType extends DataTypeBase {

    private static final String PREFIX = "FaqDataType";

    public static String FAQ_FILTER_AUTH = create(PREFIX, "filter_auth");
    public static String FAQ_FILTER_NOAUTH = create(PREFIX, "filter_noauth");
    public static String FAQ_CATEGORY_AUTH = create(PREFIX, "category_auth");
    public static String FAQ_CATEGORY_NOAUTH = create(PREFIX, "category_noauth");
    public static String FAQ_QUESTION_AUTH = create(PREFIX, "question_auth");
    public static String FAQ_QUESTION_NOAUTH = create(PREFIX, "question_noauth");

}

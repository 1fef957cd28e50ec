/*
 * Declares the stories info data type key, built by DataTypeBase.create from a prefix and a name.
 */
package ru.quararo.stories.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class StoriesDataType extends DataTypeBase {

    private static final String PREFIX = "StoriesDataType";

    public static String STORIES_INFO = create(PREFIX, "stories_info");
}

/*
 * Data-type keys for interests, built by DataTypeBase.create from a shared prefix and a per-type
 * suffix.
 */
package ru.quararo.interests.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class InterestsDataType extends DataTypeBase {

	private static final String PREFIX = "InterestsDataType";

	public static String INTERESTS_SAVE = create(PREFIX, "interests_save");
	public static String INTERESTS = create(PREFIX, "interests");
}

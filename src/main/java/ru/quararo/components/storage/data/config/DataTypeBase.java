/*
 * Builds data type keys by joining a group and a name, so create("profile", "info") yields
 * "profile_info".
 */
package ru.quararo.components.storage.data.config;

public class DataTypeBase {

    protected static String create(String group, String dataType) {
        return group + "_" + dataType;
    }
}

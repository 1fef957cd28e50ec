/*
 * Declares the three privileges requests as DataConfigItem entries, binding each data type to its
 * path, response class and options. Only the privileges list has caching enabled. Buy-VIP and
 * email collection are POSTs, and email collection also sets load timeout 20. getItems returns the
 * shared static array itself, so any change to it is seen by every caller.
 */
package ru.quararo.privileges.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivileges;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegesOperationResult;
import ru.zenbeno.data.config.DataConfigItem;

public class PrivilegesDataConfig {

    private static final DataConfigItem[] items = {
            new DataConfigApi().setDataType(PrivilegesDataType.PRIVILEGES_EMAIL_COLLECTOR).setPath(PrivilegesApiConfig.Paths.PRIVILEGES_EMAIL_COLLECTOR).setValueType(DataEntityOperationResult.class).setMethod("POST").setLoadTimeout(20),

            new DataConfigApi().setDataType(PrivilegesDataType.PRIVILEGES_BUY_VIP).setPath(PrivilegesApiConfig.Paths.PRIVILEGES_BUY_VIP).setValueType(DataEntityPrivilegesOperationResult.class).setMethod("POST"),

            new DataConfigApi().setDataType(PrivilegesDataType.PRIVILEGES).setPath(PrivilegesApiConfig.Paths.PRIVILEGES).setValueType(DataEntityPrivileges.class).setCacheEnabled(),
    };

    public static DataConfigItem[] getItems() {
        return items;
    }
}

/*
 * Defines the data type keys that the config and callers use to pick a privileges request. Only
 * PRIVILEGES is built through create with the class prefix; the other two are plain literals.
 */
package ru.quararo.privileges.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class PrivilegesDataType extends DataTypeBase {
    private static final String PREFIX = "PrivilegesDataType";

    public static String PRIVILEGES_EMAIL_COLLECTOR = "privileges_email_collector ";
    public static String PRIVILEGES_BUY_VIP = "privileges_buy_vip";
    public static String PRIVILEGES = create(PREFIX, "privileges");
}

/*
 * Holds the storage keys used by SpProfile and ProfileRepositoryImpl; changing a value makes data
 * saved under the old key unreachable.
 */
package ru.quararo.profile.impl.storage.sp.config;

public class ProfileSpFields {
    public final static String PROFILE = "profile";
    public final static String PROFILE_SLAVE = "profile_slave";
    public final static String PROFILE_MASTERS = "profile_masters";
    public final static String PROFILE_PIN_EXIST = "auth_pin_exist";
    public final static String PROFILE_BIOMETRY_TOKEN = "auth_biometry_token";
    public final static String PROFILE_AUTOLOGIN = "settings_autologin";
}

/*
 * Maps a raw role string onto one of the four role constants from MegaFamilyApiConfig.Values, and
 * returns null for anything else.
 */
package ru.quararo.megafamily.logic.selectors;

import static ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig.Values.MEGAFAMILY_ROLE_FAMILY;
import static ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig.Values.MEGAFAMILY_ROLE_INVITED;
import static ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig.Values.MEGAFAMILY_ROLE_MASTER;
import static ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig.Values.MEGAFAMILY_ROLE_MEMBER;

public class SelectorMegaFamily {

    /**
     * Comparison is exact and case-sensitive, and equals is called on the constant, so a null
     * argument returns null instead of throwing; for example "MASTER" returns the
     * MEGAFAMILY_ROLE_MASTER constant itself, while "master" or "OWNER" return null.
     */
    public static String getRole(String role) {
        if (MEGAFAMILY_ROLE_INVITED.equals(role)) {
            return MEGAFAMILY_ROLE_INVITED;
        } else if (MEGAFAMILY_ROLE_MASTER.equals(role)) {
            return MEGAFAMILY_ROLE_MASTER;
        } else if (MEGAFAMILY_ROLE_MEMBER.equals(role)) {
            return MEGAFAMILY_ROLE_MEMBER;
        } else if (MEGAFAMILY_ROLE_FAMILY.equals(role)) {
            return MEGAFAMILY_ROLE_FAMILY;
        } else {
            return null;
        }
    }
}

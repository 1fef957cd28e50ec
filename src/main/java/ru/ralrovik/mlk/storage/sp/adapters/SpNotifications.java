/*
 * Stores the push token and its version as strings through Sp.common().
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpNotifications {

    /**
     * Disabling writes this marker into the token slot instead of removing it, so a loaded token
     * must be checked with isPushTokenDisabled before use.
     */
    private static final String PUSH_TOKEN_DISABLED = "disabled";

    public static void disablePushToken() {
        Sp.common().setString("push_token", PUSH_TOKEN_DISABLED);
    }

    public static boolean isPushTokenDisabled(String token) {
        // A null token counts as not disabled.
        return token != null && token.equals(PUSH_TOKEN_DISABLED);
    }

    public static String loadPushToken() {
        return Sp.common().getString("push_token");
    }

    public static String loadPushTokenVersion() {
        return Sp.common().getString("push_token_version");
    }

    public static void removePushToken() {
        Sp.common().remove("push_token");
    }

    public static void savePushToken(String token) {
        Sp.common().setString("push_token", token);
    }

    public static void savePushTokenVersion(String version) {
        Sp.common().setString("push_token_version", version);
    }
}

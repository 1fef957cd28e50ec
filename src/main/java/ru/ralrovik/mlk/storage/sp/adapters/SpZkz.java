/*
 * Stores Zkz data in the common section of Sp: an SpEntityZkzAbonent object, a token string, two
 * subscription flags and an int under ZKZ_OVERLAY_POINT_Y. Each value has a getter and setter on
 * its own key. The token also has hasToken and removeToken, so callers can drop it entirely
 * instead of overwriting it.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.ZKZ_ABONENT;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ZKZ_OVERLAY_POINT_Y;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ZKZ_SUBSCRIPTION;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ZKZ_SUBSCRIPTION_TYPE;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ZKZ_TOKEN;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityZkzAbonent;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpZkz {

    public static SpEntityZkzAbonent getAbonent() {
        return Sp.common().getObject(ZKZ_ABONENT, SpEntityZkzAbonent.class);
    }

    public static void saveAbonent(SpEntityZkzAbonent data) {
        Sp.common().setObject(ZKZ_ABONENT, data);
    }

    public static boolean isSubscribed() {
        return Sp.common().getBool(ZKZ_SUBSCRIPTION);
    }

    public static void removeToken() {
        Sp.common().remove(ZKZ_TOKEN);
    }

    public static void setToken(String token) {
        Sp.common().setString(ZKZ_TOKEN, token);
    }

    public static String getToken() {
        return Sp.common().getString(ZKZ_TOKEN);
    }

    /**
     * Tests whether the key exists rather than reading the token, so removeToken is what makes it
     * false.
     */
    public static boolean hasToken() {
        return Sp.common().exist(ZKZ_TOKEN);
    }

    public static void setIsSubscribed(boolean result) {
        Sp.common().setBoolean(ZKZ_SUBSCRIPTION, result);
    }

    /**
     * The ZKZ_SUBSCRIPTION_TYPE key holds a boolean here, with true meaning lite as the paired
     * setter names it.
     */
    public static boolean isSubscriptionTypeLite() {
        return Sp.common().getBool(ZKZ_SUBSCRIPTION_TYPE);
    }

    public static void setIsSubscriptionTypeLite(boolean result) {
        Sp.common().setBoolean(ZKZ_SUBSCRIPTION_TYPE, result);
    }

    public static void setOverlayPointY(int y) {
        Sp.common().setInt(ZKZ_OVERLAY_POINT_Y, y);
    }

    public static int getOverlayPointY() {
        return Sp.common().getInt(ZKZ_OVERLAY_POINT_Y);
    }
}

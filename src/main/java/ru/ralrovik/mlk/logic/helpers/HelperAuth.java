/*
 * Login phone history for two separate lists, ordinary and OTP, delegated to SpProfile. When
 * adding, every add call passes the same history cap of three entries, and the delete calls return
 * the list SpProfile gives back.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.List;

import ru.ralrovik.mlk.storage.sp.adapters.SpProfile;

public class HelperAuth {

    /**
     * Passed to SpProfile on every add call; it is applied to the ordinary and the OTP history
     * alike.
     */
    private static final int LIMIT_LOGIN_HISTORY = 3;

    public static void addHistoryOtpPhone(String phone) {
        SpProfile.addHistoryOtpPhone(phone, LIMIT_LOGIN_HISTORY);
    }

    public static void addHistoryPhone(String phone) {
        SpProfile.addHistoryPhone(phone, LIMIT_LOGIN_HISTORY);
    }

    public static List<String> getPhonesHistory() {
        return SpProfile.loadHistoryPhones();
    }

    public static List<String> getPhonesOtpHistory() {
        return SpProfile.loadHistoryOtpPhones();
    }

    /**
     * Returns the list produced by SpProfile, so the caller can refresh its display without a
     * second load.
     */
    public static List<String> deletePhoneHistory(String phone) {
        return SpProfile.deleteHistoryPhone(phone);
    }

    public static List<String> deletePhoneOtpHistory(String phone) {
        return SpProfile.deleteHistoryOtpPhone(phone);
    }
}

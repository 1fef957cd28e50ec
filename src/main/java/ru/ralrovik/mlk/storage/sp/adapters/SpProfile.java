/*
 * Persists profile data in the common Sp store: the main profile, a slave profile, a masters phone
 * list and three phone-history lists, each under its own key. The public history methods differ
 * only in the key they pass to the private load, add and delete helpers. Each helper reads the
 * whole list, changes it in memory and writes it back. Adding keeps the list most-recent-first and
 * capped at a caller-given limit. Deleting removes the key once the list becomes empty.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.utils.json.UtilJson;
import ru.quararo.profile.storage.sp.entities.SpEntityProfile;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpProfile {

    public static SpEntityProfile loadProfile() {
        return Sp.common().getObject("profile", SpEntityProfile.class);
    }

    public static void saveProfile(SpEntityProfile profile) {
        Sp.common().setObject("profile", profile);
    }

    public static void removeProfile() {
        Sp.common().remove("profile");
    }

    public static SpEntityProfile loadSlave() {
        return Sp.common().getObject("profile_slave", SpEntityProfile.class);
    }

    public static void saveSlave(SpEntityProfile profile) {
        Sp.common().setObject("profile_slave", profile);
    }

    public static void removeSlave() {
        Sp.common().remove("profile_slave");
    }

    public static List<EntityPhone> loadMasters() {
        return Sp.common().getObject("profile_masters", UtilJson.getListType(EntityPhone.class));
    }

    public static void saveMasters(List<EntityPhone> masters) {
        Sp.common().setObject("profile_masters", masters);
    }

    public static void removeMasters() {
        Sp.common().remove("profile_masters");
    }

    public static List<String> loadHistoryPhones() {
        return loadHistoryPhones("auth_history_phones");
    }

    public static List<String> loadHistoryOtpPhones() {
        return loadHistoryPhones("auth_history_phones_otp");
    }

    public static List<String> loadFrequentlyPhonesHistory() {
        return loadHistoryPhones("history_frequently_phones");
    }

    /**
     * Returns whatever the store holds for the key; the add and delete paths treat null as no
     * history.
     */
    private static List<String> loadHistoryPhones(String key) {
        return Sp.common().getObject(key, UtilJson.getListType(String.class));
    }

    public static void addHistoryPhone(String phone, int limit) {
        addHistoryPhone(phone, limit, "auth_history_phones");
    }

    public static void addHistoryOtpPhone(String phone, int limit) {
        addHistoryPhone(phone, limit, "auth_history_phones_otp");
    }

    /**
     * Re-reads the list after saving, so the caller gets the stored, already trimmed list.
     */
    public static List<String> addHistoryFrequentlyPhone(String phone, int limit) {
        addHistoryPhone(phone, limit, "history_frequently_phones");
        return loadFrequentlyPhonesHistory();
    }

    /**
     * With limit 3, adding B to [A, B, C] gives [B, A, C]. Adding D to [B, A, C] gives [D, B, A,
     * C], which is cut to [D, B, A]. A limit of 0 saves an empty list, and a negative limit makes
     * subList throw.
     */
    private static void addHistoryPhone(String phone, int limit, String key) {
        List<String> values = loadHistoryPhones(key);
        if (values == null) {
            values = new ArrayList<>();
        }
        // Drops the earlier copy, so re-adding a phone moves it to the front instead of
        // duplicating it.
        values.remove(phone);
        values.add(0, phone);
        saveHistoryPhones(key,  values.size() > limit ? values.subList(0, limit) : values);
    }

    public static List<String> deleteHistoryPhone(String phone) {
        return deleteHistoryPhone(phone, "auth_history_phones");
    }

    public static List<String> deleteHistoryOtpPhone(String phone) {
        return deleteHistoryPhone(phone, "auth_history_phones_otp");
    }

    public static List<String> deleteHistoryFrequentlyPhone(String phone) {
        return deleteHistoryPhone(phone, "history_frequently_phones");
    }

    private static List<String> deleteHistoryPhone(String phone, String phonesKey) {
        List<String> values = loadHistoryPhones(phonesKey);
        // Nothing is written when no list is stored or the phone is absent; the stored list,
        // possibly null, is returned as it is.
        if (values == null || !values.contains(phone)) {
            return values;
        }

        values.remove(phone);
        // An emptied list deletes the key instead of being saved as an empty list.
        if (!values.isEmpty()) {
            saveHistoryPhones(phonesKey, values);
        } else {
            Sp.common().remove(phonesKey);
        }

        return values;
    }

    private static void saveHistoryPhones(String key, List<String> values) {
        Sp.common().setObject(key, values);
    }
}

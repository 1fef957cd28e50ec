/*
 * Keeps a most-recent-first list of phone strings under the frequently-used key through
 * Sp.common(). Adding moves the phone to the front, dropping any earlier copy, and trims the list
 * to the given maximum. Deleting removes the phone and drops the key once the list is empty. Both
 * public changes return the resulting list.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.sp.HistoryPhonesApi;
import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpHistoryPhones implements HistoryPhonesApi {
    private void addHistoryPhone(String phone, int limitMax, String key) {
        List<String> history = loadHistoryPhones(key);
        if (history == null) history = new ArrayList<>();

        history.remove(phone);
        history.add(0, phone);
        // Example: history [b, c, d] with limit 3 plus a gives [a, b, c, d], trimmed to [a, b, c];
        // the subList view is saved as is.
        if (history.size() > limitMax) history = history.subList(0, limitMax);

        saveHistoryPhones(key, history);
    }

    @Override
    public List<String> addHistoryFrequentlyPhone(String phone, int limitMax) {
        addHistoryPhone(phone, limitMax, "history_frequently_phones");
        // Reloads from storage rather than returning the list just built.
        return loadFrequentlyPhonesHistory();
    }

    @Override
    public List<String> deleteHistoryFrequentlyPhone(String phone) {
        return deleteHistoryPhone(phone, "history_frequently_phones");
    }

    private List<String> deleteHistoryPhone(String phone, String key) {
        List<String> history = loadHistoryPhones(key);

        if (history != null && history.contains(phone)) {
            history.remove(phone);
            if (!history.isEmpty()) {
                saveHistoryPhones(key, history);
            } else {
                Sp.common().remove(key);
            }
        }

        // Returns null when nothing was stored, and the unchanged list when the phone was absent.
        return history;
    }

    @Override
    public List<String> loadFrequentlyPhonesHistory() {
        return loadHistoryPhones("history_frequently_phones");
    }

    private List<String> loadHistoryPhones(String key) {
        return Sp.common().getObject(key, UtilJson.getListType(String.class));
    }

    private void saveHistoryPhones(String key, List<String> phones) {
        Sp.common().setObject(key, phones);
    }
}

/*
 * Declares how a frequent-phones history is loaded, added to with a limit, and deleted from.
 */
package ru.quararo.components.storage.sp;

import java.util.List;

public interface HistoryPhonesApi {
    List<String> loadFrequentlyPhonesHistory();
    List<String> addHistoryFrequentlyPhone(String phone, int historyLimit);
    List<String> deleteHistoryFrequentlyPhone(String phone);
}

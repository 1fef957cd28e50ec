package ru.quararo.components.logic.actions;

import java.util.List;

import ru.quararo.components.storage.sp.HistoryPhonesApi;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Reads the numbers the user entered before, most frequent first as the storage keeps them; save
 * adds a number.
 */
public class ActionPhoneNumbersHistory extends Action<List<String>> {

    private static final int HISTORY_LIMIT = 5;

    private final HistoryPhonesApi history;

    public ActionPhoneNumbersHistory(HistoryPhonesApi history) {
        this.history = history;
    }

    public List<String> save(String phone) {
        return history.addHistoryFrequentlyPhone(phone, HISTORY_LIMIT);
    }

    @Override
    protected void run(ITaskResult<List<String>> result) {
        result.result(history.loadFrequentlyPhonesHistory());
    }
}

package ru.quararo.components.logic.actions;

import java.util.List;

import ru.quararo.components.storage.sp.HistoryPhonesApi;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Reads the numbers the user entered before, most frequent first as the storage keeps them. save
 * and delete change the history and hand the new list to the running action's callback.
 */
public class ActionPhoneNumbersHistory extends Action<List<String>> {

    private static final int HISTORY_LIMIT = 5;

    private final HistoryPhonesApi history;
    private ITaskResult<List<String>> listener;

    public ActionPhoneNumbersHistory(HistoryPhonesApi history) {
        this.history = history;
    }

    public void save(String phone) {
        update(history.addHistoryFrequentlyPhone(phone, HISTORY_LIMIT));
    }

    public void delete(String phone) {
        update(history.deleteHistoryFrequentlyPhone(phone));
    }

    private void update(List<String> phones) {
        if (listener != null) {
            listener.result(phones);
        }
    }

    @Override
    protected void run(ITaskResult<List<String>> result) {
        listener = result;
        result.result(history.loadFrequentlyPhonesHistory());
    }
}

/*
 * Card requests built directly on Data, without the DataAdapter helpers. It has a forced refresh,
 * an asynchronous request for a card creation URL, and blocking delete and edit calls that return
 * an operation result.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData.DataHttpRequest;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardEditInfoParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardEditLimitsParams;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataCards {

    /**
     * The load is forced and blocking.
     */
    public static void refreshCards() {
        // The load result is ignored.
        DataHttpRequest request = Data.requestApi("cards").forceUpdate();
        request.load();
    }

    public static void createCardUrl(TasksDisposer disposer, IDataListener<DataEntityCardCreateUrl> callback) {
        Data.requestApi("cards_new")
                .load(disposer, callback);
    }

    /**
     * The card id is sent as a request field, not as an arg.
     */
    public static DataResult<DataEntityOperationResult> delete(String id) {
        return Data.requestApi("cards_delete")
                .field("cardId", id)
                .load();
    }

    /**
     * params is sent as the body, typed by its class. editLimits works the same way with its own
     * params type.
     */
    public static DataResult<DataEntityOperationResult> editInfo(DataEntityCardEditInfoParams params) {
        return Data.requestApi("cards_edit_info")
                .body(params, DataEntityCardEditInfoParams.class)
                .load();
    }

    public static DataResult<DataEntityOperationResult> editLimits(DataEntityCardEditLimitsParams params) {
        return Data.requestApi("cards_edit_limits")
                .body(params, DataEntityCardEditLimitsParams.class)
                .load();
    }
}

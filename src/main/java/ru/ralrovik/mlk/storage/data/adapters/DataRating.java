/*
 * Rating requests: checkShow reads a DataEntityRatingCheck and reports it to a listener under a
 * TasksDisposer, while rate sends the rating entity as the body and returns a
 * DataEntityRatingResult directly.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRating;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRatingCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRatingResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataRating {
    public static void checkShow(TasksDisposer disposer, IDataListener<DataEntityRatingCheck> callback) {
        Data.requestApi("rating_check")
                .load(disposer, callback);
    }

    public static DataResult<DataEntityRatingResult> rate(DataEntityRating rating) {
        return Data.requestApi("rating_send")
                .body(rating, DataEntityRating.class)
                .load();
    }
}

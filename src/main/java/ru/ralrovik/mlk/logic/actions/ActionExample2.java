/*
 * Loads the example entities and needs at least two items. When they are present it calls
 * ThreadHelper.sleep(1000) and then passes the callback a Result holding the first two items and a
 * distance from calcDistance. Otherwise it reports the data result's error message through
 * error().
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataExample;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExample;

public class ActionExample2 extends Action<ActionExample2.Result> {

    /**
     * Both arguments are ignored: after ThreadHelper.sleep(100) the result is always 1000.
     */
    private int calcDistance(String from, String to) {
        ThreadHelper.sleep(100);
        return 1000;
    }

    @Override
    protected void run(ITaskResult<Result> callback) {
        DataResult<DataEntityExample> data = DataExample.entities();

        if (data.hasValue() && data.value.hasItems() && data.value.getItems().size() > 1) {
            ThreadHelper.sleep(1000);

            // The fields are filled in the instance initializer of an anonymous Result subclass.
            // distance is computed last, so calcDistance sees first and second already assigned.
            callback.result(new Result() {{
                first = data.value.getItems().get(0);
                second = data.value.getItems().get(1);
                distance = calcDistance(first, second);
            }});
        } else {
            // With no value or fewer than two items, callback.result is not called and the data result's error
            // message is reported.
            error(data.getErrorMessage());
        }
    }

    public class Result {
        public String first;
        public String second;
        public int distance;
    }
}

/*
 * Checks whether the API is reachable, either blocking or through a listener, and loads the app
 * config. Both availability variants send "api_check" with ignoreHold and share one rule for
 * reading the result. The config can be forced to reload, with subscribers notified of an empty
 * config when the load fails, or read without forcing.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.BaseData.DataHttpRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataApp extends DataAdapter {

    /**
     * Loads asynchronously with a null disposer. The listener gets the same verdict as the
     * blocking overload.
     */
    public static void apiAvailable(ITaskResult<Boolean> listener) {
        Data.requestApi("api_check").ignoreHold()
                .<DataEntityApiResponse>load(null, result -> listener.result(apiAvailable(result)));
    }

    public static boolean apiAvailable() {
        return apiAvailable(Data.requestApi("api_check").ignoreHold().load());
    }

    /**
     * A successful result gives true. An error whose response carries a status also gives true,
     * because the server answered. An error with no response, or a response without a status,
     * gives false.
     */
    private static boolean apiAvailable(DataResult<DataEntityApiResponse> apiCheckResult) {
        return !(apiCheckResult.hasError() && (!apiCheckResult.error.hasResponse() || !apiCheckResult.error.getResponse().hasStatus()));
    }

    /**
     * asSub set to true calls noSubscribers before the blocking load.
     */
    public static void appConfigForceUpdate(boolean asSub) {
        DataHttpRequest request = dataApi("app_config", true);

        if (asSub) {
            request.noSubscribers();
        }

        DataResult<DataEntityAppConfig> result = request.ignoreHold().load();

        // Handles both a null result and an error, so subscribers still get a value after a
        // failure.
        if (result == null || result.hasError()) {
            // При ошибке загрузки подписчики получают пустой конфиг
            request.subscribersNotify(new DataEntityAppConfig());
        }
    }

    /**
     * Blocking read of the app config (from the cache when it holds one); null when it can't be
     * had.
     */
    public static DataEntityAppConfig appConfigLoad() {
        DataResult<DataEntityAppConfig> result = dataApi("app_config", false).load();
        return result != null && result.hasValue() ? result.value : null;
    }
}

/*
 * Silently reloads the two balance entries, "balance" and "balance_commercial".
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.BaseData.DataHttpRequest;

public class DataBalance extends DataAdapter {

    /**
     * Both requests are forced. The cache is cleared and subscribers detached for both before
     * either loads. The blocking loads then run balance first and commercial second.
     */
    public static void refreshSilent() {
        DataHttpRequest request = dataApi("balance", true);
        DataHttpRequest commercialRequest = dataApi("balance_commercial", true);

        request.deleteFromCache();
        commercialRequest.deleteFromCache();
        request.noSubscribers();
        commercialRequest.noSubscribers();

        request.load();
        commercialRequest.load();
    }
}

/*
 * Sends the same API request a set number of times, optionally pausing between sends, and reports
 * true once every response has arrived. It reports false at once when the request type is unset or
 * the count is below one.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.concurrent.atomic.AtomicInteger;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class ActionDebugAntispamTest extends Action<Boolean> {

    private final static String TAG = ActionDebugAntispamTest.class.getSimpleName();

    private String requestType;
    private int requestCount = 0;
    private int requestPause = 0;
    private final AtomicInteger responseCount = new AtomicInteger(0);

    @Override
    protected void run(final ITaskResult<Boolean> callback) {
        if (requestType == null || requestCount < 1) {
            Log.e(TAG, "Not initialized requestType or requestCount");
            callback.result(false);
            return;
        }

        // Reset so that a reused instance counts only this run's responses.
        responseCount.set(0);

        for (int i = 0; i < requestCount; i++) {
            // The pause falls between sends, not before the first: with a count of 3 and a pause
            // of 500, the run thread sleeps twice, 1000 in all, before the last send.
            if (i > 0 && requestPause > 0) {
                Log.i(TAG, "Pause " + requestPause);
                ThreadHelper.sleep(requestPause);
            }
            Data.requestApi(requestType).forceUpdate().load(disposer, result -> {
                // The atomic increment makes sure each response is counted even if callbacks
                // arrive on different threads. Only the response that brings the count to
                // requestCount triggers the callback.
                int newResponseCount = responseCount.incrementAndGet();
                if (newResponseCount == requestCount) {
                    callback.result(true);
                }
            });
        }
    }

    public ActionDebugAntispamTest setRequestCount(int requestCount) {
        this.requestCount = requestCount;
        return this;
    }

    public ActionDebugAntispamTest setRequestPause(int value) {
        this.requestPause = value;
        return this;
    }

    public ActionDebugAntispamTest setRequestType(String requestType) {
        this.requestType = requestType;
        return this;
    }
}

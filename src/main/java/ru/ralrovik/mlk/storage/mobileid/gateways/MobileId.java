/*
 * Bridges raw messages from MobileIdApi to a single static listener on the main thread. open
 * stores the listener, queues close on the task disposer, then initialises the API and subscribes.
 * close shuts the API and clears the listener, so deliveries already posted but not yet run reach
 * nobody.
 */
package ru.ralrovik.mlk.storage.mobileid.gateways;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.utils.json.UtilJson;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.network.mobileid.MobileIdApi;
import ru.ralrovik.mlk.storage.mobileid.entities.MobileIdResponse;

public class MobileId {
    private static final String TAG = "MobileId";

    public interface MobileIdListener {
        void message(MobileIdResponse response);
    }

    /**
     * Shared static state: a later open replaces the listener set by an earlier one.
     */
    private static MobileIdListener listener;

    public static void close() {
        MobileIdApi.close();
        listener = null;
    }

    /**
     * Parses the JSON on the calling thread, then posts delivery; the listener is read inside the
     * posted block, so a close in between drops the message.
     */
    private static void message(String str) {
        MobileIdResponse response = UtilJson.fromJson(str, MobileIdResponse.class);
        MainThread.getInstance().post(() ->{
            try {
                // Local copy so the null check and the call see the same value even if close runs
                // concurrently.
                MobileIdListener listener = MobileId.listener;
                if (listener != null) listener.message(response);
            } catch (Exception e) {
                Log.e(TAG, "Message processing error", e);
            }
        });
    }

    private static void open(String msisdn, String authId) {
        MobileIdApi.init(msisdn, authId);
        MobileIdApi.listenerMessages(MobileId::message);
    }

    public static void open(String msisdn, String authId, TasksDisposer tasksManager, MobileIdListener listener) {
        MobileId.listener = listener;
        // Registered before the connection opens, so disposal of the tasks always has a close to
        // run.
        tasksManager.addTask(MobileId::close);
        open(msisdn, authId);
    }
}

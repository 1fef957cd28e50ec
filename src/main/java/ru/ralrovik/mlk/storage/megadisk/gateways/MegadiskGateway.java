/*
 * Routes requests to the Megadisk API and delivers parsed responses to registered listeners. A
 * string key is looked up to get a config item, and the listener is stored under that item's
 * response type: one-shot listeners go into one pool and subscribers into another. The command is
 * then sent, unless a one-shot request for that response type is already waiting. MegadiskApi
 * calls back into receive, which builds an entity by reflection for both pools, or into error.
 * Each send refreshes an idle timer that closes the API once both pools are empty and no request
 * has been sent for over two minutes.
 */
package ru.ralrovik.mlk.storage.megadisk.gateways;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.network.megadisk.MegadiskApi;
import ru.ralrovik.mlk.network.megadisk.MegadiskError;
import ru.ralrovik.mlk.network.megadisk.MegadiskRequest;
import ru.ralrovik.mlk.network.megadisk.MegadiskResponse;
import ru.ralrovik.mlk.storage.megadisk.config.MegadiskConfig;
import ru.ralrovik.mlk.storage.megadisk.config.MegadiskConfigItem;
import ru.ralrovik.mlk.storage.megadisk.entities.requests.MegadiskEntityRequest;

public class MegadiskGateway {

    private static final String TAG = MegadiskGateway.class.getSimpleName();
    /**
     * Period of the idle check and the idle threshold, both in milliseconds: 60 s and 120 s.
     */
    private static final int DISCONNECT_CHECK = 60000;
    private static final int DISCONNECT_TIME = 120000;
    /**
     * Time of the latest send, written and read under the class lock so the idle check sees the
     * newest value.
     */
    private static long lastRequestTime;
    /**
     * Handle of the running idle timer; null means no timer is scheduled, so the next send starts
     * one.
     */
    private static ITaskCancel autoDisconnect;
    /**
     * One-shot listeners are removed when their response or an error arrives; subscribers stay
     * until their disposer removes them.
     */
    private static MegadiskPool poolRequests = new MegadiskPool();
    private static MegadiskPool poolSubscribers = new MegadiskPool();

    static {
        // Registered once when the class loads, so every response and failure from MegadiskApi
        // lands in receive or error.
        MegadiskApi.setReceiver(MegadiskGateway::receive);
        MegadiskApi.setFailover(MegadiskGateway::error);
    }

    public static void command(String command) {
        command(command, null);
    }

    /**
     * Sends a command without waiting for a reply; no listener is stored, but the idle timer is
     * still refreshed.
     */
    public static synchronized void command(String command, MegadiskEntityRequest entityRequest) {
        MegadiskConfigItem configItem = MegadiskConfig.getConfig(command);

        MegadiskApi.request(entityRequest == null
                ? new MegadiskRequest(configItem.command)
                : new MegadiskRequest(configItem.command, entityRequest.getArgs()));

        autoDisconnect();
    }

    public static <T> void request(TasksDisposer disposer, String type, MegadiskListener<T> listener) {
        request(disposer, type, null, listener);
    }

    public static <T> void request(TasksDisposer disposer, String type, Bundle args, MegadiskListener<T> listener) {
        request(disposer, false, type, args, listener);
    }

    public static <T> void subscribe(TasksDisposer disposer, String type, MegadiskListener<T> listener) {
        request(disposer, true, type, null, listener);
    }

    /**
     * Stores the listener, then sends the command; a one-shot request whose response type already
     * has waiting listeners only joins them, so one reply serves all of them.
     */
    private static synchronized <T> void request(TasksDisposer disposer, boolean subscribe, String type, Bundle args, MegadiskListener<T> listener) {
        Log.d(TAG, "Request: " + type);

        MegadiskConfigItem configItem = MegadiskConfig.getConfig(type);

        // Checked before put, otherwise the new listener itself would make the type look busy and
        // nothing would be sent. Subscriptions always send.
        boolean hasListeners = !subscribe && poolRequests.contain(configItem.response);
        MegadiskPool pool = subscribe ? poolSubscribers : poolRequests;
        String UID = pool.put(configItem.response, listener);

        // Disposing the owner removes just this listener by its UID, leaving others of the same
        // type in place.
        if (disposer != null) disposer.addTask(() -> pool.remove(configItem.response, UID));

        if (!hasListeners) {
            MegadiskApi.request(new MegadiskRequest(configItem.command, args));
        }

        autoDisconnect();
    }

    /**
     * Not synchronized; it relies on the pools' own locks.
     */
    private static void receive(MegadiskResponse response) {
        // With no payload, the waiting one-shot listeners for that type are dropped without a
        // call, so the next request for it is sent again.
        if (response.getData() == null) {
            Log.e(TAG, "Response is empty: " + response.getType());
            MegadiskConfigItem emptyItem = MegadiskConfig.getConfig(response.getType());
            if (emptyItem != null) poolRequests.extract(emptyItem.response);
            return;
        }

        MegadiskConfigItem configItem = MegadiskConfig.getConfig(response.getType());
        if (configItem == null) {
            Log.e(TAG, "Undefined type: " + response.getType());
            return;
        }

        Log.d(TAG, "Received: " + configItem.type);

        Object value = null;

        try {
            // Lets the bundle unparcel objects of the configured value class.
            response.getData().setClassLoader(configItem.value.getClassLoader());

            Object data = parseValue(configItem, response.getData());

            // Entities are built through a one-argument constructor taking a List for array types,
            // or the value class itself otherwise; a missing constructor is caught below and
            // counts as a parsing failure.
            Class<?> constructor = configItem.isArray() ? List.class : configItem.value;
            value = configItem.entity.getConstructor(constructor).newInstance(data);
        } catch (Exception e) {
            Log.e(TAG, "Response parsing error", e);
        }

        if (value != null) {
            // One-shot listeners are removed before being called, so each gets exactly one result;
            // an exception from one listener is logged and does not stop the rest.
            List<MegadiskListener> listeners = poolRequests.extract(configItem.response);
            for (MegadiskListener listener : listeners) {
                try {
                    listener.value(new MegadiskResult<>(value));
                } catch (Exception e) {
                    Log.e(TAG, "Listener error", e);
                }
            }

            // Subscribers get the same value object and remain registered.
            listeners = poolSubscribers.get(configItem.response);
            for (MegadiskListener listener : listeners) {
                try {
                    listener.value(new MegadiskResult<>(value));
                } catch (Exception e) {
                    Log.e(TAG, "Subscriber error", e);
                }
            }
        } else {
            // A failed parse clears the one-shot listeners for the type, so a repeat request is
            // sent rather than queued.
            Log.e(TAG, "Response parsing error for type " + response.getType());
            poolRequests.extract(configItem.response);
        }
    }

    /**
     * Reads the payload under the configured key and casts it to the value class, element by
     * element for arrays; a wrong type or an absent list throws and ends up in the catch of
     * receive.
     */
    private static Object parseValue(MegadiskConfigItem configItem, Bundle data) {
        if (configItem.isArray()) {
            List<Object> list = new ArrayList<>();
            List<Parcelable> objects = data.getParcelableArrayList(configItem.parcelableKey);
            for (Object object : objects) {
                list.add(configItem.value.cast(object));
            }
            return list;
        } else {
            Parcelable value = data.getParcelable(configItem.parcelableKey);
            return configItem.value.cast(value);
        }
    }

    /**
     * A failure carries no type, so every one-shot listener is removed and notified, and every
     * subscriber is notified but kept.
     */
    private static void error(MegadiskError error) {
        Log.e(TAG, "Error: " + error.getErrorCode());
        errorSend(error, poolRequests.extractAll());
        errorSend(error, poolSubscribers.getAll());
    }

    private static void errorSend(MegadiskError error, List<Pair<Integer, MegadiskListener>> list) {
        for (Pair<Integer, MegadiskListener> pair : list) {
            // Listeners whose type has no config entry are logged and skipped.
            if (MegadiskConfig.getConfig(pair.first) != null) {
                pair.second.value(new MegadiskResult<>(error));
            } else {
                Log.e(TAG, "Undefined type: " + pair.first);
            }
        }
    }

    /**
     * Called after each send: records the time and, if no timer runs, starts the periodic idle
     * check.
     */
    private static synchronized void autoDisconnect() {
        lastRequestTime = System.currentTimeMillis();
        if (autoDisconnect == null) {
            autoDisconnect = Timer.setIntervalTimer(DISCONNECT_CHECK, null, () -> {
                synchronized (MegadiskGateway.class) {
                    // Closes only when the last send is more than 120000 ms old and no listener of
                    // either kind waits. If checks run every 60 s after a single send at t=0, the
                    // checks at 60 s and 120 s fail (120000 is not greater than 120000), and the
                    // one at 180 s closes.
                    if (System.currentTimeMillis() - lastRequestTime > DISCONNECT_TIME && poolSubscribers.isEmpty() && poolRequests.isEmpty()) {
                        // The timer cancels itself and clears the handle, so the next send after
                        // closing starts a fresh one.
                        if (autoDisconnect != null) autoDisconnect.cancel();
                        autoDisconnect = null;

                        MegadiskApi.close();

                        Log.i(TAG, "Auto disconnect");
                    }
                }
            });
        }
    }
}

/*
 * Keeps one process-wide chat connection in static state and relays its events to a single
 * listener on the main thread. open(dsp, listener) stores the listener and registers a close with
 * the disposer. It then fetches the URL and token in a background task and, unless cancelled or
 * disposed, initialises ChatApi and wires its callbacks. Incoming JSON is typed by its root "type"
 * field, parsed into a ChatEntity subclass and posted to the listener. send serialises a request
 * in the background and reports whether ChatApi accepted it. open(url) and close() lock
 * Chat.class, so the fetch result and a close cannot interleave.
 */
package ru.ralrovik.mlk.storage.chat.gateways;

import android.text.TextUtils;

import java.lang.reflect.Type;

import ru.zenbeno.async.tasks.Task;
import ru.zenbeno.async.tasks.TaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.json.UtilJson;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.network.chat.ChatApi;
import ru.ralrovik.mlk.storage.chat.entities.ChatDelivery;
import ru.ralrovik.mlk.storage.chat.entities.ChatEntity;
import ru.ralrovik.mlk.storage.chat.entities.ChatHistoryPage;
import ru.ralrovik.mlk.storage.chat.entities.ChatMessage;
import ru.ralrovik.mlk.storage.chat.entities.ChatTyping;
import ru.ralrovik.mlk.storage.data.adapters.DataChat;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatUrl;

public class Chat {

    private static final String TAG = "Chat";

    /**
     * Connection data from the last applied fetch; null before that fetch completes and again
     * after close().
     */
    private static DataEntityChatUrl url = null;
    /**
     * The only receiver of events; each callback copies it into a local before the null check, so
     * a close() that clears it in between cannot cause a null call.
     */
    private static ChatListener listener = null;

    /**
     * Pending URL fetch, kept so close() can cancel it before it reaches open(url).
     */
    private static Task open;

    /**
     * All but sent are posted to the main thread; reconnect gets the attempt number reported by
     * ChatApi.
     */
    public interface ChatListener {
        void connected();
        void reconnect(int attemp);
        void reconnectFailure();
        void message(ChatEntity entity);
        void sent(ChatEntity entity, boolean sent);
    }

    /**
     * A second call replaces the listener, so the earlier disposer's close finds a different
     * listener and does nothing; one owner's teardown cannot close a newer owner's session.
     */
    public static void open(TasksDisposer dsp, ChatListener listener) {

        Chat.listener = listener;
        // Close is handed to the disposer, which tears down the connection, listener and URL along
        // with the disposer's other tasks, unless a later open() has already replaced this session.
        dsp.addTask(() -> {
            synchronized (Chat.class) {
                if (Chat.listener == listener) {
                    close();
                }
            }
        });

        // The fetch runs outside the lock so a slow network call never blocks close(). The result
        // is applied under the lock only after checking cancellation and disposal, so a close()
        // that ran meanwhile is not undone.
        open = (Task) new Task() {

            @Override
            protected void error(Exception e) {
                Log.e(TAG, "ChatApi open error");
            }

            @Override
            public void run() {
                DataResult<DataEntityChatUrl> result = DataChat.url();
                synchronized (Chat.class) {
                    if (!canceled() && !dsp.isDisposed() && result.hasValue()) {
                        Chat.open(result.value);
                    }
                }
            }
        }.execute(dsp);
    }

    /**
     * The URL is stored and ChatApi is initialised before the callbacks are registered.
     */
    private static synchronized void open(DataEntityChatUrl url) {

        Chat.url = url;

        ChatApi.init(url.getUrl(), url.getJwt());

        ChatApi.listenerMessages(json -> message(json));
        ChatApi.listenerConnected(() -> connected());
        ChatApi.listenerReconnect(attemp -> reconnect((int) attemp));
        ChatApi.listenerReconnectFailure(() -> reconnectFailure());
    }

    /**
     * Cancelling and clearing the pending fetch first stops it from reopening the connection after
     * this close; ChatApi.close() is called even if the fetch never finished.
     */
    private static synchronized void close() {
        Task open = Chat.open;
        if (open != null) {
            open.cancel();
            Chat.open = null;
        }
        ChatApi.close();
        listener = null;
        url = null;
    }

    /**
     * Closes on a background task with no disposer and no listener check, so it ends whichever
     * session is current.
     */
    public static void closeForce() {

        new Task() {

            @Override
            protected void error(Exception e) {
                Log.e(TAG, "ChatApi close error");
            }

            @Override
            public void run() {
                Chat.close();
            }
        }.execute(null);
    }

    /**
     * ChatApi callbacks are re-posted to the main thread, and the listener is read there, so
     * events arriving after close() are dropped.
     */
    private static void connected() {

        MainThread.getInstance().post(() -> {
            ChatListener listener = Chat.listener;
            if (listener != null) {
                listener.connected();
            }
        });
    }

    private static void reconnect(int attemp) {
        MainThread.getInstance().post(() -> {
            ChatListener listener = Chat.listener;
            if (listener != null) {
                listener.reconnect(attemp);
            }
        });
    }

    private static void reconnectFailure() {

        MainThread.getInstance().post(() -> {
            ChatListener listener = Chat.listener;
            if (listener != null) {
                listener.reconnectFailure();
            }
        });
    }

    /**
     * Drops messages whose type is missing, non-numeric or unmapped, or whose parsing fails,
     * logging each; a null parse result is dropped silently. Exceptions from the listener are
     * caught inside the posted task.
     */
    private static void message(String json) {

        Integer type = getMessageType(json);
        if (type == null) {
            Log.e(TAG, "Unknown message type: " + json);
            return;
        }

        Type TypeClass = getMessageClass(type);
        if (TypeClass == null) {
            Log.e(TAG, "Undefiled message class type: " + json);
            return;
        }

        try {
            ChatEntity entity = (ChatEntity) UtilJson.fromJson(json, TypeClass);
            if (entity == null) {
                return;
            }

            MainThread.getInstance().post(() -> {
                try {
                    ChatListener listener = Chat.listener;
                    if (listener != null) {
                        listener.message(entity);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Message processing error", ex);
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, "Message parsing error: " + json, ex);
        }
    }

    /**
     * Returns null for a missing, empty or non-digit value; "2" gives 2, while "-1" gives null
     * because '-' is not a digit.
     */
    private static Integer getMessageType(String json) {

        String type = UtilJson.getRootFieldValue(json, "type");
        return !TextUtils.isEmpty(type) && TextUtils.isDigitsOnly(type)
                ? Integer.valueOf(type)
                : null;
    }

    /**
     * Types 3 and 5 share ChatTyping; any value outside 2 to 6, such as 1 or 7, yields null, and
     * message() then logs and drops the message.
     */
    private static Type getMessageClass(int type) {

        switch (type) {

            case 2:
                return ChatMessage.class;

            case 3:
            case 5:
                return ChatTyping.class;

            case 4:
                return ChatHistoryPage.class;

            case 6:
                return ChatDelivery.class;

            default:
                return null;
        }
    }

    public static DataEntityChatUrl getUrl() {
        return url;
    }

    /**
     * Returns the same request at once; the outcome arrives later through listener.sent(request,
     * result). The listener is read only when the result comes, so if close() ran in between, the
     * outcome is dropped.
     */
    public static ChatEntity send(ChatEntity request) {

        new TaskResult<Boolean>() {

            @Override
            protected void error(Exception e) {
                Log.e(TAG, "ChatApi request error");
            }

            @Override
            protected void result(Boolean result) {
                ChatListener listener = Chat.listener;
                if (listener != null) {
                    listener.sent(request, result);
                }
            }

            @Override
            public Boolean run() {
                return ChatApi.request(UtilJson.toJson(request));
            }
        }.execute(null);

        return request;
    }
}

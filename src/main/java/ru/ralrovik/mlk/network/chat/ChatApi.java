/*
 * Holds one process-wide WebSocket for the chat and forwards its traffic. init must run first: it
 * builds the socket URL and options and installs a sniffer that pulls a JSON object out of each
 * raw frame and hands it to the message listener. The connect and reconnect listener setters do
 * nothing while no socket exists, but the message listener is kept in a static field and can be
 * set at any time. request wraps outgoing data in a bracketed frame and pushes it, and close shuts
 * the socket and drops the message listener.
 */
package ru.ralrovik.mlk.network.chat;

import java.util.Random;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.network.websocket.WebSocket;
import ru.zenbeno.network.websocket.WebSocketOptions;
import ru.zenbeno.utils.crypt.UtilCrypt;
import ru.zenbeno.utils.json.UtilJson;

public class ChatApi {

    /**
     * Shared by all static methods and replaced on each init call.
     */
    private static WebSocket webSocket;
    private static ITaskResult<String> listener;

    public static void close() {
        if (webSocket != null) {
            webSocket.close();
        }
        // Clearing the listener stops the sniffer from delivering any frame that arrives after
        // close.
        listener = null;
    }

    /**
     * Returns the text from the first '{' to the last '}' inclusive, with escaping undone. It
     * returns null when the frame is 10 characters or shorter or has no such brace pair.
     */
    private static String extract(String data) {
        String result = null;
        if (!data.isEmpty() && data.length() > 10) {
            int startIndex = data.indexOf('{');
            int endIndex = data.lastIndexOf('}');
            if (startIndex >= 0 && endIndex > startIndex) {
                // The replacements run in order, each on the previous result: escaped quotes lose
                // one backslash, then sequences of two backslashes followed by n become <br> tags.
                result = data.substring(startIndex, endIndex + 1)
                        .replace("\\\"", "\"")
                        .replace("\\\\\"", "\\\"")
                        .replace("\\\\n", "<br>");
            }
        }
        return result;
    }

    public static void init(String ws, String jwt) {

        WebSocketOptions webSocketOptions = new WebSocketOptions();
        webSocketOptions.url = url(ws, jwt);
        webSocketOptions.requestWaitTime = ChatConfig.Time.REQUEST;
        webSocketOptions.timeoutRead = ChatConfig.Time.READ;
        webSocketOptions.timeoutConnect = ChatConfig.Time.CONNECT;
        webSocketOptions.reconnectTime = ChatConfig.Time.RECONNECT;
        webSocketOptions.reconnectTimes = ChatConfig.Time.RECONNECT_TIMES;
        webSocketOptions.logging = ChatConfig.LOGGING;

        webSocket = new WebSocket(webSocketOptions);
        // Frames without an extractable object, or frames arriving while no message listener is
        // set, are dropped.
        webSocket.setSniffer(message -> {
            String data = extract(message);
            if (data != null && listener != null) {
                listener.result(data);
            }
        });
    }

    public static void listenerConnected(ITaskComplete listener) {
        if (webSocket != null) {
            webSocket.setListenerConnected(listener);
        }
    }

    public static void listenerMessages(ITaskResult<String> listener) {
        ChatApi.listener = listener;
    }

    public static void listenerReconnect(ITaskResult<Integer> listener) {
        if (webSocket != null) {
            webSocket.setListenerReconnect(listener);
        }
    }

    public static void listenerReconnectFailure(ITaskComplete listener) {
        if (webSocket != null) {
            webSocket.setListenerReconnectFailure(listener);
        }
    }

    /**
     * Wraps the JSON from UtilJson.toJson in square brackets, so each outgoing frame is a
     * one-element array.
     */
    private static String prepare(String data) {
        return "[" + UtilJson.toJson(data) + "]";
    }

    /**
     * Returns the result of push, and needs init to have run first.
     */
    public static boolean request(String data) {
        return webSocket.push(prepare(data), false);
    }

    private static String url(String ws, String jwt) {
        // nextInt(999) gives a server id from 0 to 998. Together with an 8-character random
        // session id and the token, it fills the SOCKET template in host, server, session, jwt
        // order.
        int serverId = new Random().nextInt(999);
        String sessionId = UtilCrypt.random(8);
        return String.format(ChatConfig.URL.SOCKET, ws, serverId, sessionId, jwt);
    }
}

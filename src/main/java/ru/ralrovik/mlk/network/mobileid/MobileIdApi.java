/*
 * Keeps one static WebSocket for Mobile ID authentication and forwards its incoming messages to a
 * single registered listener. init builds the socket URL from the API base, the phone and an
 * optional captcha, attaches the cookie and User-Agent headers, and installs a sniffer. The
 * sniffer reads the listener field when each message arrives, so listenerMessages can be called
 * before or after init. close shuts the socket and clears the listener.
 */
package ru.ralrovik.mlk.network.mobileid;

import android.text.TextUtils;

import java.util.HashMap;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.network.websocket.WebSocket;
import ru.zenbeno.network.websocket.WebSocketOptions;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.network.api.Api;

public class MobileIdApi {

    private static WebSocket webSocket;
    private static ITaskResult<String> listener;

    public static void close() {
        if (webSocket != null) {
            webSocket.close();
        }

        // Clearing the listener stops any later messages from reaching the caller, even if the
        // socket still delivers them.
        listener = null;
    }

    public static void init(String phone, String captcha) {
        WebSocketOptions options = new WebSocketOptions();
        options.url = url(Api.getUrl(), phone, captcha);
        options.timeoutRead = MobileIdConfig.Time.READ;
        options.timeoutConnect = MobileIdConfig.Time.CONNECT;
        options.reconnectTime = MobileIdConfig.Time.RECONNECT;
        options.reconnect = false;
        options.logging = MobileIdConfig.LOGGING;
        options.headers = new HashMap<>();

        // The cookie is looked up for the full socket URL, query string included.
        String cookie = Api.cookieForUrl(options.url);
        if (!TextUtils.isEmpty(cookie)) {
            options.headers.put("Cookie", cookie);
        }

        options.headers.put("User-Agent", String.format("NLK Android Phone %s", App.getAppVersionBase()));

        webSocket = new WebSocket(options);

        webSocket.setSniffer(message -> {
            // The listener is copied to a local first, so the null check and the call use the same
            // value even if close runs in between.
            ITaskResult<String> current = listener;
            if (message != null && current != null) current.result(message);
        });
    }

    public static void listenerMessages(ITaskResult<String> listener) {
        MobileIdApi.listener = listener;
    }

    private static String url(String url, String phone, String captcha) {
        String result = String.format(MobileIdConfig.URL.SOCKET, url, phone);
        // With base B, phone P and captcha C, the URL is B +
        // "auth/mobile-id/ws/?msisdn=P&captchaCode=C". The values are inserted without encoding,
        // and B must end with a slash.
        if (!TextUtils.isEmpty(captcha)) result += String.format(MobileIdConfig.URL.PARAM_CAPTCHA, captcha);

        return result;
    }
}

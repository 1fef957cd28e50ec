/*
 * Runs a background chat connection: on creation it registers a broadcast receiver, builds a
 * WebSocket to a randomly numbered chat path on the selected host and starts connecting without
 * blocking. Other components never bind. They send broadcasts, which the inner receiver turns into
 * JSON text frames or answers with error and connection-state broadcasts. Incoming frames go to
 * the shared WebSocketClientAdapter listener. A reconnect broadcast rebuilds and reconnects the
 * socket, and onDestroy unregisters the receiver and disconnects.
 */
package ru.ralrovik.mlk.screen.support.chat.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.RemoteInput;
import android.text.TextUtils;
import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;

import eu.branebex.labs.android.robotools.Config;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.io.IOException;
import java.net.HttpCookie;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.net.ssl.SSLContext;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.screen.settings.HostSelectFragment;
import ru.ralrovik.mlk.screen.support.chat.adapter.WebSocketClientAdapter;
import ru.ralrovik.mlk.utils.ListUtil;

public class ChatService extends Service {

    /**
     * Filled by String.format with the host, then the numeric server id, then the random token, in
     * that order.
     */
    private static final String URL = "wss://%s/ws/webchat/%s/%s/websocket";
    /**
     * A JSON array holding one string whose content is itself a JSON object with type 2, the text
     * and the client id; because the object sits inside a string, the inserted text must be
     * escaped twice, which the send branch does.
     */
    private static final String MESSAGE_TEMPLATE = "[\"{\\\"type\\\": 2, \\\"data\\\": \\\"%s\\\", \\\"id\\\": \\\"%s\\\"}\"]";
    /**
     * Type 4 request; data is inserted unquoted, so the page lands as a JSON number.
     */
    private static final String GET_MESSAGE_HISTORY_TEMPLATE = "[\"{\\\"type\\\": 4, \\\"data\\\":%s}\"]";
    private static final String USER_TYPING_STATUS_TEMPLATE = "[\"{\\\"type\\\": %s}\"]";

    /**
     * Created once and kept across reconnects, so every new socket gets the same listener.
     */
    private WebSocketClientAdapter mWebSocketAdapter;
    private ChatServiceReceiver mServiceReceiver;
    /**
     * Replaced by each initWebSocketClient call and nulled in onDestroy; every send path checks it
     * for null and isOpen first.
     */
    private WebSocket mWebSocketClient;

    @Override
    public void onCreate() {
        if (Config.DEBUG) {
            Log.d("ChatService", "onCreate");
        }

        if (mServiceReceiver == null) {
            mServiceReceiver = new ChatServiceReceiver();
            // From Android 13, the receiver is registered as not exported, so only this app's
            // broadcasts reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mServiceReceiver, mServiceReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mServiceReceiver, mServiceReceiver.getIntentFilter());
            }
        }
        // The receiver exists before the socket does, so broadcasts arriving before the connection
        // opens get the error broadcast or a false connection result.
        initWebSocketClient();
        // connectAsynchronously returns at once and the handshake runs on a library thread, so
        // isOpen stays false until it completes.
        connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Config.DEBUG) {
            Log.d("ChatService", "onStartCommand");
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (Config.DEBUG) {
            Log.d("ChatService", "onDestroy");
        }

        if (mServiceReceiver != null) {
            unregisterReceiver(mServiceReceiver);
            mServiceReceiver = null;
        }

        if (mWebSocketClient != null) {
            mWebSocketClient.disconnect();
        }
        mWebSocketClient = null;
        mWebSocketAdapter = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; clients start the service and reach it only through
        // ChatServiceReceiver actions.
        return null;
    }

    private void initWebSocketClient() {
        try {
            String symbol = randomString(8);
            // nextInt(999) yields 0 to 998, unpadded, so the segment has one to three digits, e.g.
            // 7 or 512.
            int serverId = new Random().nextInt(999);

            WebSocketFactory factory = new WebSocketFactory();
            SSLContext context = SSLContext.getDefault();
            factory.setSSLContext(context);
            HttpCookie cookie = null;

            // Only the first cookie in the shared RestRequest store is forwarded, as one
            // name=value Cookie header; an empty store adds no header.
            if (!ListUtil.isEmpty(RestRequest.getCookieManager().getCookieStore().getCookies())) {
                cookie = RestRequest.getCookieManager().getCookieStore().getCookies().get(0);
            }

            String url = String.format(URL, HostSelectFragment.getHost(App.getContext()), serverId, symbol);

            mWebSocketClient = factory.createSocket(url);

            if (cookie != null) {
                mWebSocketClient.addHeader("Cookie", cookie.getName() + "=" + cookie.getValue());
            }

            mWebSocketClient.addHeader("User-Agent", "MLK Android Phone 2.4.0");

            if (mWebSocketAdapter == null) {
                mWebSocketAdapter = new WebSocketClientAdapter(getBaseContext());
            }
            mWebSocketClient.addListener(mWebSocketAdapter);

            if (Config.DEBUG) {
                Log.d("ChatService", "Url = " + url);
                if (cookie != null) {
                    Log.d("ChatService", "Cookie " + cookie.getName());
                }
                Log.d("ChatService", "User-Agent MLK Android Phone 2.4.0");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private void connect() {
        mWebSocketClient.connectAsynchronously();
    }

    /**
     * Each of the len characters is drawn independently with SecureRandom from 36 uppercase
     * letters and digits; len 8 gives 36^8, about 2.8 trillion, values, len 0 gives an empty
     * string and a negative len throws NegativeArraySizeException.
     */
    public static String randomString(int len) {
        char[] CHARSET_AZ_09 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        Random random = new SecureRandom();

        char[] rc = new char[len];

        for (int i = 0; i < rc.length; i++) {
            int rndCharAt = random.nextInt(CHARSET_AZ_09.length);
            rc[i] = CHARSET_AZ_09[rndCharAt];
        }

        return new String(rc);
    }

    /**
     * Inner, not static, so it can use the service's socket field, sendBroadcast and startService.
     */
    public class ChatServiceReceiver extends BroadcastReceiver {

        public static final String EXTRA_DATA = "extra_data";
        public static final String EXTRA_ID = "extra_id";

        public static final String ACTION_SEND_MESSAGE = "ru.ralrovik.mlk.chat.action.ACTION_SEND_MESSAGE";
        public static final String ACTION_GET_HISTORY = "ru.ralrovik.mlk.chat.action.ACTION_GET_HISTORY";
        public static final String ACTION_SEND_USER_TYPING_STATUS = "ru.ralrovik.mlk.chat.action.ACTION_SEND_USER_TYPING_STATUS";
        public static final String ACTION_CHECK_SOCKET_CONNECTION = "ru.ralrovik.mlk.chat.action.ACTION_CHECK_SOCKET_CONNECTION";
        public static final String ACTION_RECONNECT = "ru.ralrovik.mlk.chat.action.ACTION_RECONNECT";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();

                switch (action) {
                    case ACTION_SEND_MESSAGE:
                        String message = intent.getStringExtra(EXTRA_DATA);
                        String id = intent.getStringExtra(EXTRA_ID);

                        // Both extras empty is treated as a notification reply: the text is read
                        // from RemoteInput under the same EXTRA_DATA key and the current time in
                        // milliseconds becomes the id.
                        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(id)) {
                            Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
                            if (remoteInput != null) {
                                CharSequence reply = remoteInput.getCharSequence(EXTRA_DATA);
                                message = reply != null ? reply.toString() : null;
                                id = String.valueOf(System.currentTimeMillis());
                            }

                            // Started whenever both extras were empty, even if no RemoteInput
                            // result was found.
                            Intent dismissIntent = new Intent(context, DismissNotificationMessageService.class);
                            startService(dismissIntent);
                        }

                        // A missing or closed socket, or a still-empty text or id, ends in
                        // ACTION_ERROR instead of a send.
                        if (mWebSocketClient != null && mWebSocketClient.isOpen() && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(id)) {
                            // Backslashes go first, one becoming four, so the backslashes added by
                            // the next two steps are not doubled again.
                            message = message.replace("\\", "\\\\\\\\");
                            // CR and LF become two backslashes plus r or n: an escape for the
                            // inner object, itself escaped for the outer string.
                            message = message.replace("\r", "\\\\r").replace("\n", "\\\\n");
                            // In replaceAll the seven backslashes and quote collapse to three
                            // backslashes and a quote, so say "hi" is sent as say \\\"hi\\\",
                            // which the outer string decodes to \"hi\" and the inner object to
                            // "hi".
                            message = message.replaceAll("\"", "\\\\\\\\\\\\\\\"");
                            if (Config.DEBUG) {
                                Log.d("ChatService", "Send message " + String.format(MESSAGE_TEMPLATE, message, id));
                            }
                            mWebSocketClient.sendText(String.format(MESSAGE_TEMPLATE, message, id));
                        } else {
                            sendBroadcast(new Intent("ru.ralrovik.mlk.chat.action.ACTION_ERROR"));
                        }
                        break;
                    case ACTION_GET_HISTORY:
                        int page = intent.getIntExtra(EXTRA_DATA, 0);
                        if (Config.DEBUG) {
                            Log.d("ChatService", "GET history " + String.format(GET_MESSAGE_HISTORY_TEMPLATE, page));
                        }
                        if (mWebSocketClient != null && mWebSocketClient.isOpen()) {
                            mWebSocketClient.sendText(String.format(GET_MESSAGE_HISTORY_TEMPLATE, page));
                        } else {
                            sendBroadcast(new Intent("ru.ralrovik.mlk.chat.action.ACTION_ERROR"));
                        }
                        break;
                    case ACTION_SEND_USER_TYPING_STATUS:
                        // -1 marks a missing extra and is dropped; unlike the other sends, a
                        // closed socket here produces no error broadcast.
                        int status = intent.getIntExtra(EXTRA_DATA, -1);
                        if (status != -1) {
                            if (mWebSocketClient != null && mWebSocketClient.isOpen()) {
                                mWebSocketClient.sendText(String.format(USER_TYPING_STATUS_TEMPLATE, status));
                            }
                        }
                        break;
                    case ACTION_CHECK_SOCKET_CONNECTION:

                        // Replies with a boolean, true only when a socket exists and is open.
                        boolean isSocketConnected = mWebSocketClient != null && mWebSocketClient.isOpen();

                        Intent resultIntent = new Intent("ru.ralrovik.mlk.chat.action.ACTION_CONNECTION_RESULT");
                        resultIntent.putExtra(EXTRA_DATA, isSocketConnected);
                        sendBroadcast(resultIntent);
                        break;
                    case ACTION_RECONNECT:
                        initWebSocketClient();
                        connect();
                        break;
                }
            }
        }

        /**
         * Must list exactly the actions the switch handles; an action missing here is never
         * delivered to onReceive.
         */
        public IntentFilter getIntentFilter() {
            IntentFilter intentFilter = new IntentFilter();

            intentFilter.addAction(ACTION_SEND_MESSAGE);
            intentFilter.addAction(ACTION_GET_HISTORY);
            intentFilter.addAction(ACTION_SEND_USER_TYPING_STATUS);
            intentFilter.addAction(ACTION_CHECK_SOCKET_CONNECTION);
            intentFilter.addAction(ACTION_RECONNECT);

            return intentFilter;
        }
    }
}

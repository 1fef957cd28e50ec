/*
 * Static client for a bound remote service that talks through Android Messenger messages. Callers
 * pass MegadiskRequest objects to request(); until a connection is ready they are queued, and the
 * first one starts connect(), which binds a MegadiskConnection through the configured
 * MegadiskBinder. Once connected, the client sends INITIALIZE, then either uses cached credentials
 * or asks the service for them with the SSO token. authorize() then sends AUTHORIZE and the upload
 * options, flushes the queue and clears the connecting flag. Replies come back through
 * receiveMessage(): CREDENTIALS replies are handled here, all others go to the receiver callback,
 * and credential failures go to failover.
 */
package ru.ralrovik.mlk.network.megadisk;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.evsatro.cloudikephotos.core.upload.UploadConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.sp.adapters.SpMegadisk;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityMegadiskCredentials;

public class MegadiskApi {

    private final static String TAG = MegadiskApi.class.getSimpleName();

    /**
     * Never null once setToken has run; it is read only when no credentials are cached, to request
     * them from the service.
     */
    private static String ssoToken;
    /**
     * When null at connect time, credentials are requested from the service; it is set from a
     * successful CREDENTIALS reply and cleared on failure.
     */
    private static SpEntityMegadiskCredentials credentials;
    /**
     * Copied into the UploadConfig that setupOptions() sends after each authorize.
     */
    private static boolean uploadEnabled;

    /**
     * connect() completes this when binder is still null and reads binder right afterwards, so
     * binding goes ahead only if a binder has been set by the time complete() returns.
     */
    private static ITaskComplete configureListener;

    /**
     * Volatile. It is true from bind until the queue is flushed after authorize, or until
     * close. A disconnect sets it again until the service reconnects. While it is true, requests
     * are queued, not sent.
     */
    private static volatile boolean connecting;
    private static MegadiskConnection connection;
    private static MegadiskBinder binder;

    /**
     * Gets every reply except CREDENTIALS, wrapped as a MegadiskResponse.
     */
    private static ITaskResult<MegadiskResponse> receiver;
    /**
     * Told only when a CREDENTIALS reply reports a result other than success.
     */
    private static ITaskResult<MegadiskError> failover;

    /**
     * Copy-on-write, so it can be read safely from any thread.
     */
    private static CopyOnWriteArrayList<MegadiskRequest> queue = new CopyOnWriteArrayList<>();


    /**
     * Stores the listener and completes it at once, so registering it causes one immediate
     * completion in addition to any from connect().
     */
    public static void setConfigureListener(ITaskComplete listener) {
        configureListener = listener;
        listener.complete();
    }

    /**
     * Replaces all settings without reconnecting; they take effect on the next connect, since
     * credentials and token are read in connected() and uploadEnabled in setupOptions().
     */
    public static void configure(SpEntityMegadiskCredentials credentials, String token, boolean uploadEnabled, MegadiskBinder binder) {
        Log.d(TAG, "Configure");
        MegadiskApi.credentials = credentials;
        setToken(token);
        MegadiskApi.uploadEnabled = uploadEnabled;
        MegadiskApi.binder = binder;
    }

    public static void setReceiver(ITaskResult<MegadiskResponse> receiver) {
        MegadiskApi.receiver = receiver;
    }

    public static void setFailover(ITaskResult<MegadiskError> failover) {
        MegadiskApi.failover = failover;
    }

    public static void setToken(String token) {
        MegadiskApi.ssoToken = UtilText.valueOrEmpty(token);
        Log.d(TAG, "SSO token set");
    }

    /**
     * Shares the class lock with the flush block in authorize(). A request therefore either lands
     * in the queue before it is drained or sees connecting false and is sent directly. Only a
     * request that finds connection null starts connect(); later ones just queue.
     */
    public static synchronized void request(MegadiskRequest msg) {
        if (connecting || connection == null) {
            queue.add(msg);
            if (connection == null) {
                connect();
            }
        } else {
            sendMessage(msg);
        }
    }

    /**
     * Unbinds and unregisters the current connection and resets state so the next request()
     * reconnects; queued requests are dropped without being sent.
     */
    public static void close() {
        Log.d(TAG, "Close");

        if (connection != null) {
            if (binder == null) {
                configureListener.complete();
            }
            binder.unbind(connection);
            connection.close();
        }
        connecting = false;
        connection = null;

        if (!queue.isEmpty()) {
            Log.i(TAG, "Clear queue: " + queue.size());
            queue.clear();
        }
    }

    private static void connect() {
        Log.d(TAG, "Connect");
        if (binder == null) {
            if (configureListener == null) {
                return;
            }
            configureListener.complete();
        }

        // Set before bind so that requests made before authorize() finishes are queued. The
        // disconnect listener sets it again, so requests queue until a reconnect runs connected()
        // and authorize() flushes them.
        connecting = true;
        connection = new MegadiskConnection()
                .setConnectListener(() -> connected())
                .setDisconnectListener(() -> connecting = true)
                .setMessageListener(message -> receiveMessage(message));

        binder.bind(connection);
    }

    /**
     * Runs on every service connection, reconnects included: INITIALIZE goes first. With cached
     * credentials authorize follows at once; otherwise it waits for the CREDENTIALS reply in
     * credentialsFinish().
     */
    private static void connected() {
        Log.d(TAG, "Connected");
        initialize();
        if (credentials == null) {
            credentials();
        } else {
            authorize(credentials.getUrl(), credentials.getToken(), credentials.getUserId());
        }
    }

    /**
     * Returns true for every CREDENTIALS reply, even one without a bundle, so receiveMessage()
     * never passes it to receiver. A non-success result clears the credentials in memory and in
     * SpMegadisk, informs failover and closes the connection, which also empties the queue.
     */
    private static boolean credentialsFinish(Message message) {
        if (message.what == MegadiskApiConfig.Response.CREDENTIALS) {
            Log.d(TAG, "credentialsFinish");
            Bundle bundle = message.getData();
            if (bundle != null) {
                int result = bundle.getInt(MegadiskApiConfig.Arg.CREDENTIALS_RESULT);
                if (result == MegadiskApiConfig.Value.CREDENTIALS_SUCCESS) {
                    Log.d(TAG, "Credentials success");
                    String url = bundle.getString(MegadiskApiConfig.Arg.CREDENTIALS_URL);
                    String userId = bundle.getString(MegadiskApiConfig.Arg.CREDENTIALS_USER_ID);
                    String token = bundle.getString(MegadiskApiConfig.Arg.CREDENTIALS_AUTH_TOKEN);
                    // The assignment inside the call caches the new credentials in the static
                    // field as well as persisting them, so later connects skip the request.
                    SpMegadisk.setCredentials(credentials = new SpEntityMegadiskCredentials(url, userId, token));
                    authorize(url, token, userId);
                } else {
                    Log.e(TAG, "Credentials failed!");
                    if (failover != null) {
                        failover.result(new MegadiskError(MegadiskApiConfig.Error.CREDENTIALS));
                    }

                    credentials = null;
                    SpMegadisk.clearCredentials();
                    close();
                    connecting = false;
                }
            }
            return true;
        }
        return false;
    }

    private static void initialize() {
        Log.d(TAG, "Initialize");
        Message msg = Message.obtain(null, MegadiskApiConfig.Command.INITIALIZE);
        Bundle bundle = new Bundle();
        bundle.putString(MegadiskApiConfig.Arg.INITIALIZE_PACKAGE, MegadiskApiConfig.Value.INITIALIZE_PACKAGE);
        msg.setData(bundle);
        connection.send(msg);
    }

    /**
     * With an empty token nothing is sent, so no CREDENTIALS reply arrives and connecting stays
     * true; queued requests wait until close().
     */
    private static void credentials() {
        Log.d(TAG, "credentials");
        if (!TextUtils.isEmpty(ssoToken)) {
            Log.d(TAG, "Get credentials for token");
            Message msg = Message.obtain(null, MegadiskApiConfig.Command.GET_CREDENTIALS);
            Bundle bundle = new Bundle();
            bundle.putString(MegadiskApiConfig.Arg.CREDENTIALS_TOKEN, ssoToken);
            msg.setData(bundle);
            connection.send(msg);
        } else {
            Log.e(TAG, "Token is empty!");
        }
    }

    /**
     * Messages are sent without waiting for replies, so AUTHORIZE, ENABLE_UPLOAD and the queued
     * requests go out back to back in that order. Flushing and clearing connecting under the class
     * lock means request() cannot send a new message ahead of queued ones or leave one stuck in
     * the queue.
     */
    private static void authorize(String url, String token, String userId) {
        Log.d(TAG, "authorize: url " + url + "; userId " + userId);

        Message msg = Message.obtain(null, MegadiskApiConfig.Command.AUTHORIZE);
        Bundle bundle = new Bundle();
        bundle.putString(MegadiskApiConfig.Arg.AUTHORIZE_URL, url);
        bundle.putString(MegadiskApiConfig.Arg.AUTHORIZE_TOKEN, token);
        bundle.putString(MegadiskApiConfig.Arg.AUTHORIZE_USER_ID, userId);
        msg.setData(bundle);
        connection.send(msg);

        Log.d(TAG, "Auth success");
        setupOptions();
        synchronized (MegadiskApi.class) {
            sendQueue();
            connecting = false;
        }
    }

    private static void setupOptions() {
        Log.d(TAG, "Setup options");
        Message msg = Message.obtain(null, MegadiskApiConfig.Command.ENABLE_UPLOAD);
        // Only the first argument varies between calls; every other value is fixed.
        UploadConfig uploadConfig = new UploadConfig(
                uploadEnabled,
                true,
                false,
                0f,
                true,
                true,
                0
        );

        Bundle bundle = new Bundle();
        bundle.putParcelable(MegadiskApiConfig.Arg.ENABLE_UPLOAD, uploadConfig);
        msg.setData(bundle);
        connection.send(msg);
    }

    /**
     * Builds a new Message from the request on each send and attaches data only when the request
     * has args; send failures are logged inside MegadiskConnection.send and are not reported here.
     */
    private static void sendMessage(MegadiskRequest request) {
        Message msg = Message.obtain(null, request.getCommand());
        if (request.hasArgs()) {
            msg.setData(request.getArgs());
        }
        connection.send(msg);

        Log.i(TAG, "Sent message: " + request.getCommand());
    }

    /**
     * Copies the queue and clears it before sending, so the loop works on a fixed list and keeps
     * the order in which requests arrived.
     */
    private static void sendQueue() {
        Log.d(TAG, "Send queue: " + queue.size() + " items");
        List<MegadiskRequest> items = new ArrayList<>(queue);
        queue.clear();
        for (MegadiskRequest item : items) {
            sendMessage(item);
        }
    }

    private static void receiveMessage(Message message) {
        if (credentialsFinish(message)) {
            return;
        }

        if (receiver != null) {
            receiver.result(new MegadiskResponse(message));
        }
    }

}

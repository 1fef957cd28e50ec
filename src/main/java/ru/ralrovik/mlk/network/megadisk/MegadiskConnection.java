/*
 * Wraps one bound service as a pair of Messengers: sender reaches the service's IBinder, and
 * receiver wraps a Handler that passes each reply to the message listener. On connect it
 * unregisters any earlier receiver, registers a new one with REGISTER and only then fires the
 * connect listener, so MegadiskApi's messages follow registration. On disconnect sender is cleared
 * before close(), so that UNREGISTER is not sent.
 */
package ru.ralrovik.mlk.network.megadisk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.logs.Log;

class MegadiskConnection implements ServiceConnection {

    private final static String TAG = MegadiskConnection.class.getSimpleName();

    private Messenger sender;
    private Messenger receiver;

    private ITaskComplete listenerConnect;
    private ITaskComplete listenerDisconnect;
    private ITaskResult<Message> listenerMessage;

    public MegadiskConnection setConnectListener(ITaskComplete listener) {
        this.listenerConnect = listener;
        return this;
    }

    public MegadiskConnection setDisconnectListener(ITaskComplete listener) {
        this.listenerDisconnect = listener;
        return this;
    }

    public MegadiskConnection setMessageListener(ITaskResult<Message> listener) {
        this.listenerMessage = listener;
        return this;
    }

    /**
     * Does nothing while sender is null and logs any send exception instead of throwing, so
     * callers never see send errors.
     */
    public void send(Message msg) {
        try {
            if (sender != null) {
                sender.send(msg);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to send message", e);
        }
    }

    public void close() {
        if (receiver != null) {
            Message message = Message.obtain(null, MegadiskApiConfig.Command.UNREGISTER);
            message.replyTo = receiver;
            send(message);
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.d(TAG, "onServiceConnected");
        sender = new Messenger(iBinder);
        // Sends UNREGISTER for the receiver from an earlier connection, if there is one, through
        // the new sender before that receiver is replaced.
        close();
        // A Handler built without a Looper uses the calling thread's; onServiceConnected runs on
        // the main thread, so replies are handled there.
        receiver = new Messenger(new MessageHandler(listenerMessage));
        Message message = Message.obtain(null, MegadiskApiConfig.Command.REGISTER);
        message.replyTo = receiver;
        send(message);

        if (listenerConnect != null) {
            listenerConnect.complete();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.d(TAG, "onServiceDisconnected");
        sender = null;
        if (listenerDisconnect != null) {
            listenerDisconnect.complete();
        }
        close();
    }

    /**
     * Keeps only the listener given at creation, so a later setMessageListener call does not reach
     * a handler that already exists.
     */
    private static class MessageHandler extends Handler {

        private ITaskResult<Message> listener;

        MessageHandler(ITaskResult<Message> listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message message) {
            if (listener != null) {
                listener.result(message);
            }
        }
    }

}

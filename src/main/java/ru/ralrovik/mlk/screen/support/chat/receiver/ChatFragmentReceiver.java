/*
 * Turns chat broadcasts into bus events, and turns incoming operator messages into a system
 * notification while the chat screen is not on top. onReceive dispatches on the action:
 * socket-adapter broadcasts go through processResponse, and each other action posts one event on
 * App.getBus(). getIntentFilter lists the same six actions the switch handles, so registering with
 * it keeps both in step. The FragmentManager passed to the constructor is only used to check
 * whether ChatFragment is the top back-stack entry.
 */
package ru.ralrovik.mlk.screen.support.chat.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.support.chat.ChatFragment;
import ru.ralrovik.mlk.screen.support.chat.event.OnConnectedEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnConnectionResultEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnDisconnectedEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnErrorEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnEventFromSocketAdapter;
import ru.ralrovik.mlk.screen.support.chat.event.OnOpenChatEvent;
import ru.ralrovik.mlk.screen.support.chat.model.ChatMessageModel;
import ru.ralrovik.mlk.utils.Utils;

public class ChatFragmentReceiver extends BroadcastReceiver {

    /**
     * The filter, the switch and the notification's open-chat intent all depend on these exact
     * strings.
     */
    public static final String ACTION_ERROR = "ru.ralrovik.mlk.chat.action.ACTION_ERROR";
    public static final String ACTION_CONNECTED = "ru.ralrovik.mlk.chat.action.ACTION_CONNECTED";
    public static final String ACTION_CONNECTION_RESULT = "ru.ralrovik.mlk.chat.action.ACTION_CONNECTION_RESULT";
    public static final String ACTION_DISCONNECTED = "ru.ralrovik.mlk.chat.action.ACTION_DISCONNECTED";
    public static final String ACTION_SOCKET_ADAPTER = "ru.ralrovik.mlk.chat.action.ACTION_ADAPTER";
    public static final String ACTION_OPEN_CHAT = "ru.ralrovik.mlk.chat.action.ACTION_OPEN_CHAT";

    /**
     * EXTRA_TYPE holds an int type code; EXTRA_DATA holds the message JSON, the connection
     * boolean, or the inline reply text key.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_DATA = "extra_data";

    /**
     * Fetched on the first notification and kept for later ones.
     */
    NotificationManager notificationManager;
    private FragmentManager fragmentManager;

    public ChatFragmentReceiver(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            switch (intent.getAction()) {
                case ACTION_SOCKET_ADAPTER:
                    // getIntExtra defaults to -1, so broadcasts with no type and broadcasts with
                    // an explicit -1 type are both dropped.
                    if (intent.hasExtra(EXTRA_TYPE) && intent.getIntExtra(EXTRA_TYPE, -1) != -1) {
                        processResponse(intent, context);
                    }
                    break;
                case ACTION_CONNECTION_RESULT:
                    if (intent.hasExtra(EXTRA_DATA)) {
                        // The false default only applies when the extra exists but is not a
                        // boolean.
                        App.getBus().post(new OnConnectionResultEvent(intent.getBooleanExtra(EXTRA_DATA, false)));
                    }
                    break;
                case ACTION_OPEN_CHAT:
                    App.getBus().post(new OnOpenChatEvent());
                    break;
                case ACTION_ERROR:
                    App.getBus().post(new OnErrorEvent());
                    break;
                case ACTION_DISCONNECTED:
                    App.getBus().post(new OnDisconnectedEvent());
                    break;
                case ACTION_CONNECTED:
                    App.getBus().post(new OnConnectedEvent());
                    break;
            }
        }
    }

    /**
     * Type 2 while the chat is not on top is parsed and can only become a notification; every
     * other type, and type 2 while the chat is open, goes to subscribers as
     * OnEventFromSocketAdapter.
     */
    private void processResponse(Intent intent, Context context) {
        // type 2 carries a chat message as JSON in EXTRA_DATA
        if (intent.getIntExtra(EXTRA_TYPE, -1) == 2 && !isChatFragmentOpen()) {
            ChatMessageModel message = new Gson().fromJson(intent.getStringExtra(EXTRA_DATA), ChatMessageModel.class);

            // Only operator messages notify; a type 2 user message in this branch is neither
            // notified nor forwarded.
            if (message.isOperatorMessage()) {
                sendNotification(context, message);
            }
        } else {
            App.getBus().post(new OnEventFromSocketAdapter(intent));
        }
    }

    private void sendNotification(Context context, ChatMessageModel message) {
        // Builds a high-priority message notification: the title is the sender label from getName,
        // the text is the raw message data, and tapping it sends ACTION_OPEN_CHAT back to this
        // app, which onReceive turns into OnOpenChatEvent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        Intent openChatIntent = new Intent(ACTION_OPEN_CHAT);
        openChatIntent.setPackage(context.getPackageName());
        // With request code 0 and FLAG_UPDATE_CURRENT, matching intents share one PendingIntent,
        // and its extras are refreshed on each call.
        PendingIntent contentPendingIntent = PendingIntent.getBroadcast(context, 0, openChatIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setContentTitle(message.getName())
                .setColor(ContextCompat.getColor(context, R.color.main))
                .setContentText(message.getData())
                .setContentIntent(contentPendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(getReplyAction(context, contentPendingIntent))
                .setCategory(NotificationCompat.CATEGORY_MESSAGE);

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The fixed id 0 makes each new operator message replace the previous notification instead
        // of adding another.
        notificationManager.notify(0, builder.build());
    }

    private int getNotificationIcon() {
        // Lollipop and later get the dedicated notification icon; older versions use the launcher
        // icon.
        return Utils.isLollipopAndHigher() ? R.drawable.ic_notification : R.drawable.ic_launcher;
    }

    /**
     * On Nougat the action offers an inline reply field whose text is sent as ACTION_SEND_MESSAGE,
     * an action this receiver does not register; on older versions the same label reuses the
     * content intent, so tapping it just opens the chat.
     */
    private NotificationCompat.Action getReplyAction(Context context, PendingIntent contentIntent) {
        String replyLabel = context.getString(R.string.reply);
        Intent sendMessageIntent = new Intent("ru.ralrovik.mlk.chat.action.ACTION_SEND_MESSAGE");
        sendMessageIntent.setPackage(context.getPackageName());
        PendingIntent inputPendingIntent =
                PendingIntent.getBroadcast(context, 0, sendMessageIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Action action;

        if (Utils.isNougat()) {
            RemoteInput remoteInput =
                    new RemoteInput.Builder(EXTRA_DATA).setLabel(replyLabel).build();

            action =
                    new NotificationCompat.Action.Builder(R.drawable.ic_reply, replyLabel, inputPendingIntent)
                            .addRemoteInput(remoteInput)
                            .setAllowGeneratedReplies(true)
                            .build();
        } else {
            action =
                    new NotificationCompat.Action.Builder(R.drawable.ic_reply, replyLabel, contentIntent)
                            .build();
        }
        return action;
    }

    private boolean isChatFragmentOpen() {
        // False when there is no manager or the back stack is empty; otherwise true only when the
        // top entry's name equals ChatFragment's canonical class name, ignoring case, which
        // requires the fragment to be added to the back stack under that name.
        return !(fragmentManager == null || fragmentManager.getBackStackEntryCount() == 0)
                && fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName()
                .equalsIgnoreCase(ChatFragment.class.getCanonicalName());
    }

    public IntentFilter getIntentFilter() {
        // Registering with this filter delivers exactly the six actions onReceive switches on.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SOCKET_ADAPTER);
        filter.addAction(ACTION_ERROR);
        filter.addAction(ACTION_CONNECTION_RESULT);
        filter.addAction(ACTION_OPEN_CHAT);
        filter.addAction(ACTION_DISCONNECTED);
        filter.addAction(ACTION_CONNECTED);
        return filter;
    }
}

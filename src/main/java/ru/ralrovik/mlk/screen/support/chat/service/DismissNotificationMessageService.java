/*
 * Cancels the notification with id 0 each time it handles an intent, whatever the intent holds, on
 * IntentService's worker thread; ChatService starts it after reading a notification reply.
 */
package ru.ralrovik.mlk.screen.support.chat.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

public class DismissNotificationMessageService extends IntentService {

    public DismissNotificationMessageService() {
        super("DismissNotificationMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationManager mNotificationManager = (NotificationManager) getBaseContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null)
            mNotificationManager.cancel(0);
    }
}

/*
 * Reports push notification statuses and keeps a daily retry alarm in step with the outcome.
 * sendDelivered and sendOpened run an action whose listener re-arms the alarm a full day ahead on
 * success, and on failure only makes sure some alarm exists. The alarm reaches ReceiverPushStatus,
 * whose start call launches this service. The service runs the sender action and stops when the
 * action reports back. A boot broadcast re-arms the alarm, because alarms do not survive a reboot.
 */
package ru.ralrovik.mlk.application.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import ru.zenbeno.utils.services.UtilServices;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.logic.actions.pushStatus.PushStatusSenderDiContainer;
import ru.ralrovik.mlk.logic.actions.ActionPushStatusSender;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;

public class ServicePushStatusSender extends Service {

    private static final String INTENT_ACTION_CHECK = "check_push_status";
    private static final int INTENT_CODE_CHECK = 1435;
    /**
     * One day in milliseconds (86,400,000 ms), used both as the first delay and as the repeat
     * interval.
     */
    private static final long TIME_CHECK = 86400000L;

    public static void start(Context context, Intent intent) {

        if (intent != null) {
            String action = intent.getAction();

            if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
                resetScheduler();
            } else if (INTENT_ACTION_CHECK.equals(action)) {
                UtilServices.startService(context, IntentCreator.pushStatusService(context));
            }
        }
    }

    /**
     * Fire-and-forget: the outcome is seen only by the scheduler listener set in createAction.
     */
    public static void sendDelivered(String pushId, String type) {
        createAction()
                .setStatusDelivered(pushId, type)
                .execute();
    }

    public static void sendOpened(String pushId, String type) {
        createAction()
                .setStatusOpened(pushId, type)
                .execute();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (UtilServices.isForeground()) {
            IntentNotifier.showServiceNotice(this, getString(R.string.megadisk_notice));
        }

        App.initForService();

        // The action is run with a null argument. The service stops when the action reports back,
        // whatever the success value is.
        new PushStatusSenderDiContainer(App.getContext())
                .getAction()
                .execute(null, success -> stopSelf());

        return START_NOT_STICKY;
    }

    private static ActionPushStatusSender createAction() {
        return new PushStatusSenderDiContainer(App.getContext())
                .getAction()
                .setListener(status -> {
                    // For example, a success at noon moves the next check to noon the following
                    // day. A failure keeps an existing alarm's timing and creates an alarm only if
                    // none is set.
                    if (status) {
                        resetScheduler();
                    } else {
                        createSchedulerIfNotStarted();
                    }
                });
    }

    private static void resetScheduler() {
        AlarmManager alarmManager = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // FLAG_CANCEL_CURRENT replaces any current intent, so every call restarts the 24-hour
            // countdown from now.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + TIME_CHECK,
                    TIME_CHECK,
                    createPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT)
            );
        }
    }

    public static void createSchedulerIfNotStarted() {
        // FLAG_NO_CREATE returns null when no intent with this action and code exists, so an
        // already running schedule is left untouched.
        if (createPendingIntent(PendingIntent.FLAG_NO_CREATE) == null) {
            resetScheduler();
        }
    }

    private static PendingIntent createPendingIntent(int flagType) {
        return IntentCreator.pushStatusReceiver(App.getContext(), INTENT_ACTION_CHECK, INTENT_CODE_CHECK, flagType);
    }
}

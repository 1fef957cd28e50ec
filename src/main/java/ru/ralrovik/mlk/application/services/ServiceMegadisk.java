/*
 * Runs a periodic background sync. schedule arms a repeating AlarmManager alarm whose
 * PendingIntent targets ReceiverMegadisk, and that receiver's call to start launches this service
 * only for the check action. onStartCommand fetches user info, then syncs media and backs up
 * contacts, and stops itself when that callback finishes or when the wait timer fires. The
 * receiver component is enabled together with a schedule and disabled by stopSchedule. Both
 * schedule variants share one action and request code, so they describe the same alarm.
 */
package ru.ralrovik.mlk.application.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.SystemClock;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.services.UtilServices;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.receivers.ReceiverMegadisk;
import ru.ralrovik.mlk.storage.megadisk.adapters.Megadisk;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;

public class ServiceMegadisk extends Service {

    private static final String INTENT_ACTION_CHECK = "check_media";
    /**
     * Request code paired with INTENT_ACTION_CHECK. The same pair is used to create, look up and
     * cancel the alarm intent, so the two must stay in step.
     */
    private static final int INTENT_CODE_CHECK = 3452;
    private static final int TIMEOUT = 30000;
    /**
     * AlarmManager intervals are in milliseconds: 3,600,000 ms is one hour, and the 43,200,000 ms
     * used for contacts is twelve hours.
     */
    private static final long TIME_SCHEDULE_MEDIA = 3600000L;
    private static final long TIME_SCHEDULE_CONTACTS = 43200000L;

    public static void start(Context context, Intent intent) {
        // Null intents and any other action are ignored, so only the scheduled check starts the
        // sync.
        if (intent != null && INTENT_ACTION_CHECK.equals(intent.getAction())) {
            UtilServices.startService(context, IntentCreator.megadiskService(context));
        }
    }

    public static void scheduleByMedia() {
        schedule(TIME_SCHEDULE_MEDIA);
    }

    /**
     * Both schedules use the same intent with FLAG_CANCEL_CURRENT. Calling this after
     * scheduleByMedia therefore replaces the hourly alarm with a twelve-hour one.
     */
    public static void scheduleByContacts() {
        schedule(TIME_SCHEDULE_CONTACTS);
    }

    public static void stopSchedule() {
        // The receiver is disabled even when no alarm exists, because the cancel below is skipped
        // in that case.
        enableReceiverManifest(false);

        AlarmManager alarmManager = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE yields null when no matching alarm intent exists, which the check below
        // treats as nothing to cancel.
        PendingIntent pendingIntent = createScheduleIntent(PendingIntent.FLAG_NO_CREATE);

        if (alarmManager != null && pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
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

        TasksDisposer tasksDisposer = new TasksDisposer();
        // If the user-info callback does not arrive within TIMEOUT, this timer stops the service
        // instead.
        Timer.setWaitTimer(TIMEOUT, tasksDisposer, this::stopSelf);

        // The result is not inspected: media sync and contacts backup run whenever the callback
        // fires.
        Megadisk.getUserInfo(null, result -> {
            Megadisk.syncMedia();
            Megadisk.contactsBackup(false);
            // Cancels the tasks tracked by the disposer that was handed to the wait timer, before
            // the service stops itself.
            tasksDisposer.cancelTasks();
            stopSelf();
        });

        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed; the next alarm starts it again.
        return START_NOT_STICKY;
    }

    private static void schedule(long time) {
        enableReceiverManifest(true);

        AlarmManager alarmManager = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // ELAPSED_REALTIME does not wake the device. The first check fires one interval from
            // now, for example one hour after scheduleByMedia. FLAG_CANCEL_CURRENT replaces any
            // earlier intent with the same action and code.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + time,
                    time,
                    createScheduleIntent(PendingIntent.FLAG_CANCEL_CURRENT)
            );
        }
    }

    private static void enableReceiverManifest(boolean status) {
        Context context = App.getContext();
        int enableCode = status ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        // DONT_KILL_APP keeps the running process alive while the receiver's enabled state
        // changes.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, ReceiverMegadisk.class),
                enableCode,
                PackageManager.DONT_KILL_APP
        );
    }

    private static PendingIntent createScheduleIntent(int flagType) {
        return IntentCreator.megadiskReceiver(App.getContext(), INTENT_ACTION_CHECK, INTENT_CODE_CHECK, flagType);
    }
}

/*
 * Home-screen widget provider base that hands every redraw to UpdateWidgetService and schedules
 * its own refreshes with AlarmManager. Subclasses supply the action strings that keep each
 * variant's alarms and service requests apart. When the first instance is added, it arms a
 * repeating auto-update alarm and a 30-second keep-alive alarm. Auto-update and settings-updated
 * broadcasts redraw all instances of the subclass through onUpdate. A keep-alive broadcast applies
 * any pending period reset and then cancels its own alarm.
 */
package ru.ralrovik.mlk.megawidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import ru.ralrovik.mlk.settings.MLKSettings;

public abstract class MLKBaseWidget extends AppWidgetProvider {

    public static final String ACTION_AUTO_UPDATE_PERIOD_CHANGE = "ru.ralrovik.mlk.megawidget.action.CHANGE_AUTO_UPDATE_PERIOD";

    public static final String ACTION_SETTINGS_UPDATED = "ru.ralrovik.mlk.megawidget.action.SETTINGS_UPDATED";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetIds[]) {
        log("Widget update " + getClass().getSimpleName());
        // An empty id array starts no service, and each id gets its own service request.
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            updateAppWidget(context, appWidgetManager, appWidgetIds[i]);
        }

    }

    @Override
    public void onEnabled(Context context) {
        setAutoUpdateAlarm(context);
        setKeepAliveAlarm(context);
        log("Enable widget " + getClass().getSimpleName());
    }

    @Override
    public void onDisabled(Context context) {
        cancelAutoUpdateAlarm(context);
        log("Disable widget " + getClass().getSimpleName());
    }

    /**
     * The subclass's update action later decides which view UpdateWidgetService builds for this
     * id.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        startWidgetService(context, appWidgetId, getUpdateAction());
    }

    private void startWidgetService(Context context, int id, String action) {
        UpdateWidgetService.startService(context, id, action);
    }

    private PendingIntent createAutoUpdatePendingIntent(Context context) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(getAutoUpdateAction());

        // Request code 0 is also used by the keep-alive intent, but the differing actions keep the
        // two PendingIntents distinct. FLAG_CANCEL_CURRENT replaces any earlier one.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private PendingIntent createKeepAlivePendingIntent(Context context) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(getKeepAliveAction());

        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void setAutoUpdateAlarm(Context context) {
        long updateTime = MLKSettings.getWidgetSettings().getWidgetUpdatePeriod();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device. The first run comes one full period from now: a 600000 ms
        // period first fires in ten minutes, then every ten minutes.
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + updateTime, updateTime, createAutoUpdatePendingIntent(context));
    }

    private void setKeepAliveAlarm(Context context) {
        // Thirty seconds in milliseconds. onReceive cancels this alarm on its first delivery.
        long keepAliveTime = 30000L;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + keepAliveTime, keepAliveTime, createKeepAlivePendingIntent(context));
    }

    private void cancelAutoUpdateAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createAutoUpdatePendingIntent(context));
    }

    private void cancelKeepAliveAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createKeepAlivePendingIntent(context));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Lets AppWidgetProvider dispatch the standard widget broadcasts before the custom actions
        // below are compared, ignoring case.
        super.onReceive(context, intent);
        if (getAutoUpdateAction().equalsIgnoreCase(intent.getAction()) || ACTION_SETTINGS_UPDATED.equalsIgnoreCase(intent.getAction())) {
            log("Widget auto update " + getClass().getSimpleName());
            ComponentName thisAppWidget = new ComponentName(context, getClass());
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Collects every placed instance of this subclass, so one alarm refreshes them all.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            onUpdate(context, appWidgetManager, appWidgetIds);
        } else if (getKeepAliveAction().equalsIgnoreCase(intent.getAction())) {
            checkUpdateWidgetSettings(context);
            // Cancelling here stops the repeating keep-alive alarm after its first run.
            cancelKeepAliveAlarm(context);
            log("Widget keep alive  " + getClass().getSimpleName());
        } else if (ACTION_AUTO_UPDATE_PERIOD_CHANGE.equalsIgnoreCase(intent.getAction())) {
        }

    }

    private void checkUpdateWidgetSettings(Context context) {
        // Only when the reset flag is set, this restores the default period and re-arms the
        // auto-update alarm so the new period takes effect.
        if (MLKSettings.getWidgetSettings().shouldResetUpdatePeriod()) {
            MLKSettings.getWidgetSettings().setDefaultUpdatePeriod();
            MLKSettings.getWidgetSettings().setUpdatePeriodReset();
            cancelAutoUpdateAlarm(context);
            setAutoUpdateAlarm(context);
        }
    }


    public abstract String getAutoUpdateAction();

    public abstract String getUpdateAction();

    public abstract String getKeepAliveAction();

    public abstract String getLogTag();

    public abstract int getLayoutId();

    /**
     * Empty hook; subclasses may override it to output these messages.
     */
    protected void log(String msg) {
    }
}

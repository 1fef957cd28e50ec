package com.bralatro.mcc.api.datamonitor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.tools.BralatroTools;

public class DataMonitorScheduler extends BroadcastReceiver {

    public static final String START_NEW_REPORT_ACTION = "com.bralatro.mcc.sdk.datamonitor.START_NEW_REPORT_ACTION";
    public static final String MANUAL_START_NEW_REPORT_ACTION = "com.bralatro.mcc.sdk.datamonitor.MANUAL_START_NEW_REPORT_ACTION";
    private PendingIntent mStartNewReportAction;
    private Context mContext;
    private DataMonitorManager mDataMonitorManager;

    /**
     * Registers for both actions and clears any leftover alarm; nothing is scheduled until
     * scheduleDataMonitor runs.
     */
    public DataMonitorScheduler(Context context, DataMonitorManager dataMonitorManager) {
        mContext = context;
        mDataMonitorManager = dataMonitorManager;

        // Action and receiver for start new report events
        mContext.registerReceiver(this, new IntentFilter(START_NEW_REPORT_ACTION));
        mContext.registerReceiver(this, new IntentFilter(MANUAL_START_NEW_REPORT_ACTION));
        Intent startNewReportIntent = new Intent(START_NEW_REPORT_ACTION);
        startNewReportIntent.putExtra("package_name", mContext.getPackageName());

        // Request code 0 with the same action yields the same PendingIntent on each construction
        // (extras don't count), so the cancel below also clears an alarm left by an earlier
        // instance.
        mStartNewReportAction = PendingIntent.getBroadcast(mContext, 0, startNewReportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // cancel previous if already scheduled
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(mStartNewReportAction);
    }

    private void scheduleNextDataReport(long time) {        // param is the absolute time of the next data report
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(mStartNewReportAction);
            BralatroTools.log(this.getClass().getName(), "Next data report scheduled at " + BralatroTools.utcToTimestamp(time));

            // setAndAllowWhileIdle lets the alarm fire during Doze on Android 6.0 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, mStartNewReportAction);
            }
            else {
                am.set(AlarmManager.RTC_WAKEUP, time, mStartNewReportAction);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If startNewReport throws, no next alarm is set, so the chain stops until
        // scheduleDataMonitor is called again. A null action also lands here.
        try {
            String action = intent.getAction();

            if (action.equals(START_NEW_REPORT_ACTION) || action.equals(MANUAL_START_NEW_REPORT_ACTION)) {
                String packageName = intent.getStringExtra("package_name");
                // A missing package_name is accepted; only a broadcast naming a different package
                // is dropped.
                if (packageName != null && !context.getPackageName().equals(packageName)) {
                    BralatroTools.logWarning(this.getClass().getName(), "Received " + intent.getAction() + " from foreign package " + packageName + ", ignoring");
                    return;
                }

                mDataMonitorManager.startNewReport();           // start a new data report

                // A manual run restarts the schedule through scheduleDataMonitor, replacing the
                // pending alarm, while a scheduled run chains the next one from now.
                if (action.equals(MANUAL_START_NEW_REPORT_ACTION)) {        // this was manually requested, so reschedule next run
                    scheduleDataMonitor();
                }
                else {
                    long interval = MccServiceSettings.getDataMonitorInterval(context);
                    // Interval is in milliseconds: 900000 puts the next run 15 minutes after this
                    // one was handled.
                    long timeNextRun = BralatroTools.currentTimeMillis() + interval;
                    scheduleNextDataReport(timeNextRun);       // schedule next scheduled run
                }
            }
        } catch (Exception e) {
            BralatroTools.logException(this.getClass().getName(), e);
        }
    }

    public void scheduleDataMonitor() {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(mStartNewReportAction);

            long interval = MccServiceSettings.getDataMonitorInterval(mContext);
            BralatroTools.log(this.getClass().getName(), "Scheduling first data report, interval " + (interval / 1000) + "s");

            long timeNextRun = BralatroTools.syncTime(BralatroTools.currentTimeMillis(), interval);
            scheduleNextDataReport(timeNextRun);       // schedule first scheduled run
        }
    }

    public void shutdown() {
        try {
            AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(mStartNewReportAction);
        }
        catch (Exception e) {
        }

        // Separate try blocks keep a failed cancel from skipping the unregister, and make a second
        // shutdown quiet.
        try {
            mContext.unregisterReceiver(DataMonitorScheduler.this);
        }
        catch (Exception e) {
        }
    }
}

/*
 * Starts, binds to and stops MccService, and runs an on-demand speed script once connected. All
 * state sits in static fields shared by every call. Public entry points check for a profile, a
 * stored onboarding flag and location permissions. They then either schedule a job that
 * BralatroJobService turns into a start call (Android O and later) or call start directly. start
 * sets wasStarted, passes the active phone number to MccServiceSettings, then starts and binds the
 * service, and MccConnection sets isConnected when the binder arrives. stop and stopIfRunning undo
 * this and cancel the recorded jobs.
 */
package ru.ralrovik.mlk.application.services;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.bralatro.mcc.api.MccService;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManager;
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManagerListener;
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.tools.BralatroLogger;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;

public class ServiceBralatro {

    private static final String TAG = ServiceBralatro.class.getName();

    /**
     * Kept so stop can unbind the same connection it bound; null when nothing is bound.
     */
    private static ServiceConnection serviceConnection;
    /**
     * Set by start before the bind completes and cleared by stop or by a failed start; it keeps
     * start from running twice.
     */
    private static volatile boolean wasStarted;
    /**
     * Written only by MccConnection; true while a non-null binder is held.
     */
    private static volatile boolean isConnected;
    /**
     * Ids passed to JobScheduler so cancelScheduledJobs can cancel them; scheduleStart always uses
     * id 0, so the set holds at most that one value.
     */
    private static Set<Integer> jobIds = new HashSet<>();
    /**
     * Built on the first call to getPermissions and reused afterwards.
     */
    private static String[] permissions;
    /**
     * Counts reschedule attempts for shouldReschedule and drops back to 0 once the limit is hit.
     */
    private static volatile int retries;

    /**
     * Builds a new MccConnection on each call and replaces the stored one; a failure to bind is
     * logged and swallowed, so isConnected stays false.
     */
    private static void bindService(Context context) {
        try {
            Intent mccIntent = new Intent(context, MccService.class);
            serviceConnection = new MccConnection();
            context.bindService(mccIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            BralatroTools.logException(TAG, e);
        }
    }

    private static void cancelScheduledJobs(Context context) {
        // Below O it returns without clearing the set, since jobs are scheduled only on O and
        // later.
        if (!sdkAboveNougat()) {
            return;
        }

        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler != null) {
            for (Integer jobId: jobIds) {
                scheduler.cancel(jobId);
            }
        }
        // Cleared even when the scheduler service is unavailable.
        jobIds.clear();
    }
    
    private static Context context() {
        return App.getContext();
    }

    private static String[] getPermissions() {
        if (UtilCollections.isEmpty(permissions)) {
            // Background location is requested only from Android Q (API 29) on, where that
            // permission exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                };
            } else {
                permissions = new String[] {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
            }
        }

        return permissions;
    }

    /**
     * Needs both flags: a bind alone is not enough after stop has cleared wasStarted, so
     * measureSpeed stops working at once, before onServiceDisconnected arrives.
     */
    private static boolean isConnected() {
        return isConnected && wasStarted;
    }

    /**
     * Does nothing when not connected.
     */
    public static void measureSpeed() {
        if (isConnected()) {
            measureSpeedStart();
        }
    }

    private static void measureSpeedStart() {
        // A new manager is built on every call, and every listener callback is empty, so progress
        // and results are not handled here.
        ScriptProcessorManager manager = new ScriptProcessorManager(context(), false, false);
        manager.setListener(new ScriptProcessorManagerListener() {
            @Override
            public void onScriptStarted(ArrayList<BaseTest> arrayList) {}

            @Override
            public void onScriptComplete(ArrayList<TestResult> arrayList) {}

            @Override
            public void onTaskComplete(int i, TestTask testTask, TestResult testResult) {}

            @Override
            public void onTaskProgressUpdated(int i, TestTask testTask, TestResult testResult) {}

            @Override
            public void onTaskStarted(int i, TestTask testTask) {}

            @Override
            public void onTaskError(int i, TestTask testTask, Exception e, TestResult testResult) {}

            @Override
            public void onTaskTimedOut(int i, TestTask testTask, TestResult testResult) {}
        });

        String measureSpeedScript = MccServiceSettings.getOnDemandTestScript(context());
        manager.shutdown();
        manager.start(true, measureSpeedScript);
    }

    /**
     * Builds a job for BralatroJobService with a zero override deadline, so it can run
     * immediately. When onStartJob asks to reschedule, the 3000 ms linear backoff gives retry
     * delays of 3 s, 6 s and 9 s.
     */
    private static void scheduleStart(Context context) {
        JobInfo.Builder builder = new JobInfo.Builder(0, new ComponentName(context, BralatroJobService.class));

        builder.setBackoffCriteria(3000L, JobInfo.BACKOFF_POLICY_LINEAR);
        builder.setOverrideDeadline(0L);

        JobInfo jobInfo = builder.build();

        // Recorded before scheduling so that cancelScheduledJobs can always reach it.
        jobIds.add(jobInfo.getId());

        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler != null) {
            scheduler.schedule(jobInfo);
        }
    }

    /**
     * True from Android O (API 26) up.
     */
    private static boolean sdkAboveNougat() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * Allows three reschedules, then resets. With retries at 0, 1 or 2 it returns true and
     * increments. At 3 it returns false and sets retries back to 0, so a later failure starts a
     * fresh cycle of three.
     */
    private static boolean shouldReschedule() {
        boolean shouldReschedule = (retries < 3);
        retries++;
        if (!shouldReschedule) {
            retries = 0;
        }
        return shouldReschedule;
    }

    /**
     * Returns whether the job should be rescheduled. That is true only when starting or binding
     * throws and retries remain; an earlier start or a missing phone returns false.
     */
    private static boolean start(Context context) {
        if (wasStarted) {
            return false;
        }

        // Set before any work so a second job run returns early; it is rolled back on failure or
        // when there is no phone.
        wasStarted = true;

        EntityPhone phone = ControllerProfile.getPhoneActive();

        if (phone != null) {
            BralatroLogger logger = BralatroLogger.getInstance();
            logger.setLogToConsole(true);

            // The active phone's cleanBase value is stored as the MSISDN before the service is
            // started.
            MccServiceSettings.setMsisdn(context, phone.cleanBase());

            Intent startMcc = new Intent(context, MccService.class);
            try {
                context.startService(startMcc);
                bindService(context);
            } catch (Exception e) {
                wasStarted = false;
                isConnected = false;
                BralatroTools.logException(TAG, e);

                return shouldReschedule();
            }
        } else {
            // With no active phone the flags are cleared, so a later call can try again, and no
            // reschedule is requested.
            wasStarted = false;
            isConnected = false;
        }

        return false;
    }

    /**
     * Returns the still-denied permissions for the caller to request. Null means either the
     * service was started and the onboarding flag saved, or nothing was done because it is already
     * connected or there is no profile.
     */
    public static String[] startByApproved(Context context) {
        if (!isConnected() && ControllerProfile.hasProfile()) {
            String[] deniedPermissions = UtilPermission.hasPermissions(context, getPermissions());

            if (deniedPermissions == null) {
                startService(context);
                SpOnboardings.setBralatro(true);
            }

            return deniedPermissions;
        }
        return null;
    }

    /**
     * Only acts when not connected. It starts if the onboarding flag is set, every permission is
     * granted and a profile exists. A missing flag or a revoked permission clears the flag and
     * stops the service; an approved user without a profile is left untouched.
     */
    public static void startIfApprovedOrStop(Context context) {
        if (!isConnected()) {
            if (SpOnboardings.hasBralatro() && UtilPermission.hasPermissions(context, getPermissions()) == null) {
                if (ControllerProfile.hasProfile()) {
                    startService(context);
                }
            } else {
                SpOnboardings.setBralatro(false);
                stop(context);
            }
        }
    }

    private static void startService(Context context) {
        // On O and later the start goes through JobScheduler; older versions start directly, and
        // the reschedule result is dropped.
        if (sdkAboveNougat()) {
            scheduleStart(context);
        } else {
            start(context);
        }
    }

    private static void stop(Context context) {
        // Clearing wasStarted first makes isConnected() false at once, while the isConnected flag
        // itself is left to onServiceDisconnected.
        wasStarted = false;

        Intent stopMcc = new Intent(context, MccService.class);
        context.stopService(stopMcc);

        try {
            if (serviceConnection != null) {
                context.unbindService(serviceConnection);
                serviceConnection = null;
            }
        } catch (Exception e) {
            BralatroTools.logException(TAG, e);
        }
    }

    /**
     * Pending jobs are always cancelled, but the service is stopped only when it is connected.
     */
    public static void stopIfRunning(Context context) {
        cancelScheduledJobs(context);

        if (isConnected()) {
            stop(context);
        }
    }

    public static class BralatroJobService extends JobService {

        @Override
        public boolean onStartJob(JobParameters jobParameters) {
            // start runs synchronously, so the job is finished right away and asks for a backoff
            // retry only when start failed with retries left; returning false reports that no work
            // continues.
            boolean shouldReschedule = start(getApplicationContext());
            jobFinished(jobParameters, shouldReschedule);
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters jobParameters) {
            // Stopping also uses up a retry through shouldReschedule, which decides whether the
            // system reschedules.
            stop(getApplicationContext());
            return shouldReschedule();
        }
    }

    private static class MccConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Connected only when a binder is actually delivered.
                isConnected = service != null;
            } catch (Exception e) {
                BralatroTools.logException(TAG, e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isConnected = false;
        }
    }
}

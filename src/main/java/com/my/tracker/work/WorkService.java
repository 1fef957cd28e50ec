/*
 * Runs the beacon work in the background, as a started service below Android O and as a job from O
 * on, through a JobServiceEngine whose binder onBind returns. scheduleSubscribe and handleMessage
 * pick the path by SDK level. Job 911 or the SUBSCRIBE action runs subscribeIfTracking, and job
 * 614 or the TRACK action runs trackMessage with the message bytes. Both paths do their work on
 * CommandPool.executor, because subscribing blocks. The Tracker is shared through a static weak
 * reference filled by setTracker, and without it the work is skipped.
 */
package com.my.tracker.work;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobServiceEngine;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;

import com.my.tracker.Tracker;
import com.my.tracker.TrackerLog;
import com.my.tracker.TrackerParams;
import com.my.tracker.async.commands.CommandPool;

import java.lang.ref.WeakReference;

public final class WorkService extends Service {
    /**
     * Shared by every entry point and empty until setTracker is called. Being weak, it never keeps
     * the Tracker alive.
     */
    static WeakReference<Tracker> trackerRef = new WeakReference<>(null);
    /**
     * Set only on Android O and later, in onCreate; the job scheduler reaches it through the
     * binder onBind returns.
     */
    private JobServiceEngine jobEngine;

    public static void scheduleSubscribe(final Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (jobScheduler == null)
                    return;

                // A zero override deadline lets the job run as soon as possible with no other
                // constraints. Scheduling again with id 911 replaces a pending job that has the
                // same id.
                final JobInfo jobInfo = new JobInfo.Builder(911, new ComponentName(context, WorkService.class))
                        .setOverrideDeadline(0L)
                        .build();
                jobScheduler.schedule(jobInfo);
            } else
                context.startService(new Intent(context, WorkService.class).setAction("com.my.tracker.work.WorkService.SUBSCRIBE"));
        } catch (Throwable ignored) {
        }
    }

    public static void setTracker(final Tracker tracker) {
        WorkService.trackerRef = new WeakReference<>(tracker);
    }

    public static void handleMessage(final byte[] message, final Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TrackerLog.log("WorkService: attempt to handle message by onStartJob");

                final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (jobScheduler == null)
                    return;

                // Transient extras hold the bytes only in memory for this job, which is why the
                // bytes are not put in persisted extras.
                final Bundle bundle = new Bundle();
                bundle.putByteArray("DATA", message);

                final JobInfo jobInfo = new JobInfo.Builder(614, new ComponentName(context, WorkService.class))
                        .setOverrideDeadline(0L)
                        .setTransientExtras(bundle)
                        .build();
                jobScheduler.schedule(jobInfo);
            } else {
                TrackerLog.log("WorkService: attempt to handle message by onStartCommand");
                context.startService(new Intent(context, WorkService.class).setAction("com.my.tracker.work.WorkService.TRACK").putExtra("message", message));
            }
        } catch (Throwable e) {
            TrackerLog.log("WorkService: error occurred while transact: ", e);
        }
    }

    /**
     * Every path either runs finishCallback or passes it to trackBeaconEvent, so a job waiting on
     * it is always finished. The started-service path passes null.
     */
    static void trackMessage(final byte[] content, final Runnable finishCallback) {
        try {
            TrackerLog.log("WorkService: trackMessage");
            final Tracker tracker = WorkService.trackerRef.get();

            if (tracker == null) {
                TrackerLog.log("WorkService: tracker reference is null");
                if (finishCallback != null)
                    finishCallback.run();
            } else if (content == null || content.length != 20) {
                TrackerLog.log("WorkService: content is null or wrong lenght");
                if (finishCallback != null)
                    finishCallback.run();
            } else
                tracker.trackBeaconEvent(Base64.encodeToString(content, Base64.DEFAULT), finishCallback);
        } catch (Exception e) {
            TrackerLog.log("MessageReceiver: error occurred while accessing message content", e);
            if (finishCallback != null)
                finishCallback.run();
        }
    }

    public static byte[] decodeBase64(final String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // Below O, or before onCreate has made the engine, nothing can bind.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.jobEngine != null) ? this.jobEngine.getBinder() : null;
    }

    /**
     * Returns true only when the subscription succeeded and WorkReceiver was registered. When
     * tracking is disabled it also drops any existing subscription.
     */
    boolean subscribeIfTracking() {
        final Tracker tracker = WorkService.trackerRef.get();
        if (tracker == null) {
            TrackerLog.log("WorkService: tracker reference is NULL");
            return false;
        } else {
            final TrackerParams params = tracker.getParams();
            if (params == null) {
                TrackerLog.log("WorkService: trackerParams is NULL");
                return false;
            } else if (!params.isTrackingEnabled()) {
                TrackerLog.log("WorkService: tracking is disabled");
                MessageReceiver.unsubscribe(this);
                return false;
            } else {
                TrackerLog.log("WorkService: subscribe");
                if (!MessageReceiver.subscribe(this)) {
                    TrackerLog.log("WorkService: tracking is unsupported");
                    return false;
                }
                WorkReceiver.register(this);
                return true;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            this.jobEngine = new JobEngine();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // A null intent, as on a sticky restart, does nothing.
        if (intent != null) {
            TrackerLog.log("WorkService: onStartCommand with action " + intent.getAction());

            //noinspection Convert2Lambda
            CommandPool.executor.execute(new Runnable() {
                @Override
                public void run() {
                    final String action = intent.getAction();

                    if ("com.my.tracker.work.WorkService.SUBSCRIBE".equals(action)) {
                        // The service is stopped only when subscribing failed; after a successful
                        // subscribe it keeps running.
                        if (!WorkService.this.subscribeIfTracking())
                            WorkService.this.stopSelf(startId);
                    } else
                        if ("com.my.tracker.work.WorkService.TRACK".equals(action))
                            WorkService.trackMessage(intent.getByteArrayExtra("message"), null);
                }
            });
        }
        // Returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    // Nested types

    final class JobEngine extends JobServiceEngine {
        JobEngine() {
            super(WorkService.this);
        }

        @Override
        public boolean onStartJob(final JobParameters params) {
            final int jobId = params.getJobId();
            TrackerLog.log("WorkService: onStartJob with code " + jobId);

            // Returning true tells the scheduler the work goes on asynchronously until jobFinished
            // is called. Unknown ids return false, which ends the job at once.
            switch(jobId) {
                case 614:
                    //noinspection Convert2Lambda
                    CommandPool.executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // For this job, jobFinished is called only through the callback given
                            // to trackMessage.
                            WorkService.trackMessage(params.getTransientExtras().getByteArray("DATA"), new Runnable() {
                                @Override
                                public void run() {
                                    JobEngine.this.jobFinished(params, false);
                                }
                            });
                        }
                    });
                    return true;
                case 911:
                    //noinspection Convert2Lambda
                    CommandPool.executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            WorkService.this.subscribeIfTracking();
                            // Finishes the job whatever subscribeIfTracking returned, without
                            // asking for a reschedule.
                            JobEngine.this.jobFinished(params, false);
                        }
                    });
                    return true;
            }

            return false;
        }

        @Override
        public boolean onStopJob(final JobParameters params) {
            // Returning true asks the scheduler to reschedule a job stopped before jobFinished was
            // called.
            return true;
        }
    }
}

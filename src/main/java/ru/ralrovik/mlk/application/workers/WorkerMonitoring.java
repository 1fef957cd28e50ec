/*
 * Runs monitoring as a WorkManager job: each run saves crashes, then sends events, and reports
 * success once the send action calls back. configure schedules the periodic unique job, while
 * startNow queues a separate one-time run under another name. Both actions share one
 * TasksDisposer, so onStopped cancels whatever they still have in flight. A configuration returned
 * by the send action re-schedules the periodic job with its send period, which is then stored in
 * SpMonitoring for later comparisons.
 */
package ru.ralrovik.mlk.application.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.app.workers.monitoring.MonitoringComponent;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSaveCrashes;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;
import ru.ralrovik.mlk.storage.sp.adapters.SpMonitoring;

public class WorkerMonitoring extends ListenableWorker {

    private final static String TAG = WorkerMonitoring.class.getSimpleName();
    private final static String PERIODIC_WORKER_ID = "mlkMonitoringWorker";
    private final static String ONE_TIME_WORKER_ID = "mlkMonitoringWorkerOneTime";

    @Inject
    protected ActionMonitoringSaveCrashes actionSaveCrashes;
    @Inject
    protected ActionMonitoringSendEvents actionSendEvents;

    private final TasksDisposer disposer = new TasksDisposer();

    public WorkerMonitoring(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * With ExistingWorkPolicy.KEEP, a call made while a one-time run is still pending is dropped,
     * so repeated calls do not stack runs.
     */
    public static void startNow(Context context, int delaySeconds) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest
                .Builder(WorkerMonitoring.class)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS);

        WorkManager.getInstance(context)
                .enqueueUniqueWork(ONE_TIME_WORKER_ID, ExistingWorkPolicy.KEEP, builder.build());
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Log.d(TAG, "startWork");

        // Injection must come first, because process reads both action fields.
        MonitoringComponent
                .create(getApplicationContext())
                .inject(this);

        App.initForService();

        // The future is only ever set to success, from the callback that process calls at its end.
        return CallbackToFutureAdapter.getFuture(completer -> {
            process(getApplicationContext(), () -> completer.set(Result.success()));
            return null;
        });
    }

    @Override
    public void onStopped() {
        Log.d(TAG, "onStopped");
        disposer.cancelTasks();

        super.onStopped();
    }

    private void process(Context context, ITaskComplete complete) {
        Log.d(TAG, "process started");
        // The crash result is not inspected; event sending starts as soon as crash saving calls
        // back.
        actionSaveCrashes.execute(disposer, result -> {
            actionSendEvents.execute(disposer, config -> {
                Log.d(TAG, "actionSendEvents complete");
                if (config != null) {
                    Log.d(TAG, "apply configuration");
                    configure(context, config.getSendPeriod());
                }
                Log.d(TAG, "process completed");
                complete.complete();
            });
        });
    }

    public static void configure(Context context) {
        configure(context, null);
    }

    private static void configure(Context context, Integer period) {
        if (period == null)
            Log.d(TAG, "initial configure");
        else
            Log.d(TAG, "reconfigure with " + period + " seconds interval");

        Integer savedPeriod = SpMonitoring.getSendInterval();
        // REPLACE only when a new period differs from the stored one. For example, stored 3600 and
        // a config of 1800 gives REPLACE; an equal value or no period keeps the scheduled job.
        ExistingPeriodicWorkPolicy policy = (period != null && !Objects.equals(period, savedPeriod))
                ? ExistingPeriodicWorkPolicy.REPLACE
                : ExistingPeriodicWorkPolicy.KEEP;

        // With nothing stored, this falls back to 60 * 60 = 3600 seconds.
        if (period == null)
            period = savedPeriod != null ? savedPeriod : 60 * 60;

        // The initial delay equals the period, so the first run waits one full interval.
        PeriodicWorkRequest request = new PeriodicWorkRequest
                .Builder(WorkerMonitoring.class, period, TimeUnit.SECONDS)
                .setInitialDelay(period, TimeUnit.SECONDS)
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(PERIODIC_WORKER_ID, policy, request);

        // This is stored even under KEEP, so the next comparison uses the period just applied.
        SpMonitoring.setSendInterval(period);
    }
}

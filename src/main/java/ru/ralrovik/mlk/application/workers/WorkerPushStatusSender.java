/*
 * Sends push delivery and open statuses through the action from PushStatusSenderDiContainer, and
 * keeps a daily WorkManager job as a fallback. sendDelivered and sendOpened run the action once
 * and wait for nothing, while startWork executes it without setting a status and resolves its
 * future when the action reports back. The listener added in createAction sets the schedule: a
 * successful send cancels the unique periodic job, and a failed one enqueues it again, so the job
 * stays only while sends fail.
 */
package ru.ralrovik.mlk.application.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.logic.actions.pushStatus.PushStatusSenderDiContainer;
import ru.ralrovik.mlk.logic.actions.ActionPushStatusSender;

public class WorkerPushStatusSender extends ListenableWorker {

    private static final String TAG = WorkerPushStatusSender.class.getSimpleName();

    /**
     * In seconds: 86400 s is 24 hours, used both as the repeat interval and as the initial delay.
     */
    private static final long PERIODIC_INTERVAL = 86400;
    private static final String PERIODIC_WORKER_ID = "mlkPushStatusSenderWorker";

    public WorkerPushStatusSender(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public static void start(Context context) {
        startPeriodic(context);
    }

    public static void startPeriodic(Context context) {
        Log.i(TAG, "startPeriodic");
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WorkerPushStatusSender.class, PERIODIC_INTERVAL, TimeUnit.SECONDS);
        // The first run comes one full interval after enqueueing, not at once, and REPLACE below
        // restarts that countdown on every call.
        builder.setInitialDelay(PERIODIC_INTERVAL, TimeUnit.SECONDS);
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniquePeriodicWork(PERIODIC_WORKER_ID, ExistingPeriodicWorkPolicy.REPLACE, builder.build());
    }

    private static void stopPeriodic(Context context) {
        Log.i(TAG, "stopPeriodic");
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelUniqueWork(PERIODIC_WORKER_ID);
    }

    private static ActionPushStatusSender createAction(ITaskComplete complete) {
        // App.getContext has to work at this point, which is why startWork calls
        // App.initForService before this.
        Context context = App.getContext();

        Log.d(TAG, "sending is started");

        return new PushStatusSenderDiContainer(context).getAction()
                .setListener(success -> {

                    Log.d(TAG, "sending is finished");

                    // On failure startPeriodic replaces any job under the same name, so each
                    // failed send pushes the next attempt a full day ahead.
                    if (success) {
                        stopPeriodic(context);
                    } else {
                        startPeriodic(context);
                    }

                    // Null when called from sendDelivered or sendOpened, which wait for no result.
                    if (complete != null) {
                        complete.complete();
                    }
                });
    }

    public static void sendDelivered(String pushId, String pushSecret) {
        createAction(null)
                .setStatusDelivered(pushId, pushSecret)
                .execute();
    }

    public static void sendOpened(String pushId, String pushSecret) {
        createAction(null)
                .setStatusOpened(pushId, pushSecret)
                .execute();
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Log.i(TAG, "startWork");

        App.initForService();

        // The future is always set to success; a failed send is retried through the rescheduling
        // in createAction, not through WorkManager's retry. The returned null is only the future's
        // debug label.
        return CallbackToFutureAdapter.getFuture(completer -> {
            createAction(() -> completer.set(Result.success()))
                    .execute();

            return null;
        });
    }
}

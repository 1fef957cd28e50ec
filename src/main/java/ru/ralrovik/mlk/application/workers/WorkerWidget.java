/*
 * Refreshes the app's home screen widgets in the background through WorkManager, either every
 * three hours or once on request. startWork uses a static flag to skip overlapping runs; process
 * then reads the widget ids, and refresh redraws each widget, checks for a widget key and loads
 * data with LoaderWidgetInfo, after which each widget shows expired, its data or a short alarm.
 * The completion callback passed down from startWork sets the result: retry only if refresh threw
 * before handing off to the loader, success otherwise.
 */
package ru.ralrovik.mlk.application.workers;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.text.format.DateUtils;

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

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetInfo;
import ru.ralrovik.mlk.storage.sp.adapters.SpWidget;
import ru.ralrovik.mlk.ui.navigation.Widgets;

public class WorkerWidget extends ListenableWorker {

    private static final String TAG = WorkerWidget.class.getSimpleName();

    /**
     * In milliseconds: the alarm stays on a widget for 5000 ms before it is hidden.
     */
    private static final int ALERT_VISIBLE_TIME = 1000 * 5;

    /**
     * Three hours in milliseconds divided by one second in milliseconds gives 10800, the interval
     * in seconds.
     */
    private static final int PERIODIC_INTERVAL = (int) ((DateUtils.HOUR_IN_MILLIS * 3) / DateUtils.SECOND_IN_MILLIS);

    private static final String WORKER_ID_PERIODIC = "mlkWidgetWorkerPeriodic";
    private static final String WORKER_ID_ONE_TIME = "mlkWidgetWorkerOneTime";

    /**
     * Static, so every WorkerWidget instance in the process sees it, and a one-time run and a
     * periodic run that overlap skip each other.
     */
    private static volatile boolean running;

    /**
     * Kept per instance; set only when process catches an exception, and read once when the result
     * is chosen.
     */
    private volatile boolean refreshFailed;

    public WorkerWidget(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public static void initPeriodic(Context context) {
        // With no placed widget, no periodic job is scheduled.
        if (ReceiverWidget.widgetIds(context).length > 0) {
            Log.i(TAG, "initPeriodic");
            setupPeriodic(context);
        }
    }

    public static void setupPeriodic(Context context) {
        Log.i(TAG, "setupPeriodic");
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WorkerWidget.class, PERIODIC_INTERVAL, TimeUnit.SECONDS);
        // The first periodic run waits a full interval, and REPLACE restarts that three-hour
        // countdown on each call.
        builder.setInitialDelay(PERIODIC_INTERVAL, TimeUnit.SECONDS);

        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniquePeriodicWork(WORKER_ID_PERIODIC, ExistingPeriodicWorkPolicy.REPLACE, builder.build());
    }

    public static void startOneTime(Context context) {
        Log.i(TAG, "startOneTime, reconfigure periodic");
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WorkerWidget.class);

        WorkManager workManager = WorkManager.getInstance(context);
        // KEEP drops this request while a one-time run with the same name is still pending or
        // running, so quick repeated calls do not stack; setupPeriodic then moves the next
        // periodic run to three hours from now.
        workManager.enqueueUniqueWork(WORKER_ID_ONE_TIME, ExistingWorkPolicy.KEEP, builder.build());

        setupPeriodic(context);
    }

    public static void stopPeriodic(Context context) {
        Log.i(TAG, "stopPeriodic");
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelUniqueWork(WORKER_ID_PERIODIC);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Log.i(TAG, "startWork");

        return CallbackToFutureAdapter.getFuture(completer -> {
            Log.i(TAG, "future started");
            // A skipped start still reports success, so WorkManager does not retry it.
            if (running) {
                Log.i(TAG, "already running, skip new start");
                completer.set(Result.success());
            } else {
                running = true;
                process(getApplicationContext(), () -> {
                    completer.set(refreshFailed ? Result.retry() : Result.success());
                    // The flag is cleared inside the completion callback, so it covers the whole
                    // asynchronous load and not just this call.
                    running = false;
                });
            }
            return null;
        });
    }

    private void process(Context context, ITaskComplete complete) {
        Log.i(TAG, "process started");

        int[] ids = ReceiverWidget.widgetIds(context);

        // An empty or null list ends at once with success, since refreshFailed is still false.
        if (ids == null || ids.length == 0) {
            Log.w(TAG, "Skip intent with empty ids");
            complete.complete();
            return;
        }
        try {
            refresh(ids, complete);
        } catch (Exception e) {
            Log.e("Refresh widgets error", e);
            refreshFailed = true;
            complete.complete();
        }
    }

    private void alarm(int widgetId) {
        Widgets.alarmShow(getApplicationContext(), widgetId);
        // The timer hides the alarm after ALERT_VISIBLE_TIME.
        Timer.setWaitTimer(ALERT_VISIBLE_TIME, () -> Widgets.alarmHide(getApplicationContext(), widgetId));
    }

    private void refresh(int[] widgetIds, ITaskComplete complete) {

        Log.i(TAG, "Refresh widgets: " + Arrays.toString(widgetIds));

        for (int id : widgetIds) {
            // Every widget is redrawn before the profile check and the data load.
            Widgets.refresh(getApplicationContext(), id);
        }

        // Called here, after the redraw and before ControllerProfile and the loader are used.
        App.initForService();

        // Without a widget key, each widget's saved settings are removed, it is switched to the
        // auth view, and the run ends without loading.
        if (ControllerProfile.getWidgetKey() == null) {
            Log.i(TAG, "Widget token is absent!");
            for (int id : widgetIds) {
                SpWidget.removeSettings(id);
                Widgets.auth(getApplicationContext(), id);
            }
            complete.complete();
            return;
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        // types[i] belongs to widgetIds[i], and setWidgetParams receives both arrays in that
        // order.
        String[] types = new String[widgetIds.length];
        for (int i = 0; i < widgetIds.length; i++) {
            types[i] = getWidgetType(widgetIds[i], appWidgetManager);
        }

        LoaderWidgetInfo loader = new LoaderWidgetInfo()
                .setUnlimValue(getApplicationContext().getString(R.string.widget_package_unlim))
                .setWidgetParams(widgetIds, types);

        // The callback handles all widgets in one pass and calls complete once after the loop.
        loader.start(null, (Map<Integer, EntityWidgetInfo> data) -> {
            for (int id : widgetIds) {
                try {
                    // An expired error marks every widget expired, whatever data came back.
                    if (loader.isErrorExpired()) {
                        Widgets.expired(getApplicationContext(), id);
                    } else {
                        EntityWidgetInfo info = null;
                        if (data != null) {
                            info = data.get(id);
                        }
                        Widgets.data(getApplicationContext(), id, info);
                        // A widget missing from the map, or a null map, still gets Widgets.data
                        // with null and then the five-second alarm.
                        if (info == null) {
                            alarm(id);
                        }
                    }
                } catch (Exception e) {
                    // A failure for one widget raises its alarm and the loop moves on to the next,
                    // so complete is still reached.
                    Log.e("Processing data error", e);
                    alarm(id);
                }
            }
            complete.complete();
        });
    }

    private String getWidgetType(int id, AppWidgetManager appWidgetManager) {
        // Default type, kept when the provider info is missing or its preview image matches none
        // of the cases below.
        String type = "4\u04451";
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(id);
        if (info != null) {
            // The size is read from the preview drawable, and the white and transparent previews
            // of one size give the same type.
            switch (info.previewImage) {
                case R.drawable.widget_preview_1x1_white:
                case R.drawable.widget_preview_1x1_transparent:
                    type = "1\u04451";
                    break;
                case R.drawable.widget_preview_2x1_white:
                case R.drawable.widget_preview_2x1_transparent:
                    type = "2\u04451";
                    break;
            }
        }
        return type;
    }
}

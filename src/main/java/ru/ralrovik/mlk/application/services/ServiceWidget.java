/*
 * Refreshes home-screen widgets in a background service. start passes widget ids and an action,
 * and onStartCommand validates the intent. refresh marks each widget, then either switches every
 * widget to the auth state when no widget key is stored, or loads info for all widgets in one
 * request, keyed by widget id. Each widget then shows an expired state, its data, or a short alarm
 * when data is missing or fails to render. The early exits and the loader callback end in finish,
 * which stops the service.
 */
package ru.ralrovik.mlk.application.services;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.Arrays;

import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.services.UtilServices;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetInfo;
import ru.ralrovik.mlk.storage.sp.adapters.SpWidget;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;

public class ServiceWidget extends Service {

    private static final String TAG = ServiceWidget.class.getSimpleName();

    /**
     * Delay passed to Timer.setWaitTimer before the alarm shown by alarm is hidden again.
     */
    private static final int TIME_ALERT = 5000;

    /**
     * Assigned in refresh before getWidgetType reads it. Calling getWidgetType earlier would
     * dereference a null manager.
     */
    private AppWidgetManager widgetManager;

    public static void start(Context context, int[] widgetIds, String action) {
        UtilServices.startNotRunning(context,
                IntentCreator.widgetService(context, widgetIds, action),
                ServiceWidget.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        super.onCreate();

        if (UtilServices.isForeground()) {
            IntentNotifier.showServiceNotice(this, getString(R.string.widget_notice));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand: " + startId);
        UtilServices.loggedFlags(flags);

        process(intent);

        // START_REDELIVER_INTENT makes the system restart the service with the same intent if it
        // is killed before stopping, so the same widget ids are processed again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
    }

    private void process(Intent intent) {
        Log.i(TAG, "process");

        // An intent with no action or an empty one stops the service at once, before the ids are
        // read.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            finish("Skip invalid intent");
            return;
        }

        int[] ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

        if (ids == null || ids.length == 0) {
            finish("Skip intent with empty ids");
            return;
        }

        // Any exception thrown while refreshing is logged and stops the service rather than
        // leaving it running.
        try {
            refresh(ids);
        } catch (Exception e) {
            finish("Refresh widgets error", e);
        }
    }

    private void refresh(int[] widgetIds) {
        Log.i(TAG, "Refresh widgets: " + Arrays.toString(widgetIds));

        // Every widget is refreshed before the key check, so widgets that are later switched to
        // auth still get this call first.
        for (int id : widgetIds) {
            Widgets.refresh(this, id);
        }

        App.initForService();
        widgetManager = AppWidgetManager.getInstance(this);

        // Without a widget key no data can be loaded. Stored settings are removed and each widget
        // is shown the auth view.
        if (ControllerProfile.getWidgetKey() == null) {
            Log.i(TAG, "Widget token is absent!");
            for (int widgetId : widgetIds) {
                SpWidget.removeSettings(widgetId);
                Widgets.auth(this, widgetId);
            }
            finish();
            return;
        }

        // Types line up with ids by index, for example widgetsType[0] belongs to widgetIds[0]. The
        // loader receives both arrays.
        String[] widgetsType = new String[widgetIds.length];

        for (int i = 0; i < widgetIds.length; i++) {
            widgetsType[i] = getWidgetType(widgetIds[i]);
        }

        LoaderWidgetInfo loader = new LoaderWidgetInfo()
                .setUnlimValue(getString(R.string.widget_package_unlim))
                .setWidgetParams(widgetIds, widgetsType);

        // infos maps widget ids to their info and may be null. A missing entry is still rendered,
        // with null data, and then triggers the alarm.
        loader.start(null, infos -> {
            for (int widgetId : widgetIds) {
                // The per-widget try lets a failing widget show its alarm while the remaining
                // widgets are still processed.
                try {
                    // An expired error applies to every widget in the batch and takes priority
                    // over any data.
                    if (loader.isErrorExpired()) {
                        Widgets.expired(this, widgetId);
                    } else {
                        EntityWidgetInfo info = null;
                        if (infos != null) {
                            info = infos.get(widgetId);
                        }
                        Widgets.data(this, widgetId, info);
                        if (info == null) {
                            alarm(widgetId);
                        } else {
                            // The updated mark is set only for widgets that received info.
                            SpWidget.setUpdated();
                        }
                    }
                } catch (Exception e) {
                    Log.e("Processing data error", e);
                    alarm(widgetId);
                }
            }
            finish();
        });
    }

    private void alarm(int widgetId) {
        Widgets.alarmShow(this, widgetId);
        // The alarm is shown now, and the timer hides it after TIME_ALERT.
        Timer.setWaitTimer(TIME_ALERT, () -> Widgets.alarmHide(this, widgetId));
    }

    private void finish() {
        stopSelf();
    }

    private void finish(String info) {
        // A null message skips logging but still stops the service.
        if (info != null) Log.e(TAG, info);
        finish();
    }

    private void finish(String info, Exception e) {
        if (info != null) Log.e(TAG, info, e);
        finish();
    }

    // Widget size is derived from its preview image; anything unknown is treated as 4x1
    private String getWidgetType(int widgetId) {
        AppWidgetProviderInfo widgetInfo = widgetManager.getAppWidgetInfo(widgetId);

        // A null info, such as for an id the manager no longer knows, also falls through to the
        // default.
        if (widgetInfo != null) {
            switch (widgetInfo.previewImage) {
                case R.drawable.widget_preview_2x1_transparent:
                case R.drawable.widget_preview_2x1_white: {
                    return "2\u04451";
                }

                case R.drawable.widget_preview_1x1_transparent:
                case R.drawable.widget_preview_1x1_white: {
                    return "1\u04451";
                }
            }
        }

        return "4\u04451";
    }
}

/*
 * Handles home-screen widget lifecycle for this receiver and its five empty subclasses. Enabling
 * schedules periodic refresh through WorkerWidget, and disabling stops it once no widget of any
 * listed receiver remains. Deletion drops each widget's stored settings, and an update broadcast
 * triggers a one-time refresh, tracked as a click when it was requested manually. widgetIds
 * gathers ids across all six receivers.
 */
package ru.ralrovik.mlk.application.receivers;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import ru.zenbeno.utils.collections.UtilArrays;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.workers.WorkerWidget;
import ru.ralrovik.mlk.storage.sp.adapters.SpWidget;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerWidget;

public class ReceiverWidget extends AppWidgetProvider {

    private static final String TAG = ReceiverWidget.class.getSimpleName();

    /**
     * Every widget receiver class whose ids widgetIds collects; a new subclass must be added here
     * or its widgets are ignored when deciding whether to stop periodic refresh.
     */
    private static final Class<?>[] receivers = new Class[] {
            ReceiverWidget.class,
            ReceiverWidget1.class,
            ReceiverWidget2.class,
            ReceiverWidget3.class,
            ReceiverWidget4.class,
            ReceiverWidget5.class
    };

    public static int[] widgetIds(Context context) {
        // Starts empty so that with no widgets the caller gets a zero-length array, never null.
        int[] ids = {};

        AppWidgetManager manager = AppWidgetManager.getInstance(context);

        for (Class<?> receiver : receivers) {
            int[] receiverIds = manager.getAppWidgetIds(new ComponentName(context, receiver));
            if (receiverIds != null && receiverIds.length > 0) {
                ids = UtilArrays.join(ids, receiverIds);
            }
        }

        return ids;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.i(TAG, "onDeleted");
        super.onDeleted(context, appWidgetIds);
        for (int id : appWidgetIds) {
            SpWidget.removeSettings(id);
            Log.i(TAG, "Removed settings for widget " + id);
        }
    }

    @Override
    public void onDisabled(Context context) {
        Log.i(TAG, "onDisabled");
        super.onDisabled(context);

        // onDisabled fires per receiver class, so periodic work stops only when the other
        // receivers also have no widgets left.
        if (widgetIds(context).length == 0) {
            WorkerWidget.stopPeriodic(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        Log.i(TAG, "onEnabled");
        super.onEnabled(context);
        WorkerWidget.setupPeriodic(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive");
        super.onReceive(context, intent);
        // super.onReceive runs first so the standard lifecycle callbacks still fire; intents
        // without an action stop here.
        if (intent == null || intent.getAction() == null) return;
        Log.i(TAG, "onReceive: " + intent.getAction());

        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            if ("refresh_manual".equals(intent.getStringExtra("action_mode"))) {
                TrackerWidget.clickWidget(context.getString(R.string.tracker_click_widget_refresh));
            }
            WorkerWidget.startOneTime(context);
        }
    }
}

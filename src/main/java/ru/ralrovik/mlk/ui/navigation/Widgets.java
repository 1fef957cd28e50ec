/*
 * Forwards widget operations for a widget id to the matching Widget subclass. getWidget reads the
 * widget's provider info and picks the class from its preview drawable, which tells the size and
 * white or transparent style. Each per-id method then calls one Widget method and does nothing
 * more when no widget could be resolved. refreshAll instead sends the refresh pending intent from
 * IntentCreator for all widgets.
 */
package ru.ralrovik.mlk.ui.navigation;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.widgets.Widget;
import ru.ralrovik.mlk.ui.widgets.Widget1x1Transparent;
import ru.ralrovik.mlk.ui.widgets.Widget1x1White;
import ru.ralrovik.mlk.ui.widgets.Widget2x1Transparent;
import ru.ralrovik.mlk.ui.widgets.Widget2x1White;
import ru.ralrovik.mlk.ui.widgets.Widget4x1Transparent;
import ru.ralrovik.mlk.ui.widgets.Widget4x1White;

public class Widgets {

    private static final String TAG = Widgets.class.getSimpleName();

    /**
     * The class is chosen by comparing previewImage against drawable resource ids; the third
     * argument is a size label matching that layout.
     */
    private static Widget getWidget(Context context, int widgetId) {
        AppWidgetProviderInfo widgetProviderInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId);
        if (widgetProviderInfo != null) {
                switch (widgetProviderInfo.previewImage) {
                    case R.drawable.widget_preview_1x1_white:
                        return new Widget1x1White(context, widgetId, "1\u04451");
                    case R.drawable.widget_preview_1x1_transparent:
                        return new Widget1x1Transparent(context, widgetId, "1\u04451");
                    case R.drawable.widget_preview_2x1_white:
                        return new Widget2x1White(context, widgetId, "2\u04451");
                    case R.drawable.widget_preview_2x1_transparent:
                        return new Widget2x1Transparent(context, widgetId, "2\u04451");
                    case R.drawable.widget_preview_4x1_white:
                        return new Widget4x1White(context, widgetId, "4\u04451");
                    case R.drawable.widget_preview_4x1_transparent:
                        return new Widget4x1Transparent(context, widgetId, "4\u04451");
                    // An unrecognised preview is logged here and then falls through to the log
                    // below before null is returned.
                    default:
                        Log.e(TAG, "Unknown widget type: " + widgetProviderInfo.toString());
                }
        }
        // Reached when the provider info is null or its preview is unknown, so every caller
        // null-checks the result.
        Log.e(TAG, "AppWidgetProviderInfo id null for widgetId " + widgetId);
        return null;
    }

    /**
     * The entity is passed to the widget unchanged; as in the other per-id methods, an unresolved
     * id only produces getWidget's log.
     */
    public static void data(Context context, int widgetId, EntityWidgetInfo widgetInfo) {
        Widget widget = getWidget(context, widgetId);
        if (widget != null) {
            widget.data(widgetInfo);
        }
    }

    public static void refresh(Context context, int widgetId) {
        Widget widget = getWidget(context, widgetId);
        if (widget != null) {
            widget.refresh();
        }
    }

    public static void auth(Context context, int widgetId) {
        Widget widget = getWidget(context, widgetId);
        if (widget != null) {
            widget.auth();
        }
    }

    public static void alarmShow(Context context, int widgetId) {
        Widget widget = getWidget(context, widgetId);
        if (widget != null) {
            widget.alarmShow();
        }
    }

    public static void alarmHide(Context context, int widgetId) {
        Widget widget = getWidget(context, widgetId);
        if (widget != null) {
            widget.alarmHide();
        }
    }

    /**
     * If the pending intent was cancelled, send throws CanceledException, which is logged and not
     * rethrown.
     */
    public static void refreshAll(Context context) {
        try {
            Log.i(TAG, "refreshAll");
            IntentCreator.widgetsRefresh(context).send();
        } catch (PendingIntent.CanceledException e) {
            Log.e(TAG, "RefreshAll intent cancelled", e);
        }
    }

    public static void expired(Context context, int widgetId) {
        Widget widget = getWidget(context, widgetId);
        if (widget != null) {
            widget.expired();
        }
    }

    public static void error(Context context, int widgetId, String error) {
        Widget widget = getWidget(context, widgetId);
        if (widget != null) {
            widget.error(error);
        }
    }
}

/*
 * Holds what every widget view shares: one RemoteViews inflated from the subclass layout, the
 * AppWidgetManager that pushes it, and the Context. init must run first, because until then the
 * methods below find these fields null. Each build or show call edits that same RemoteViews and
 * pushes it for one widget id. Visibility set by one call therefore lasts into the next unless
 * that call resets it.
 */
package ru.ralrovik.mlk.megawidget.view;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.megawidget.UpdateWidgetService;
import ru.ralrovik.mlk.utils.text.WidgetSpanHelper;

public abstract class AbstractWidgetView implements IWidgetView {
    private AppWidgetManager mManager;
    private RemoteViews mRemoteViews;
    private Context mContext;

    @Override
    public void init(Context context) {
        mManager = AppWidgetManager.getInstance(context);
        // getLayoutResourceId comes from the subclass, so the layout it picks decides which view
        // ids later calls may set.
        mRemoteViews = new RemoteViews(context.getPackageName(), getLayoutResourceId());
        mContext = context;
    }

    @Override
    public RemoteViews getRemoteViews() {
        return mRemoteViews;
    }

    @Override
    public AppWidgetManager getAppWidgetManager() {
        return mManager;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showProgress(int widgetId) {
        // Swaps the refresh button for the spinner; hideProgress swaps them back.
        getRemoteViews().setViewVisibility(R.id.refresh, View.GONE);
        getRemoteViews().setViewVisibility(R.id.refresh_progress, View.VISIBLE);
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());
    }

    @Override
    public void hideProgress(int widgetId) {
        getRemoteViews().setViewVisibility(R.id.refresh, View.VISIBLE);
        getRemoteViews().setViewVisibility(R.id.refresh_progress, View.GONE);
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());
    }

    @Override
    public void showError(int widget, int message) {
        // The subclass's String overload does the drawing.
        showError(widget, getContext().getString(message));
    }

    /**
     * Renders the rouble string as a bitmap at the given size, in the main dark colour and the
     * rub.otf typeface. The key joins tag and size, so tag MediumWidgetView with size 24 gives
     * MediumWidgetView24.
     */
    protected Bitmap displayRouble(int size, String tag) {
        return WidgetSpanHelper.with(getContext())
                .size(size)
                .color(R.color.main_dark)
                .text(getContext().getString(R.string.rub))
                .key(String.format("%s%s", tag, size))
                .typeface("rub.otf")
                .build();
    }


    /**
     * View ids of one reminder slot: its group title, number and unit.
     */
    public static class RemindersViewRes {

        private int identityId;
        private int numberTitleId;
        private int unitTitleId;

        public RemindersViewRes(int identity, int number, int unit) {
            this.identityId = identity;
            this.numberTitleId = number;
            this.unitTitleId = unit;
        }

        public int getNumberTitleId() {
            return numberTitleId;
        }

        public int getUnitTitleId() {
            return unitTitleId;
        }

        public int getGroupIdentityId() {
            return identityId;
        }
    }

    /**
     * Starts UpdateWidgetService with the given action and widget id. Intents that differ only in
     * extras match the same PendingIntent. The widget id is the request code, so each call cancels
     * the one made earlier for that widget and action and replaces it.
     */
    protected PendingIntent createUpdatePendingIntent(int appWidgetId,
                                                      String updateAction) {

        Intent serviceIntent = new Intent(mContext, UpdateWidgetService.class);
        serviceIntent.setAction(updateAction);
        serviceIntent.putExtra("ru.ralrovik.mlk.megawidget.extra.widget_id", appWidgetId);
        return PendingIntent.getService(mContext, appWidgetId, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}

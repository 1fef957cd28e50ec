/*
 * Fills the small widget's RemoteViews and pushes them to the AppWidgetManager for one widget id.
 * build is the normal path: it wires the tap targets, then writes the balance, up to three
 * reminder slots and the last update time, and falls back to showEmpty when no WidgetInfo is
 * given. showEmpty and showError use the same views but switch which of balance, error text,
 * reminders and update time are visible, so each path sets every visibility it relies on. Taps
 * open MainActivity, and the refresh button sends getUpdateAction's broadcast, which
 * WidgetViewFactory maps back to this class.
 */
package ru.ralrovik.mlk.megawidget.view;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.megawidget.RemainderSettings;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.reminders.Remainder;
import ru.ralrovik.mlk.screen.activity.MainActivity;
import ru.ralrovik.mlk.utils.text.Formatter;

public class SmallWidgetView extends AbstractWidgetView {

    public SmallWidgetView() {
    }

    @Override
    public void build(int widgetId, WidgetInfo info, List<RemainderSettings> remainderSettings) {
        // showEmpty and showError make the error panel visible, so a successful build hides it
        // again before filling in data.
        getRemoteViews().setViewVisibility(R.id.error_container, View.GONE);
        getRemoteViews().setOnClickPendingIntent(R.id.full, openMainPendingIntent());
        // Refresh gets an intent carrying this widget id and the small widget's own update action,
        // so the broadcast comes back to this view type.
        getRemoteViews().setOnClickPendingIntent(R.id.refresh, createUpdatePendingIntent(widgetId, getUpdateAction()));
        if (info != null) {
            buildBalance(BigDecimal.valueOf(info.getBalance()));
            // The reminder settings are handed to WidgetInfo, which chooses the reminders to
            // display; the list is expected to be non-null, because buildReminders calls isEmpty
            // on it.
            buildReminders(info.getRemindersToDisplay(remainderSettings));
            buildLastUpdateTime(info.getLastUpdateTime());
        } else {
            showEmpty(widgetId);
        }
        // Runs after either branch; on the null path it follows the push that showEmpty already
        // made.
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());
    }

    private void buildBalance(BigDecimal balance) {
        // setTextViewTextSize exists only from API 16. getDimension already returns pixels, hence
        // the PX unit. The size is set on every build because showEmpty gives the same view
        // widget_empty_size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getRemoteViews().setTextViewTextSize(R.id.balance, TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.widget_balance_size));
        }
        getRemoteViews().setViewVisibility(R.id.balance, View.VISIBLE);
        getRemoteViews().setTextViewText(R.id.balance, getContext().getString(R.string.widget_rub, Formatter.toString(balance)));
    }

    /**
     * An empty list hides the whole reminders container. Otherwise the slots are toggled first and
     * then item i is written into slot i.
     */
    private void buildReminders(List<Remainder> reminders) {
        if (!reminders.isEmpty()) {
            int size = reminders.size();
            updateVisibleStateForSize(size);
            for (int i = 0; i < size; i++) {
                RemindersViewRes res = getReminderViewResForIndex(i);
                getRemoteViews().setTextViewText(res.getNumberTitleId(), reminders.get(i).getAvailable());
                getRemoteViews().setTextViewText(res.getUnitTitleId(), reminders.get(i).getUnit());
                getRemoteViews().setImageViewResource(res.getGroupIdentityId(), getIconForReminderType(reminders.get(i)));
            }
            getRemoteViews().setViewVisibility(R.id.remainders_container, View.VISIBLE);
        } else {
            getRemoteViews().setViewVisibility(R.id.remainders_container, View.GONE);
        }
    }

    /**
     * The icon depends on both the reminder's group, resolved through the context, and getType, so
     * a view with a different type gets a different icon variant.
     */
    private int getIconForReminderType(Remainder remainder) {
        return Remainder.GroupType.fromGroupName(getContext(), remainder.getGroupName()).getIconResourceId(getType());
    }

    /**
     * Sizes 1 to 3 show that many slots, starting with the first, and hide the rest. Any other
     * size matches no case and leaves the slot visibility as it was.
     */
    private void updateVisibleStateForSize(int size) {
        switch (size) {
            case 1:
                getRemoteViews().setViewVisibility(R.id.remainder_container_one, View.VISIBLE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_two, View.GONE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_three, View.GONE);
                break;
            case 2:
                getRemoteViews().setViewVisibility(R.id.remainder_container_one, View.VISIBLE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_two, View.VISIBLE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_three, View.GONE);
                break;
            case 3:
                getRemoteViews().setViewVisibility(R.id.remainder_container_one, View.VISIBLE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_two, View.VISIBLE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_three, View.VISIBLE);
                break;
        }
    }

    /**
     * Indexes 0 and 1 have their own slots, and every index from 2 upward resolves to the third
     * slot's ids. Each call builds a new holder.
     */
    private RemindersViewRes getReminderViewResForIndex(int i) {
        RemindersViewRes res;
        switch (i) {
            case 0:
                res = new RemindersViewRes(R.id.reminder_icon_one, R.id.reminder_one_number, R.id.reminder_one_unit);
                break;
            case 1:
                res = new RemindersViewRes(R.id.reminder_icon_two, R.id.reminder_two_number, R.id.reminder_two_unit);
                break;
            default:
                res = new RemindersViewRes(R.id.reminder_icon_three, R.id.reminder_three_number, R.id.reminder_three_unit);
        }
        return res;
    }

    /**
     * A null time hides the view. The calendar date is compared with today's: a match shows
     * the time alone, otherwise day.month and then the time.
     */
    private void buildLastUpdateTime(Date lastUpdateTime) {
        if (lastUpdateTime != null) {
            getRemoteViews().setViewVisibility(R.id.update_time, View.VISIBLE);
            // Today's day of year and year are read before setTime replaces the calendar's time.
            // Reversing the order would compare the update time with itself and always take the
            // time-only branch.
            Calendar calendar = Calendar.getInstance();
            int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
            int currentYear = calendar.get(Calendar.YEAR);
            calendar.setTime(lastUpdateTime);
            // The year is checked as well, so the same day of the year a year earlier still shows
            // the date.
            if (currentDay != calendar.get(Calendar.DAY_OF_YEAR) || currentYear != calendar.get(Calendar.YEAR)) {
                // Calendar.MONTH is zero-based, so March comes back as 2 and is passed on as 3.
                getRemoteViews().setTextViewText(R.id.update_time, getFormattedDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, lastUpdateTime));
            } else {
                getRemoteViews().setTextViewText(R.id.update_time, Formatter.TIME.format(lastUpdateTime));
            }
        } else {
            getRemoteViews().setViewVisibility(R.id.update_time, View.GONE);
        }
    }

    /**
     * Only the month is zero-padded. Day 5 of month 3 gives "5.03, " followed by the formatted
     * time, and day 15 of month 11 gives "15.11, " followed by the time.
     */
    private String getFormattedDate(int day, int month, Date updateTime) {
        String value;
        if (month < 10) {
            value = String.format("0%s", month);
        } else {
            value = String.format("%s", month);
        }
        return String.format("%s.%s, %s", day, value, Formatter.TIME.format(updateTime));
    }

    @Override
    public void showEmpty(int widgetId) {
        getRemoteViews().setViewVisibility(R.id.remainders_container, View.GONE);
        getRemoteViews().setViewVisibility(R.id.error_container, View.VISIBLE);
        getRemoteViews().setViewVisibility(R.id.error, View.GONE);
        getRemoteViews().setViewVisibility(R.id.balance, View.VISIBLE);
        getRemoteViews().setViewVisibility(R.id.update_time, View.GONE);
        getRemoteViews().setTextViewText(R.id.balance, getContext().getString(R.string.error_empty_data));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getRemoteViews().setTextViewTextSize(R.id.balance, TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.widget_empty_size));
        }
        getRemoteViews().setOnClickPendingIntent(R.id.error_container, openMainPendingIntent());
        getRemoteViews().setOnClickPendingIntent(R.id.balance_container, openMainPendingIntent());
        getRemoteViews().setOnClickPendingIntent(R.id.refresh, createUpdatePendingIntent(widgetId, getUpdateAction()));
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());
    }

    @Override
    public void showError(int widgetId, String message) {
        getRemoteViews().setViewVisibility(R.id.remainders_container, View.GONE);
        getRemoteViews().setViewVisibility(R.id.error_container, View.VISIBLE);
        getRemoteViews().setViewVisibility(R.id.error, View.VISIBLE);
        getRemoteViews().setViewVisibility(R.id.balance, View.GONE);
        getRemoteViews().setViewVisibility(R.id.update_time, View.GONE);

        getRemoteViews().setTextViewText(R.id.error, message);
        getRemoteViews().setOnClickPendingIntent(R.id.balance_container, openMainPendingIntent());
        getRemoteViews().setOnClickPendingIntent(R.id.error_container, openMainPendingIntent());
        getRemoteViews().setOnClickPendingIntent(R.id.refresh, createUpdatePendingIntent(widgetId, getUpdateAction()));
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.mlk_widget_small;
    }

    @Override
    public String getUpdateAction() {
        return "ru.ralrovik.mlk.megawidget.action.SMALL_WIDGET_UPDATE";
    }

    @Override
    public void showNoTokenError(int widgetId) {
        showError(widgetId, getContext().getString(R.string.enter_app_error));
    }

    private PendingIntent openMainPendingIntent() {
        return createPendingIntent("ru.ralrovik.mlk.action.ACTION_OPEN_MAIN_FRAGMENT");
    }

    /**
     * SINGLE_TOP lets an existing MainActivity at the top of the stack receive the intent instead
     * of a new instance being stacked. With request code 0 and FLAG_UPDATE_CURRENT, calls with the
     * same action and target resolve to one PendingIntent, which is updated in place.
     */
    private PendingIntent createPendingIntent(String action) {
        Intent open = new Intent(getContext().getApplicationContext(), MainActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        open.setAction(action);
        return PendingIntent.getActivity(getContext(), 0, open, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * getIconForReminderType passes this value on, so overriding it changes which icon variant the
     * reminders use.
     */
    protected IWidgetView.Type getType() {
        return IWidgetView.Type.NORMAL;
    }
}

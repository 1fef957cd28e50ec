/*
 * Draws the medium widget: the balance as a number beside a rouble-sign bitmap, an optional bonus
 * balance, up to three reminder slots, the last update time, and an add-funds area that opens
 * MainActivity. build hides the error area, shows the add-funds area and wires the taps. It then
 * fills each region from WidgetInfo, or calls showEmpty when data is null, and pushes the
 * RemoteViews. One RemoteViews is reused across calls, so showError and showEmpty each hide every
 * region they do not use and rewire the taps. The refresh button starts an update for this widget.
 */
package ru.ralrovik.mlk.megawidget.view;

import android.app.PendingIntent;
import android.content.Intent;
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
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.text.Formatter;

public class MediumWidgetView extends AbstractWidgetView {

    @Override
    public void build(int widgetId, WidgetInfo data, List<RemainderSettings> settings) {
        getRemoteViews().setViewVisibility(R.id.error_container, View.GONE);
        getRemoteViews().setViewVisibility(R.id.addfunds_container, View.VISIBLE);
        getRemoteViews().setOnClickPendingIntent(R.id.addfunds_container, openMainPendingIntent());
        getRemoteViews().setOnClickPendingIntent(R.id.refresh, createUpdatePendingIntent(widgetId, getUpdateAction()));

        if (data != null) {
            buildBalance(BigDecimal.valueOf(data.getBalance()));
            buildBonusBalance(BigDecimal.valueOf(data.getBonusBalance()));
            buildReminders(data.getRemindersToDisplay(settings));
            buildLastUpdateTime(data.getLastUpdateTime());
        } else {
            showEmpty(widgetId);
        }
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());

    }

    /**
     * The rouble sign is an image view drawn by displayRouble at size 24, tagged with the runtime
     * class's simple name, which is MediumWidgetView for this class. Both views are set visible
     * because showError and showEmpty hide the sign.
     */
    private void buildBalance(BigDecimal balance) {
        getRemoteViews().setViewVisibility(R.id.balance, View.VISIBLE);
        getRemoteViews().setViewVisibility(R.id.rub, View.VISIBLE);
        getRemoteViews().setImageViewBitmap(R.id.rub, displayRouble(24, getClass().getSimpleName()));
        getRemoteViews().setTextViewText(R.id.balance, Formatter.toString(balance));
    }

    private void buildBonusBalance(BigDecimal bonusBalance) {
        // Bonus visibility follows the current widget setting at each build.
        if (MLKSettings.getWidgetSettings().isShowBonusBalance()) {
            getRemoteViews().setViewVisibility(R.id.bonus_layout, View.VISIBLE);
            getRemoteViews().setTextViewText(R.id.bonus, Formatter.toString(bonusBalance));
        } else {
            getRemoteViews().setViewVisibility(R.id.bonus_layout, View.GONE);
        }
    }

    /**
     * A null time hides the field. Today's day and year must be read before setTime points the
     * same Calendar at the update time.
     */
    private void buildLastUpdateTime(Date updateTime) {
        if (updateTime != null) {
            getRemoteViews().setViewVisibility(R.id.update_time, View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            int dayNow = calendar.get(Calendar.DAY_OF_YEAR);
            int yearNow = calendar.get(Calendar.YEAR);
            calendar.setTime(updateTime);
            // The calendar date is compared. A different day shows the date; the same day shows
            // the time.
            if (dayNow != calendar.get(Calendar.DAY_OF_YEAR) || yearNow != calendar.get(Calendar.YEAR)) {
                getRemoteViews().setTextViewText(R.id.update_time,
                        getFormattedDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1));

            } else {
                getRemoteViews().setTextViewText(R.id.update_time, Formatter.TIME.format(updateTime));
            }
        } else {
            getRemoteViews().setViewVisibility(R.id.update_time, View.GONE);
        }
    }

    /**
     * Only the month gets a leading zero: day 9 and month 10 give 9.10, and day 1 and month 2 give
     * 1.02.
     */
    private String getFormattedDate(int day, int month) {
        String monthDateRepresentation;
        if (month < 10) {
            monthDateRepresentation = String.format("0%s", month);
        } else {
            monthDateRepresentation = String.format("%s", month);
        }
        return String.format("%s.%s", day, monthDateRepresentation);
    }
    
    /**
     * An empty list hides the reminders container. Otherwise slots are made visible for the count,
     * and each entry fills its slot's number, unit and group title.
     */
    private void buildReminders(List<Remainder> data) {
        if (!data.isEmpty()) {
            int size = data.size();
            updateVisibleStateForSize(size);

            for (int i = 0; i < size; i++) {
                RemindersViewRes group = getReminderViewResForIndex(i);
                getRemoteViews().setTextViewText(group.getNumberTitleId(), data.get(i).getAvailable());
                getRemoteViews().setTextViewText(group.getUnitTitleId(), data.get(i).getUnit());
                getRemoteViews().setTextViewText(group.getGroupIdentityId(), getGroupNameForReminderType(data.get(i)));
            }
            getRemoteViews().setViewVisibility(R.id.remainders_container, View.VISIBLE);
        } else {
            getRemoteViews().setViewVisibility(R.id.remainders_container, View.GONE);
        }
    }

    /**
     * Resolves to text the title resource of the GroupType found for the reminder's group name.
     */
    private String getGroupNameForReminderType(Remainder remainder) {
        return getContext().getString(Remainder.GroupType.fromGroupName(getContext(), remainder.getGroupName()).getTitle());
    }

    /**
     * One entry collapses slots two and three with GONE. Two entries make slot three INVISIBLE, so
     * it still holds its space, and three entries show all slots. Any other count leaves the slots
     * as they were.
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
                getRemoteViews().setViewVisibility(R.id.remainder_container_three, View.INVISIBLE);
                break;
            case 3:
                getRemoteViews().setViewVisibility(R.id.remainder_container_one, View.VISIBLE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_two, View.VISIBLE);
                getRemoteViews().setViewVisibility(R.id.remainder_container_three, View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("all")
    private RemindersViewRes getReminderViewResForIndex(int i) {
        RemindersViewRes group;
        switch (i) {
            case 0:
                group = new RemindersViewRes(R.id.reminder_group_one,
                        R.id.reminder_one_number,
                        R.id.reminder_one_unit);
                break;
            case 1:
                group = new RemindersViewRes(R.id.reminder_group_two,
                        R.id.reminder_two_number,
                        R.id.reminder_two_unit);
                break;
            default:
                group = new RemindersViewRes(R.id.reminder_group_three,
                        R.id.reminder_three_number,
                        R.id.reminder_three_unit);
        }
        return group;
    }

    @Override
    public void showError(int widgetId, String error) {
        getRemoteViews().setViewVisibility(R.id.remainders_container, View.GONE);
        getRemoteViews().setViewVisibility(R.id.balance, View.GONE);
        getRemoteViews().setViewVisibility(R.id.rub, View.GONE);
        getRemoteViews().setViewVisibility(R.id.update_time, View.GONE);
        getRemoteViews().setViewVisibility(R.id.bonus_layout, View.GONE);
        getRemoteViews().setViewVisibility(R.id.addfunds_container, View.GONE);
        getRemoteViews().setOnClickPendingIntent(R.id.error_container, openMainPendingIntent());
        getRemoteViews().setViewVisibility(R.id.error_container, View.VISIBLE);
        getRemoteViews().setTextViewText(R.id.error, error);
        getRemoteViews().setOnClickPendingIntent(R.id.refresh, createUpdatePendingIntent(widgetId, getUpdateAction()));
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());
    }

    @Override
    public void showEmpty(int widgetId) {
        getRemoteViews().setViewVisibility(R.id.remainders_container, View.GONE);
        getRemoteViews().setViewVisibility(R.id.error_container, View.GONE);
        getRemoteViews().setViewVisibility(R.id.rub, View.GONE);
        getRemoteViews().setViewVisibility(R.id.update_time, View.GONE);
        getRemoteViews().setViewVisibility(R.id.bonus_layout, View.GONE);
        getRemoteViews().setViewVisibility(R.id.addfunds_container, View.VISIBLE);
        getRemoteViews().setViewVisibility(R.id.balance, View.VISIBLE);
        getRemoteViews().setTextViewText(R.id.balance, getContext().getString(R.string.error_empty_data));
        getRemoteViews().setOnClickPendingIntent(R.id.addfunds_container, openMainPendingIntent());
        getRemoteViews().setOnClickPendingIntent(R.id.refresh, createUpdatePendingIntent(widgetId, getUpdateAction()));
        getAppWidgetManager().updateAppWidget(widgetId, getRemoteViews());

    }

    @Override
    public void showNoTokenError(int widgetId) {
        showError(widgetId, getContext().getString(R.string.enter_app_error));
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.mlk_widget_medium;
    }

    @Override
    public String getUpdateAction() {
        return "ru.ralrovik.mlk.megawidget.action.MEDIUM_WIDGET_UPDATE";
    }

    private PendingIntent openMainPendingIntent() {
        return createPendingIntent(IWidgetView.ACTION_OPEN_MAIN);
    }

    private PendingIntent createPendingIntent(String action) {
        // Every widget shares one PendingIntent here, since the request code is 0 and the action
        // is fixed, and FLAG_UPDATE_CURRENT reuses it. With FLAG_ACTIVITY_SINGLE_TOP, a
        // MainActivity already on top is reused and gets the intent in onNewIntent.
        Intent intent = new Intent(getContext().getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(action);
        return PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}

/*
 * Bottom sheet for picking an autopayment date from a CalendarCellView. On confirm, the selected
 * Date is converted asynchronously by ActionConvertDate, and the resulting EntityDate goes to the
 * date listener before the sheet hides. In mandatory-selection mode the confirm button starts
 * disabled; a selection enables it and clearing the selection disables it again. The builder
 * setters touch the calendar and buttons assigned in init, so they must be called after it.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarCellView;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupAutoPaymentsCalendar extends DialogBottomSheet {

    /**
     * Log tag used when the date conversion yields nothing.
     */
    public final static String TAG;

    static {
        TAG = "PopupAutoPaymentsCalendar";
    }

    private CalendarCellView calendar;
    protected View buttonConfirm;
    protected View buttonClose;

    private Date date;
    private TextView caption;

    private IValueListener<EntityDate> dateListener;
    /**
     * False by default, and then the confirm button is never disabled by this class;
     * selectionMandatory() turns it on.
     */
    private boolean selectionMandatory;

    private IEventListener listenerButtonClose;

    public PopupAutoPaymentsCalendar(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected void init() {
        calendar = findView(R.id.calendar);
        calendar.setSelectionClearListener(this::onSelectionClear)
                .hideUnavailableDates();

        buttonConfirm = findView(R.id.save);
        buttonConfirm.setOnClickListener(v -> {
            calendar.clearLastSelectedDay();
            onSelectionConfirmed();
        });

        // Overridable hook, so a subclass can supply a different close view; by default it is
        // R.id.close. The close listener runs after hide and only if one was set.
        buttonClose = initButtonClose();
        buttonClose.setOnClickListener(v -> {
            hide();
            if (listenerButtonClose != null) listenerButtonClose.event();
        });

        setTitle(R.string.autopayments_calendar_popup_title);

        caption = findView(R.id.caption);
        caption.setText(R.string.autopayment_popup_date_caption);

        // Only mandatory mode needs re-enabling, because in the default mode the button stays
        // enabled.
        setSelectionListener(() -> {
            if (selectionMandatory) {
                buttonConfirm.setEnabled(true);
            }
        });

    }

    /**
     * Registered with the calendar in init; it disables confirm only in mandatory mode.
     */
    protected void onSelectionClear() {
        if (selectionMandatory) {
            buttonConfirm.setEnabled(false);
        }
    }

    /**
     * With no selected date or no listener nothing happens and the sheet stays open. Once
     * conversion runs, the sheet hides whether or not a value came back. A null result is only
     * logged, and the listener is not called.
     */
    protected void onSelectionConfirmed() {
        final Date date = getSelectedDate();
        if (date != null && dateListener != null) {
            // The conversion is tied to the sheet's disposer, so its callback depends on the
            // disposer's lifetime.
            new ActionConvertDate().setDate(date).execute(getDisposer(), dateString -> {
                if (dateString != null) {
                    dateListener.value(dateString);
                } else {
                    Log.e(TAG, "Failed to parse date.");
                }
                hide();
            });
        }
    }

    protected View initButtonClose() {
        return findView(R.id.close);
    }

    public PopupAutoPaymentsCalendar setListenerButtonClose(IEventListener listener) {
        listenerButtonClose = listener;
        return this;
    }

    /**
     * Apart from storing the date, this selects it in the calendar just as setDate does.
     */
    public PopupAutoPaymentsCalendar setClearSelection(Date date) {
        this.date = date;
        setSelectedDate(date);
        return this;
    }

    /**
     * Disables confirm immediately; the selection listener from init re-enables it once a day is
     * chosen.
     */
    public PopupAutoPaymentsCalendar selectionMandatory() {
        selectionMandatory = true;
        buttonConfirm.setEnabled(false);
        return this;
    }

    public PopupAutoPaymentsCalendar setListener(IValueListener<EntityDate> dateListener) {
        this.dateListener = dateListener;
        return this;
    }

    public PopupAutoPaymentsCalendar setDate(Date date) {
        setSelectedDate(date);
        return this;
    }

    public PopupAutoPaymentsCalendar setMinDate(Date date) {
        calendar.setMinDate(date);
        return this;
    }

    /**
     * Protected hooks for setting, observing and reading the selection; onSelectionConfirmed reads
     * the date through getSelectedDate.
     */
    protected void setSelectionListener(IEventListener listener) {
        calendar.setSelectionListener(listener);
    }

    protected void setSelectedDate(Date date) {
        calendar.setDate(date);
    }

    protected Date getSelectedDate() {
        return calendar.getSelectedDate();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_autopayments_calendar;
    }
}

/*
 * Bottom sheet with a calendar for picking an auto-payment date. Confirming converts the selected
 * Date to an EntityDate asynchronously, reports it, then closes. init finds the calendar and the
 * buttons. selectionMandatory, setMinDate and setDate use those views, so they need init to have
 * run first. Subclasses can swap the close button, the date access and the handlers through the
 * protected methods. In mandatory mode, confirm is disabled until a date is selected and is
 * disabled again whenever the selection is cleared.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarCellView;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;

public class ModalAutoPaymentsCalendar extends ModalBottomSheet {

    public static final String TAG = ModalAutoPaymentsCalendar.class.getSimpleName();

    private IValueListener<EntityDate> dateListener;
    private CalendarCellView calendar;
    private TextView caption;
    private Date date;
    private boolean selectionMandatory;

    private IEventListener listenerButtonClose;

    protected View buttonConfirm;
    protected View buttonClose;

    public ModalAutoPaymentsCalendar(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_autopayments_calendar;
    }

    protected Date getSelectedDate() {
        return calendar.getSelectedDate();
    }

    @Override
    protected void init() {
        calendar = (CalendarCellView) findView(R.id.calendar);
        calendar.setSelectionClearListener(this::onSelectionClear)
            .hideUnavailableDates();

        buttonConfirm = findView(R.id.save);
        buttonConfirm.setOnClickListener(view -> {
            // The calendar's last-selected-day marker is cleared first, then onSelectionConfirmed
            // reads the selection.
            calendar.clearLastSelectedDay();
            onSelectionConfirmed();
        });

        buttonClose = initButtonClose();
        buttonClose.setOnClickListener(view -> {
            // Close hides first, then notifies. Confirming never fires this listener.
            hide();
            if (listenerButtonClose != null) {
                listenerButtonClose.event();
            }
        });

        setTitle(R.string.autopayments_calendar_popup_title);

        caption = (TextView) findView(R.id.caption);
        caption.setText(R.string.autopayment_popup_date_caption);

        // Outside mandatory mode, selecting leaves the confirm button in whatever state it already
        // has.
        setSelectionListener(() -> {
            if (selectionMandatory) buttonConfirm.setEnabled(true);
        });
    }

    /**
     * Subclasses can override this to use a different view as the close button.
     */
    protected View initButtonClose() {
        return findView(R.id.close);
    }

    protected void onSelectionClear() {
        if (selectionMandatory) {
            buttonConfirm.setEnabled(false);
        }
    }

    /**
     * With no selected date or no listener set, nothing happens and the sheet stays open.
     * Otherwise the sheet hides only inside the conversion callback, whether or not it produced a
     * value. A null result is logged and not reported.
     */
    protected void onSelectionConfirmed() {
        Date date = getSelectedDate();
        if (date != null && dateListener != null) {
            new ActionConvertDate()
                    .setDate(date)
                    .execute(getDisposer(), entityDate -> {
                        if (entityDate != null) {
                            dateListener.value(entityDate);
                        } else {
                            Log.e(TAG, "Failed to parse date.");
                        }
                        hide();
                    });
        }
    }

    /**
     * Touches buttonConfirm directly, so it must follow init. Confirm is disabled at once until
     * the first selection.
     */
    public ModalAutoPaymentsCalendar selectionMandatory() {
        this.selectionMandatory = true;
        buttonConfirm.setEnabled(false);
        return this;
    }

    public ModalAutoPaymentsCalendar setClearSelection(Date date) {
        this.date = date;
        setSelectedDate(date);
        return this;
    }

    public ModalAutoPaymentsCalendar setDate(Date date) {
        setSelectedDate(date);
        return this;
    }

    public ModalAutoPaymentsCalendar setListener(IValueListener<EntityDate> dateListener) {
        this.dateListener = dateListener;
        return this;
    }

    public ModalAutoPaymentsCalendar setListenerButtonClose(IEventListener listenerButtonClose) {
        this.listenerButtonClose = listenerButtonClose;
        return this;
    }

    public ModalAutoPaymentsCalendar setMinDate(Date date) {
        calendar.setMinDate(date);
        return this;
    }

    /**
     * setDate and setClearSelection both go through this method, so a subclass override changes
     * both.
     */
    protected void setSelectedDate(Date date) {
        calendar.setDate(date);
    }

    protected void setSelectionListener(IEventListener listener) {
        calendar.setSelectionListener(listener);
    }
}

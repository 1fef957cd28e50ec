/*
 * Date-picker dialog that hosts a wheel calendar view, which subclasses supply through
 * getCalendar(). init() finds the title and close views, adds the calendar to its frame, wires the
 * save button, and makes taps on the outer container hide the dialog. The date setters forward to
 * the calendar. On save, the calendar's time is converted by ActionConvertDate and the result goes
 * to the date listener before the dialog hides. Optional Locators replace view ids once init() has
 * found the views.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarWheelView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;

public abstract class DialogCalendarWheel extends Dialog {

    private View close;
    private TextView tvTitle;
    private View btn;
    private FrameLayout container;
    private IValueListener<EntityDate> dateListener;

    /**
     * Chains to the four-argument constructor with no locators, so view ids stay as the layout
     * defines them.
     */
    DialogCalendarWheel(Activity activity, Group group, TrackerApi tracker) {
        this(activity, group, tracker, null);
    }

    DialogCalendarWheel(Activity activity, Group group, TrackerApi tracker, Locators locators) {
        super(activity, group, tracker);

        // Runs after super(...) has returned, by which point init() has assigned close, btn and
        // container, so their ids can be replaced here.
        if (locators != null) {
            initLocators(locators);
        }
    }

    @Override
    protected void init() {
        // Lets the back key close the dialog.
        closeByBack();

        tvTitle = findView(R.id.title);
        close = findView(R.id.close);

        initContent();
        initSaveButton();
        // Tapping the outer container dismisses the dialog without notifying the date listener.
        findView(R.id.container).setOnClickListener(v -> hide());
    }

    public DialogCalendarWheel setDateListener(IValueListener<EntityDate> dateListener) {
        this.dateListener = dateListener;
        return this;
    }

    public DialogCalendarWheel setTitle(int title) {
        tvTitle.setText(title);
        return this;
    }

    public DialogCalendarWheel setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Makes the close view visible and hides the dialog when it is tapped; without this call no
     * click listener is set on it.
     */
    public DialogCalendarWheel showCloseButton() {
        visible(close);
        close.setOnClickListener(v -> hide());
        return this;
    }

    /**
     * The delete view is looked up here rather than in init(), made visible, and on tap runs the
     * given listener before hiding.
     */
    public DialogCalendarWheel setDeleteClick(IClickListener clickListener) {
        View delete = findView(R.id.delete);
        visible(delete);

        delete.setOnClickListener(v -> {
            clickListener.click();
            hide();
        });

        return this;
    }

    public DialogCalendarWheel setSelectedDate(Date selectedDate) {
        getCalendar().setSelectedDate(selectedDate);
        return this;
    }

    public DialogCalendarWheel setMinDate(Date minDate) {
        getCalendar().setMinDate(minDate);
        return this;
    }

    public DialogCalendarWheel setOffsetHour(int offset, boolean postponeDay) {
        getCalendar().setHoursOffset(offset, postponeDay);
        return this;
    }

    public DialogCalendarWheel setDisableMinutes() {
        getCalendar().setDisableMinutes();
        return this;
    }

    public DialogCalendarWheel setMaxDate(Date maxDate) {
        getCalendar().setMaxDate(maxDate);
        return this;
    }

    /**
     * getCalendar() is first called here, during the base constructor, so subclasses must be able
     * to build the calendar before their own constructor bodies run.
     */
    private void initContent() {
        container = findView(R.id.calendar);
        container.addView(getCalendar());
    }

    private void initSaveButton() {
        btn = findView(R.id.save);

        btn.setOnClickListener(v -> onButtonClick());
    }

    private void initLocators(Locators locators) {

        if (locators.idButtonClose != null) {
            close.setId(locators.idButtonClose);
        }
        if (locators.idButtonSelect != null) {
            btn.setId(locators.idButtonSelect);
        }
        if (locators.idCalendar != null) {
            container.setId(locators.idCalendar);
        }
    }

    /**
     * The conversion runs through an action tied to getDisposer(). When it yields null, the
     * listener is skipped but the dialog still hides. dateListener must be set before a save that
     * yields a date, since it is called without a null check.
     */
    protected void onButtonClick() {
        new ActionConvertDate()
                .setDate(getCalendar().getTime())
                .execute(getDisposer(), date -> {
                    if (date != null) {
                        dateListener.value(date);
                    }
                    hide();
                });
    }

    public abstract CalendarWheelView getCalendar();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_calendar_wheel;
    }

    /**
     * Ids for the close button, the save button and the calendar frame; a null entry keeps the
     * layout's id.
     */
    public static class Locators {

        final Integer idButtonClose;
        final Integer idButtonSelect;
        final Integer idCalendar;

        public Locators(Integer idButtonClose, Integer idButtonSelect, Integer idCalendar) {
            this.idButtonClose = idButtonClose;
            this.idButtonSelect = idButtonSelect;
            this.idCalendar = idCalendar;
        }
    }
}

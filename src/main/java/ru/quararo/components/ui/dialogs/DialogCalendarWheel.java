/*
 * Base for popups with a scrolling date wheel. init(), run from the base constructor, finds the
 * title and close views, adds the subclass's wheel into the calendar frame and wires save. Locator
 * ids are applied afterwards, in the constructor. Saving converts the wheel's time to an
 * EntityDate through an action, delivers it to the date listener, then hides. Setters forward to
 * getCalendar() and return this for chaining.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

import ru.quararo.components.R;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.calendar.CalendarWheelView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public abstract class DialogCalendarWheel extends Dialog {

    /**
     * Must be set before a save can yield a date, since a non-null result is passed to it
     * unchecked.
     */
    private IValueListener<EntityDate> dateListener;
    private View btn;
    private FrameLayout container;
    private View close;
    private TextView tvTitle;

    public DialogCalendarWheel(Activity activity, Group parent) {
        this(activity, parent, null);
    }

    public DialogCalendarWheel(Activity activity, Group parent, Locators locators) {
        super(activity, parent);

        // By now init() has run inside the super constructor, so the views being renamed already
        // exist; null locators leave every layout id in place.
        if (locators != null) {
            initLocators(locators);
        }
    }

    /**
     * Adds the instance from getCalendar() into the frame; later setters call getCalendar() again,
     * so subclasses must return this same instance every time.
     */
    private void initContent() {
        container                                   = findView(R.id.calendar);
        container                       .addView(getCalendar());
    }

    private void initLocators(Locators locators) {
        if (locators.idButtonClose != null) {
            close                                       .setId(locators.idButtonClose);
        }

        if (locators.idButtonSelect != null) {
            btn                                         .setId(locators.idButtonSelect);
        }

        if (locators.idCalendar != null) {
            container                                   .setId(locators.idCalendar);
        }
    }

    private void initSaveButton() {
        btn                                            = findView(R.id.save);
        btn                             .setOnClickListener(v -> onButtonClick());
    }

    /**
     * Called during init(), before subclass constructors finish, so implementations create the
     * view lazily on the first call and cache it.
     */
    public abstract CalendarWheelView getCalendar();

    @Override
    protected int getLayoutId() {
        return R.layout.components_dialog_calendar_wheel;
    }

    @Override
    protected void init() {
        closeByBack();

        tvTitle                                        = findView(R.id.title);
        close                                          = findView(R.id.close);
        initContent();
        initSaveButton();
        findView(R.id.container).setOnClickListener(v -> hide());
    }

    protected void onButtonClick() {
        new ActionConvertDate()
                .setDate(getCalendar().getTime())
                .execute(getDisposer(), date -> {
                    // A failed conversion yields null; nothing is delivered, but the dialog still
                    // hides.
                    if (date != null) {
                        dateListener.value(date);
                    }

                    hide();
                });
    }

    public DialogCalendarWheel setDateListener(IValueListener<EntityDate> listener) {
        dateListener = listener;
        return this;
    }

    /**
     * The delete view is shown only once this is called; tapping it runs the listener and then
     * hides.
     */
    public DialogCalendarWheel setDeleteClick(IClickListener listener) {
        View view = findView(R.id.delete);
        visible(view);
        view.setOnClickListener(v -> {
            listener.click();
            hide();
        });

        return this;
    }

    public DialogCalendarWheel setDisableMinutes() {
        getCalendar().setDisableMinutes();
        return this;
    }

    public DialogCalendarWheel setMaxDate(Date date) {
        getCalendar().setMaxDate(date);
        return this;
    }

    public DialogCalendarWheel setMinDate(Date date) {
        getCalendar().setMinDate(date);
        return this;
    }

    public DialogCalendarWheel setOffsetHour(int offset, boolean turnOffNow) {
        getCalendar().setHoursOffset(offset, turnOffNow);
        return this;
    }

    public DialogCalendarWheel setSelectedDate(Date date) {
        getCalendar().setSelectedDate(date);
        return this;
    }

    public DialogCalendarWheel setTitle(int stringRes) {
        tvTitle.setText(stringRes);
        return this;
    }

    public DialogCalendarWheel setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * The close view is shown and wired only here; otherwise the container tap and save still
     * dismiss the dialog.
     */
    public DialogCalendarWheel showCloseButton() {
        visible(close);
        close                                          .setOnClickListener(v -> hide());
        return this;
    }

    /**
     * Optional view ids applied at construction; any null entry leaves that view's layout id
     * unchanged.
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

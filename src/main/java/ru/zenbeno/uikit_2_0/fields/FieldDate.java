/*
 * A date field with a masked numeric edit and, in calendar mode, a ModalCalendar popup opened from
 * its icon. Text and calendar are kept in step: setDate writes both, and a hint set through
 * setHint also becomes the calendar title. In calendar mode updateIconState switches between the
 * calendar icon and a clear button depending on focus and text, fading the icon in only when it
 * actually changes. getDate parses the text back and returns null for empty text.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import java.util.Date;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterDate;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.edits.CustomMaskedEditText;
import ru.zenbeno.uikit_2_0.fields.filters.InputFilterDate;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorDate;
import ru.zenbeno.uikit_2_0.modal.calendar.ModalCalendar;

public final class FieldDate extends FieldBaseString
{
    private static final int SELECTOR_ICON_RES = R.drawable.uikit_ic_calendar_24;

    private final KitFormatterDate dateConverter = new KitFormatterDate();

    /**
     * Last hint passed through setHint(CharSequence); it becomes the title when a calendar is
     * created from an Activity.
     */
    private String        calendarTitle;
    private ModalCalendar modalCalendar;
    private boolean isSelectMode;
    private KitClickListener clickListener;
    /**
     * True while the calendar icon is the one shown in calendar mode, false while the clear button
     * is.
     */
    private boolean animateIconOnInput = true;

    public FieldDate(Context context)
    {
        this(context, null);
    }

    public FieldDate(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FieldDate(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setValidator(new ValidatorDate());
    }

    /**
     * Also stores the new calendar in the field, then sets it up for single-date selection with a
     * close control and the current title.
     */
    @NonNull
    private ModalCalendar createModalCalendar(Activity activity)
    {
        modalCalendar = new ModalCalendar(activity);
        modalCalendar.showClose(true);

        modalCalendar.setModeSingle(null).reset();
        modalCalendar.setTitle(calendarTitle);

        return modalCalendar;
    }

    private void setCalendarButton()
    {
        setIcon(SELECTOR_ICON_RES,
                ICON_COLOR_GREEN,
                () ->
                {
                    modalCalendar.open();
                    if (clickListener != null)
                    {
                        clickListener.click();
                    }
                });
    }

    @Override
    protected CustomEditText createEdit(ContextThemeWrapper context)
    {
        CustomMaskedEditText edit = new CustomMaskedEditText(context)
                .setTypeNumber()
                .setMask(getResources().getString(R.string.uikit_field_date_mask));

        edit.setFilters(new InputFilter[]{new InputFilterDate()});
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setRawInputType comes last, so the keyboard shows the phone pad while the number input
        // type set just before keeps handling the text.
        edit.setRawInputType(InputType.TYPE_CLASS_PHONE);

        setHint(R.string.uikit_field_date_hint);
        return edit;
    }

    @Nullable
    public Date getDate()
    {
        String text = getText();
        // Empty text gives null without calling the converter.
        return !TextUtils.isEmpty(text) ? dateConverter.convertToDate(text) : null;
    }

    @Override
    protected int getSelectorIcon()
    {
        return SELECTOR_ICON_RES;
    }

    @Override
    protected boolean hasClearButton()
    {
        return true;
    }

    public FieldDate setCalendarMode(Activity activity)
    {
        return setCalendarMode(activity, false);
    }

    public FieldDate setCalendarMode(Activity activity, boolean validWithUnavailableDates)
    {
        return setCalendarMode(createModalCalendar(activity), null, validWithUnavailableDates);
    }

    public FieldDate setCalendarMode(ModalCalendar modalCalendar, KitClickListener clickListener)
    {
        return setCalendarMode(modalCalendar, clickListener, false);
    }

    /**
     * Turns on select mode, which changes how updateIconState behaves, and registers the calendar
     * as the field's popup before the calendar icon is shown.
     */
    public FieldDate setCalendarMode(@NonNull ModalCalendar modalCalendar,
                                     KitClickListener clickListener,
                                     boolean validWithUnavailableDates)
    {
        isSelectMode = true;
        this.modalCalendar = modalCalendar;
        this.clickListener = clickListener;

        setPopup(modalCalendar, true, clickListener, validWithUnavailableDates);

        setCalendarButton();

        return this;
    }

    public FieldDate setDate(Date date)
    {
        setText(dateConverter.convertToDdMmYyyy(date));
        // The calendar is synced only if one has been set; outside calendar mode only the text
        // changes.
        if (modalCalendar != null)
        {
            modalCalendar.setDate(date);
        }
        return this;
    }

    @Override
    public FieldBase setHint(CharSequence hint)
    {
        calendarTitle = hint.toString();
        if (modalCalendar != null)
        {
            modalCalendar.setTitle(hint.toString());
        }
        return super.setHint(hint);
    }

    @Override
    protected void updateIconState(String value, boolean isFocus)
    {
        if (isSelectMode)
        {
            // Trace from the initial true: focus with text fades the icon in and shows the clear
            // button, setting the flag to false. More typing keeps it false, so there is no fade.
            // Losing focus or clearing the text fades in the calendar icon and sets the flag back
            // to true.
            if (isFocus && !TextUtils.isEmpty(getText()))
            {
                if (animateIconOnInput)
                {
                    animateIconAlphaShow();
                }

                animateIconOnInput = false;
                setClearButton();
            }
            else
            {
                if (!animateIconOnInput)
                {
                    animateIconAlphaShow();
                }

                animateIconOnInput = true;
                setCalendarButton();
            }
            return;
        }

        super.updateIconState(value, isFocus);
    }
}

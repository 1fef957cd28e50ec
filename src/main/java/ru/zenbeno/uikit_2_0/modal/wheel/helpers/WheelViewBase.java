/*
 * Abstract frame that holds the shared min, max and selected calendars and inflates the layout a
 * subclass supplies. Each constructor calls init(), so subclass overrides run before the
 * subclass's own field initializers. getTime() first has the subclass copy its wheels into
 * valueCalendar through update(), then returns that instant. The setters return T so calls can be
 * chained.
 */
package ru.zenbeno.uikit_2_0.modal.wheel.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.uikit_2_0.R;

public abstract class WheelViewBase<T> extends FrameLayout {
    protected Calendar maxCalendar, minCalendar, valueCalendar;

    public WheelViewBase(Context context) {
        super(context);
        init();
    }

    public WheelViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @NonNull
    protected abstract View getCalendarView();

    public Date getTime() {
        update();

        return valueCalendar.getTime();
    }

    protected void init() {
        addView(getCalendarView());
    }

    protected void initWheel(WheelView wheel) {
        // Styles every wheel the same way: gray dividers, text size 24 and the regular font.
        wheel.setDividerColor(getResources().getColor(R.color.uikit_gray));
        wheel.setTextSize(24);
        wheel.setTypeface(ResourcesCompat.getFont(getContext(), R.font.uikit_regular));
    }

    public abstract T setDisableMinutes();

    public abstract T setHoursOffset(int offset, boolean disableMinutes);

    public abstract T setMaxDate(Date maxDate);

    public abstract T setMinDate(Date minDate);

    public abstract T setSelectedDate(Date selectedDate);

    public abstract T update();
}

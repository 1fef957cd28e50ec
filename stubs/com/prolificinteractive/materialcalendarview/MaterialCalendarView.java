/*
 * Stand-in for MaterialCalendarView of the material-calendarview library: its 2.x line (threetenbp
 * dates) is served by no registry reached here. A month at a time: a header with the previous and
 * next buttons and the month's title, and a grid of the month's days in weeks from Monday. A tap
 * selects a day (single mode) or the ends of a range (range mode); days outside the minimum and
 * maximum are greyed and can't be picked. Decorators are asked for each day drawn.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;
    public static final int SELECTION_MODE_RANGE = 3;

    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    /**
     * Never read by this stub, whose facade has no way to disable a day. In the library this flag
     * keeps days a decorator disabled visible, and it is the default.
     */
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE | SHOW_DECORATED_DISABLED;

    private static final int COLOR_ENABLED = Color.BLACK;
    private static final int COLOR_DISABLED = Color.LTGRAY;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final TextView title;
    private final MonthView monthView;
    private LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate minimumDate;
    private LocalDate maximumDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates = SHOW_DEFAULTS;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = button(context, "<", "previous");
        // The arrows here move a month either way, even past the minimum or maximum date. The
        // library disables an arrow when that way leaves the range.
        previous.setOnClickListener(v -> setCurrentDate(currentMonth.minusMonths(1)));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        TextView next = button(context, ">", "next");
        next.setOnClickListener(v -> setCurrentDate(currentMonth.plusMonths(1)));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = new MonthView(context);
        monthView.setId(idOf("mcv_pager"));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateTitle();
    }

    private TextView button(Context context, String text, String idName) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setId(idOf(idName));
        return button;
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private void updateTitle() {
        title.setText(currentMonth.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
                + " " + currentMonth.getYear());
    }

    public void setCurrentDate(LocalDate date) {
        if (date != null) {
            currentMonth = date.withDayOfMonth(1);
            updateTitle();
            monthView.invalidate();
        }
    }

    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            setCurrentDate(day.getDate());
        }
    }

    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentMonth);
    }

    /**
     * Always Monday in this stub, and both the grid and the weekday row follow it. The library
     * takes the locale's first day unless the state sets another.
     */
    public DayOfWeek getFirstDayOfWeek() {
        return DayOfWeek.MONDAY;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        clearSelection();
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        monthView.invalidate();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        monthView.invalidate();
    }

    public void invalidateDecorators() {
        monthView.invalidate();
    }

    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    public List<CalendarDay> getSelectedDates() {
        List<CalendarDay> dates = new ArrayList<>(selectedDates);
        Collections.sort(dates, (a, b) -> a.getDate().compareTo(b.getDate()));
        return dates;
    }

    public void clearSelection() {
        selectedDates.clear();
        monthView.invalidate();
    }

    public void setSelectedDate(LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setSelectedDate(CalendarDay day) {
        clearSelection();
        if (day != null) {
            setDateSelected(day, true);
        }
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        selectedDates.remove(day);
        if (selected) {
            selectedDates.add(day);
        }
        monthView.invalidate();
    }

    /**
     * Selects every day from first to last, both included, and tells the range listener.
     */
    public void selectRange(CalendarDay first, CalendarDay last) {
        if (first == null || last == null) {
            return;
        }
        LocalDate from = first.getDate().isAfter(last.getDate()) ? last.getDate() : first.getDate();
        LocalDate to = first.getDate().isAfter(last.getDate()) ? first.getDate() : last.getDate();
        selectedDates.clear();
        for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
            selectedDates.add(CalendarDay.from(date));
        }
        monthView.invalidate();
        if (rangeListener != null) {
            rangeListener.onRangeSelected(this, getSelectedDates());
        }
    }

    public State state() {
        return new State(this);
    }

    private boolean isDateEnabled(LocalDate date) {
        return (minimumDate == null || !date.isBefore(minimumDate)) && (maximumDate == null || !date.isAfter(maximumDate));
    }

    private void onDayClicked(LocalDate date) {
        if (!isDateEnabled(date) || selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        CalendarDay day = CalendarDay.from(date);
        if (selectionMode == SELECTION_MODE_RANGE && selectedDates.size() == 1 && !selectedDates.contains(day)) {
            selectRange(selectedDates.get(0), day);
            return;
        }
        boolean selected = !(selectionMode == SELECTION_MODE_MULTIPLE && selectedDates.contains(day));
        if (selectionMode != SELECTION_MODE_MULTIPLE) {
            selectedDates.clear();
        }
        setDateSelected(day, selected);
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, selected);
        }
    }

    /**
     * The bounds of the calendar, changed through edit() and commit().
     */
    public static class State {
        final LocalDate minimumDate;
        final LocalDate maximumDate;
        private final MaterialCalendarView view;

        State(MaterialCalendarView view) {
            this.view = view;
            this.minimumDate = view.minimumDate;
            this.maximumDate = view.maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(view, this);
        }
    }

    public static class StateBuilder {
        private final MaterialCalendarView view;
        private LocalDate minimumDate;
        private LocalDate maximumDate;

        StateBuilder(MaterialCalendarView view, State state) {
            this.view = view;
            this.minimumDate = state.minimumDate;
            this.maximumDate = state.maximumDate;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maximumDate = date;
            return this;
        }

        /**
         * The stand-in keeps the shown month anyway.
         */
        public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) {
            return this;
        }

        public void commit() {
            view.minimumDate = minimumDate;
            view.maximumDate = maximumDate;
            view.monthView.invalidate();
        }
    }

    /**
     * The grid of the shown month: a row of weekday names and six weeks.
     */
    private class MonthView extends View {
        private static final int COLUMNS = 7;
        private static final int ROWS = 7;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        private LocalDate firstCellDate() {
            int shift = (currentMonth.getDayOfWeek().getValue() - getFirstDayOfWeek().getValue() + COLUMNS) % COLUMNS;
            return currentMonth.minusDays(shift);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int cell = width > 0 ? width / COLUMNS : (int) (40 * getResources().getDisplayMetrics().density);
            setMeasuredDimension(width, resolveSize(cell * ROWS, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / (float) COLUMNS;
            float cellHeight = getHeight() / (float) ROWS;
            float baseline = -(paint.ascent() + paint.descent()) / 2;
            for (int column = 0; column < COLUMNS; column++) {
                paint.setColor(COLOR_DISABLED);
                String name = getFirstDayOfWeek().plus(column).getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault());
                canvas.drawText(name, cellWidth * (column + 0.5f), cellHeight / 2 + baseline, paint);
            }
            LocalDate date = firstCellDate();
            for (int row = 1; row < ROWS; row++) {
                for (int column = 0; column < COLUMNS; column++, date = date.plusDays(1)) {
                    boolean inMonth = date.getMonthValue() == currentMonth.getMonthValue();
                    boolean enabled = isDateEnabled(date);
                    if (!inMonth && (showOtherDates & SHOW_OTHER_MONTHS) == 0) {
                        continue;
                    }
                    if (!enabled && (showOtherDates & SHOW_OUT_OF_RANGE) == 0 && inMonth) {
                        continue;
                    }
                    CalendarDay day = CalendarDay.from(date);
                    DayViewFacade facade = new DayViewFacade();
                    for (DayViewDecorator decorator : decorators) {
                        if (decorator.shouldDecorate(day)) {
                            decorator.decorate(facade);
                        }
                    }
                    int left = (int) (cellWidth * column);
                    int top = (int) (cellHeight * row);
                    // Here a selected day looks like any other unless a decorator gave a selection
                    // drawable, and that drawable then replaces the background. With no custom
                    // selection drawable, the library falls back to its own selection circle.
                    Drawable background = selectedDates.contains(day) && facade.selectionDrawable != null
                            ? facade.selectionDrawable : facade.backgroundDrawable;
                    if (background != null) {
                        background.setBounds(left, top, (int) (left + cellWidth), (int) (top + cellHeight));
                        background.draw(canvas);
                    }
                    int color = enabled && inMonth ? COLOR_ENABLED : COLOR_DISABLED;
                    // Only a ForegroundColorSpan's color is used here, only on enabled days, and
                    // the last one wins. The library applies every span to the day's label.
                    for (Object span : facade.spans) {
                        if (enabled && span instanceof ForegroundColorSpan) {
                            color = ((ForegroundColorSpan) span).getForegroundColor();
                        }
                    }
                    paint.setColor(color);
                    canvas.drawText(String.valueOf(date.getDayOfMonth()), left + cellWidth / 2, top + cellHeight / 2 + baseline, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
                int column = (int) (event.getX() / (getWidth() / (float) COLUMNS));
                int row = (int) (event.getY() / (getHeight() / (float) ROWS));
                if (row >= 1 && row < ROWS && column >= 0 && column < COLUMNS) {
                    LocalDate date = firstCellDate().plusDays((row - 1) * COLUMNS + column);
                    if (date.getMonthValue() == currentMonth.getMonthValue()) {
                        onDayClicked(date);
                    }
                }
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}

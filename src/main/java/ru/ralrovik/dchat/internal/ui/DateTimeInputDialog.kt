/*
 * Lets the user pick a date, a time or both, and hands the result to a callback. A single Calendar
 * held in currentCalendar is changed in place: the day calendar writes year, month and day, and
 * the time picker writes hour and minute. Each change is reposted so the observer refreshes both
 * text views. The stage field switches between the day calendar and the time picker, and
 * valueField shows the part that is not on screen. setSelectCallback must be called before the
 * view is created, otherwise the dialog dismisses itself; the select button passes the calendar to
 * the callback and then closes.
 */
package ru.ralrovik.dchat.internal.ui

import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.button.ButtonClose
import ru.zenbeno.uikit_2_0.label.Label
import ru.zenbeno.uikit_2_0.modal.calendar.helpers.CalendarCellView
import ru.zenbeno.uikit_2_0.modal.calendar.helpers.CalendarSingle
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.utils.DateTimeInputType

/**
 * initCalendar itself is edited in place, so the caller's Calendar object changes as the user
 * picks values.
 */
internal class DateTimeInputDialog(
    private val inputType: DateTimeInputType = DateTimeInputType.DATE_TIME,
    private val title : String = "",
    initCalendar: Calendar = Calendar.getInstance()
) : DialogFragment() {
    private lateinit var headerLabel: TextView
    private lateinit var closeButton: ButtonClose
    private lateinit var fullValue: TextView
    private lateinit var valueField: EditText
    private lateinit var valueLabel: Label
    private lateinit var calendarView: CalendarCellView
    private lateinit var enterArea: ConstraintLayout
    private lateinit var timeEnterLabel: TextView
    private lateinit var timePicker: TimePicker
    private lateinit var selectButton: ru.zenbeno.uikit_2_0.button.Button
    private var selectCallback : ((cal: Calendar) -> Unit)? = null
    /**
     * DATE_STAGE shows the day calendar and TIME_STAGE shows the time picker; setStage is the only
     * way it changes.
     */
    private var stage = InputStage.DATE_STAGE
    private val initCalendar: Calendar = initCalendar
    /**
     * Starts out holding the very same object as initCalendar; the listeners change its fields and
     * repost it to notify the observer.
     */
    private val currentCalendar: MutableLiveData<Calendar> = MutableLiveData(initCalendar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.date_time_input_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system rebuilds was not opened through show(), so it has no select
        // callback for the picked date: it closes instead.
        if (selectCallback == null) return dismiss()
        setupViews()
        setObserve()

        // TIME input opens on the time picker, and every other input type opens on the day
        // calendar.
        setStage(when(inputType){
            DateTimeInputType.TIME -> InputStage.TIME_STAGE
            else -> InputStage.DATE_STAGE
        })
    }

    private fun onSelected() {
        // The callback receives the live Calendar object itself, so any later changes to it are
        // visible to the caller.
        currentCalendar.value?.let { calendar -> selectCallback?.also { it(calendar) } }
        dismiss()
    }

    private fun onStageSelected() {
        // Exactly one of the time picker and the day calendar is visible in each stage.
        timePicker.visibility = if (stage == InputStage.TIME_STAGE) View.VISIBLE else View.GONE
        timeEnterLabel.visibility = if (stage == InputStage.TIME_STAGE) View.VISIBLE else View.GONE
        calendarView.visibility = if (stage == InputStage.DATE_STAGE) View.VISIBLE else View.GONE
        // The label names the other part, the one valueField currently shows.
        valueLabel.text = when (stage) {
            InputStage.DATE_STAGE -> "Время"
            InputStage.TIME_STAGE -> "Дата"
        }
        setValueField()
    }

    private fun setObserve() {
        // The observer runs after each postValue. postValue hands the value to the main thread
        // later, so the texts refresh asynchronously; reposting the same object still notifies the
        // observer.
        currentCalendar.observe(viewLifecycleOwner, {
            setValueField()
            fullValue.text = DateFormat.format(inputType.getPresentationFormat(), it)
        })
    }

    /**
     * Must be called before the view is created, because onViewCreated dismisses the dialog while
     * this is null.
     */
    fun setSelectCallback(callback: (calendar: Calendar) -> Unit){
        selectCallback = callback
    }

    private fun setupViews() {
        closeButton = requireView().findViewById(R.id.date_time_close_btn)
        closeButton.setTheme(0)
        closeButton.setOnClickListener { dismiss() }

        headerLabel = requireView().findViewById(R.id.dialog_header_title)
        headerLabel.text = title

        calendarView = requireView().findViewById(R.id.date_time_calendar)
        calendarView.setDate(initCalendar.time, true)

        // The minimum is 90 days before now and the maximum (set below) is now, so only the last
        // 90 days up to today can be picked.
        val max = Calendar.getInstance()
        max.add(Calendar.DAY_OF_YEAR, -90)
        calendarView.setMinDate(max.time)

        calendarView.setMaxDate(Date())
        CalendarSingle(calendarView).setListener {
            // A null value means the day was deselected, so the select button stays disabled until
            // a day is picked again.
            if (it == null) {
                selectButton.isEnabled = false
            } else {
                // Only year, month and day are copied, which keeps the hour and minute already
                // chosen.
                val updCalendar = Calendar.getInstance()
                updCalendar.time = it
                currentCalendar.value?.set(Calendar.YEAR, updCalendar[Calendar.YEAR])
                currentCalendar.value?.set(Calendar.MONTH, updCalendar[Calendar.MONTH])
                currentCalendar.value?.set(Calendar.DAY_OF_MONTH, updCalendar[Calendar.DAY_OF_MONTH])
                currentCalendar.postValue(currentCalendar.value)
                selectButton.isEnabled = true
            }
        }

        enterArea = requireView().findViewById(R.id.date_time_picker_area)

        timeEnterLabel = requireView().findViewById(R.id.date_time_enter_label)
        timePicker = requireView().findViewById(R.id.date_time_picker) as TimePicker
        timePicker.setIs24HourView(true)
        // Only hour and minute change here, so the date picked earlier is kept.
        timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            currentCalendar.value?.set(Calendar.HOUR_OF_DAY, hourOfDay)
            currentCalendar.value?.set(Calendar.MINUTE, minute)
            currentCalendar.postValue(currentCalendar.value)
        }
        // The hour and minute setters exist only from API 23; older devices use the deprecated
        // currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = initCalendar.get(Calendar.HOUR_OF_DAY)
            timePicker.minute = initCalendar.get(Calendar.MINUTE)
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour = initCalendar.get(Calendar.HOUR_OF_DAY)
            @Suppress("DEPRECATION")
            timePicker.currentMinute = initCalendar.get(Calendar.MINUTE)
        }

        valueLabel = requireView().findViewById(R.id.date_time_value_header)
        valueField = requireView().findViewById(R.id.date_time_value_field)
        // Each tap switches to the other stage.
        valueField.setOnClickListener {
            when (stage) {
                InputStage.DATE_STAGE -> setStage(InputStage.TIME_STAGE)
                InputStage.TIME_STAGE -> setStage(InputStage.DATE_STAGE)
            }
        }
        // The switch field only appears for DATE_TIME, because the single-part types never change
        // stage.
        if (inputType == DateTimeInputType.DATE_TIME) {
            valueLabel.visibility = View.VISIBLE
            valueField.visibility = View.VISIBLE
        } else {
            valueLabel.visibility = View.GONE
            valueField.visibility = View.GONE
        }

        fullValue = requireView().findViewById(R.id.date_time_full_value_label)

        selectButton = requireView().findViewById(R.id.date_time_select_button)
        selectButton.setSize(2)
        selectButton.setOnClickListener{ onSelected() }
    }

    private fun setValueField() {
        // The field shows the part not being edited, for example the time format while the day
        // calendar is on screen.
        val textFormat = when (stage) {
            InputStage.DATE_STAGE -> InputStage.TIME_STAGE.getTextFormat()
            InputStage.TIME_STAGE -> InputStage.DATE_STAGE.getTextFormat()
        }
        valueField.setText(DateFormat.format(textFormat, currentCalendar.value).toString())
    }

    private fun setStage(value: InputStage) {
        stage = value
        onStageSelected()
    }

    private enum class InputStage {
        DATE_STAGE, TIME_STAGE;

        /**
         * Reuses the DATE and TIME presentation formats from DateTimeInputType, so both texts stay
         * in step.
         */
        fun getTextFormat() : String {
            return when(this){
                DATE_STAGE ->DateTimeInputType.DATE.getPresentationFormat()
                TIME_STAGE ->DateTimeInputType.TIME.getPresentationFormat()
            }
        }
    }
}

/*
 * Binds one widget form field into a list row: a header label, helper text and an input whose
 * behaviour depends on the field type. bind resets the row, swaps the tracked field and configures
 * the input. It then either subscribes to the view model's report for that field or renders a
 * report built once from the field's static value. Every report passes through bindReport, which
 * hands it to the date/time, phone or address binder. Each binder fills in the text and hint and
 * installs a handler that writes the edited report back through viewModel.setReportForId.
 */
package ru.ralrovik.dchat.internal.ui.fields

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.testdadata.LocationSelectBottomSheet
import java.util.Calendar
import ru.zenbeno.uikit_2_0.label.Label
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.dadata_fetching.model.AddressResponseModel
import ru.ralrovik.dchat.internal.models.Widgets.Field
import ru.ralrovik.dchat.internal.models.Widgets.FieldType
import ru.ralrovik.dchat.internal.models.Widgets.Reports.AddressReport
import ru.ralrovik.dchat.internal.models.Widgets.Reports.DateTimeReport
import ru.ralrovik.dchat.internal.models.Widgets.Reports.PhoneReport
import ru.ralrovik.dchat.internal.models.Widgets.Reports.WidgetFieldResponse
import ru.ralrovik.dchat.internal.ui.DateTimeInputDialog
import ru.ralrovik.dchat.internal.ui.viewModel.WidgetViewModel
import ru.ralrovik.dchat.internal.utils.DateTimeInputType
import ru.ralrovik.dchat.internal.utils.hideKeyboard
import kotlin.text.isBlank
import kotlin.text.substringAfter

/**
 * With a null viewModel nothing is observed and edits are not stored; inactive fields still
 * render.
 */
class ActiveFieldHolder(itemView: View, val viewModel: WidgetViewModel?) :
    RecyclerView.ViewHolder(itemView) {
    private val headerLabel: Label
    private val hintLabel: TextView
    private val valueInput: EditText
    /**
     * Its id keys both the observed report and every write-back, so replace it only through
     * setWidgetField.
     */
    internal var widgetField: Field? = null
    /**
     * While null, tapping a date/time or address input shows no picker.
     */
    var fragmentManager: FragmentManager? = null
    /**
     * A single instance serves every field, so it can be removed by reference from the previous
     * field's LiveData.
     */
    private val observer = Observer<WidgetFieldResponse> { response ->
        bindReport(response)
    }

    private fun bindAddress(addressReport: AddressReport) {
        // A report renders only when the field type matches; on a mismatch the input stays blank
        // after prepareForReuse.
        if (widgetField?.type != FieldType.SELECT_ADDRESS) {
            return
        }
        val address = addressReport.reportValue
        if (address != null) {
            valueInput.setText(address.fullAddress)
        }

        //Устанавливаем альтернативный хинт для местоположения если не пришел хинт из настроек
        valueInput.hint = widgetField?.example ?: addressHint
        valueInput.setOnClickListener(View.OnClickListener {
            // Read at click time, so the sheet opens with the address the callback last stored.
            val currentValue = addressReport.reportValue?.fullAddress ?: ""
            val bs = LocationSelectBottomSheet(currentValue)
            bs.setSelectCallback { addressModel: AddressResponseModel ->
                addressReport.reportValue = addressModel
                widgetField?.id?.let {
                    viewModel?.setReportForId(it, addressReport)
                }
            }
            fragmentManager?.let { bs.show(it, "LocationSelect") }
        })
    }

    private fun bindDateTime(dateTimeReport: DateTimeReport) {
        // Non-date types map to null and skip everything below, including the hint and the click
        // handler.
        val inputType = generateDateTimeInputType(widgetField?.type) ?: return
        if (dateTimeReport.reportValue != null) {
            // The pattern comes from the input type, so the same Calendar is shown differently for
            // DATE, TIME and DATE_TIME.
            valueInput.setText(
                DateFormat.format(
                    inputType.getPresentationFormat(),
                    dateTimeReport.reportValue
                )
            )
        }


        //Устанавливаем альтернативный хинт если не пришел хинт из настроек
        valueInput.hint = widgetField?.example ?: inputType.hint
        valueInput.setOnClickListener(View.OnClickListener {
            val dialog = DateTimeInputDialog(
                inputType,
                widgetField?.label ?: "",
                dateTimeReport.reportValue ?: Calendar.getInstance()
            )
            dialog.setSelectCallback { calendar: Calendar ->
                dateTimeReport.reportValue = calendar
                widgetField?.id?.let {
                    viewModel?.setReportForId(it, dateTimeReport)
                }
            }
            fragmentManager?.let { dialog.show(it, "DateTimeInput") }
        })
    }

    private fun bindPhone(phoneReport: PhoneReport) {
        if (widgetField?.type != FieldType.INPUT_PHONE) {
            return
        }
        //Устанавливаем альтернативный хинт если не пришел хинт из настроек
        valueInput.hint = widgetField?.example ?: phoneHint
        // phone holds only the digits after the country code, so +7 is added back before
        // formatting with RU rules.
        if (phoneReport.phone.length > 0) {
            valueInput.setText(
                PhoneNumberUtils.formatNumber(
                    "+7" + phoneReport.phone,
                    "RU"
                )
            )
        }
        valueInput.setInputType(InputType.TYPE_CLASS_PHONE)
        // The phone keyboard is shown.
        valueInput.isCursorVisible = false

        // Typed text is stored only on Enter; leaving the field without Enter keeps the earlier
        // report value.
        valueInput.setOnKeyListener(View.OnKeyListener { view: View?, keyCode: Int, keyEvent: KeyEvent? ->
            val fieldId = widgetField?.id
            if (keyCode == KeyEvent.KEYCODE_ENTER && fieldId != null) {
                // По Enter сохраняем только цифры номера после +7
                val newPhone = valueInput.getText().toString().substringAfter("+7").filter { it.isDigit() }
                phoneReport.phone = newPhone
                valueInput.getContext().hideKeyboard(view!!)
                viewModel?.setReportForId(fieldId, phoneReport)
                // Returning true consumes Enter so the EditText does not also handle it.
                return@OnKeyListener true
            }
            false
        })

    }

    /**
     * Takes a nullable value because generateReport's result is passed straight in; null and
     * unknown report types are ignored.
     */
    private fun bindReport(response: WidgetFieldResponse?) {
        when(response) {
            is DateTimeReport -> bindDateTime(response)
            is PhoneReport -> bindPhone(response)
            is AddressReport -> bindAddress(response)
            else -> {}
        }
    }

    /**
     * DATE_TIME_INPUT_LOCAL shares DATE_TIME with DATE_TIME_INPUT; every other type, and null,
     * gives null.
     */
    private fun generateDateTimeInputType(fieldType: FieldType?): DateTimeInputType? {
        return when (fieldType) {
            FieldType.DATE_INPUT -> DateTimeInputType.DATE
            FieldType.TIME_INPUT -> DateTimeInputType.TIME
            FieldType.DATE_TIME_INPUT, FieldType.DATE_TIME_INPUT_LOCAL -> DateTimeInputType.DATE_TIME
            else -> null
        }
    }

    /**
     * Rows are reused, so the previous field's listeners must go, or a tap would open a picker
     * that writes into the old report.
     */
    private fun prepareForReuse() {
        headerLabel.text = ""
        hintLabel.text = ""
        valueInput.hint = ""
        valueInput.setText("")
        valueInput.setOnClickListener(null)
        valueInput.setOnKeyListener(null)
    }

    private fun setWidgetField(field: Field?) {
        // Must run before the assignment, because the old id is needed to find the LiveData the
        // observer is attached to.
        widgetField?.let {
            viewModel?.reportForId(it.id)?.removeObserver(observer)
        }
        widgetField = field
    }

    private fun setupHeaderLabel(text: String, required: Boolean = false) {
        // Example: text "Name" with required true gives "Name" plus a space and the required
        // string. The span then starts at index 4, so only the suffix, leading space included, is
        // coloured.
        val requiredText = if (required) " " + itemView.getResources().getString(R.string.required) else ""
        val isRequiredTextEmpty = requiredText.isBlank()

        // The theme-aware getColor overload exists only from API 23; older versions use the
        // deprecated one.
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            itemView.getResources().getColor(R.color.text_secondary, null)
        else
            itemView.getResources().getColor(R.color.text_secondary)

        val str = SpannableString(text + requiredText)
        if (!isRequiredTextEmpty) {
            val colorSpan = ForegroundColorSpan(color)
            str.setSpan(colorSpan, text.length, str.length, 0)
        }

        headerLabel.setTextWithHtml(str)
    }

    private fun setupValueInput() {
        // Disabled when the field is inactive or missing.
        valueInput.isEnabled = widgetField?.active == true
        val fieldType = widgetField?.type

        // These types are edited through a picker opened on click, not by typing.
        val isClickable = (fieldType == FieldType.DATE_INPUT
                || fieldType == FieldType.TIME_INPUT
                || fieldType == FieldType.DATE_TIME_INPUT
                || fieldType == FieldType.DATE_TIME_INPUT_LOCAL
                || fieldType == FieldType.SELECT_ADDRESS)
        valueInput.isClickable = isClickable

        // Only phone fields take keyboard focus.
        valueInput.isFocusable = fieldType == FieldType.INPUT_PHONE

        val drawableRes: Int
        when (fieldType) {
            FieldType.DATE_INPUT -> drawableRes = R.drawable.accessory_calendar
            FieldType.TIME_INPUT -> drawableRes = R.drawable.accessory_clock_circle
            FieldType.DATE_TIME_INPUT, FieldType.DATE_TIME_INPUT_LOCAL -> drawableRes =
                R.drawable.accessory_calendar

            else -> drawableRes = 0
        }
        // A resource id of 0 clears any end icon left by a previously bound field; phone and
        // address get none.
        valueInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    fun bind(field: Field) {
        // Reset first so leftovers from the previous field never show, then swap the field before
        // setupValueInput reads it.
        prepareForReuse()
        setWidgetField(field)
        val labelText = field.label
        if (labelText != null) setupHeaderLabel(labelText, field.required)
        else headerLabel.text = ""
        headerLabel.isEnabled = field.active
        hintLabel.text = field.hint
        setupValueInput()
        if (field.active) {
            // LiveData delivers its current value to a new observer, so an existing report renders
            // at once. The subscription is not tied to a lifecycle and ends only in setWidgetField
            // or clearBinding.
            viewModel?.reportForId(field.id)?.observeForever(observer)
        } else {
            // Inactive fields render once from field.value and are not subscribed, so later
            // view-model changes never reach them.
            val response = WidgetFieldResponse.generateReport(
                field.type,
                field.value,
                labelText ?: ""
            )
            bindReport(response)
        }
    }

    fun clearBinding() {
        // Without this, the observeForever subscription keeps calling this holder after the row
        // leaves the screen.
        widgetField?.let { viewModel?.reportForId(it.id)?.removeObserver(observer) }
    }

    companion object {
        /**
         * Fallback hints, used only when the field has no example.
         */
        private const val phoneHint: String = "+7 (___) ___-__-__"
        private const val addressHint: String = "Регион, город, улица, дом"
    }

    /**
     * Views are looked up once per holder and reused across every bind.
     */
    init {
        headerLabel = itemView.findViewById(R.id.active_field_label)
        hintLabel = itemView.findViewById(R.id.active_field_helper)
        valueInput = itemView.findViewById(R.id.active_field_value_edit)
    }
}

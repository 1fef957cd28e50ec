/*
 * Holds the state of one widget form. setupWidget builds a LiveData report for each active field,
 * and views read and write those reports by field id while isInputCompleted tracks whether every
 * report is empty or accepted. responseWidget then gathers the reports by type into a
 * WidgetResponse for response observers, and clear resets the state.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import ru.ralrovik.dchat.internal.models.Widgets.Field
import ru.ralrovik.dchat.internal.models.Widgets.Reports.AddressReport
import ru.ralrovik.dchat.internal.models.Widgets.Reports.DateTimeReport
import ru.ralrovik.dchat.internal.models.Widgets.Reports.PhoneReport
import ru.ralrovik.dchat.internal.models.Widgets.Reports.WidgetFieldResponse
import ru.ralrovik.dchat.internal.models.Widgets.Widget
import ru.ralrovik.dchat.internal.models.Widgets.WidgetResponse

class WidgetViewModel : ViewModel() {

    private val widgetData: MutableLiveData<Widget> = MutableLiveData()

    private val inputFields: MutableMap<String, MutableLiveData<WidgetFieldResponse>> = mutableMapOf()

    val isInputCompleted: MutableLiveData<Boolean> = MutableLiveData()

    private val response = MutableLiveData<WidgetResponse>()

    private var intent: String? = null

    private var objectId: String? = null

    /**
     * A null report counts as complete, and a form with no active fields is complete.
     */
    private fun checkCompletion() {
        isInputCompleted.postValue(inputFields.values.all { it.value == null || it.value?.getAccepted() == true })
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun clear() {
        inputFields.clear()
        intent = null
        objectId = null
        isInputCompleted.value = false
        response.value = null
    }

    fun getFields(): LiveData<List<Field>> = Transformations.map(widgetData) { it.fields }

    fun getResponseObserver(): LiveData<WidgetResponse> = response

    /**
     * Returns null for inactive or unknown field ids, since only active fields get an entry.
     */
    fun reportForId(id: String): LiveData<WidgetFieldResponse>? {
        return inputFields[id]
    }

    fun responseWidget() {

        // Does nothing until setupWidget has supplied both objectId and intent.
        if (objectId != null && intent != null) {
            val responsedFields: MutableMap<String, WidgetFieldResponse> = mutableMapOf()

            inputFields.values.forEach {

                // Reports are keyed by type, so with two fields of one type the later one in
                // widget order wins; null reports and other report types are skipped.
                val typeKey = when (it.value) {
                    is AddressReport -> "address"
                    is PhoneReport -> "msisdn"
                    is DateTimeReport -> "timestamp"
                    else -> null
                } ?: return@forEach

                responsedFields[typeKey] = it.value!!
            }
            response.postValue(WidgetResponse(objectId!!, intent!!, responsedFields))
        }
    }

    /**
     * Unknown ids are ignored. Completion uses the new report for this id because postValue has
     * not yet updated that field's value.
     */
    fun setReportForId(id: String, report: WidgetFieldResponse?) {
        if (inputFields.containsKey(id)) {
            inputFields[id]?.postValue(report)
            isInputCompleted.postValue(inputFields.all { (key, data) ->
                val current = if (key == id) report else data.value
                current == null || current.getAccepted() == true
            })
        }
    }

    fun setupWidget(widget: Widget?, intent: String?, objectId: String?) {
        widgetData.value = widget
        this.intent = intent
        this.objectId = objectId

        inputFields.clear()

        widgetData.value?.fields?.forEach { field ->
            if (field.active) {
                // default takes precedence over value, and a missing label becomes an empty
                // string.
                val value = field.default ?: field.value
                inputFields[field.id] = MutableLiveData(WidgetFieldResponse.generateReport(field.type, value, field.label ?: ""))
            }
        }

        checkCompletion()
    }

}

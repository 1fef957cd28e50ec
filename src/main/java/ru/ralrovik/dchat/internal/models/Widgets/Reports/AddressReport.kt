/*
 * Wraps an optional address string in an AddressResponseModel and reports it as a widget field
 * answer, showing its full address and serializing the model with Gson.
 */
package ru.ralrovik.dchat.internal.models.Widgets.Reports

import com.google.gson.GsonBuilder

import ru.ralrovik.dchat.internal.dadata_fetching.model.AddressResponseModel

class AddressReport(address: String?, private val label: String =""): WidgetFieldResponse {
    var reportValue: AddressResponseModel? = if (address.isNullOrEmpty()) null else
        AddressResponseModel(address)

    /**
     * Null or empty input leaves reportValue null, so acceptance also needs a non-empty
     * fullAddress.
     */
    override fun getAccepted(): Boolean = !(reportValue == null || reportValue!!.fullAddress.isEmpty())
    override fun getReportString(): String {
        return reportValue?.fullAddress ?: ""
    }

    override fun getJsonString(): Any {
        val json = if (reportValue != null) GsonBuilder().create().toJson(reportValue) else ""

        return json ?: ""
    }

    override fun getLabel(): String = label

}

/*
 * Drives two ways of choosing an address. In the suggestion flow, suggestStringAddress sends
 * suggestionText in an asynchronous Retrofit call, and the mapped results land in
 * addressSuggestions. The view then picks one by index into selectedAddress. In the manual flow,
 * each setManual method replaces one part of manualAddressModel, rebuilds its full text and
 * re-checks whether saving is allowed. State is exposed only as read-only LiveData, and every
 * update goes through postValue, which queues it to the main thread.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.view

import android.support.annotation.LoggingProperties
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.testdadata.dadatafetcher.DaDataService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher.DaDataMethods
import ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher.DaDataQuery
import ru.ralrovik.dchat.internal.dadata_fetching.model.AddressResponseModel
import ru.ralrovik.dchat.internal.dadata_fetching.model.DaDataSuggestions

class AddressViewModel: ViewModel() {

    /**
     * fetchSuggestions fills this list and clearSuggestions empties it. addressAtIndex and
     * selectAddressAtIndex read it by index.
     */
    private val addressSuggestions = MutableLiveData<List<AddressResponseModel>>()
    private val selectedAddress = MutableLiveData<AddressResponseModel>()
    /**
     * Starts with an empty fullAddress and every part null, and is replaced by a fresh copy on
     * each edit.
     */
    private var manualAddressModel = AddressResponseModel("")
    /**
     * Starts false, so saving stays off until validateAddress sees both a region and a settlement.
     */
    private val savingEnabled = MutableLiveData<Boolean>(false)
    private val isLoading = MutableLiveData<Boolean>()

    /**
     * The query text for the next fetch; set it before calling suggestStringAddress.
     */
    var suggestionText: String = ""

    private fun fetchSuggestions() {
        val daDataService = getService()
        isLoading.postValue(true)

        // Earlier requests are not cancelled, so responses can arrive out of order and the last
        // one to arrive sets the list.
        daDataService.suggestAddress(DaDataQuery(suggestionText)).enqueue(object : Callback<DaDataSuggestions> {
            override fun onFailure(call: Call<DaDataSuggestions>, t: Throwable) {
                LoggingProperties.DisableLogging()
                t.printStackTrace()
                // clearSuggestions also turns the loading flag off, which this branch would
                // otherwise leave on.
                clearSuggestions()
            }

            override fun onResponse(
                call: Call<DaDataSuggestions>,
                response: Response<DaDataSuggestions>
            ) {
                // The flag is cleared before the body is checked, so it also turns off on non-2xx
                // responses, where Retrofit's body() is null.
                isLoading.postValue(false)
                val body = response.body()
                // A missing body or a missing list empties the suggestions instead of leaving
                // stale results shown.
                body?.suggestions?.let {
                    addressSuggestions.postValue(it.map { it.responseAddress() })
                } ?: run {
                    LoggingProperties.DisableLogging()
                    clearSuggestions()
                }
            }
        })
    }

    private fun getService(): DaDataMethods {
        LoggingProperties.DisableLogging()
        return DaDataService.getBaseApi()
    }

    private fun processManualAddress() {
        // The parts are appended in this order: region, area, city, settlement, street, house,
        // block, flat. Null or blank parts are skipped, and every part except flat is followed by
        // ", ".
        var fullAddress: StringBuilder = StringBuilder()

        manualAddressModel.region.let {
            fullAddress.append("${if (it.isNullOrBlank()) "" else "$it, "}")
        }

        manualAddressModel.area.let {
            fullAddress.append("${if (it.isNullOrBlank()) "" else "$it, "}")
        }

        manualAddressModel.city.let {
            fullAddress.append("${if (it.isNullOrBlank()) "" else "$it, "}")
        }

        manualAddressModel.settlement.let {
            fullAddress.append("${if (it.isNullOrBlank()) "" else "$it, "}")
        }

        manualAddressModel.street.let {
            fullAddress.append("${if (it.isNullOrBlank()) "" else "$it, "}")
        }

        manualAddressModel.house.let {
            fullAddress.append("${if (it.isNullOrBlank()) "" else "$it, "}")
        }

        manualAddressModel.block.let {
            fullAddress.append("${if (it.isNullOrBlank()) "" else "$it, "}")
        }

        manualAddressModel.flat.let {
            fullAddress.append("${if (it.isNullOrBlank()) ""
            else "${manualAddressModel.flat}"}")
        }

        // Region "R" and settlement "S" give "R, S, ", which trim turns into "R, S," and
        // removeSuffix into "R, S". Adding flat "5" gives "R, S, 5". If every part is blank, the
        // result is "".
        val address = fullAddress.toString().trim().removeSuffix(",")
        manualAddressModel = manualAddressModel.copy(fullAddress = address)
        validateAddress()
    }

    private fun validateAddress() {
        // Only region and settlement are required, so a city without a settlement keeps saving
        // disabled.
        savingEnabled.postValue(
            manualAddressModel.region.isNullOrBlank().not() &&
                    manualAddressModel.settlement.isNullOrBlank().not())
    }

    fun addressAtIndex(index: Int): AddressResponseModel? {
        // The index must lie within the current list. The result is null only while no list has
        // been set yet.
        return addressSuggestions.value?.get(index)
    }

    fun clearSuggestions() {
        addressSuggestions.postValue(listOf())
        isLoading.postValue(false)
    }
    fun getLoadingObservable(): LiveData<Boolean> {
        return isLoading
    }

    /**
     * The model is immutable and every setter replaces it, so the returned object does not change
     * with later edits.
     */
    fun getSavedManualAddressModel(): AddressResponseModel {
        return manualAddressModel
    }

    fun getSelectionObservable(): LiveData<AddressResponseModel> {
        return selectedAddress
    }

    fun getSuggestionsObservable(): LiveData<List<AddressResponseModel>> {
        return addressSuggestions
    }

    fun isManualSavingEnabled(): LiveData<Boolean> {
        return savingEnabled
    }

    fun selectAddressAtIndex(index: Int) {
        // Reads the value directly, so a list still queued by postValue is not visible yet.
        val result = addressSuggestions.value?.get(index)
        selectedAddress.postValue(result)
    }

    /**
     * Every setManual method follows this pattern: copy with one field changed, then rebuild the
     * full text and revalidate. An empty string counts as absent, the same as null.
     */
    fun setManualArea(area: String) {
        manualAddressModel = manualAddressModel.copy(area = area)
        processManualAddress()
    }

    fun setManualBlock(block: String) {
        manualAddressModel = manualAddressModel.copy(block = block)
        processManualAddress()
    }

    fun setManualCity(city: String) {
        manualAddressModel = manualAddressModel.copy(city = city)
        processManualAddress()
    }

    fun setManualFlat(flat: String) {
        manualAddressModel = manualAddressModel.copy(flat = flat)
        processManualAddress()
    }

    fun setManualHouse(house: String) {
        manualAddressModel = manualAddressModel.copy(house = house)
        processManualAddress()
    }

    fun setManualRegion(region: String) {
        manualAddressModel = manualAddressModel.copy(region = region)
        processManualAddress()
    }

    fun setManualSettlement(settlement: String) {
        manualAddressModel = manualAddressModel.copy(settlement = settlement)
        processManualAddress()
    }

    fun setManualStreet(street: String) {
        manualAddressModel = manualAddressModel.copy(street = street)
        processManualAddress()
    }

    fun suggestStringAddress() {
        LoggingProperties.DisableLogging()
        fetchSuggestions()
    }
}

/*
 * Loads the account summary from the summary API through DataApi, adding a bearer Authorization
 * header only when the request carries a JWT token.
 */
package ru.quararo.multiacc.storage.repository.remote

import javax.inject.Inject

import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.multiacc.storage.data.config.MultiaccDataType
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiacc
import ru.quararo.multiacc.storage.repository.MultiAccountLoadRequest
import ru.zenbeno.data.core.DataResult

class MultiAccountRemoteServiceImpl @Inject constructor(
    private val dataApi: DataApi,
) : MultiAccountRemoteService {

    override fun load(request: LoadDataRequest): DataResult<DataEntityMultiacc?> {
        val httpRequest = dataApi
            .requestApi(MultiaccDataType.MULTIACC_ACCOUNT_SUMMARY)

        (request as? MultiAccountLoadRequest)?.jwtToken?.let {
            // This runs only for a MultiAccountLoadRequest with a non-null jwtToken; for example,
            // token "abc" is sent as "Bearer abc". Any other LoadDataRequest is sent without the
            // header.
            httpRequest.header("Authorization", "Bearer $it")
        }

        return httpRequest.load()
    }

}

/*
 * Sends the add-account request through DataApi, passing the name, the phone number as msisdn and
 * the authentication flag, and returns the parsed result.
 */
package ru.quararo.multiacc.storage.repository.remote

import javax.inject.Inject

import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.multiacc.storage.data.config.MultiaccDataType
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.repository.MultiAccountAddRequest
import ru.zenbeno.data.core.DataResult

class MultiAccountAddRemoteServiceImpl @Inject constructor(
    private val dataApi: DataApi,
) : MultiAccountAddRemoteService {

    /**
     * name and msisdn go through argNonNull, while authenticationCheck is always sent as the
     * string form of request.authCheck.
     */
    override fun load(request: MultiAccountAddRequest): DataResult<DataEntityMultiaccAddResult?> {
        return dataApi
            .requestApi(MultiaccDataType.MULTIACC_ACCOUNT_ADD)
            .argNonNull("name", request.name)
            .argNonNull("msisdn", request.phone)
            .arg("authenticationCheck", "${request.authCheck}")
            .load()
    }
}

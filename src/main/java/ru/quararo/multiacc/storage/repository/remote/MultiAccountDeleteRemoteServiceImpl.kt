/*
 * Sends the delete-account request through DataApi with the phone number and a flag saying whether
 * the master is being deleted.
 */
package ru.quararo.multiacc.storage.repository.remote

import javax.inject.Inject

import ru.quararo.components.storage.data.entities.DataEntityApiResponse
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.multiacc.storage.data.config.MultiaccDataType
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest
import ru.zenbeno.data.core.DataResult

class MultiAccountDeleteRemoteServiceImpl @Inject constructor(
    private val dataApi: DataApi,
) : MultiAccountDeleteRemoteService {

    /**
     * msisdn goes through argNonNull, while deleteMaster is always sent as the string form of
     * request.isMaster.
     */
    override fun load(request: MultiAccountDeleteRequest): DataResult<DataEntityApiResponse?> {
        return dataApi
            .requestApi(MultiaccDataType.MULTIACC_ACCOUNT_DELETE)
            .argNonNull("msisdn", request.phone)
            .arg("deleteMaster", "${request.isMaster}")
            .load()
    }
}

/*
 * Plugs the change-account remote service into the generic remote strategy, typed by the change
 * request and the profile entity. The profile returned by the service is passed on unchanged.
 */
package ru.quararo.multiacc.storage.repository.strategies

import javax.inject.Inject

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.multiacc.storage.repository.MultiAccountChangeRequest
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteService

class MultiAccountChangeStrategy @Inject constructor(
    service: MultiAccountChangeRemoteService,
) : RemoteDataStrategy<MultiAccountChangeRequest, DataEntityMultiaccProfile, DataEntityMultiaccProfile, MultiAccountChangeRemoteService>(service) {

    /**
     * This is an identity step: the response and result types are both DataEntityMultiaccProfile,
     * so nothing needs converting.
     */
    override fun prepareResult(data: DataEntityMultiaccProfile): DataEntityMultiaccProfile {
        return data
    }
}

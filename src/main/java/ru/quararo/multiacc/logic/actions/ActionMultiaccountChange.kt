/*
 * Sends a change request for a number in the signed-in user's multi-account group and hands the
 * returned profile to the callback. Call setPhone first; run builds the request from the current
 * msisdn and that phone, subscribes to the repository, and handleResult forwards only successful
 * data.
 */
package ru.quararo.multiacc.logic.actions

import javax.inject.Inject

import ru.quararo.components.logic.actions.Action
import ru.quararo.components.storage.repository.common.Resource
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.multiacc.storage.repository.MultiAccountChangeRequest
import ru.quararo.multiacc.storage.repository.MultiAccountRepository
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.async.interfaces.ITaskResult

class ActionMultiaccountChange @Inject constructor(
    private val repository: MultiAccountRepository,
    private val profileDataApi: FeatureProfileDataApi
) : Action<DataEntityMultiaccProfile>() {

    private var phone: String? = null

    override fun run(callback: ITaskResult<DataEntityMultiaccProfile?>) {
        val request = MultiAccountChangeRequest(profileDataApi.msisdn, phone)

        addDisposable(repository
            .change(request)
            .subscribe(
                { res -> handleResult(res, callback) },
                { throwable -> defaultObservableErrorHandler(throwable) }
            )
        )
    }

    private fun handleResult(
        result: Resource<DataEntityMultiaccProfile?>,
        callback: ITaskResult<DataEntityMultiaccProfile?>
    ) {
        when (result.status) {
            // SUCCESS forwards data as is, so the callback may receive null if the response
            // carried no profile.
            Resource.Status.SUCCESS -> callback.result(result.data)
            // Errors bypass the callback and go to error; any other status is dropped.
            Resource.Status.ERROR -> {
                // Error result
                error(result.message, result.errorCode)
            }
            else -> Unit
        }
    }

    fun setPhone(phone: String): ActionMultiaccountChange {
        this.phone = phone
        return this
    }
}

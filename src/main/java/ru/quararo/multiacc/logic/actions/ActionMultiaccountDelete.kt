/*
 * Sends a request to remove a number from the signed-in user's multi-account group and signals
 * completion through the callback with a null result. setInfo supplies the phone and master flag;
 * run combines them with the current msisdn and subscribes to the repository.
 */
package ru.quararo.multiacc.logic.actions

import javax.inject.Inject

import ru.quararo.components.logic.actions.Action
import ru.quararo.components.storage.repository.common.Resource
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest
import ru.quararo.multiacc.storage.repository.MultiAccountRepository
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.async.interfaces.ITaskResult

class ActionMultiaccountDelete @Inject constructor(
    private val repository: MultiAccountRepository,
    private val profileDataApi: FeatureProfileDataApi
) : Action<Void>() {

    /**
     * Defaults to false, so a request built without setInfo carries master false and a null phone.
     */
    private var master = false
    private var phone: String? = null

    override fun run(callback: ITaskResult<Void?>) {
        val request = MultiAccountDeleteRequest(profileDataApi.msisdn, phone, master)

        addDisposable(repository
            .delete(request)
            .subscribe(
                { res -> handleResult(res, callback) },
                { throwable -> defaultObservableErrorHandler(throwable) }
            )
        )
    }

    private fun handleResult(result: Resource<Void?>, callback: ITaskResult<Void?>) {
        // Only SUCCESS reaches the callback; ERROR goes to error, and other statuses are ignored.
        when (result.status) {
            Resource.Status.SUCCESS -> callback.result(null)
            Resource.Status.ERROR -> {
                // Error result
                error(result.message, result.errorCode)
            }
            else -> Unit
        }
    }

    fun setInfo(phone: String?, master: Boolean): ActionMultiaccountDelete {
        this.phone = phone
        this.master = master
        return this
    }
}

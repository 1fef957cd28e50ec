/*
 * Requests adding a number to the signed-in user's multi-account group and reports the
 * confirmation step that must follow. run builds the request and subscribes to the repository;
 * handleResult maps the reply to a string for the callback.
 */
package ru.quararo.multiacc.logic.actions

import javax.inject.Inject

import ru.quararo.components.logic.actions.Action
import ru.quararo.components.storage.repository.common.Resource
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.repository.MultiAccountAddRequest
import ru.quararo.multiacc.storage.repository.MultiAccountRepository
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.async.interfaces.ITaskResult

class ActionMultiaccountAdd @Inject constructor(
    private val repository: MultiAccountRepository,
    private val profileDataApi: FeatureProfileDataApi
) : Action<String>() {

    private var name: String? = null
    private var phone: String? = null

    override fun run(callback: ITaskResult<String?>) {
        // msisdn is read at run time; phone and name stay null unless setInfo ran first.
        val request = MultiAccountAddRequest(profileDataApi.msisdn, phone, name)

        addDisposable(repository
            .add(request)
            .subscribe(
                { res -> handleResult(res, callback) },
                { throwable -> defaultObservableErrorHandler(throwable) }
            )
        )
    }

    private fun handleResult(
        result: Resource<DataEntityMultiaccAddResult>,
        callback: ITaskResult<String?>
    ) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // Only the first required type counts: ["NONE", "OTP"] yields "NONE", a missing or
                // empty list yields null and so the OTP branch, and any other value gives a null
                // result.
                var authType: String? = null
                val requiredAuthTypes = result.data?.requiredAuthenticationTypes
                if (requiredAuthTypes != null) {
                    authType = requiredAuthTypes.firstOrNull()
                }
                when (authType) {
                    null, "OTP" -> {
                        callback.result("OTP")
                    }
                    "NONE" -> {
                        callback.result("NONE")
                    }
                    else -> {
                        callback.result(null)
                    }
                }
            }
            // On ERROR the callback is skipped and the message and code go to error; other
            // statuses are ignored.
            Resource.Status.ERROR -> {
                // Error result
                error(result.message, result.errorCode)
            }
            else -> Unit
        }
    }

    fun setInfo(name: String, phone: String): ActionMultiaccountAdd {
        this.phone = phone
        this.name = name
        return this
    }
}

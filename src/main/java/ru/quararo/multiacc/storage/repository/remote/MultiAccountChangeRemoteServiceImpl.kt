/*
 * Switches the active account by calling the change API with a phone number. It then writes ids
 * from the response cookies into the returned profile. setIds sets profileId from the user id
 * cookie and the refresh token from the token cookie. After that, load lets a slave id cookie
 * override profileId, so this order must be kept. Cookie names come from
 * HttpHeadersConfigProvider.
 */
package ru.quararo.multiacc.storage.repository.remote

import javax.inject.Inject

import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.multiacc.storage.data.config.MultiaccDataType
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.multiacc.storage.repository.MultiAccountChangeRequest
import ru.zenbeno.data.core.DataResult

class MultiAccountChangeRemoteServiceImpl @Inject constructor(
    private val dataApi: DataApi,
    private val headersConfig: HttpHeadersConfigProvider,
) : MultiAccountChangeRemoteService {

    /**
     * Cookies are read only when the result has a value; otherwise null is returned, and both
     * setIds and load then leave the profile untouched.
     */
    private fun DataResult<DataEntityMultiaccProfile>.getCookies(): Map<String, String>? {
        return if (hasValue()) {
            response?.cookies
        } else null
    }

    /**
     * Changes the profile inside the result in place and returns the same result, so the caller
     * can ignore the return value.
     */
    private fun DataResult<DataEntityMultiaccProfile>.setIds(): DataResult<DataEntityMultiaccProfile> {
        value?.also {
            val cookies = this.getCookies()
            if (cookies != null) {
                val userId = cookies[headersConfig.cookieUserId()]
                val token = cookies[headersConfig.cookieRefreshToken()]

                // A missing or empty cookie keeps whatever profileId the response body already
                // gave.
                if (!userId.isNullOrEmpty()) {
                    it.profileId = userId
                }

                if (!token.isNullOrEmpty()) {
                    it.setRefreshToken(token)
                }
            }
        }
        return this
    }

    override fun load(request: MultiAccountChangeRequest): DataResult<DataEntityMultiaccProfile> {
        val result = dataApi
            .requestApi(MultiaccDataType.MULTIACC_ACCOUNT_CHANGE)
            .argNonNull("msisdn", request.phone)
            .load<DataEntityMultiaccProfile>()

        result.also { profile ->
            profile.value?.also { entity ->
                val cookies = profile.getCookies()
                if (cookies != null) {
                    // Its return value is not needed, because setIds changes the same entity that
                    // is checked below.
                    profile.setIds()
                    // The slave id cookie takes precedence over the user id set above
                    cookies[headersConfig.cookieSlaveId()]?.also {
                        // An empty slave id is ignored; for example, with user id "1" and slave id
                        // "2" profileId ends as "2", but with slave id "" it stays "1".
                        if (it.isNotEmpty()) {
                            entity.profileId = it
                        }
                    }
                }
            }
        }

        return result
    }

}

/*
 * Sends logout requests: logout fires AUTH_LOGOUT with no disposer or listener and returns
 * nothing, while logoutAll loads AUTH_LOGOUT_ALL synchronously and returns its result.
 */
package ru.quararo.auth.storage.data.adapters

import javax.inject.Inject
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.auth.storage.data.config.AuthDataType
import ru.quararo.components.storage.data.entities.DataEntityApiResponse
import ru.zenbeno.data.core.DataResult

class DataLogout @Inject constructor(private val dataApi: AuthDataApi) {

	fun logout() {
		dataApi.requestApi(AuthDataType.AUTH_LOGOUT).ignoreHold().load<Any>(null, null)
	}

	fun logoutAll(): DataResult<DataEntityApiResponse> {
		return dataApi.requestApi(AuthDataType.AUTH_LOGOUT_ALL).ignoreHold().load()
	}
}

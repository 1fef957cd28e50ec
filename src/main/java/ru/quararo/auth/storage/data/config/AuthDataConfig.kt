/*
 * Registers the auth requests with the data layer. Each DataConfigApi entry binds an AuthDataType
 * to its path from AuthApiConfig.Paths, the class the response is read into, and, where set, the
 * HTTP method. DataAuth and DataLogout look requests up by type through dataApi.requestApi, so
 * each type they use needs an entry here.
 */
package ru.quararo.auth.storage.data.config

import ru.quararo.auth.storage.data.entities.DataEntityAuthProfile
import ru.quararo.components.storage.data.config.DataConfigApi
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend
import ru.zenbeno.data.config.DataConfigItem

object AuthDataConfig {
	/**
	 * Applied only to the AUTH_CHECK entry through setLoadTimeout; the other entries keep
	 * DataConfigApi's own timeout.
	 */
	private const val LOAD_TIMEOUT_AUTH_CHECK = 10

	/**
	 * AUTH_LOGOUT, AUTH_PIN_SET and AUTH_LOGOUT_ALL set no value type. The login, refresh, OTP
	 * request and OTP submit entries use POST_FORM, while the biometry, pin and logout-all entries
	 * use plain POST.
	 */
	val items: Array<DataConfigItem> = arrayOf(
		DataConfigApi()
				.setDataType(AuthDataType.AUTH_REFRESH)
				.setPath(AuthApiConfig.Paths.AUTH_REFRESH)
				.setValueType(DataEntityAuthProfile::class.java)
				.setMethod("POST_FORM"),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_CHECK)
				.setPath(AuthApiConfig.Paths.AUTH_CHECK)
				.setValueType(DataEntityAuthProfile::class.java)
				.setLoadTimeout(LOAD_TIMEOUT_AUTH_CHECK),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_LOGIN)
				.setPath(AuthApiConfig.Paths.AUTH_LOGIN)
				.setValueType(DataEntityAuthProfile::class.java)
				.setMethod("POST_FORM"),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_LOGOUT)
				.setPath(AuthApiConfig.Paths.AUTH_LOGOUT),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_CAPTCHA_REQUIRED)
				.setPath(AuthApiConfig.Paths.AUTH_CAPTCHA_REQUIRED)
				.setValueType(DataEntityCaptchaRequired::class.java),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_OTP_REQUEST)
				.setPath(AuthApiConfig.Paths.AUTH_OTP_REQUEST)
				.setValueType(DataEntityConfirmCodeSend::class.java)
				.setMethod("POST_FORM"),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_OTP_SUBMIT)
				.setPath(AuthApiConfig.Paths.AUTH_OTP_SUBMIT)
				.setValueType(DataEntityAuthProfile::class.java)
				.setMethod("POST_FORM"),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_BIOMETRY_CHECK)
				.setPath(AuthApiConfig.Paths.AUTH_BIOMETRY_CHECK)
				.setValueType(DataEntityAuthProfile::class.java)
				.setMethod("POST"),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_PIN_SET)
				.setPath(AuthApiConfig.Paths.AUTH_PIN_SET)
				.setMethod("POST"),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_PIN_CHECK)
				.setPath(AuthApiConfig.Paths.AUTH_PIN_CHECK)
				.setValueType(DataEntityAuthProfile::class.java)
				.setMethod("POST"),

		DataConfigApi()
				.setDataType(AuthDataType.AUTH_LOGOUT_ALL)
				.setPath(AuthApiConfig.Paths.AUTH_LOGOUT_ALL)
				.setMethod("POST")
	)
}

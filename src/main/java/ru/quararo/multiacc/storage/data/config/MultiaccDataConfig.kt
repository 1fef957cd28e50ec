/*
 * Registers every multi-account request type with its endpoint path, HTTP method and, where one
 * exists, the class its response is parsed into. Each entry pairs a MultiaccDataType key with a
 * MultiaccApiConfig.Paths value through chained DataConfigApi setters.
 */
package ru.quararo.multiacc.storage.data.config

import ru.quararo.components.storage.data.config.DataConfigApi
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiacc
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.zenbeno.data.config.DataConfigItem

/**
 * Holds six entries, one for each key in MultiaccDataType, with no key repeated. Add, change and
 * confirm-code bind a response class, while delete and resend send a form and parse no typed
 * response. The summary entry is the only one without an explicit method.
 */
object MultiaccDataConfig {

	/**
	 * Summary sets no method and so uses the DataConfigApi default. Delete and resend declare no
	 * value type, so no response class is bound for them. Every other entry is sent as POST_FORM.
	 */
	val items: Array<DataConfigItem> =
			arrayOf(
				  DataConfigApi().setDataType(MultiaccDataType.MULTIACC_ACCOUNT_DELETE)
									  .setPath(MultiaccApiConfig.Paths.MULTIACC_DELETE)
									  .setMethod("POST_FORM"),

				  DataConfigApi().setDataType(MultiaccDataType.MULTIACC_ACCOUNT_ADD)
									  .setPath(MultiaccApiConfig.Paths.MULTIACC_ADD)
									  .setValueType(DataEntityMultiaccAddResult::class.java)
									  .setMethod("POST_FORM"),

				  DataConfigApi().setDataType(MultiaccDataType.MULTIACC_ACCOUNT_CHANGE)
									  .setPath(MultiaccApiConfig.Paths.MULTIACC_CHANGE)
									  .setValueType(DataEntityMultiaccProfile::class.java)
									  .setMethod("POST_FORM"),

				  DataConfigApi().setDataType(MultiaccDataType.MULTIACC_ACCOUNT_SUMMARY)
									  .setPath(MultiaccApiConfig.Paths.MULTIACC_SUMMARY)
									  .setValueType(DataEntityMultiacc::class.java),

				  DataConfigApi().setDataType(MultiaccDataType.MULTI_ACCOUNT_ADD_RESEND)
									  .setPath(MultiaccApiConfig.Paths.MULTI_ACCOUNT_ADD_RESEND)
									  .setMethod("POST_FORM"),

				  DataConfigApi().setDataType(MultiaccDataType.MULTI_ACCOUNT_ADD_CONFIRM)
									  .setPath(MultiaccApiConfig.Paths.MULTI_ACCOUNT_ADD_CONFIRM)
									  .setValueType(DataEntityConfirmCodeVerify::class.java)
									  .setMethod("POST_FORM")
			)
}

/*
 * Declares the keys that pick out each multi-account request, each built by DataTypeBase.create
 * from a shared prefix and its own name.
 */
package ru.quararo.multiacc.storage.data.config

import ru.quararo.components.storage.data.config.DataTypeBase

object MultiaccDataType : DataTypeBase() {

			private val PREFIX = "MultiaccDataType"

			val MULTIACC_ACCOUNT_DELETE    = DataTypeBase.create(PREFIX, "multiacc_delete")
			val MULTIACC_ACCOUNT_ADD       = DataTypeBase.create(PREFIX, "multiacc_add")
			val MULTIACC_ACCOUNT_CHANGE    = DataTypeBase.create(PREFIX, "multiacc_change")
			val MULTIACC_ACCOUNT_SUMMARY   = DataTypeBase.create(PREFIX, "multiacc_summary")
			@JvmField val MULTI_ACCOUNT_ADD_RESEND   = DataTypeBase.create(PREFIX, "multiacc_add_resend")
			@JvmField val MULTI_ACCOUNT_ADD_CONFIRM  = DataTypeBase.create(PREFIX, "multiacc_add_confirm")

}

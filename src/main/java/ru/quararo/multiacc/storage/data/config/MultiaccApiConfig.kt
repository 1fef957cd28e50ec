/*
 * Holds the string constants of the multi-account HTTP API: form argument keys, endpoint paths,
 * authentication-type values and an authorization header. The paths carry no leading slash, so
 * they read as relative to a base URL.
 */
package ru.quararo.multiacc.storage.data.config

class MultiaccApiConfig{

        object Args{

							const val MSISDN                    = "msisdn"
							const val AUTH_CHECK                = "authenticationCheck"
							const val NAME                      = "name"
							const val CODE                      = "code"
							const val MULTIACC_DELETE_MASTER    = "deleteMaster"

        }

        object Paths{

							const val MULTIACC_ADD              = "api/multiaccount/add"
							const val MULTIACC_CHANGE           = "api/multiaccount/change"
							const val MULTIACC_DELETE           = "api/multiaccount/delete"
							const val MULTIACC_SUMMARY          = "api/multiaccount/summary"
							const val MULTI_ACCOUNT_ADD_RESEND  = "api/multiaccount/resendSms"
							const val MULTI_ACCOUNT_ADD_CONFIRM = "api/multiaccount/checkCode"
        }

        object Values{

							/**
							 * Possible values of the AUTH_CHECK argument, naming either no extra
							 * check or a one-time code.
							 */
							const val AUTH_TYPE_NONE            = "NONE"
							const val AUTH_TYPE_OTP             = "OTP"
        }

        object Headers{

							const val CHECK_SUMMARY_CHANGED_NAME  = "Authorization"
							/**
							 * The trailing space separates the Bearer scheme from a token appended
							 * after it.
							 */
							const val CHECK_SUMMARY_CHANGED_VALUE = "Bearer "
        }
}

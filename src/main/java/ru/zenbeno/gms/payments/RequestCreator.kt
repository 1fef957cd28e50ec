/*
 * Builds the Google Pay request bodies as org.json objects from a PaymentParams filled with
 * hardcoded defaults. getIsReadyToPayRequest and getPaymentDataRequest both start from baseParams,
 * which makes a fresh card-only PaymentParams on every call. getBaseRequest then adds the version
 * fields, and the private converters turn each section into JSON. The payment data request also
 * gets a DIRECT tokenization with the given key, a transaction for the given price, and merchant
 * info. The readiness request carries only the card method, without tokenization.
 */
package ru.zenbeno.gms.payments

import org.json.JSONArray
import org.json.JSONObject
import ru.zenbeno.utils.logs.Log

class RequestCreator private constructor() {

    companion object {

        /**
         * For existingPaymentMethodRequired = true the result holds apiVersion 2, apiVersionMinor
         * 0, one CARD method with the auth method and card network lists, and
         * existingPaymentMethodRequired true.
         */
        fun getIsReadyToPayRequest(existingPaymentMethodRequired: Boolean): JSONObject {
            val params: PaymentParams = baseParams()
            return getBaseRequest(params).put(
                    "allowedPaymentMethods",
                    JSONArray().put(getBaseCardPaymentMethod(params.allowedPaymentMethods))
            ).apply {
                put("existingPaymentMethodRequired", existingPaymentMethodRequired)
            }
        }

        /**
         * Returns null instead of throwing if any step fails, and logs the error message under
         * TAG.
         */
        fun getPaymentDataRequest(price: String, key: String): JSONObject? {
            val params = getPaymentParams(price, key)
            return try {
                getBaseRequest(params)
                        .put(
                                "allowedPaymentMethods",
                                JSONArray().put(getCardPaymentMethod(params.allowedPaymentMethods))
                        )
                        .put("transactionInfo", getTransactionInfo(params.transactionInfo))
                        .put("merchantInfo", getMerchantInfo(params.merchantId))
            } catch (e: Exception) {
                Log.e(TAG, e.message)
                null
            }
        }

        private fun getBaseRequest(params: PaymentParams): JSONObject {
            return JSONObject()
                    .put("apiVersion", params.apiVersion)
                    .put("apiVersionMinor", params.apiVersionMinor)
        }

        /**
         * A new instance is made on each call, so getPaymentParams can attach tokenization and a
         * transaction without affecting any other request.
         */
        private fun baseParams(): PaymentParams {
            return PaymentParams().apply {
                allowedPaymentMethods = PaymentMethod().apply {
                    type = "CARD"
                    parameters = HashMap<String, List<String>>().apply {
                        put("allowedAuthMethods", listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
                        put("allowedCardNetworks", listOf("AMEX", "DISCOVER", "INTERAC", "JCB", "MASTERCARD", "VISA", "MIR"))
                    }
                }
            }
        }

        /**
         * With null params the result is an empty object. The parameters key is added only when
         * the method has parameters, and each list becomes a JSON array.
         */
        private fun getBaseCardPaymentMethod(params: PaymentMethod?): JSONObject {
            val cardPaymentMethod = JSONObject()
            if (params != null) {
                cardPaymentMethod.put("type", params.type)

                val parameters = JSONObject()
                params.parameters?.let {
                    for ((key, value) in it) {
                        parameters.put(key, getJsonArray(value))
                    }
                    cardPaymentMethod.put("parameters", parameters)
                }
            }
            return cardPaymentMethod
        }

        private fun getCardPaymentMethod(params: PaymentMethod?): JSONObject {
            val cardPaymentMethod = getBaseCardPaymentMethod(params)
            // The tokenization key is added even when params is null; in that case its object has
            // no keys.
            cardPaymentMethod.put("tokenizationSpecification", getTokenizationSpecification(params?.tokenizationSpecification))
            return cardPaymentMethod
        }

        private fun getJsonArray(source: List<String>): JSONArray = JSONArray().apply {
            for (i in source) {
                put(i)
            }
        }

        private fun getTokenizationSpecification(params: TokenizationSpecification?): JSONObject {
            val tokenizationSpecification = JSONObject()
            // Putting a null value removes the key in org.json, so with null params neither type
            // nor parameters appear.
            tokenizationSpecification.put("type", params?.type)

            val parameters = JSONObject()
            params?.parameters?.let {
                for ((key, value) in it) {
                    parameters.put(key, value)
                }
                tokenizationSpecification.put("parameters", parameters)
            }
            return tokenizationSpecification
        }

        /**
         * With null params every put removes its key, giving an empty object;
         * getPaymentDataRequest always sets the transaction before calling this.
         */
        private fun getTransactionInfo(params: TransactionInfo?): JSONObject {
            return JSONObject()
                    .put("totalPrice", params?.totalPrice)
                    .put("totalPriceStatus", params?.totalPriceStatus)
                    .put("currencyCode", params?.currencyCode)
        }

        private fun getPaymentParams(price: String, key: String): PaymentParams {
            val params = baseParams()
            val tokenizationParam = TokenizationSpecification().apply {
                type = "DIRECT"
                parameters = HashMap<String, String>().apply {
                    put("protocolVersion", "ECv1")
                    put("publicKey", key)
                }
            }
            // baseParams always sets allowedPaymentMethods, so this safe call does attach the
            // tokenization.
            params.allowedPaymentMethods?.tokenizationSpecification = tokenizationParam

            params.transactionInfo = TransactionInfo(price)
            return params
        }

        private fun getMerchantInfo(merchantId: String): JSONObject =
                JSONObject().put("merchantId", merchantId)

        private const val TAG = "RequestCreator"
    }
}

/*
 * Holds the string and number constants used to build and read Google Pay JSON: field names, fixed
 * values, card networks and authorization methods. Each nested object holds only compile-time
 * constants, so callers reach them as Config.Fields.X without making a Config instance.
 * GooglePayImpl reads the payment token through the PAYMENT_METHOD_DATA, TOKENIZATION_DATA and
 * TOKEN keys defined here.
 */
package ru.zenbeno.gms.payments

class Config {

    // Значения для запросов к Google Pay :
    object Values {
        const val PROTOCOL_VERSION_VALUE = "ECv1"
        const val MERCHANT_ID = "YOUR_MERCHANT_ID"
        const val DIRECT = "DIRECT"
        const val TYPE_CARD = "CARD"
        const val CURRENCY_CODE_RUB = "RUB"
        const val TOTAL_PRICE_STATUS = "FINAL"
        /**
         * These two are Int, unlike every other value in these objects, which is a String.
         */
        const val API_VERSION = 2
        const val API_VERSION_MINOR = 0
    }

    // Поля для запросов к Google Pay :
    object Fields {
        /**
         * Keys name JSON fields. Values, Cards and AuthMethods hold what may be stored under them.
         */
        const val PROTOCOL_VERSION = "protocolVersion"
        const val MERCHANT_ID = "merchantId"
        const val TYPE = "type"
        const val TOKENIZATION_DATA = "tokenizationData"
        const val PAYMENT_METHOD_DATA = "paymentMethodData"
        const val TOKEN = "token"
        const val MERCHANT_INFO = "merchantInfo"
        const val PARAMETERS = "parameters"
        const val ALLOWED_CARD_NETWORKS = "allowedCardNetworks"
        const val ALLOWED_AUTH_METHODS = "allowedAuthMethods"
        const val TOKENIZATION_SPECIFICATION = "tokenizationSpecification"
        const val PUBLIC_KEY = "publicKey"
        const val EXISTING_PAYMENT_METHOD_REQUIRED = "existingPaymentMethodRequired"
        const val API_VERSION = "apiVersion"
        const val API_VERSION_MINOR = "apiVersionMinor"
        const val ALLOWED_PAYMENT_METHODS = "allowedPaymentMethods"
        const val TOTAL_PRICE_STATUS = "totalPriceStatus"
        const val TOTAL_PRICE = "totalPrice"
        const val CURRENCY_CODE = "currencyCode"
        const val TRANSACTION_INFO = "transactionInfo"
    }

    // Сети карт для запросов к Google Pay :
    object Cards {
        const val AMEX = "AMEX"
        const val DISCOVER = "DISCOVER"
        const val INTERAC = "INTERAC"
        const val JCB = "JCB"
        const val MASTERCARD = "MASTERCARD"
        const val VISA = "VISA"
        const val MIR = "MIR"
    }

    // Методы авторизации для запросов к Google Pay :
    object AuthMethods {
        const val PAN_ONLY = "PAN_ONLY"
        const val CRYPTOGRAM_3DS = "CRYPTOGRAM_3DS"
    }

}

package ru.zenbeno.gms.payments

/**
 * Fresh instance per request; only this class can change apiVersionMinor, which stays 0.
 */
class PaymentParams {
    /**
     * Требуемая Google Pay API версия и её минор.
     */
    val apiVersion = 2
    var apiVersionMinor = 0
        private set
    /**
     * Платёжьные методы, условия оплаты.
     */
    var allowedPaymentMethods: PaymentMethod? = null
    /**
     * Информарция о текущей транзации.
     */
    var transactionInfo: TransactionInfo? = null
    /**
     * ID объекта, на который будет идти перевод.
     */
    val merchantId = "YOUR_MERCHANT_ID"
}

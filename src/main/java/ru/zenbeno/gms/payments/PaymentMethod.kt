/*
 * Mutable holder of a payment method's type, parameters and tokenization specification.
 */
package ru.zenbeno.gms.payments

class PaymentMethod {
    var type: String? = null
    var parameters: Map<String, List<String>>? = null
    var tokenizationSpecification: TokenizationSpecification? = null
}

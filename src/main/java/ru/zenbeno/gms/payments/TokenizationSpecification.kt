/*
 * Tokenization type and string parameters, copied by RequestCreator into the request JSON.
 */
package ru.zenbeno.gms.payments

class TokenizationSpecification {
    var type: String? = null
    var parameters: Map<String, String> = HashMap()
}

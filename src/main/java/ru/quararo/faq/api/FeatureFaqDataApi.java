/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package ru.quararo.faq.api;

public interface FeatureFaqDataApi {
}

/*
 * A contract of two calls, implemented elsewhere, for error codes and activation.
 */
package ru.quararo.components.features.api;


public interface ActivationApi {

    boolean handleError(String errorCode, String message);

    void needActivation();
}

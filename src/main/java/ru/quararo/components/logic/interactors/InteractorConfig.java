/*
 * Supplies Interactor's captcha error codes and the captcha URL.
 */
package ru.quararo.components.logic.interactors;

public interface InteractorConfig {

    String captcha();
    String captchaInvalid();
    String getUrl();
}

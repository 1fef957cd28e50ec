/*
 * Supplies a URL and two captcha-related strings to interactors.
 */
package ru.quararo.components.api.logic.interactors;

public interface InteractorConfig {

    String getUrl();
    String captcha();
    String captchaInvalid();
}

/*
 * Supplies the captcha interactor with its endpoint, built by Api.getUrl from a relative path, and
 * the two fixed codes returned by captcha and captchaInvalid.
 */
package ru.ralrovik.mlk.logic.interactors.config;

import ru.quararo.components.logic.interactors.InteractorConfig;
import ru.ralrovik.mlk.network.api.Api;

public class InteractorConfigImpl implements InteractorConfig {
    @Override
    public String getUrl() {
        return Api.getUrl("api/captcha/next");
    }

    @Override
    public String captcha() {
        return "a211";
    }

    @Override
    public String captchaInvalid() {
        return "a212";
    }
}

/*
 * Answers ApiConfigProvider queries with fixed argument names, error codes and formats for this
 * API, and builds URLs by delegating to Api, so its URL results follow any base URL change Api has
 * applied. The error checks put the constant first, so a null status gives false instead of
 * throwing. Insufficient balance is the one check delegated to ApiConfig.Errors.
 */
package ru.ralrovik.mlk.network.api;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;

public class ApiConfigProviderImpl implements ApiConfigProvider {

    @Inject
    public ApiConfigProviderImpl() {
    }

    @Override
    public String argCode() {
        return "code";
    }

    @Override
    public String argRedirectUrl() {
        return "redirectUrl";
    }

    @Override
    public String argState() {
        return "state";
    }

    @Override
    public String captchaErrorCode() {
        return "a211";
    }

    @Override
    public String captchaErrorInvalid() {
        return "a212";
    }

    @Override
    public String captchaUrl() {
        // Resolved on each call, so it reflects the base URL current at that moment.
        return Api.getUrl("api/captcha/next");
    }

    @Override
    public String formatDateTime() {
        return "dd.MM.yyyy HH:mm:ss";
    }

    @Override
    public String getUrl(String url) {
        return Api.getUrl(url);
    }

    @Override
    public boolean isInsufficientBalanceDigitalShelfError(String errorStatus) {
        return "life.suspend".equals(errorStatus);
    }

    @Override
    public boolean isInsufficientBalanceError(String errorStatus) {
        return ApiConfig.Errors.isInsufficientBalanceError(errorStatus);
    }

    @Override
    public boolean isInternalError(String status) {
        // Compares the HTTP status as text, not as a number.
        return "500".equals(status);
    }

    @Override
    public boolean isInternalErrorCode(String internalError) {
        return "internal".equals(internalError);
    }

    @Override
    public boolean isPersonalAccountActivationError(String status) {
        return "personalAccount.activationError".equals(status);
    }

    @Override
    public boolean isSimTimeExpired(String errorStatus) {
        return "sim.order.timeExpired".equals(errorStatus);
    }

    @Override
    public boolean isUnlimitedInternetError(String errorStatus) {
        return "o191".equals(errorStatus);
    }

    @Override
    public String platform() {
        return "ANDROID";
    }

    @Override
    public String url() {
        return Api.getUrl();
    }
}

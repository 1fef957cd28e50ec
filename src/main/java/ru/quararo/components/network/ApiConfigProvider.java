/*
 * Describes the server settings that network code reads: the platform, the base and captcha URLs,
 * query argument names and a date-time format. It also supplies predicates that sort server error
 * code strings into the kinds of error the app treats differently.
 */
package ru.quararo.components.network;

public interface ApiConfigProvider {
    String platform();
    String url();
    String argState();
    String argCode();
    String argRedirectUrl();

    String formatDateTime();

    /**
     * Each predicate takes a raw error code string and reports whether it belongs to that
     * category.
     */
    boolean isInternalError(String errorCode);
    boolean isInternalErrorCode(String errorCode);
    boolean isSimTimeExpired(String errorCode);
    boolean isInsufficientBalanceError(String errorCode);
    boolean isInsufficientBalanceDigitalShelfError(String errorCode);
    boolean isUnlimitedInternetError(String errorcode);
    boolean isPersonalAccountActivationError(String errorCode);

    /** Функции для получения адреса конкретного урла */
    String getUrl(String path);

    /**
     * Captcha settings: the endpoint plus the error codes that signal that a captcha is required
     * or was entered wrongly.
     */
    String captchaUrl();
    String captchaErrorCode();
    String captchaErrorInvalid();
}

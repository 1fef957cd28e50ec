package ru.quararo.otp.api;

/**
 * Data-side entry point of the OTP feature, exposing only the timeout check.
 */
public interface FeatureOtpDataApi {

    // Проверка, действует ли таймаут OTP для запроса
    boolean isOtpTimeoutRequest(String target);
}

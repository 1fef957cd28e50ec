/*
 * Reports whether an OTP request string begins with the OtpDataType.OTP_TIMEOUT prefix; a null
 * string throws NullPointerException.
 */
package ru.quararo.otp;

import javax.inject.Inject;

import ru.quararo.otp.api.FeatureOtpDataApi;
import ru.quararo.otp.storage.data.config.OtpDataType;

public class FeatureOtpDataApiImpl implements FeatureOtpDataApi {

    @Inject
    public FeatureOtpDataApiImpl() {
        //empty
    }

    @Override
    public boolean isOtpTimeoutRequest(String requestOtp) {
        return requestOtp.startsWith(OtpDataType.OTP_TIMEOUT);
    }
}

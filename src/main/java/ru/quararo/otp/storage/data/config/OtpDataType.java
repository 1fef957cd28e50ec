/*
 * Data type keys for the OTP requests, each built by create from PREFIX and a name; OtpDataConfig
 * and DataOtp both use them.
 */
package ru.quararo.otp.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class OtpDataType extends DataTypeBase {

    public final static String PREFIX = "OtpDataType";

    public final static String OTP_TIMEOUT = create(PREFIX, "otp_timeout");
    public final static String OTP_VERIFICATION_REQUEST = create(PREFIX, "otp_verification_request");
    public final static String OTP_VERIFICATION_SUBMIT = create(PREFIX, "otp_verification_submit");
}

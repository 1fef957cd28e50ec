/*
 * Maps each OTP data type to its API path and response entity type, so that DataApi requests keyed
 * by those types reach the right endpoint.
 */
package ru.quararo.otp.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.otp.storage.entities.DataEntityOtpTimeout;
import ru.zenbeno.data.config.DataConfigItem;

public class OtpDataConfig {

    /**
     * Only the submit entry sets its method to "POST", which matches DataOtp.verificationSubmit
     * being the one call that sends a body. The other two entries keep whatever method
     * DataConfigApi uses by default.
     */
    private static final DataConfigItem[] items = {
            new DataConfigApi().setDataType(OtpDataType.OTP_TIMEOUT).setPath(OtpApiConfig.Paths.OTP_TIMEOUT).setValueType(DataEntityOtpTimeout.class),
            new DataConfigApi().setDataType(OtpDataType.OTP_VERIFICATION_SUBMIT).setPath(OtpApiConfig.Paths.OTP_VERIFICATION_SUBMIT).setValueType(DataEntityConfirmCodeVerify.class).setMethod("POST"),
            new DataConfigApi().setDataType(OtpDataType.OTP_VERIFICATION_REQUEST).setPath(OtpApiConfig.Paths.OTP_VERIFICATION_REQUEST).setValueType(DataEntityConfirmCodeSend.class),
    };

    public static DataConfigItem[] getItems() {
        // Returns the shared array itself, so any change a caller makes to it affects every later
        // caller.
        return items;
    }
}

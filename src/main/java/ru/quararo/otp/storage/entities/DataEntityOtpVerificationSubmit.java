package ru.quararo.otp.storage.entities;

/**
 * Request body of the verification submit: the code and the verification type.
 */
public class DataEntityOtpVerificationSubmit {
    private String otp;
    private String verificationType;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }
}

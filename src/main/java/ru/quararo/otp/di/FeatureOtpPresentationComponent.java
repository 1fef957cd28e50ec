/*
 * Dagger component for the OTP presentation feature, fed by an OtpDependencyProvider and
 * OtpFeatureModule. create() builds it with the default module in one call.
 */
package ru.quararo.otp.di;

import dagger.Component;

import ru.quararo.otp.FeatureOtpPresentationApiImpl;

@Component(dependencies = OtpDependencyProvider.class, modules = {OtpFeatureModule.class})
public interface FeatureOtpPresentationComponent {

    static FeatureOtpPresentationComponent create(OtpDependencyProvider otpDependencyProvider) {
        return DaggerFeatureOtpPresentationComponent.builder().otpDependencyProvider(otpDependencyProvider).build();
    }

    void inject(FeatureOtpPresentationApiImpl featureOtpPresentationApi);
}

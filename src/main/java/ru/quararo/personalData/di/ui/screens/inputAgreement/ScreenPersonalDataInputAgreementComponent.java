/*
 * Declares the Dagger component whose only outside input is
 * ScreenPersonalDataInputAgreementDependencyProvider. create hands that provider to the builder
 * and builds at once, so a null provider throws a NullPointerException in the builder's setter.
 */
package ru.quararo.personalData.di.ui.screens.inputAgreement;

import dagger.Component;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;

@Component(
    dependencies = {
        ScreenPersonalDataInputAgreementDependencyProvider.class
    }
)
public interface ScreenPersonalDataInputAgreementComponent {

    void inject(ScreenPersonalDataInputAgreement screen);

    static ScreenPersonalDataInputAgreementComponent create(ScreenPersonalDataInputAgreementDependencyProvider provider) {
        return DaggerScreenPersonalDataInputAgreementComponent.builder()
            .screenPersonalDataInputAgreementDependencyProvider(provider)
            .build();
    }

}

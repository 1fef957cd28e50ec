/*
 * Declares the component that injects ScreenPersonalDataInputGeneral with a
 * ScreenPersonalDataInputGeneralDependencyProvider as its only dependency; create is a shortcut
 * that passes the provider through the builder and builds in one call.
 */
package ru.quararo.personalData.di.ui.screens.inputGeneral;

import dagger.Component;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;

@Component(dependencies = ScreenPersonalDataInputGeneralDependencyProvider.class)
public interface ScreenPersonalDataInputGeneralComponent {

    static ScreenPersonalDataInputGeneralComponent create(ScreenPersonalDataInputGeneralDependencyProvider provider) {
        return DaggerScreenPersonalDataInputGeneralComponent.builder()
                .screenPersonalDataInputGeneralDependencyProvider(provider)
                .build();
    }

    void inject(ScreenPersonalDataInputGeneral screenPersonalDataInputGeneral);

}

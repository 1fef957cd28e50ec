/*
 * Declares the injection component for the confirmation screen, which draws all outside objects
 * from ScreenTariffConfigB2bChangeConfirmationDependencyProvider. create sets that provider on the
 * builder and builds, and inject fills the screen's fields.
 */
package ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;

@Component(dependencies = ScreenTariffConfigB2bChangeConfirmationDependencyProvider.class)
public interface ScreenTariffConfigB2bChangeConfirmationComponent {
    static ScreenTariffConfigB2bChangeConfirmationComponent create(ScreenTariffConfigB2bChangeConfirmationDependencyProvider dependencyProvider) {
        return DaggerScreenTariffConfigB2bChangeConfirmationComponent.builder()
                .screenTariffConfigB2bChangeConfirmationDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenTariffConfigB2bChangeConfirmation screen);
}

/*
 * Declares the component that injects the pre-constructor tariff change details screen, fed by one
 * dependency-provider interface and no modules; create is a shortcut over the builder.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;

@Component(
    dependencies = {
        ScreenTariffChangeDetailsPreConstructorDependencyProvider.class
    }
)
public interface ScreenTariffChangeDetailsPreConstructorComponent {

    // Throws if dependencyProvider is null.
    static ScreenTariffChangeDetailsPreConstructorComponent create(ScreenTariffChangeDetailsPreConstructorDependencyProvider dependencyProvider) {
        return DaggerScreenTariffChangeDetailsPreConstructorComponent.builder().screenTariffChangeDetailsPreConstructorDependencyProvider(dependencyProvider).build();
    }

    void inject(ScreenTariffChangeDetailsPreConstructor feature);


}

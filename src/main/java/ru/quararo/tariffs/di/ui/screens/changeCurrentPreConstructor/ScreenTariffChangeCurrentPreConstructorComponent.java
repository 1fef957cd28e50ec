/*
 * Declares the Dagger component for ScreenTariffChangeCurrentPreConstructor with no modules, so
 * every binding comes from the dependency provider interface.
 */
package ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;

@Component(
    dependencies = ScreenTariffChangeCurrentPreConstructorDependencyProvider.class
)
public interface ScreenTariffChangeCurrentPreConstructorComponent {
    void inject(ScreenTariffChangeCurrentPreConstructor screen);

    /**
     * Combines builder, setter and build in one call; a null provider fails here with
     * NullPointerException.
     */
    static ScreenTariffChangeCurrentPreConstructorComponent create(ScreenTariffChangeCurrentPreConstructorDependencyProvider dependencyProvider) {
        return DaggerScreenTariffChangeCurrentPreConstructorComponent.builder().screenTariffChangeCurrentPreConstructorDependencyProvider(dependencyProvider).build();
    }
}

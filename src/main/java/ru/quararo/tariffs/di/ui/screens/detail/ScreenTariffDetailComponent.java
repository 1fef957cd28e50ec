/*
 * Declares the Dagger component that injects ScreenTariffDetail using a single
 * ScreenTariffDetailDependencyProvider as its only dependency.
 */
package ru.quararo.tariffs.di.ui.screens.detail;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;

@Component(
        dependencies = ScreenTariffDetailDependencyProvider.class
)
public interface ScreenTariffDetailComponent {

    /**
     * Shortcut over the builder; a null argument throws NullPointerException in the builder
     * setter.
     */
    static ScreenTariffDetailComponent create(ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider) {
        return DaggerScreenTariffDetailComponent.builder()
                .screenTariffDetailDependencyProvider(screenTariffDetailDependencyProvider)
                .build();
    }

    void inject(ScreenTariffDetail screen);
}

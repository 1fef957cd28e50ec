/*
 * Dagger component that fills the savings screen's injected members using only what a
 * RoamingDependencyProvider exposes, with no modules of its own; get it through create, then call
 * inject.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.Component;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

@Component(dependencies = RoamingDependencyProvider.class)
public interface ScreenRoamingSavingsComponent {

    void inject(ScreenRoamingSavings screenRoamingSavings);

    static ScreenRoamingSavingsComponent create(RoamingDependencyProvider roamingDependencyProvider) {
        return DaggerScreenRoamingSavingsComponent.builder()
                .roamingDependencyProvider(roamingDependencyProvider)
                .build();
    }
}

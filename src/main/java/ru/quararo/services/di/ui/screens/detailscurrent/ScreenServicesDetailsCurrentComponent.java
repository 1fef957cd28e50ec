/*
 * Declares the screen's injection component, which needs one dependency provider and
 * ServicesDetailsCurrentModule. create() runs the builder in one step, so a null provider fails at
 * the builder's setter.
 */
package ru.quararo.services.di.ui.screens.detailscurrent;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesDetailsCurrentModule;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;

@Component(
        dependencies = ScreenServicesDetailsCurrentDependencyProvider.class,
        modules = ServicesDetailsCurrentModule.class
)

public interface ScreenServicesDetailsCurrentComponent {

    static ScreenServicesDetailsCurrentComponent create(ScreenServicesDetailsCurrentDependencyProvider dependencyProvider) {
        return DaggerScreenServicesDetailsCurrentComponent.builder()
                .screenServicesDetailsCurrentDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenServicesDetailsCurrent screen);
}

/*
 * Declares the component that injects FeatureServiceDeactivation using five storage modules and
 * one outside dependency provider; DaggerFeatureServiceDeactivationComponent implements it.
 */
package ru.quararo.services.di.ui.features.deactivation;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.features.FeatureServiceDeactivation;

@Component(
    dependencies = {FeatureServiceDeactivationDependencyProvider.class},
    modules = {
        ServicesDataBaseModule.class,
        ServicesAvailableModule.class,
        ServicesCurrentAmountModule.class,
        ServicesCurrentModule.class,
        ServicesCategoryModule.class,
    }
)
public interface FeatureServiceDeactivationComponent {
    // Shortcut that sets only the dependency provider, so all five modules take their defaults; a
    // null argument throws NullPointerException in the builder setter.
    static FeatureServiceDeactivationComponent create(FeatureServiceDeactivationDependencyProvider dependencies) {
        return DaggerFeatureServiceDeactivationComponent.builder()
            .featureServiceDeactivationDependencyProvider(dependencies)
            .build();
    }

    // Fills the feature's action, survey loader, balance and top-up members.
    void inject(FeatureServiceDeactivation feature);
}

/*
 * Declares the Dagger graph that injects the FeatureServiceActivation screen. Objects the graph
 * cannot build itself come from the FeatureServiceActivationDependencyProvider dependency, and the
 * five listed storage modules supply the rest. Callers get the graph through create and then call
 * inject.
 */
package ru.quararo.services.di.ui.features.activation;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.features.FeatureServiceActivation;

@Component(
        dependencies = FeatureServiceActivationDependencyProvider.class,
        modules = {
                ServicesDataBaseModule.class,
                ServicesAvailableModule.class,
                ServicesCurrentAmountModule.class,
                ServicesCurrentModule.class,
                ServicesCategoryModule.class,
        })
public interface FeatureServiceActivationComponent {
    // Dagger's builder requires the component dependency before build, so the provider must be
    // non-null. Each call returns a new component instance.
    static FeatureServiceActivationComponent create(FeatureServiceActivationDependencyProvider provider) {
        return DaggerFeatureServiceActivationComponent.builder()
                .featureServiceActivationDependencyProvider(provider)
                .build();
    }

    // Fills the injectable fields of the given screen from this graph, so call it before those
    // fields are read.
    void inject(FeatureServiceActivation component);
}

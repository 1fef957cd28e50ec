/*
 * Declares the component that injects FeatureServiceOfferActivation, combining five storage
 * modules with a FeatureServiceOfferActivationDependencyProvider that the host must supply.
 */
package ru.quararo.services.di.ui.features.offeractivation;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.features.FeatureServiceOfferActivation;

@Component(
        modules = {
                ServicesDataBaseModule.class,
                ServicesAvailableModule.class,
                ServicesCurrentAmountModule.class,
                ServicesCurrentModule.class,
                ServicesCategoryModule.class,
        },
        dependencies = {FeatureServiceOfferActivationDependencyProvider.class}
)
public interface FeatureServiceOfferActivationComponent {

    // Shortcut that sets only the dependency provider, so all five modules get default instances;
    // a null argument throws NullPointerException.
    static FeatureServiceOfferActivationComponent create(FeatureServiceOfferActivationDependencyProvider dependencyProvider) {
        return DaggerFeatureServiceOfferActivationComponent.builder()
                .featureServiceOfferActivationDependencyProvider(dependencyProvider)
                .build();
    }

    // Fills the feature's action provider and its profile, zkz and personal account APIs, reading
    // the latter three from the dependency provider on each call.
    void inject(FeatureServiceOfferActivation instance);
}

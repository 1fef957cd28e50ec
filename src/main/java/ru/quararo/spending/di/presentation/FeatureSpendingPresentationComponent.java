/*
 * Declares the spending presentation component, built over SpendingFeatureModule with
 * SpendingDependencyProvider as a required dependency, and offers a shortcut for creating it.
 */
package ru.quararo.spending.di.presentation;

import dagger.Component;

import ru.quararo.spending.FeatureSpendingPresentationApiImpl;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.SpendingFeatureModule;

@Component(modules = SpendingFeatureModule.class, dependencies = SpendingDependencyProvider.class)
public interface FeatureSpendingPresentationComponent {
    /**
     * Sets only the dependency provider, so build supplies a default SpendingFeatureModule.
     */
    static FeatureSpendingPresentationComponent create(
            SpendingDependencyProvider spendingDependencyProvider) {
        return DaggerFeatureSpendingPresentationComponent.builder()
                .spendingDependencyProvider(spendingDependencyProvider)
                .build();
    }

    void inject(FeatureSpendingPresentationApiImpl impl);
}

/*
 * Declares a Dagger component that takes a RepriceDependencyProvider and RepriceFeatureModule and
 * fills the fields of a RepriceDeepLinkHandlerImpl through inject.
 */
package ru.quararo.reprice.di.navigation;

import dagger.Component;

import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.di.RepriceFeatureModule;
import ru.quararo.reprice.ui.navigation.RepriceDeepLinkHandlerImpl;

@Component(
    dependencies = RepriceDependencyProvider.class,
    modules = RepriceFeatureModule.class
)
public interface RepriceDeepLinkHandlerComponent {

    void inject(RepriceDeepLinkHandlerImpl handler);

    /**
     * Sets only the dependency provider, so build falls back to a new default
     * RepriceFeatureModule; a null argument throws at once.
     */
    static RepriceDeepLinkHandlerComponent create(RepriceDependencyProvider dependencyProvider) {
        return DaggerRepriceDeepLinkHandlerComponent.builder()
                .repriceDependencyProvider(dependencyProvider)
                .build();
    }
}

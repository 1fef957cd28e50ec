/*
 * Builds the dependency graph for BlockMobilePackagesNewDesign from the mobile packages, load
 * strategy, profile and services modules. The AppProvider comes from the Application behind the
 * supplied provider's controller, and the provider itself is a second dependency. inject then
 * fills the view's members.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.mobilePackages.MobilePackagesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign;

/**
 * Bindings in these modules that carry FeatureScope are created once per built component, so each
 * create call gets its own scoped instances.
 */
@Component(
        modules = {
                MobilePackagesModule.class,
                LoadDataStrategyModule.class,
                ProfileModule.class,
                ServicesModule.class
        },
        dependencies = {
                AppProvider.class,
                BlockMobilePackagesNewDesignDependencyProvider.class
        }
)
@FeatureScope
public interface BlockMobilePackagesNewDesignComponent {

    // The cast chain needs controller().getActivity() to be non-null and its Application to
    // implement IApp, or it throws before build runs.
    static BlockMobilePackagesNewDesignComponent create(BlockMobilePackagesNewDesignDependencyProvider dependencyProvider) {
        return DaggerBlockMobilePackagesNewDesignComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockMobilePackagesNewDesignDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockMobilePackagesNewDesign view);
}

/*
 * Builds the dependency graph for BlockMobileWidgetTariffNewDesign from six modules: load
 * strategy, mega powers, tariff widget, profile, widget details and a local binding module. It
 * also depends on the app-wide AppProvider and the screen's dependency provider. create reads the
 * AppProvider from the Application behind the provider's controller, then inject fills the view's
 * members.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails.TariffWidgetDetailsModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetTariffNewDesign;

@FeatureScope
@Component(
        modules = {
                LoadDataStrategyModule.class,
                MegaPowersModule.class,
                WidgetTariffModule.class,
                ProfileModule.class,
                TariffWidgetDetailsModule.class,
                BlockMobileWidgetTariffNewDesignModule.class
        },
        dependencies = {
                AppProvider.class,
                BlockMobileWidgetTariffNewDesignDependencyProvider.class
        }
)
public interface BlockMobileWidgetTariffNewDesignComponent {

    // The cast chain throws if getActivity() returns null or the Application does not implement
    // IApp.
    static BlockMobileWidgetTariffNewDesignComponent create(BlockMobileWidgetTariffNewDesignDependencyProvider dependencyProvider) {
        return DaggerBlockMobileWidgetTariffNewDesignComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockMobileWidgetTariffNewDesignDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockMobileWidgetTariffNewDesign view);
}

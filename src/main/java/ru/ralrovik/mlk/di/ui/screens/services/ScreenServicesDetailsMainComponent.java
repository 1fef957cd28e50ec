/*
 * Declares the Dagger component for the services details main screen, built from
 * PromoBannersModule and LoadDataStrategyModule plus the AppProvider dependency, whose
 * implementation fills a ScreenServicesDetailsMainDIContainer with its LoaderServicesIsCurrent.
 */
package ru.ralrovik.mlk.di.ui.screens.services;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                PromoBannersModule.class,
                LoadDataStrategyModule.class,
        },
        dependencies = {
                AppProvider.class,
        }
)
public interface ScreenServicesDetailsMainComponent {

    // Sets only the AppProvider; the builder creates default instances of both modules.
    static ScreenServicesDetailsMainComponent init(AppProvider appProvider) {
        return DaggerScreenServicesDetailsMainComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenServicesDetailsMainDIContainer screenServicesDetailsMainDIContainer);

}

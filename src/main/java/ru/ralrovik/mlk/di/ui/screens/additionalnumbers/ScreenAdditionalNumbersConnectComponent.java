/*
 * Declares the package-private, feature-scoped component for the connect screen. It combines the
 * load-strategy, widget-shelf and profile modules with AppProvider, and init builds it in one
 * call.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppAdditionalNumberModule;

@FeatureScope
@Component(
    modules = {
        LoadDataStrategyModule.class,
        WidgetShelfAppAdditionalNumberModule.class,
        ProfileModule.class
    },
    dependencies = {
        AppProvider.class
    }
)
interface ScreenAdditionalNumbersConnectComponent {

    // Sets the container's loader to a newly built LoaderWidgetShelfAppAdditionalNumber.
    void inject(ScreenAdditionalNumbersConnectDIContainer diContainer);

    // Only the AppProvider is passed; the builder creates default instances of all three modules,
    // and each call yields a new component.
    static ScreenAdditionalNumbersConnectComponent init(AppProvider provider) {
        return DaggerScreenAdditionalNumbersConnectComponent
            .builder()
            .appProvider(provider)
            .build();
    }
}

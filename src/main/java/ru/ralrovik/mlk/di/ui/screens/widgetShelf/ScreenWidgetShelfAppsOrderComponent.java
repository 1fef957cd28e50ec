/*
 * Declares the component for the widget-shelf apps order screen. Its two modules supply the DAO
 * and the load-data config, and AppProvider supplies the database and schedulers; init builds it
 * with default modules.
 */
package ru.ralrovik.mlk.di.ui.screens.widgetShelf;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppComponentsModule;

@FeatureScope
@Component (
        modules = {
                WidgetShelfAppComponentsModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = {
                AppProvider.class
        }
)
public interface ScreenWidgetShelfAppsOrderComponent {

    // Only the AppProvider is passed, so the builder creates both modules with their no-argument
    // constructors.
    static ScreenWidgetShelfAppsOrderComponent init(AppProvider appProvider) {
        return DaggerScreenWidgetShelfAppsOrderComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenWidgetShelfAppsOrderDIContainer screenWidgetShelfAppsOrderDIContainer);
}

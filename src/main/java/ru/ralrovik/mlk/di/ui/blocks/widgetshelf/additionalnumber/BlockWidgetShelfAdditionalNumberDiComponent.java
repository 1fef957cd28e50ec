/*
 * Declares the Dagger component that injects the additional-number widget shelf container with its
 * loader. It combines the app-wide AppProvider with the load-strategy, widget-shelf
 * additional-number and profile modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.additionalnumber;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppAdditionalNumberModule;

@FeatureScope
@Component(
        dependencies = AppProvider.class,
        modules = {
                LoadDataStrategyModule.class,
                WidgetShelfAppAdditionalNumberModule.class,
                ProfileModule.class
        })
public interface BlockWidgetShelfAdditionalNumberDiComponent {

    // Takes the AppProvider directly rather than a Context, so callers perform the IApp lookup
    // themselves. Each call returns a new component with default modules.
    static BlockWidgetShelfAdditionalNumberDiComponent init(AppProvider appProvider) {
        return DaggerBlockWidgetShelfAdditionalNumberDiComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(BlockWidgetShelfAppContentAdditionalNumberDIContainer blockWidgetShelfAppContentAdditionalNumber);

}

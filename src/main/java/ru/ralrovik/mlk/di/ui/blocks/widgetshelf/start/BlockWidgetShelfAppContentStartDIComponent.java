/*
 * Declares the dependency graph that injects the start widget shelf block's loader. It draws on
 * the start DAO module, the load-strategy module and AppProvider, and also lists the token module
 * among its modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.start;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.start.WidgetShelfAppStartModule;
import ru.ralrovik.mlk.di.storage.repository.start.WidgetShelfAppStartTokenModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentStart;

@FeatureScope
@Component(
        modules = {
                WidgetShelfAppStartModule.class,
                WidgetShelfAppStartTokenModule.class,
                LoadDataStrategyModule.class
        },

        dependencies = {
                AppProvider.class
        }
)
public interface BlockWidgetShelfAppContentStartDIComponent {

    // Passes only AppProvider, so the builder supplies default instances of the modules.
    static BlockWidgetShelfAppContentStartDIComponent create(AppProvider appProvider){

        return DaggerBlockWidgetShelfAppContentStartDIComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    // Sets the block's loader field from a freshly built chain.
    void inject(BlockWidgetShelfAppContentStart diContainer);
}

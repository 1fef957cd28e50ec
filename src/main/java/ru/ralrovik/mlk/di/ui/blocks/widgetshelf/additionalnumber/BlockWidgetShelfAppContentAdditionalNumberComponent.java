/*
 * Declares a feature-scoped Dagger component that takes app-wide bindings from an AppProvider and
 * builds the collaborators of a BlockWidgetShelfAppContentAdditionalNumber from its
 * additional-numbers, widget-shelf and load-strategy modules. Callers get an instance through
 * create and then hand the block to inject.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.additionalnumber;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppAdditionalNumberModule;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentAdditionalNumber;

@FeatureScope
@Component(
        dependencies = {AppProvider.class},
        modules = {
                AdditionalNumbersModule.class,
                WidgetShelfAppAdditionalNumberModule.class,
                LoadDataStrategyModule.class
        }
)
public interface BlockWidgetShelfAppContentAdditionalNumberComponent {

    // Sets only the AppProvider; the builder creates the other modules with their defaults, and a
    // null provider is rejected by the builder's null check.
    static BlockWidgetShelfAppContentAdditionalNumberComponent create(AppProvider provider) {
        return DaggerBlockWidgetShelfAppContentAdditionalNumberComponent.builder()
                .appProvider(provider)

                .build();
    }

    // Fills the members of a block that was created elsewhere; it does not create the block.
    void inject(BlockWidgetShelfAppContentAdditionalNumber feature);
}

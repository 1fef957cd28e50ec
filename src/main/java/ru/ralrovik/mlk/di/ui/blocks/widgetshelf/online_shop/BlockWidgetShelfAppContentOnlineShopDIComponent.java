/*
 * Declares the dependency graph that gives the online shop widget shelf block its loader. It
 * combines the shop DAO and load-strategy bindings with objects taken from AppProvider.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.online_shop;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.online_shop.WidgetShelfAppOnlineShopModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentOnlineShop;

@FeatureScope
@Component(
        modules = {
                WidgetShelfAppOnlineShopModule.class,
                LoadDataStrategyModule.class
        },

        dependencies = {
                AppProvider.class
        }
)
public interface BlockWidgetShelfAppContentOnlineShopDIComponent {

    // Only AppProvider is passed, so the builder falls back to fresh default instances of both
    // modules.
    static BlockWidgetShelfAppContentOnlineShopDIComponent create(AppProvider appProvider) {

        return DaggerBlockWidgetShelfAppContentOnlineShopDIComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    // Sets the block's loader field from a newly built chain of objects.
    void inject(BlockWidgetShelfAppContentOnlineShop diContainer);
}

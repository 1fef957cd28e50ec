/*
 * Declares the injection graph that fills a BlockMobileWidgetShelf. The widget-shelf and
 * load-strategy modules supply its local pieces, and the AppProvider dependency supplies app-wide
 * services.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.components;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppComponentsModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetShelf;

@Component(
        modules = {
                WidgetShelfAppComponentsModule.class,
                LoadDataStrategyModule.class,

        }, dependencies = {
        AppProvider.class
})
@FeatureScope
public interface BlockWidgetShelfComponent {

    void inject(BlockMobileWidgetShelf diContainer);

    // Only the AppProvider is passed in. The builder creates both modules with their no-argument
    // constructors, so build succeeds whenever appProvider is non-null.
    static BlockWidgetShelfComponent create(AppProvider appProvider) {
        return DaggerBlockWidgetShelfComponent.builder()
                .appProvider(appProvider)
                .build();
    }
}

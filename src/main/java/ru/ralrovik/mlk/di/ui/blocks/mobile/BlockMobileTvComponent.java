/*
 * Builds the graph that supplies the mobile-TV shelf loader. init takes an AppProvider directly,
 * and inject fills a BlockMobileTvDIContainer rather than a view.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.mobiletv.WidgetShelfAppMobileTvModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

/**
 * FeatureScope-annotated bindings from the two modules live once per component built by init.
 */
@Component(
        dependencies = AppProvider.class,
        modules = {
                WidgetShelfAppMobileTvModule.class,
                LoadDataStrategyModule.class
        }
)
@FeatureScope
public interface BlockMobileTvComponent {

    static BlockMobileTvComponent init(AppProvider appProvider) {
        return DaggerBlockMobileTvComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(BlockMobileTvDIContainer mobileTvDiContainer);
}

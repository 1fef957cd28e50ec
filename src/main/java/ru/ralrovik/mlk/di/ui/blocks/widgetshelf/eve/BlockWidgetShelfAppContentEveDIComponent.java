/*
 * Declares the injection graph for the eve content block of the widget shelf. It combines
 * call-history, load-strategy, zkz, widget-shelf eve and profile modules with the AppProvider
 * dependency to fill BlockWidgetShelfAppContentEveDIContainer.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.eve;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveCallHistoryRepositoryModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppEveModule;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;

@FeatureScope
@Component(modules = {
        AgentEveCallHistoryRepositoryModule.class,
        LoadDataStrategyModule.class,
        ZkzModule.class,
        WidgetShelfAppEveModule.class,
        ProfileModule.class,
}, dependencies = {
        AppProvider.class
})
interface BlockWidgetShelfAppContentEveDIComponent {

    void inject(BlockWidgetShelfAppContentEveDIContainer diContainer);

    // Builds a new component on each call with only the AppProvider set, so nothing is cached
    // between containers.
    static BlockWidgetShelfAppContentEveDIComponent init(AppProvider appProvider) {
        return DaggerBlockWidgetShelfAppContentEveDIComponent.builder()
                .appProvider(appProvider)
                .build();
    }
}

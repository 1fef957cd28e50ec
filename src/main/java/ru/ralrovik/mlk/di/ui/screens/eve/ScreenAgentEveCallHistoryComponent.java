/*
 * Declares the injection component for the agent Eve call-history screen, built on AppProvider
 * plus the listed modules, and gives it a static factory method.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveCallHistoryRepositoryModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class
        },
        modules = {
                AgentEveCallHistoryRepositoryModule.class,
                LoadDataStrategyModule.class,
                ZkzModule.class,
                ProfileModule.class
        }
)
interface ScreenAgentEveCallHistoryComponent {

    // Each call builds a separate component, so nothing scoped to FeatureScope is shared between
    // two calls. Only the AppProvider is set on the builder.
    static ScreenAgentEveCallHistoryComponent init(AppProvider appProvider) {
        return DaggerScreenAgentEveCallHistoryComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    // Fills the @Inject fields of the given container.
    void inject(ScreenAgentEveCallHistoryDIContainer instance);
}

/*
 * Declares the Dagger component for the transcript screen: app-wide objects come from an
 * AppProvider dependency, the rest from the five listed modules, and its one inject method fills a
 * ScreenAgentEveTranscriptDIContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveCallHistoryRepositoryModule;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveTranscriptRepositoryModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;

@Component(
    dependencies = {AppProvider.class},
    modules = {AgentEveTranscriptRepositoryModule.class, AgentEveCallHistoryRepositoryModule.class, LoadDataStrategyModule.class, ZkzModule.class, ProfileModule.class}
)
@FeatureScope
interface ScreenAgentEveTranscriptComponent {

    void inject(ScreenAgentEveTranscriptDIContainer container);

    // Each call builds a new component, and Dagger caches feature-scoped objects per component
    // instance, so they are shared only among users of this one instance.
    static ScreenAgentEveTranscriptComponent init(AppProvider appProvider) {
        return DaggerScreenAgentEveTranscriptComponent.builder()
                .appProvider(appProvider)
                .build();
    }
}

/*
 * Defines the Dagger component that fills the injectable fields of a BlockAgentEveConfigImpl. It
 * combines the app-wide bindings exposed by AppProvider, a caller-supplied
 * BlockAgentEveConfigDependencyProvider, and the services and stories modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.eve;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveConfigImpl;

@Component(
        dependencies = {
                AppProvider.class,
                BlockAgentEveConfigDependencyProvider.class
        },
        modules = {
                ServicesModule.class,
                StoriesModule.class,
        }
)
public interface BlockAgentEveConfigComponent {

    void inject(BlockAgentEveConfigImpl block);

    static BlockAgentEveConfigComponent create(BlockAgentEveConfigDependencyProvider dependencyProvider) {
        // The AppProvider is taken from the activity behind the provider's navigation controller.
        // The activity's Application must implement IApp, otherwise the cast throws
        // ClassCastException.
        return DaggerBlockAgentEveConfigComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockAgentEveConfigDependencyProvider(dependencyProvider)
                .build();
    }
}

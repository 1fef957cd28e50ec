/*
 * Declares an unscoped Dagger component for the configure screen that takes both the app-wide
 * AppProvider and a screen-specific dependency provider, and builds its other objects from the
 * services and config modules.
 */
package ru.ralrovik.mlk.di.ui.screens.eve.configure;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.ui.blocks.eve.AgentEveConfigModule;

@Component(
        dependencies = {AppProvider.class, ScreenAgentEveConfigureDependencyProvider.class},
        modules = {ServicesModule.class, AgentEveConfigModule.class}
)
interface ScreenAgentEveConfigureComponent {

    void inject(ScreenAgentEveConfigureDIContainer container);

    // The AppProvider is reached through the controller's activity, so that chain must yield
    // non-null values and the Application must implement IApp; the same dependency provider is
    // then passed as the second dependency.
    static ScreenAgentEveConfigureComponent create(ScreenAgentEveConfigureDependencyProvider screenAgentEveConfigureDependencyProvider) {
        return DaggerScreenAgentEveConfigureComponent.builder()
                .appProvider(((IApp) screenAgentEveConfigureDependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenAgentEveConfigureDependencyProvider(screenAgentEveConfigureDependencyProvider)
                .build();
    }
}

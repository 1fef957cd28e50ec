/*
 * Exposes the services data API and the config block provider for the configure screen through
 * Lazy fields. The constructor builds a component and injects itself, and each getter calls get(),
 * so the object behind it is created on first use and reused afterwards.
 */
package ru.ralrovik.mlk.di.ui.screens.eve.configure;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.services.api.FeatureServicesDataApi;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProvider;

public class ScreenAgentEveConfigureDIContainer {

    @Inject
    protected Lazy<FeatureServicesDataApi> servicesDataApi;

    @Inject
    protected Lazy<BlockAgentEveConfigDependencyProvider> blockAgentEveConfigProvider;

    /**
     * The given provider must lead to an activity whose Application implements IApp, because the
     * component's create method casts it.
     */
    public ScreenAgentEveConfigureDIContainer(ScreenAgentEveConfigureDependencyProvider screenAgentEveConfigureDependencyProvider) {

        ScreenAgentEveConfigureComponent component = ScreenAgentEveConfigureComponent.create(screenAgentEveConfigureDependencyProvider);

        component.inject(this);
    }

    public BlockAgentEveConfigDependencyProvider getBlockAgentEveConfigProvider() {
        return blockAgentEveConfigProvider.get();
    }

    public FeatureServicesDataApi getServicesDataApi() {
        return servicesDataApi.get();
    }
}

/*
 * Adapts the shared ServicesDependencyProvider to the important block's narrower interface. Each
 * method forwards to the same-named method on the wrapped provider, so results depend only on it
 * and are fetched again on every call.
 */
package ru.quararo.services.di.ui.blocks.important;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServiceImportantDependencyProviderImpl implements BlockServiceImportantDependencyProvider {

    private final ServicesDependencyProvider provider;

    /**
     * Injectable by constructor, so any graph that binds ServicesDependencyProvider can create it;
     * the provider is only stored here, not called.
     */
    @Inject
    public BlockServiceImportantDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}

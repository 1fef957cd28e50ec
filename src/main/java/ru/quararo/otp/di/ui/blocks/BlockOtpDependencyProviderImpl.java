/*
 * Narrows the feature-wide OtpDependencyProvider to the block-level interface by forwarding each
 * call to the wrapped provider. The block can then reach every service except the status bar color
 * provider.
 */
package ru.quararo.otp.di.ui.blocks;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.otp.di.OtpDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockOtpDependencyProviderImpl implements BlockOtpDependencyProvider {
    /**
     * Every getter calls through on each request, so whatever the wrapped provider returns at that
     * moment is passed on unchanged; DaggerBlockOtpComponent rejects null results during
     * injection.
     */
    private final OtpDependencyProvider provider;

    @Inject
    public BlockOtpDependencyProviderImpl(OtpDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}

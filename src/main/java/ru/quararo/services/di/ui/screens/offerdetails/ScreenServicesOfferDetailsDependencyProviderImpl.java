/*
 * Adapts ServicesDependencyProvider to the offer details contract. Every service accessor forwards
 * to the matching ServicesDependencyProvider method on each call, so this class keeps no copies.
 * The three nested dependency providers are held as Lazy values and resolved only when first
 * requested, so constructing this object does not build them.
 */
package ru.quararo.services.di.ui.screens.offerdetails;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenServicesOfferDetailsDependencyProviderImpl implements ScreenServicesOfferDetailsDependencyProvider {

    private final ServicesDependencyProvider provider;
    /**
     * Whether these Lazy fields return the same object on repeated get calls depends on the Lazy
     * passed in; the factory supplies a caching DoubleCheck for each.
     */
    private final Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider;
    private final Lazy<BlockServiceImportantDependencyProvider> blockServiceImportantProvider;
    private final Lazy<FeatureServiceOfferActivationDependencyProvider> featureOfferActivationProvider;

    @Inject
    public ScreenServicesOfferDetailsDependencyProviderImpl(
            ServicesDependencyProvider provider,
            Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
            Lazy<BlockServiceImportantDependencyProvider> blockServiceImportantProvider,
            Lazy<FeatureServiceOfferActivationDependencyProvider> featureOfferActivationProvider
    ) {
        this.provider = provider;
        this.blockBadgeB2bProvider = blockBadgeB2bProvider;
        this.blockServiceImportantProvider = blockServiceImportantProvider;
        this.featureOfferActivationProvider = featureOfferActivationProvider;
    }

    @Override
    public BlockServicesBadgeB2bDependencyProvider blockBadgeB2BDependencyProvider() {
        // The first call resolves the badge block provider; with the factory's Lazy, later calls
        // return that same instance.
        return blockBadgeB2bProvider.get();
    }

    @Override
    public BlockServiceImportantDependencyProvider blockServiceImportantDependencyProvider() {
        return blockServiceImportantProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureServiceOfferActivationDependencyProvider featureOfferActivationProvider() {
        // Resolved on first call, in the same way as the two block providers.
        return featureOfferActivationProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public TopUpApi topUpApi() {
        return provider.topUpApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Maps to trackerDataApi on the services provider, not to a method named trackerApi, so a
        // rename on either side must keep this link.
        return provider.trackerDataApi();
    }

    @Override
    public ZkzApi zkzApi() {
        // Returns whatever the services provider gives on this call, including null, which the
        // component then rejects.
        return provider.zkzApi();
    }
}

/*
 * Implements BlockTariffDependencyProvider by forwarding. The app context, feature APIs, tracker
 * and storage objects are read from a TariffsDependencyProvider on every call. The six sub-block
 * dependency providers sit behind Dagger Lazy handles and are built only when first asked for.
 * Dagger builds this object through its @Inject constructor, so whatever graph creates it must be
 * able to supply all seven arguments. It keeps no state beyond those references.
 */
package ru.quararo.tariffs.di.ui.blocks.tariff;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * The two kinds of getter behave differently over time. The delegating getters read through to the
 * parent on each call, so they return whatever the parent returns at that moment. The six
 * Lazy-backed getters are fixed to the instance produced on their first access.
 */
public class BlockTariffDependencyProviderImpl implements BlockTariffDependencyProvider {

    /**
     * Dagger passes a Lazy for each sub-block provider, so building this object creates none of
     * the six. For example, if blockTariffCostAlternativeDependencyProvider() is never called,
     * that provider is never created at all.
     */
    @Inject
    public BlockTariffDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                             Lazy<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
                                             Lazy<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
                                             Lazy<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider,
                                             Lazy<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider,
                                             Lazy<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider,
                                             Lazy<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider) {
        // Only the references are stored here. No get is called on any Lazy, which keeps
        // construction cheap and puts off any work the sub-block providers do when they are
        // created.
        this.dependencyProvider = dependencyProvider;
        this.blockTariffDetailsDependencyProvider = blockTariffDetailsDependencyProvider;
        this.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
        this.blockTariffConfigOptionsB2bDependencyProvider = blockTariffConfigOptionsB2bDependencyProvider;
        this.blockTariffDetailsGroupDependencyProvider = blockTariffDetailsGroupDependencyProvider;
        this.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
        this.blockTariffCostAlternativeDependencyProvider = blockTariffCostAlternativeDependencyProvider;
    }

    /**
     * This is the parent that every non-sub-block method delegates to. It is asked again on each
     * call, and its result is passed through unchanged, with no caching here.
     */
    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Under Dagger's Lazy contract, each of these handles computes its value on the first get and
     * returns that same instance from every later get.
     */
    private final Lazy<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider;
    private final Lazy<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider;
    private final Lazy<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider;
    private final Lazy<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider;
    private final Lazy<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider;
    private final Lazy<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider;

    /**
     * Like the other delegating methods, this adds no caching or checks: the result is exactly
     * what dependencyProvider.appContext() returns at the moment of the call.
     */
    @Override
    public Context appContext() {
        return dependencyProvider.appContext();
    }

    @Override
    public AlertsApi alertsApi() {
        return dependencyProvider.alertsApi();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    /**
     * The first call triggers creation of the details provider through the Lazy, and later calls
     * return the cached instance. As a result, every caller of this object shares one details
     * provider, and the five methods below work the same way.
     */
    @Override
    public BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProvider() {
        return blockTariffDetailsDependencyProvider.get();
    }

    @Override
    public BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider() {
        return blockTariffConfigOptionsDependencyProvider.get();
    }

    @Override
    public BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProvider() {
        return blockTariffConfigOptionsB2bDependencyProvider.get();
    }

    @Override
    public BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProvider() {
        return blockTariffDetailsGroupDependencyProvider.get();
    }

    @Override
    public BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider() {
        return blockTariffConfigurationsDependencyProvider.get();
    }

    @Override
    public BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProvider() {
        return blockTariffCostAlternativeDependencyProvider.get();
    }

    /**
     * This delegates to the parent on each call, as the tracker and profile methods below do. The
     * tariff block therefore sees the same feature APIs that the parent tariffs provider exposes.
     */
    @Override
    public MegaPowerApi megaPowerApi() {
        return dependencyProvider.megaPowerApi();
    }

    @Override
    public BannerApi bannerApi() {
        return dependencyProvider.bannerApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    /**
     * The three storage methods also delegate, so the data gateway, image storage and load
     * settings used under BlockTariffComponent are the ones the parent returns.
     */
    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public LoadDataStrategySettings loadDataStrategySettings() {
        return dependencyProvider.loadDataStrategySettings();
    }
}

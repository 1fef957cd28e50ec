/*
 * Lists the objects that BlockTariffComponent takes from outside its own graph: the app Context,
 * feature and tracking APIs, storage objects, load settings and the dependency providers of six
 * sub-blocks. Because it is declared as a component dependency, Dagger calls the matching method
 * whenever a type injected by the component needs one of these return types. Each return type can
 * therefore be supplied only once to that component.
 */
package ru.quararo.tariffs.di.ui.blocks.tariff;

import android.content.Context;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Dagger matches these methods by return type alone, so the method names do not matter for
 * injection. Each type listed here must not also be bound by TariffRepositoryModule, or Dagger
 * reports a duplicate binding when it builds the component.
 */
public interface BlockTariffDependencyProvider {

    Context appContext();
    AlertsApi alertsApi();
    ApiConfigProvider apiConfigProvider();
    /**
     * These six return the providers for the details, config-options, B2B config-options,
     * details-group, configurations and cost-alternative blocks, so anything injected through
     * BlockTariffComponent can receive them as ordinary dependencies.
     */
    BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProvider();
    BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider();
    BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProvider();
    BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProvider();
    BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider();
    BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProvider();
    MegaPowerApi megaPowerApi();
    BannerApi bannerApi();
    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerApi();

    /**
     * Storage objects come last. Like the rest, they are exposed so the component can satisfy any
     * constructor or field that asks for DataApi, ImagesApi or LoadDataStrategySettings.
     */
    DataApi dataApi();
    ImagesApi imagesApi();
    LoadDataStrategySettings loadDataStrategySettings();
}

/*
 * Puts four dependencies into the widget block's protected fields. The loader and the packages
 * dependency provider are wrapped in DoubleCheck.lazy, so each is created on the first get() and
 * cached for that block. The action and the profile API are fetched from their providers at
 * injection time. create() builds the injector from four providers, and each static inject method
 * assigns one field and can be called alone.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobilePackagesNewDesignDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionTariffWidgetDetailsClear;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;

public final class BlockMobileWidgetTariffNewDesign_MembersInjector
        implements MembersInjector<BlockMobileWidgetTariffNewDesign> {
    private final Provider<LoaderWidgetTariff> loaderTariffProvider;

    private final Provider<ActionTariffWidgetDetailsClear>
            actionTariffWidgetDetailsClearProvider;

    private final Provider<FeatureProfileDataApi>
            profileApiProvider;

    private final Provider<BlockMobilePackagesNewDesignDependencyProvider>
            blockMobilePackagesProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers runs.
     */
    public BlockMobileWidgetTariffNewDesign_MembersInjector(
        Provider<LoaderWidgetTariff> loaderTariffProvider,
        Provider<ActionTariffWidgetDetailsClear> actionTariffWidgetDetailsClearProvider,
        Provider<FeatureProfileDataApi> profileApiProvider,
        Provider<BlockMobilePackagesNewDesignDependencyProvider> blockMobilePackagesProvider) {
        this.loaderTariffProvider = loaderTariffProvider;
        this.actionTariffWidgetDetailsClearProvider = actionTariffWidgetDetailsClearProvider;
        this.profileApiProvider = profileApiProvider;
        this.blockMobilePackagesProvider = blockMobilePackagesProvider;
    }

    public static MembersInjector<BlockMobileWidgetTariffNewDesign> create(
        Provider<LoaderWidgetTariff> loaderTariffProvider,
        Provider<ActionTariffWidgetDetailsClear> actionTariffWidgetDetailsClearProvider,
        Provider<FeatureProfileDataApi> profileApiProvider,
        Provider<BlockMobilePackagesNewDesignDependencyProvider> blockMobilePackagesProvider) {
        return new BlockMobileWidgetTariffNewDesign_MembersInjector(
            loaderTariffProvider,
            actionTariffWidgetDetailsClearProvider,
            profileApiProvider,
            blockMobilePackagesProvider);
    }

    @Override
    public void injectMembers(BlockMobileWidgetTariffNewDesign instance) {
        // Each call makes a new Lazy, so the loader is shared only within one block and is created
        // only when initLoaderTariff first calls get().
        injectLoaderTariff(instance, DoubleCheck.lazy(loaderTariffProvider));
        // Fetched eagerly, because initViews reads profileApi straight after injection.
        injectActionTariffWidgetDetailsClear(instance, actionTariffWidgetDetailsClearProvider.get());
        injectProfileApi(instance, profileApiProvider.get());
        // Deferred like the loader; the packages dependency provider is first requested when
        // initBlockPackages builds the nested block.
        injectBlockMobilePackagesProvider(instance, DoubleCheck.lazy(blockMobilePackagesProvider));
    }

    public static void injectLoaderTariff(BlockMobileWidgetTariffNewDesign instance,
                                           Lazy<LoaderWidgetTariff> loaderTariff) {
        instance.loaderTariff = loaderTariff;
    }

    public static void injectActionTariffWidgetDetailsClear(
        BlockMobileWidgetTariffNewDesign instance,
        ActionTariffWidgetDetailsClear actionTariffWidgetDetailsClear) {
        instance.actionTariffWidgetDetailsClear = actionTariffWidgetDetailsClear;
    }

    public static void injectProfileApi(BlockMobileWidgetTariffNewDesign instance,
                                         FeatureProfileDataApi profileApi) {
        instance.profileApi = profileApi;
    }

    public static void injectBlockMobilePackagesProvider(BlockMobileWidgetTariffNewDesign instance,
        Lazy<BlockMobilePackagesNewDesignDependencyProvider> blockMobilePackagesProvider) {
        instance.blockMobilePackagesProvider = blockMobilePackagesProvider;
    }
}

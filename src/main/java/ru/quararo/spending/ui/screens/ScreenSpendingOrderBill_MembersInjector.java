/*
 * Sets the injected fields of ScreenSpendingOrderBill as a Dagger MembersInjector. The constructor
 * and create keep one Provider per field. injectMembers calls get on each provider and writes the
 * values: first the status bar colour provider through the base screen's injector, then the four
 * fields this screen declares. The static inject methods assign the protected fields directly,
 * which works because they share the screen's package, and they can also be called on their own.
 */
package ru.quararo.spending.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.spending.logic.loaders.LoaderSpendingBillInfo;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenSpendingOrderBill_MembersInjector implements MembersInjector<ScreenSpendingOrderBill> {

    /**
     * Each provider is fixed at construction, and values are taken from it only when injectMembers
     * runs.
     */
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<BlockSpendingBillTabDependencyProvider> blockDependencyProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;
    private final Provider<LoaderSpendingBillInfo> loaderInfoProvider;

    public ScreenSpendingOrderBill_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
                                                   Provider<BlockSpendingBillTabDependencyProvider> blockDependencyProvider,
                                                   Provider<FeatureTrackerDataApi> trackerProvider,
                                                   Provider<FeatureProfileDataApi> profileDataApiProvider,
                                                   Provider<LoaderSpendingBillInfo> loaderInfoProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.blockDependencyProvider = blockDependencyProvider;
        this.trackerProvider = trackerProvider;
        this.profileDataApiProvider = profileDataApiProvider;
        this.loaderInfoProvider = loaderInfoProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it only creates the
     * instance.
     */
    public static MembersInjector<ScreenSpendingOrderBill> create(Provider<StatusBarColorProviderApi> statusBarColorProvider,
                                                                    Provider<BlockSpendingBillTabDependencyProvider> blockDependencyProvider,
                                                                    Provider<FeatureTrackerDataApi> trackerProvider,
                                                                    Provider<FeatureProfileDataApi> profileDataApiProvider,
                                                                    Provider<LoaderSpendingBillInfo> loaderInfoProvider) {
        return new ScreenSpendingOrderBill_MembersInjector(statusBarColorProvider, blockDependencyProvider, trackerProvider, profileDataApiProvider, loaderInfoProvider);
    }

    @Override
    public void injectMembers(ScreenSpendingOrderBill instance) {
        // The base-class field is set before this class's fields. get is called on every
        // injection, so whether the same object is reused depends on how each provider is bound.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectBlockDependencyProvider(instance, blockDependencyProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectProfileDataApi(instance, profileDataApiProvider.get());
        injectLoaderInfo(instance, loaderInfoProvider.get());
    }

    /**
     * Assigns without a null check; the three setters below follow the same pattern.
     */
    public static void injectBlockDependencyProvider(ScreenSpendingOrderBill instance, BlockSpendingBillTabDependencyProvider blockDependencyProvider) {
        instance.blockDependencyProvider = blockDependencyProvider;
    }

    public static void injectTracker(ScreenSpendingOrderBill instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectProfileDataApi(ScreenSpendingOrderBill instance, FeatureProfileDataApi profileDataApi) {
        instance.profileDataApi = profileDataApi;
    }

    public static void injectLoaderInfo(ScreenSpendingOrderBill instance, LoaderSpendingBillInfo loaderInfo) {
        instance.loaderInfo = loaderInfo;
    }
}

/*
 * Assigns BlockRoamingCountryCategories' two injected fields from Dagger providers. injectMembers
 * takes one instance from each provider per call, setting imagesApi first and then alertsApi. The
 * static inject methods write the protected fields directly, which works because this class shares
 * the block's package. create() is a static factory that does the same as the constructor.
 */
package ru.quararo.roaming.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.images.ImagesApi;

public final class BlockRoamingCountryCategories_MembersInjector
        implements MembersInjector<BlockRoamingCountryCategories> {
    private final Provider<ImagesApi> imagesApiProvider;

    private final Provider<AlertsApi> alertsApiProvider;

    public BlockRoamingCountryCategories_MembersInjector(
            Provider<ImagesApi> imagesApiProvider, Provider<AlertsApi> alertsApiProvider) {
        this.imagesApiProvider = imagesApiProvider;
        this.alertsApiProvider = alertsApiProvider;
    }

    public static MembersInjector<BlockRoamingCountryCategories> create(
            Provider<ImagesApi> imagesApiProvider, Provider<AlertsApi> alertsApiProvider) {
        return new BlockRoamingCountryCategories_MembersInjector(imagesApiProvider, alertsApiProvider);
    }

    @Override
    public void injectMembers(BlockRoamingCountryCategories instance) {
        // get() is called on every injection, so the provider's scoping decides whether blocks
        // share an instance.
        injectImagesApi(instance, imagesApiProvider.get());
        injectAlertsApi(instance, alertsApiProvider.get());
    }

    public static void injectImagesApi(BlockRoamingCountryCategories instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    public static void injectAlertsApi(BlockRoamingCountryCategories instance, AlertsApi alertsApi) {
        instance.alertsApi = alertsApi;
    }
}

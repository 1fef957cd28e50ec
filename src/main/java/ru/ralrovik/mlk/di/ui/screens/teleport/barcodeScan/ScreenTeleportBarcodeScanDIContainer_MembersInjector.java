/*
 * Writes a LoaderTeleportConfig into a barcode-scan container's protected field. injectMembers
 * uses a value from the stored Provider, while the static method takes the loader directly.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.barcodeScan;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportConfig;

public final class ScreenTeleportBarcodeScanDIContainer_MembersInjector implements MembersInjector<ScreenTeleportBarcodeScanDIContainer> {
    /**
     * Used only by injectMembers; the static method ignores it.
     */
    private final Provider<LoaderTeleportConfig> loaderTeleportConfigProvider;

    public ScreenTeleportBarcodeScanDIContainer_MembersInjector(
            Provider<LoaderTeleportConfig> loaderTeleportConfigProvider) {
        this.loaderTeleportConfigProvider = loaderTeleportConfigProvider;
    }

    public static MembersInjector<ScreenTeleportBarcodeScanDIContainer> create(
            Provider<LoaderTeleportConfig> loaderTeleportConfigProvider) {
        return new ScreenTeleportBarcodeScanDIContainer_MembersInjector(loaderTeleportConfigProvider);
    }

    @Override
    public void injectMembers(ScreenTeleportBarcodeScanDIContainer instance) {
        // Asks the provider once per injection, so the field gets whatever that call returns.
        injectLoaderTeleportConfig(instance, loaderTeleportConfigProvider.get());
    }

    /**
     * Reaches the protected field because it shares the container's package. A second call
     * replaces the earlier loader.
     */
    public static void injectLoaderTeleportConfig(ScreenTeleportBarcodeScanDIContainer instance,
            LoaderTeleportConfig loaderTeleportConfig) {
        instance.loaderTeleportConfig = loaderTeleportConfig;
    }
}

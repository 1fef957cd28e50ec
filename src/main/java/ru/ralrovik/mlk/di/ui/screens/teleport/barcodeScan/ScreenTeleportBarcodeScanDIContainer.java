/*
 * Gets a teleport config loader by building a component with the no-argument init in its
 * constructor and injecting itself before the constructor returns.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.barcodeScan;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportConfig;

public class ScreenTeleportBarcodeScanDIContainer {

    @Inject protected LoaderTeleportConfig loaderTeleportConfig;

    public ScreenTeleportBarcodeScanDIContainer() {
        ScreenTeleportBarcodeScanComponent component = ScreenTeleportBarcodeScanComponent.init();
        component.inject(this);
    }

    /**
     * Returns the field exactly as injection left it; no loader is created here.
     */
    public LoaderTeleportConfig getLoaderTeleportConfig() {
        return loaderTeleportConfig;
    }
}

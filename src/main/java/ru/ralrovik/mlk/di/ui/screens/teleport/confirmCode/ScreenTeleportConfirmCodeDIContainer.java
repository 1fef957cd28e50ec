/*
 * Builds its own component in the constructor and injects itself, needing no activity or
 * AppProvider because the component creates everything it uses.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmCode;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public class ScreenTeleportConfirmCodeDIContainer {

    @Inject protected LoaderTeleportProcessState loaderTeleportProcessState;

    public ScreenTeleportConfirmCodeDIContainer() {
        ScreenTeleportConfirmCodeComponent component = ScreenTeleportConfirmCodeComponent.init();
        component.inject(this);
    }

    /**
     * Returns the loader written during construction; each container holds its own.
     */
    public LoaderTeleportProcessState getLoaderTeleportProcessState() {
        return loaderTeleportProcessState;
    }
}

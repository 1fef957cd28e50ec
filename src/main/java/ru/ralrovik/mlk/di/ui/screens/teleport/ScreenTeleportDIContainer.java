/*
 * Holds the teleport process-state loader; the constructor builds a new component and injects
 * itself, so the getter returns a set loader once construction ends.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public class ScreenTeleportDIContainer {

    @Inject
    protected LoaderTeleportProcessState loaderTeleportProcessState;

    public ScreenTeleportDIContainer() {
        ScreenTeleportComponent
                .init()
                .inject(this);
    }

    public LoaderTeleportProcessState getLoaderTeleportProcessState() {
        return loaderTeleportProcessState;
    }
}

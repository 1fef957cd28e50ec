/*
 * Holds the screen's InteractorTeleport, which it gets by injecting itself into a freshly built
 * component in its own constructor.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmIdentity;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;

public class ScreenTeleportConfirmIdentityDIContainer {

    @Inject
    protected InteractorTeleport interactorTeleport;

    /**
     * The interactor field is set before this constructor returns.
     */
    public ScreenTeleportConfirmIdentityDIContainer() {
        ScreenTeleportConfirmIdentityComponent
                .init()
                .inject(this);
    }

    public InteractorTeleport getInteractorTeleport() {
        return interactorTeleport;
    }
}

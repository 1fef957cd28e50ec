/*
 * Declares the Dagger component for the identity-confirmation teleport screen, whose one job is
 * filling a ScreenTeleportConfirmIdentityDIContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmIdentity;

import dagger.Component;

import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;

@Component(
        modules = {
                TeleportModule.class
        }
)
@ApplicationScope
public interface ScreenTeleportConfirmIdentityComponent {

    // Returns a new component on every call, so separate callers share no objects.
    static ScreenTeleportConfirmIdentityComponent init() {
        return DaggerScreenTeleportConfirmIdentityComponent.builder()
                .build();
    }

    void inject(ScreenTeleportConfirmIdentityDIContainer screenTeleportConfirmIdentityDIContainer);
}

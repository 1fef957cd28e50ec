/*
 * Declares the Dagger component that injects ScreenMegaFamilyInvitations, taking external objects
 * from ScreenMegaFamilyInvitationsDependencyProvider and bindings from four listed modules.
 */
package ru.quararo.megafamily.di.ui.screens.invitations;

import dagger.Component;

import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;

@Component(
    dependencies = ScreenMegaFamilyInvitationsDependencyProvider.class,
    modules = {
        MegaFamilyDataBaseModule.class,
        MegaFamilyGroupsInfoRepositoryModule.class,
        MegaFamilyDevicesActionsRepositoryModule.class,
        MegaFamilyLocatorsInjectorsModule.class,
    }
)

public interface ScreenMegaFamilyInvitationsComponent {

    // Sets only the dependency provider, so the builder fills each of the three stored modules
    // with a no-argument instance.
    static ScreenMegaFamilyInvitationsComponent create(ScreenMegaFamilyInvitationsDependencyProvider dependencyProvider) {
        return DaggerScreenMegaFamilyInvitationsComponent.builder()
                .screenMegaFamilyInvitationsDependencyProvider(dependencyProvider)
                .build();
    }

    // Fills the screen's injected members. Each call builds a fresh object graph, so calling it
    // again sets new instances.
    void inject(ScreenMegaFamilyInvitations screen);
}

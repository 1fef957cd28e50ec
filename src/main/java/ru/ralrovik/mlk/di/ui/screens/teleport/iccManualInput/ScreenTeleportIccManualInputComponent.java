/*
 * Component contract for ScreenTeleportIccManualInput, using TeleportModule and ProfileModule and
 * no outside dependencies.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.iccManualInput;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportIccManualInput;

@Component(
        modules = {TeleportModule.class, ProfileModule.class}
)
@ApplicationScope
public interface ScreenTeleportIccManualInputComponent {
    void inject(ScreenTeleportIccManualInput screen);

    // Builds a new component on every call, so separate init calls share no scoped instances.
    static ScreenTeleportIccManualInputComponent init() {
        return DaggerScreenTeleportIccManualInputComponent.builder().build();
    }
}

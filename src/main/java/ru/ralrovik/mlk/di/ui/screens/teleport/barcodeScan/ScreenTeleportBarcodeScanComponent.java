/*
 * Declares the component that injects the barcode scan screen from the teleport and profile
 * modules; init uses defaults, so the builder creates its own ProfileModule when none is given.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.barcodeScan;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan;

@ApplicationScope
@Component(modules = {
        TeleportModule.class,
        ProfileModule.class
})
public interface ScreenTeleportBarcodeScanComponent {

    void inject(ScreenTeleportBarcodeScan screen);

    static ScreenTeleportBarcodeScanComponent init() {
        return DaggerScreenTeleportBarcodeScanComponent.builder()
                .build();
    }
}

/*
 * Declares a component with no dependencies, built with TeleportModule, that fills a
 * ScreenTeleportConfirmCodeDIContainer with its process-state loader.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmCode;

import dagger.Component;

import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;

@Component(
        modules = {TeleportModule.class }
)
@ApplicationScope
public interface ScreenTeleportConfirmCodeComponent {

    // Each call builds a new component, so containers created through separate calls share no
    // objects.
    static ScreenTeleportConfirmCodeComponent init() {
        return DaggerScreenTeleportConfirmCodeComponent.builder().build();
    }

    void inject(ScreenTeleportConfirmCodeDIContainer screenTeleportProcessDIContainer);

}

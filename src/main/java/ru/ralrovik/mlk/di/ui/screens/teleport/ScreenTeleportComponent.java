/*
 * Declares the component that fills a ScreenTeleportDIContainer; init builds it without supplying
 * any module instance, because the builder stores none.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport;

import dagger.Component;

import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;

@ApplicationScope
@Component(modules = {TeleportModule.class})
public interface ScreenTeleportComponent {

    void inject(ScreenTeleportDIContainer container);

    static ScreenTeleportComponent init() {
        return DaggerScreenTeleportComponent.builder()
                .build();
    }
}

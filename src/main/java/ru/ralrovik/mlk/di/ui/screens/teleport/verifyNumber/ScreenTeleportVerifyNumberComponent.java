/*
 * Declares a feature-scoped component that injects the number-verification screen using only the
 * profile module; init() builds it with a default module and needs no external dependencies.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.verifyNumber;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportVerifyNumber;

@FeatureScope
@Component(
        modules = {ProfileModule.class}
)
public interface ScreenTeleportVerifyNumberComponent {

    void inject(ScreenTeleportVerifyNumber screen);

    static ScreenTeleportVerifyNumberComponent init() {
        return DaggerScreenTeleportVerifyNumberComponent.create();
    }
}

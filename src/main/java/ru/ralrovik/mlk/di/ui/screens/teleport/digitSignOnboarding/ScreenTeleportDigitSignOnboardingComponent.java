/*
 * Declares the Dagger component for the digital-signature onboarding teleport screen, which only
 * fills a ScreenTeleportDigitSignOnboardingDIContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.digitSignOnboarding;

import dagger.Component;

import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;

@Component(
        modules = {
                TeleportModule.class
        }
)
@ApplicationScope
public interface ScreenTeleportDigitSignOnboardingComponent {

    // Builds a new component on every call, so no objects are shared between callers.
    static ScreenTeleportDigitSignOnboardingComponent init() {
        return DaggerScreenTeleportDigitSignOnboardingComponent.builder()
                .build();
    }

    void inject(ScreenTeleportDigitSignOnboardingDIContainer screenTeleportDigitSignOnboardingDIContainer);
}

/*
 * Holds the onboarding screen's InteractorTeleportDigitSign, set by injecting itself into a new
 * component during construction.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.digitSignOnboarding;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.interactors.InteractorTeleportDigitSign;

public class ScreenTeleportDigitSignOnboardingDIContainer {

    @Inject
    protected InteractorTeleportDigitSign interactorTeleportDigitSign;

    /**
     * Once construction finishes, the interactor field has been assigned by the component.
     */
    public ScreenTeleportDigitSignOnboardingDIContainer() {
        ScreenTeleportDigitSignOnboardingComponent
                .init()
                .inject(this);
    }

    public InteractorTeleportDigitSign getInteractorTeleportDigitSign() {
        return interactorTeleportDigitSign;
    }
}

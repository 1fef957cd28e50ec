package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOnboarding;

@Component
public interface ScreenAuthOnboardingComponent {

    // Every call returns a new component, and each injection gets a new interactor.
    static ScreenAuthOnboardingComponent create() {
        return DaggerScreenAuthOnboardingComponent.create();
    }

    void inject(ScreenAuthOnboarding screenAuthOnboarding);
}

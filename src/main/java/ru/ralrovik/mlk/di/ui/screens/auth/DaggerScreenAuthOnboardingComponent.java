/*
 * Injects the auth onboarding screen: inject passes the screen to a private helper that sets its
 * interactor through the members injector. The component keeps no state between calls.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import ru.ralrovik.mlk.logic.interactors.InteractorAuthOnboarding;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOnboarding;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOnboarding_MembersInjector;

/**
 * Fills a ScreenAuthOnboarding with a new InteractorAuthOnboarding. The component has no modules
 * and no dependencies, so the builder only builds.
 */
public final class DaggerScreenAuthOnboardingComponent implements ScreenAuthOnboardingComponent {

    private final DaggerScreenAuthOnboardingComponent screenAuthOnboardingComponent = this;

    private DaggerScreenAuthOnboardingComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same result as builder().build(); each call makes a separate component.
     */
    public static ScreenAuthOnboardingComponent create() {
        return new Builder().build();
    }

    @Override
    public void inject(ScreenAuthOnboarding screenAuthOnboarding) {
        injectScreenAuthOnboarding(screenAuthOnboarding);
    }

    private ScreenAuthOnboarding injectScreenAuthOnboarding(ScreenAuthOnboarding instance) {
        // A new interactor is built on each injection, so screens injected by one component never
        // share one.
        ScreenAuthOnboarding_MembersInjector.injectInteractor(instance, new InteractorAuthOnboarding());
        return instance;
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * The builder holds nothing, so each build gives an independent component.
         */
        public ScreenAuthOnboardingComponent build() {
            return new DaggerScreenAuthOnboardingComponent();
        }
    }
}

/*
 * Builds the dependency graph that fills the interactor field of a ScreenAuthMobileIdOnboarding
 * screen. It follows the same path as the other auth screen components. The Builder holds an
 * optional AuthModule and build falls back to a new AuthModule when none was set. The module then
 * lives in a final field, and each inject call has AuthModule_ProvideInteractorFactory produce an
 * interactor from it, which ScreenAuthMobileIdOnboarding_MembersInjector.injectInteractor assigns
 * to the screen.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOnboarding;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOnboarding_MembersInjector;

public final class DaggerScreenAuthMobileIdOnboardingComponent implements ScreenAuthMobileIdOnboardingComponent {

    private final AuthModule authModule;

    private final DaggerScreenAuthMobileIdOnboardingComponent screenAuthMobileIdOnboardingComponent;

    private DaggerScreenAuthMobileIdOnboardingComponent(AuthModule authModuleParam) {
        this.screenAuthMobileIdOnboardingComponent = this;
        this.authModule = authModuleParam;
    }

    public static ScreenAuthMobileIdOnboardingComponent create() {
        return new Builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AuthModule authModule;

        private Builder() {
        }

        public Builder authModule(AuthModule authModule) {
            // A null argument fails here at once instead of silently choosing the default module
            // in build.
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public ScreenAuthMobileIdOnboardingComponent build() {
            if (authModule == null) {
                this.authModule = new AuthModule();
            }
            return new DaggerScreenAuthMobileIdOnboardingComponent(authModule);
        }
    }


    /**
     * Each call produces a fresh provideInteractor result from the same module, and this component
     * stores none of them.
     */
    private ScreenAuthMobileIdOnboarding injectScreenAuthMobileIdOnboarding(ScreenAuthMobileIdOnboarding instance) {
        ScreenAuthMobileIdOnboarding_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
        return instance;
    }

    @Override
    public void inject(ScreenAuthMobileIdOnboarding screenAuthMobileIdOnboarding) {
        injectScreenAuthMobileIdOnboarding(screenAuthMobileIdOnboarding);
    }
}

/*
 * Builds the dependency graph that fills the interactor field of a ScreenAuthMobileIdOtp screen.
 * The Builder accepts an optional AuthModule, and build substitutes a new AuthModule when none was
 * set. The component keeps that module, and each inject call has
 * AuthModule_ProvideInteractorFactory produce an interactor from it, which
 * ScreenAuthMobileIdOtp_MembersInjector.injectInteractor stores in the screen.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp_MembersInjector;

public final class DaggerScreenAuthMobileIdOtpComponent implements ScreenAuthMobileIdOtpComponent {

    private final AuthModule authModule;

    private final DaggerScreenAuthMobileIdOtpComponent screenAuthMobileIdOtpComponent;

    private DaggerScreenAuthMobileIdOtpComponent(AuthModule authModuleParam) {
        this.screenAuthMobileIdOtpComponent = this;
        this.authModule = authModuleParam;
    }

    public static ScreenAuthMobileIdOtpComponent create() {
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
            // Null fails here immediately, so the fallback in build applies only when this setter
            // was never called.
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public ScreenAuthMobileIdOtpComponent build() {
            if (authModule == null) {
                this.authModule = new AuthModule();
            }
            return new DaggerScreenAuthMobileIdOtpComponent(authModule);
        }
    }


    /**
     * provideInteractor runs once per inject call, and this component caches nothing between
     * calls.
     */
    private ScreenAuthMobileIdOtp injectScreenAuthMobileIdOtp(ScreenAuthMobileIdOtp instance) {
        ScreenAuthMobileIdOtp_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
        return instance;
    }

    @Override
    public void inject(ScreenAuthMobileIdOtp screenAuthMobileIdOtp) {
        injectScreenAuthMobileIdOtp(screenAuthMobileIdOtp);
    }
}

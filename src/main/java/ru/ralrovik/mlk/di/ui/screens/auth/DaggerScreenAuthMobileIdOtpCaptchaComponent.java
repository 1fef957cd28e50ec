/*
 * Builds the dependency graph that fills the interactor field of a ScreenAuthMobileIdOtpCaptcha
 * screen. The Builder collects an optional AuthModule, and build puts a new AuthModule in place
 * when none was supplied before calling the private constructor. The component keeps that one
 * module for its lifetime, and every inject call asks AuthModule_ProvideInteractorFactory for an
 * interactor built from it. ScreenAuthMobileIdOtpCaptcha_MembersInjector.injectInteractor then
 * assigns that interactor to the screen.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha_MembersInjector;

public final class DaggerScreenAuthMobileIdOtpCaptchaComponent implements ScreenAuthMobileIdOtpCaptchaComponent {

    private final AuthModule authModule;

    private final DaggerScreenAuthMobileIdOtpCaptchaComponent screenAuthMobileIdOtpCaptchaComponent;

    private DaggerScreenAuthMobileIdOtpCaptchaComponent(AuthModule authModuleParam) {
        this.screenAuthMobileIdOtpCaptchaComponent = this;
        this.authModule = authModuleParam;
    }

    public static ScreenAuthMobileIdOtpCaptchaComponent create() {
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
            // Rejecting null here means a caller who wants the default module must skip this
            // setter rather than pass null.
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public ScreenAuthMobileIdOtpCaptchaComponent build() {
            if (authModule == null) {
                this.authModule = new AuthModule();
            }
            return new DaggerScreenAuthMobileIdOtpCaptchaComponent(authModule);
        }
    }


    /**
     * The interactor is requested anew on each call, so injecting two screens runs
     * provideInteractor twice against the same module.
     */
    private ScreenAuthMobileIdOtpCaptcha injectScreenAuthMobileIdOtpCaptcha(ScreenAuthMobileIdOtpCaptcha instance) {
        ScreenAuthMobileIdOtpCaptcha_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
        return instance;
    }

    @Override
    public void inject(ScreenAuthMobileIdOtpCaptcha screenAuthMobileIdOtpCaptcha) {
        injectScreenAuthMobileIdOtpCaptcha(screenAuthMobileIdOtpCaptcha);
    }
}

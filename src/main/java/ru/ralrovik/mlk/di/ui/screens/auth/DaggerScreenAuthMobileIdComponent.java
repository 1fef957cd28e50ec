/*
 * Builds the dependency graph that fills the interactor field of a ScreenAuthMobileId screen. The
 * Builder takes an optional AuthModule and creates a new one if none was given, then build passes
 * that module to the private constructor. Each inject call asks
 * AuthModule_ProvideInteractorFactory for an interactor from the stored module and gives it to the
 * screen through ScreenAuthMobileId_MembersInjector.injectInteractorAuth.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId_MembersInjector;

public final class DaggerScreenAuthMobileIdComponent implements ScreenAuthMobileIdComponent {

    private final AuthModule authModule;

    private final DaggerScreenAuthMobileIdComponent screenAuthMobileIdComponent;

    private DaggerScreenAuthMobileIdComponent(AuthModule authModuleParam) {
        this.screenAuthMobileIdComponent = this;
        this.authModule = authModuleParam;
    }

    public static ScreenAuthMobileIdComponent create() {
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
            // Null is rejected here, so the default module in build is used only when this setter
            // is never called.
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public ScreenAuthMobileIdComponent build() {
            if (authModule == null) {
                this.authModule = new AuthModule();
            }
            return new DaggerScreenAuthMobileIdComponent(authModule);
        }
    }


    /**
     * provideInteractor is called again on every inject, and this component keeps no copy of the
     * result.
     */
    private ScreenAuthMobileId injectScreenAuthMobileId(ScreenAuthMobileId instance) {
        ScreenAuthMobileId_MembersInjector.injectInteractorAuth(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
        return instance;
    }

    @Override
    public void inject(ScreenAuthMobileId screenAuthMobileId) {
        injectScreenAuthMobileId(screenAuthMobileId);
    }
}

/*
 * Assembles the injector for the code-confirmation screen. The Builder must receive a non-null
 * ScreenOtpDependencyProvider before build, and inject then sets the screen's status-bar colour
 * provider from it, asking the dependency provider again on each call.
 */
package ru.quararo.otp.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.otp.ui.screens.ScreenConfirmCode;

public final class DaggerScreenOtpComponent implements ScreenOtpComponent {
    private final ScreenOtpDependencyProvider screenOtpDependencyProvider;
    private final DaggerScreenOtpComponent screenOtpComponent = this;

    private DaggerScreenOtpComponent(ScreenOtpDependencyProvider screenOtpDependencyProviderParam) {

        this.screenOtpDependencyProvider = screenOtpDependencyProviderParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ScreenOtpDependencyProvider screenOtpDependencyProvider;

        private Builder() {
        }

        public Builder screenOtpDependencyProvider(ScreenOtpDependencyProvider screenOtpDependencyProvider) {
            // A null argument throws here, at the setter, rather than later at build.
            this.screenOtpDependencyProvider = Preconditions.checkNotNull(screenOtpDependencyProvider);
            return this;
        }

        public ScreenOtpComponent build() {
            // Throws if the setter was never called, because inject reads this dependency
            // unconditionally.
            Preconditions.checkBuilderRequirement(screenOtpDependencyProvider, ScreenOtpDependencyProvider.class);
            return new DaggerScreenOtpComponent(screenOtpDependencyProvider);
        }
    }

    @Override
    public void inject(ScreenConfirmCode fragment) {
        injectScreenConfirmCode(fragment);
    }

    private ScreenConfirmCode injectScreenConfirmCode(ScreenConfirmCode instance) {
        // A null from statusBarColor() throws instead of being injected into the screen.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenOtpDependencyProvider.statusBarColor()));
        return instance;
    }
}

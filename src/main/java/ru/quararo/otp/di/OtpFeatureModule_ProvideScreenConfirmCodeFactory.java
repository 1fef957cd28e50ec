/*
 * Adapts OtpFeatureModule.provideScreenConfirmCode to Dagger's Factory interface. It holds the
 * module and a provider of the screen dependency provider. Each get() fetches the dependency and
 * asks the module to build the screen.
 */
package ru.quararo.otp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.otp.di.ui.screens.ScreenOtpDependencyProvider;
import ru.quararo.otp.ui.screens.ScreenConfirmCode;

public final class OtpFeatureModule_ProvideScreenConfirmCodeFactory implements Factory<ScreenConfirmCode> {
    private final OtpFeatureModule module;

    private final Provider<ScreenOtpDependencyProvider> dependencyProvider;

    public OtpFeatureModule_ProvideScreenConfirmCodeFactory(OtpFeatureModule module,
                                                            Provider<ScreenOtpDependencyProvider> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ScreenConfirmCode get() {
        // Nothing is cached, so each call pulls the dependency again and builds another screen.
        return provideScreenConfirmCode(module, dependencyProvider.get());
    }

    /**
     * Static entry point that the presentation component calls while initializing its provider
     * chain.
     */
    public static OtpFeatureModule_ProvideScreenConfirmCodeFactory create(OtpFeatureModule module,
                                                                          Provider<ScreenOtpDependencyProvider> dependencyProvider) {
        return new OtpFeatureModule_ProvideScreenConfirmCodeFactory(module, dependencyProvider);
    }

    public static ScreenConfirmCode provideScreenConfirmCode(OtpFeatureModule instance,
                                                             ScreenOtpDependencyProvider dependencyProvider) {
        // Throws NullPointerException if the module method returns null, since the provided type
        // is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenConfirmCode(dependencyProvider));
    }
}

/*
 * Wires the OTP presentation feature with Dagger. The builder collects a required
 * OtpDependencyProvider and an optional OtpFeatureModule. The private constructor turns them into
 * a chain of providers. inject() passes two of those providers into a
 * FeatureOtpPresentationApiImpl. The screen branch of the chain runs from the outer dependency
 * provider through ScreenOtpDependencyProviderImpl to a ScreenConfirmCode made by the module; a
 * separate branch builds BlockOtpDependencyProviderImpl from the same outer provider.
 */
package ru.quararo.otp.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.otp.FeatureOtpPresentationApiImpl;
import ru.quararo.otp.FeatureOtpPresentationApiImpl_MembersInjector;
import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProviderImpl;
import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProviderImpl_Factory;
import ru.quararo.otp.di.ui.screens.ScreenOtpDependencyProviderImpl;
import ru.quararo.otp.di.ui.screens.ScreenOtpDependencyProviderImpl_Factory;
import ru.quararo.otp.ui.screens.ScreenConfirmCode;

@SuppressWarnings("unused")
public final class DaggerFeatureOtpPresentationComponent implements FeatureOtpPresentationComponent {

    private final DaggerFeatureOtpPresentationComponent featureOtpPresentationComponent = this;
    /**
     * Wraps the caller-supplied dependency provider so it can feed the other factories; its get()
     * returns that same instance every time.
     */
    private Provider<OtpDependencyProvider> otpDependencyProvider;
    private Provider<ScreenOtpDependencyProviderImpl> screenOtpDependencyProviderImplProvider;
    /**
     * Asks the module for a new ScreenConfirmCode on each get(), because the factory behind it
     * keeps no result.
     */
    private Provider<ScreenConfirmCode> provideScreenConfirmCodeProvider;
    private Provider<BlockOtpDependencyProviderImpl> blockOtpDependencyProviderImplProvider;

    /**
     * Reachable only through Builder.build(), which has already checked that the dependency
     * provider is present.
     */
    private DaggerFeatureOtpPresentationComponent(OtpFeatureModule otpFeatureModuleParam, OtpDependencyProvider otpDependencyProviderParam) {
        initialize(otpFeatureModuleParam, otpDependencyProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OtpFeatureModule otpFeatureModuleParam, final OtpDependencyProvider otpDependencyProviderParam) {
        this.otpDependencyProvider = InstanceFactory.create(otpDependencyProviderParam);
        this.screenOtpDependencyProviderImplProvider = ScreenOtpDependencyProviderImpl_Factory.create(otpDependencyProvider);
        // The raw cast lets the impl provider stand in for Provider<ScreenOtpDependencyProvider>,
        // matching the @Binds mapping in OtpFeatureModule.BaseBinds.
        this.provideScreenConfirmCodeProvider = OtpFeatureModule_ProvideScreenConfirmCodeFactory.create(otpFeatureModuleParam, (Provider) screenOtpDependencyProviderImplProvider);
        this.blockOtpDependencyProviderImplProvider = BlockOtpDependencyProviderImpl_Factory.create(otpDependencyProvider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private FeatureOtpPresentationApiImpl injectFeatureOtpPresentationApiImpl(FeatureOtpPresentationApiImpl instance) {
        FeatureOtpPresentationApiImpl_MembersInjector.injectScreenOtp(instance, provideScreenConfirmCodeProvider);
        // Same raw-cast pattern as above: the impl provider is passed where the
        // BlockOtpDependencyProvider binding is expected.
        FeatureOtpPresentationApiImpl_MembersInjector.injectBlockOtpDependencyProvider(instance, (Provider) blockOtpDependencyProviderImplProvider);
        return instance;
    }

    @Override
    public void inject(FeatureOtpPresentationApiImpl featureOtpPresentationApiImpl) {
        injectFeatureOtpPresentationApiImpl(featureOtpPresentationApiImpl);
    }

    public static final class Builder {
        private OtpFeatureModule otpFeatureModule;
        private OtpDependencyProvider otpDependencyProvider;

        private Builder() {
        }

        public FeatureOtpPresentationComponent build() {
            // OtpFeatureModule is created with its no-arg constructor when none was set. The
            // dependency provider has no default, so checkBuilderRequirement throws
            // IllegalStateException if it is missing.
            if (otpFeatureModule == null) {
                this.otpFeatureModule = new OtpFeatureModule();
            }
            Preconditions.checkBuilderRequirement(otpDependencyProvider, OtpDependencyProvider.class);
            return new DaggerFeatureOtpPresentationComponent(otpFeatureModule, otpDependencyProvider);
        }

        public Builder otpFeatureModule(OtpFeatureModule otpFeatureModule) {
            // A null argument throws NullPointerException here, not later in build().
            this.otpFeatureModule = Preconditions.checkNotNull(otpFeatureModule);
            return this;
        }

        public Builder otpDependencyProvider(OtpDependencyProvider otpDependencyProvider) {
            this.otpDependencyProvider = Preconditions.checkNotNull(otpDependencyProvider);
            return this;
        }
    }
}

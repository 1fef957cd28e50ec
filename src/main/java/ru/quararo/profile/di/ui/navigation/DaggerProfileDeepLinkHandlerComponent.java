/*
 * Generated component that injects a profile deep link handler with a Provider of ScreenProfile.
 * The graph is cyclic: the screen is built from a screen dependency provider, which needs the
 * header block's provider, which in turn needs a Provider of the screen. initialize breaks the
 * cycle with a DelegateFactory that is filled in last. None of the providers is wrapped in
 * caching, so every get goes back through the factories.
 */
package ru.quararo.profile.di.ui.navigation;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.di.ProfileFeatureModule;
import ru.quararo.profile.di.ProfileFeatureModule_ProvideScreenProfileFactory;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProviderImpl;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProviderImpl_Factory;
import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProviderImpl;
import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProviderImpl_Factory;
import ru.quararo.profile.ui.navigation.ProfileDeepLinkHandlerImpl;
import ru.quararo.profile.ui.navigation.ProfileDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.profile.ui.navigation.ScreenProfileNavigation;
import ru.quararo.profile.ui.navigation.ScreenProfileNavigation_Factory;
import ru.quararo.profile.ui.screens.ScreenProfile;

public final class DaggerProfileDeepLinkHandlerComponent implements ProfileDeepLinkHandlerComponent {
    private Provider<ProfileDependencyProvider> profileDependencyProvider;
    private Provider<ScreenProfileNavigation> screenProfileNavigationProvider;
    private Provider<BlockProfileHeaderDependencyProviderImpl> blockProfileHeaderDependencyProviderImplProvider;
    private Provider<ScreenProfileDependencyProviderImpl> screenProfileDependencyProviderImplProvider;
    private Provider<ScreenProfile> provideScreenProfileProvider;

    private final DaggerProfileDeepLinkHandlerComponent profileDeepLinkHandlerComponent = this;

    private DaggerProfileDeepLinkHandlerComponent(ProfileFeatureModule profileFeatureModule, ProfileDependencyProvider profileDependencyProvider) {
        initialize(profileFeatureModule, profileDependencyProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ProfileFeatureModule profileFeatureModule, final ProfileDependencyProvider profileDependencyProvider) {
        // Wraps the caller's instance so factories can take it as a Provider; every get returns
        // that same object.
        this.profileDependencyProvider = InstanceFactory.create(profileDependencyProvider);
        // The screen provider is a delegate because the header block depends on the screen it belongs to
        this.provideScreenProfileProvider = new DelegateFactory<>();
        // Receives the still empty delegate; this works only because the block factory stores it
        // without calling get, since a get before setDelegate would throw.
        this.blockProfileHeaderDependencyProviderImplProvider = BlockProfileHeaderDependencyProviderImpl_Factory.create(this.profileDependencyProvider, this.provideScreenProfileProvider);
        // The screen dependency factory takes the block factory as its source of header block
        // providers.
        this.screenProfileDependencyProviderImplProvider = ScreenProfileDependencyProviderImpl_Factory.create(this.profileDependencyProvider, this.blockProfileHeaderDependencyProviderImplProvider);
        // Navigation depends only on the profile-wide provider.
        this.screenProfileNavigationProvider = ScreenProfileNavigation_Factory.create(this.profileDependencyProvider);
        // Closes the cycle: from here on, the delegate forwards to the module's screen factory,
        // which is fed by the screen dependency and navigation providers. This must stay after the
        // factories above are created and before any get on the delegate. The raw casts hand these
        // providers over without the compiler checking their type parameters.
        DelegateFactory.setDelegate(this.provideScreenProfileProvider, ProfileFeatureModule_ProvideScreenProfileFactory.create(profileFeatureModule, (Provider) this.screenProfileDependencyProviderImplProvider, (Provider) this.screenProfileNavigationProvider));
    }

    @Override
    public void inject(ProfileDeepLinkHandlerImpl feature) {
        injectProfileDeepLinkHandlerImpl(feature);
    }

    private ProfileDeepLinkHandlerImpl injectProfileDeepLinkHandlerImpl(ProfileDeepLinkHandlerImpl instance) {
        // The handler receives the delegate itself, not a screen, so a screen is built only when
        // the handler calls get, after initialize has finished the wiring.
        ProfileDeepLinkHandlerImpl_MembersInjector.injectScreenProfile(instance, provideScreenProfileProvider);
        return instance;
    }

    public static final class Builder {
        private ProfileDependencyProvider profileDependencyProvider;

        private ProfileFeatureModule profileFeatureModule;

        private Builder() {
        }

        public Builder profileFeatureModule(ProfileFeatureModule profileFeatureModule) {
            this.profileFeatureModule = Preconditions.checkNotNull(profileFeatureModule);
            return this;
        }

        public Builder profileDependencyProvider(ProfileDependencyProvider profileDependencyProvider) {
            this.profileDependencyProvider = Preconditions.checkNotNull(profileDependencyProvider);
            return this;
        }

        public ProfileDeepLinkHandlerComponent build() {
            // The module is optional; when it is not supplied, a default instance is created.
            if (profileFeatureModule == null) {
                this.profileFeatureModule = new ProfileFeatureModule();
            }
            // The dependency provider is mandatory; build throws IllegalStateException when it was
            // not set.
            Preconditions.checkBuilderRequirement(profileDependencyProvider, ProfileDependencyProvider.class);
            return new DaggerProfileDeepLinkHandlerComponent(profileFeatureModule, profileDependencyProvider);
        }
    }
}

/*
 * Dagger component implementation that wires the profile presentation layer. It builds providers
 * for the header block dependencies, the screen dependencies, the navigation and the screen, then
 * injects the screen and header providers into FeatureProfilePresentationApiImpl. The screen
 * provider is created empty and filled in last, because the header dependencies need it before the
 * screen factory exists.
 */
package ru.quararo.profile.di;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.FeatureProfilePresentationApiImpl;
import ru.quararo.profile.FeatureProfilePresentationApiImpl_MembersInjector;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProviderImpl;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProviderImpl_Factory;
import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProviderImpl;
import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProviderImpl_Factory;
import ru.quararo.profile.ui.navigation.ScreenProfileNavigation;
import ru.quararo.profile.ui.navigation.ScreenProfileNavigation_Factory;
import ru.quararo.profile.ui.screens.ScreenProfile;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFeatureProfilePresentationComponent implements FeatureProfilePresentationComponent {
  // Wraps the provider given to the Builder, so every factory below gets that same instance.
  private Provider<ProfileDependencyProvider> profileDependencyProvider;

  // Starts as an empty DelegateFactory; calling get on it before setDelegate runs at the end of
  // initialize throws IllegalStateException.
  private Provider<ScreenProfile> provideScreenProfileProvider;

  private Provider<BlockProfileHeaderDependencyProviderImpl> blockProfileHeaderDependencyProviderImplProvider;

  private Provider<ScreenProfileDependencyProviderImpl> screenProfileDependencyProviderImplProvider;

  private Provider<ScreenProfileNavigation> screenProfileNavigationProvider;

  // Private, so instances come only from Builder.build, which has already checked the dependency
  // provider.
  private DaggerFeatureProfilePresentationComponent(ProfileFeatureModule profileFeatureModuleParam,
      ProfileDependencyProvider profileDependencyProviderParam) {

    initialize(profileFeatureModuleParam, profileDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileFeatureModule profileFeatureModuleParam,
      final ProfileDependencyProvider profileDependencyProviderParam) {
    this.profileDependencyProvider = InstanceFactory.create(profileDependencyProviderParam);
    // The screen and the header block provider depend on each other, so the screen is bound through a delegate.
    this.provideScreenProfileProvider = new DelegateFactory<ScreenProfile>();
    // Gets the screen provider while it is still empty, so this factory must not resolve the
    // screen before setDelegate runs.
    this.blockProfileHeaderDependencyProviderImplProvider = BlockProfileHeaderDependencyProviderImpl_Factory.create(profileDependencyProvider, provideScreenProfileProvider);
    this.screenProfileDependencyProviderImplProvider = ScreenProfileDependencyProviderImpl_Factory.create(profileDependencyProvider, blockProfileHeaderDependencyProviderImplProvider);
    this.screenProfileNavigationProvider = ScreenProfileNavigation_Factory.create(profileDependencyProvider);
    // Closes the cycle: getting the screen runs the module factory, which pulls the screen
    // dependency provider, which holds the header provider that points back at this delegate. The
    // raw casts let providers of the Impl classes stand where the factory expects the bound
    // interfaces.
    DelegateFactory.setDelegate(provideScreenProfileProvider, ProfileFeatureModule_ProvideScreenProfileFactory.create(profileFeatureModuleParam, (Provider) screenProfileDependencyProviderImplProvider, (Provider) screenProfileNavigationProvider));
  }

  // Hands over the providers rather than built objects, so each later get builds a new
  // ScreenProfile through the module.
  private FeatureProfilePresentationApiImpl injectFeatureProfilePresentationApiImpl(
      FeatureProfilePresentationApiImpl instance) {
    FeatureProfilePresentationApiImpl_MembersInjector.injectScreenProfile(instance, provideScreenProfileProvider);
    FeatureProfilePresentationApiImpl_MembersInjector.injectHeaderDependencyProviderProvider(instance, (Provider) blockProfileHeaderDependencyProviderImplProvider);
    return instance;
  }

  @Override
  public void inject(FeatureProfilePresentationApiImpl obj) {
    injectFeatureProfilePresentationApiImpl(obj);
  }

  public static final class Builder {
    private ProfileFeatureModule profileFeatureModule;

    private ProfileDependencyProvider profileDependencyProvider;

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

    public FeatureProfilePresentationComponent build() {
      // A missing module is replaced by a new ProfileFeatureModule, which has no fields for a
      // caller to supply.
      if (profileFeatureModule == null) {
        this.profileFeatureModule = new ProfileFeatureModule();
      }
      // Throws IllegalStateException when the dependency provider was never set; null cannot get
      // here, since its setter rejects it.
      Preconditions.checkBuilderRequirement(profileDependencyProvider, ProfileDependencyProvider.class);
      return new DaggerFeatureProfilePresentationComponent(profileFeatureModule, profileDependencyProvider);
    }
  }
}

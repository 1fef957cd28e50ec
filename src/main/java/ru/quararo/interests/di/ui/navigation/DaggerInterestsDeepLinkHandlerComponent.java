/*
 * Wires the one object that InterestsDeepLinkHandlerImpl receives, a provider of ScreenInterests.
 * InterestsFeatureModule builds that provider from a screen dependency provider and a navigation
 * implementation, and both are fed from the caller's InterestsDependencyProvider. The builder
 * collects the module and the dependency provider, and the constructor runs initialize once to
 * link the provider chain. After that, inject hands the top provider to the handler. No provider
 * here is wrapped in a caching helper, so the component keeps no instances and every get() on the
 * chain goes back to the factories.
 */
package ru.quararo.interests.di.ui.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.di.InterestsFeatureModule;
import ru.quararo.interests.di.InterestsFeatureModule_ProvideScreenInterestsFactory;
import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProviderImpl;
import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProviderImpl_Factory;
import ru.quararo.interests.ui.navigation.InterestsDeepLinkHandlerImpl;
import ru.quararo.interests.ui.navigation.InterestsDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.interests.ui.navigation.ScreenInterestsNavigationImpl;
import ru.quararo.interests.ui.navigation.ScreenInterestsNavigationImpl_Factory;
import ru.quararo.interests.ui.screens.ScreenInterests;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class DaggerInterestsDeepLinkHandlerComponent implements InterestsDeepLinkHandlerComponent {
  private final DaggerInterestsDeepLinkHandlerComponent interestsDeepLinkHandlerComponent = this;

  /**
   * Wraps the caller's dependency provider so it can be passed where a Provider is expected; its
   * get() returns that same object every time.
   */
  private Provider<ru.quararo.interests.di.InterestsDependencyProvider> interestsDependencyProvider;

  private Provider<ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProviderImpl> screenInterestsDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<ScreenInterestsNavigationImpl> screenInterestsNavigationImplProvider;

  /**
   * Top of the chain and the only provider that leaves the component, since it is the one handed
   * to the deep-link handler.
   */
  private Provider<ScreenInterests> provideScreenInterestsProvider;

  private DaggerInterestsDeepLinkHandlerComponent(InterestsFeatureModule interestsFeatureModuleParam,
      InterestsDependencyProvider interestsDependencyProviderParam) {

    // All provider fields are assigned here, so the component is fully wired before the
    // constructor returns and inject can be called at once.
    initialize(interestsFeatureModuleParam, interestsDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InterestsFeatureModule interestsFeatureModuleParam,
      final InterestsDependencyProvider interestsDependencyProviderParam) {
    this.interestsDependencyProvider = InstanceFactory.create(interestsDependencyProviderParam);
    // Order matters: each factory keeps the provider values passed to it, so a field must be
    // assigned above the line that uses it, or that factory would hold null.
    this.screenInterestsDependencyProviderImplProvider = ScreenInterestsDependencyProviderImpl_Factory.create(interestsDependencyProvider);
    // Forwards to storiesPresentationApi() on each get() rather than now, so a null result fails
    // only when the navigation object is built.
    this.storiesPresentationApiProvider = new ru_quararo_interests_di_InterestsDependencyProvider_storiesPresentationApi(interestsDependencyProviderParam);
    this.screenInterestsNavigationImplProvider = ScreenInterestsNavigationImpl_Factory.create(interestsDependencyProvider, storiesPresentationApiProvider);
    // The raw Provider casts drop the generic types so providers of the implementation classes can
    // be passed to the module's factory without a compile-time type check.
    this.provideScreenInterestsProvider = InterestsFeatureModule_ProvideScreenInterestsFactory.create(interestsFeatureModuleParam, (Provider) screenInterestsDependencyProviderImplProvider, (Provider) screenInterestsNavigationImplProvider);
  }

  @Override
  public void inject(InterestsDeepLinkHandlerImpl deepLinkHandler) {
    injectInterestsDeepLinkHandlerImpl(deepLinkHandler);
  }

  private InterestsDeepLinkHandlerImpl injectInterestsDeepLinkHandlerImpl(
      InterestsDeepLinkHandlerImpl instance) {
    // Passes the provider, not a ScreenInterests, so the handler can create screens on demand;
    // nothing in this component caches them.
    InterestsDeepLinkHandlerImpl_MembersInjector.injectScreenInterests(instance, provideScreenInterestsProvider);
    return instance;
  }

  public static final class Builder {
    private InterestsFeatureModule interestsFeatureModule;

    private InterestsDependencyProvider interestsDependencyProvider;

    private Builder() {
    }

    public Builder interestsFeatureModule(InterestsFeatureModule interestsFeatureModule) {
      // Null is rejected immediately with NullPointerException rather than being treated as unset.
      this.interestsFeatureModule = Preconditions.checkNotNull(interestsFeatureModule);
      return this;
    }

    public Builder interestsDependencyProvider(
        InterestsDependencyProvider interestsDependencyProvider) {
      this.interestsDependencyProvider = Preconditions.checkNotNull(interestsDependencyProvider);
      return this;
    }

    public InterestsDeepLinkHandlerComponent build() {
      // An unset module is replaced by a fresh default instance, so create may omit it; the
      // dependency provider has no default, and a missing one makes checkBuilderRequirement throw
      // IllegalStateException.
      if (interestsFeatureModule == null) {
        this.interestsFeatureModule = new InterestsFeatureModule();
      }
      Preconditions.checkBuilderRequirement(interestsDependencyProvider, InterestsDependencyProvider.class);
      return new DaggerInterestsDeepLinkHandlerComponent(interestsFeatureModule, interestsDependencyProvider);
    }
  }

  private static final class ru_quararo_interests_di_InterestsDependencyProvider_storiesPresentationApi implements Provider<FeatureStoriesPresentationApi> {
    private final InterestsDependencyProvider interestsDependencyProvider;

    ru_quararo_interests_di_InterestsDependencyProvider_storiesPresentationApi(
        InterestsDependencyProvider interestsDependencyProvider) {
      this.interestsDependencyProvider = interestsDependencyProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public FeatureStoriesPresentationApi get() {
      // A null from the dependency provider throws NullPointerException here, at each get(),
      // instead of reaching the navigation factory.
      return Preconditions.checkNotNullFromComponent(interestsDependencyProvider.storiesPresentationApi());
    }
  }
}

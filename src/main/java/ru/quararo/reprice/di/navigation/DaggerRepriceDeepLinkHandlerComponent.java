/*
 * Implements the deep-link handler component: it turns a dependency provider and a feature module
 * into a provider for ScreenRepriceDetails, and places that provider into a
 * RepriceDeepLinkHandlerImpl. The Builder gathers the inputs, and the constructor calls initialize
 * once to chain the providers. After that, inject only passes the stored provider to the handler's
 * members injector. The three provider fields are written only in initialize, so they are set
 * before any inject call can run.
 */
package ru.quararo.reprice.di.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.di.RepriceFeatureModule;
import ru.quararo.reprice.di.RepriceFeatureModule_ProvideScreenRepriceDetailsFactory;
import ru.quararo.reprice.ui.navigation.RepriceDeepLinkHandlerImpl;
import ru.quararo.reprice.ui.navigation.RepriceDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.reprice.ui.navigation.ScreenRepriceDetailsNavigationImpl;
import ru.quararo.reprice.ui.navigation.ScreenRepriceDetailsNavigationImpl_Factory;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRepriceDeepLinkHandlerComponent implements RepriceDeepLinkHandlerComponent {
  private final DaggerRepriceDeepLinkHandlerComponent repriceDeepLinkHandlerComponent = this;

  // Wraps the supplied RepriceDependencyProvider so that factories which expect a Provider can
  // take it; each get returns that same instance.
  private Provider<RepriceDependencyProvider> repriceDependencyProvider;

  private Provider<ScreenRepriceDetailsNavigationImpl> screenRepriceDetailsNavigationImplProvider;

  private Provider<ScreenRepriceDetails> provideScreenRepriceDetailsProvider;

  private DaggerRepriceDeepLinkHandlerComponent(RepriceFeatureModule repriceFeatureModuleParam,
      RepriceDependencyProvider repriceDependencyProviderParam) {

    initialize(repriceFeatureModuleParam, repriceDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RepriceFeatureModule repriceFeatureModuleParam,
      final RepriceDependencyProvider repriceDependencyProviderParam) {
    // Must run first, because the next two factories read this field; if they were created before
    // it was assigned, they would capture null.
    this.repriceDependencyProvider = InstanceFactory.create(repriceDependencyProviderParam);
    // The navigation factory gets its RepriceDependencyProvider through the wrapper built above.
    this.screenRepriceDetailsNavigationImplProvider = ScreenRepriceDetailsNavigationImpl_Factory.create(repriceDependencyProvider);
    // The raw cast lets the navigation implementation provider be passed without its declared
    // element type having to match the factory's parameter type.
    this.provideScreenRepriceDetailsProvider = RepriceFeatureModule_ProvideScreenRepriceDetailsFactory.create(repriceFeatureModuleParam, repriceDependencyProvider, (Provider) screenRepriceDetailsNavigationImplProvider);
  }

  @Override
  public void inject(RepriceDeepLinkHandlerImpl deepLinkHandlerImpl) {
    injectRepriceDeepLinkHandlerImpl(deepLinkHandlerImpl);
  }

  private RepriceDeepLinkHandlerImpl injectRepriceDeepLinkHandlerImpl(
      RepriceDeepLinkHandlerImpl instance) {
    // The handler receives the provider itself, not a ScreenRepriceDetails value, so any instance
    // is built only when the handler asks the provider for one.
    RepriceDeepLinkHandlerImpl_MembersInjector.injectScreenRepriceDetails(instance, provideScreenRepriceDetailsProvider);
    return instance;
  }

  public static final class Builder {
    private RepriceFeatureModule repriceFeatureModule;

    private RepriceDependencyProvider repriceDependencyProvider;

    private Builder() {
    }

    public Builder repriceFeatureModule(RepriceFeatureModule repriceFeatureModule) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a
      // missing value is caught here rather than later in build.
      this.repriceFeatureModule = Preconditions.checkNotNull(repriceFeatureModule);
      return this;
    }

    public Builder repriceDependencyProvider(RepriceDependencyProvider repriceDependencyProvider) {
      this.repriceDependencyProvider = Preconditions.checkNotNull(repriceDependencyProvider);
      return this;
    }

    public RepriceDeepLinkHandlerComponent build() {
      // The feature module is optional: if the caller never set one, build uses a
      // default-constructed RepriceFeatureModule.
      if (repriceFeatureModule == null) {
        this.repriceFeatureModule = new RepriceFeatureModule();
      }
      // The dependency provider has no default, so build throws IllegalStateException if
      // repriceDependencyProvider was never called.
      Preconditions.checkBuilderRequirement(repriceDependencyProvider, RepriceDependencyProvider.class);
      return new DaggerRepriceDeepLinkHandlerComponent(repriceFeatureModule, repriceDependencyProvider);
    }
  }
}

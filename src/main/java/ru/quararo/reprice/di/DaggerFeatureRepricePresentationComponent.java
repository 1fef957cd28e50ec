/*
 * Dagger component that connects the host's RepriceDependencyProvider to the reprice screen.
 * initialize builds a chain of factories. The dependency provider is wrapped as a fixed instance,
 * the navigation implementation is built from it, and the screen factory takes the module, that
 * instance and the navigation factory. None of these factories is wrapped in a caching provider,
 * so each get() on the screen provider builds a new navigation object and a new screen. The
 * Builder requires the dependency provider and makes a default module when none is given.
 */
package ru.quararo.reprice.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.reprice.FeatureRepricePresentationApiImpl;
import ru.quararo.reprice.FeatureRepricePresentationApiImpl_MembersInjector;
import ru.quararo.reprice.ui.navigation.ScreenRepriceDetailsNavigationImpl;
import ru.quararo.reprice.ui.navigation.ScreenRepriceDetailsNavigationImpl_Factory;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

public final class DaggerFeatureRepricePresentationComponent implements FeatureRepricePresentationComponent {
  private final DaggerFeatureRepricePresentationComponent featureRepricePresentationComponent = this;

  private Provider<RepriceDependencyProvider> repriceDependencyProvider;

  private Provider<ScreenRepriceDetailsNavigationImpl> screenRepriceDetailsNavigationImplProvider;

  private Provider<ScreenRepriceDetails> provideScreenRepriceDetailsProvider;

  private DaggerFeatureRepricePresentationComponent(RepriceFeatureModule repriceFeatureModuleParam,
      RepriceDependencyProvider repriceDependencyProviderParam) {
    initialize(repriceFeatureModuleParam, repriceDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RepriceFeatureModule repriceFeatureModuleParam,
      final RepriceDependencyProvider repriceDependencyProviderParam) {
    // InstanceFactory hands back the same dependency provider object on every get().
    this.repriceDependencyProvider = InstanceFactory.create(repriceDependencyProviderParam);
    this.screenRepriceDetailsNavigationImplProvider = ScreenRepriceDetailsNavigationImpl_Factory.create(repriceDependencyProvider);
    // The navigation factory is cast to a raw Provider because the screen factory expects
    // Provider<ScreenRepriceDetails.Navigation>, and the @Binds in RepriceFeatureModule maps that
    // interface to ScreenRepriceDetailsNavigationImpl.
    this.provideScreenRepriceDetailsProvider = RepriceFeatureModule_ProvideScreenRepriceDetailsFactory.create(repriceFeatureModuleParam, repriceDependencyProvider, (Provider) screenRepriceDetailsNavigationImplProvider);
  }

  @Override
  public void inject(FeatureRepricePresentationApiImpl api) {
    injectFeatureRepricePresentationApiImpl(api);
  }

  private FeatureRepricePresentationApiImpl injectFeatureRepricePresentationApiImpl(
      FeatureRepricePresentationApiImpl instance) {
    // Hands over the provider itself, so the API class makes screens only when it asks for them.
    FeatureRepricePresentationApiImpl_MembersInjector.injectScreenRepriceDetails(instance, provideScreenRepriceDetailsProvider);
    return instance;
  }

  public static final class Builder {
    private RepriceFeatureModule repriceFeatureModule;

    private RepriceDependencyProvider repriceDependencyProvider;

    private Builder() {
    }

    /**
     * Passing null fails at once through checkNotNull, not later in build.
     */
    public Builder repriceFeatureModule(RepriceFeatureModule repriceFeatureModuleParam) {
      this.repriceFeatureModule = Preconditions.checkNotNull(repriceFeatureModuleParam);
      return this;
    }

    public Builder repriceDependencyProvider(RepriceDependencyProvider repriceDependencyProviderParam) {
      this.repriceDependencyProvider = Preconditions.checkNotNull(repriceDependencyProviderParam);
      return this;
    }

    public FeatureRepricePresentationComponent build() {
      // The module needs no arguments, so a default instance is enough when none was supplied.
      if (repriceFeatureModule == null) {
        this.repriceFeatureModule = new RepriceFeatureModule();
      }
      // Fails here if repriceDependencyProvider was never set, since both factories depend on it.
      Preconditions.checkBuilderRequirement(repriceDependencyProvider, RepriceDependencyProvider.class);
      return new DaggerFeatureRepricePresentationComponent(repriceFeatureModule, repriceDependencyProvider);
    }
  }
}

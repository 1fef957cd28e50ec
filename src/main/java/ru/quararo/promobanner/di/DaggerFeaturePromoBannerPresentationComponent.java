/*
 * Builds the presentation-side graph from a single required PromoBannerDependencyProvider. The
 * instance is wrapped in an InstanceFactory, and two factories built on it produce the block
 * dependency provider and the navigation implementation. inject() hands both to
 * FeaturePromoBannerPresentationApiImpl as Providers, so objects are created only when the
 * injected instance calls get(), not at injection time.
 */
package ru.quararo.promobanner.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.promobanner.FeaturePromoBannerPresentationApiImpl;
import ru.quararo.promobanner.FeaturePromoBannerPresentationApiImpl_MembersInjector;
import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerDependencyProviderImpl;
import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerDependencyProviderImpl_Factory;
import ru.quararo.promobanner.ui.navigation.BlockPromoBannerNavigationImpl;
import ru.quararo.promobanner.ui.navigation.BlockPromoBannerNavigationImpl_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeaturePromoBannerPresentationComponent implements FeaturePromoBannerPresentationComponent {
  private Provider<PromoBannerDependencyProvider> promoBannerDependencyProvider;

  private Provider<BlockPromoBannerDependencyProviderImpl> blockPromoBannerDependencyProviderImplProvider;

  private Provider<BlockPromoBannerNavigationImpl> blockPromoBannerNavigationImplProvider;

  private DaggerFeaturePromoBannerPresentationComponent(
      PromoBannerDependencyProvider promoBannerDependencyProviderParam) {
    initialize(promoBannerDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PromoBannerDependencyProvider promoBannerDependencyProviderParam) {
    // Here the dependency provider is itself a graph node, because both factories take it as their
    // only input.
    this.promoBannerDependencyProvider = InstanceFactory.create(promoBannerDependencyProviderParam);
    this.blockPromoBannerDependencyProviderImplProvider = BlockPromoBannerDependencyProviderImpl_Factory.create(promoBannerDependencyProvider);
    this.blockPromoBannerNavigationImplProvider = BlockPromoBannerNavigationImpl_Factory.create(promoBannerDependencyProvider);
  }

  private FeaturePromoBannerPresentationApiImpl injectFeaturePromoBannerPresentationApiImpl(
      FeaturePromoBannerPresentationApiImpl instance) {
    // The @Binds in PromoBannerFeatureModule maps the interface to this implementation, so its
    // provider is passed directly, with a raw cast to fit the injector's parameter type.
    FeaturePromoBannerPresentationApiImpl_MembersInjector.injectBlockPromoBannerProvider(instance, (Provider) blockPromoBannerDependencyProviderImplProvider);
    FeaturePromoBannerPresentationApiImpl_MembersInjector.injectBlockPromoBannerNavigationProvider(instance, blockPromoBannerNavigationImplProvider);
    return instance;
  }

  @Override
  public void inject(FeaturePromoBannerPresentationApiImpl featurePromoBannerPresentationApi) {
    injectFeaturePromoBannerPresentationApiImpl(featurePromoBannerPresentationApi);
  }

  public static final class Builder {
    private PromoBannerDependencyProvider promoBannerDependencyProvider;

    private Builder() {
    }

    public FeaturePromoBannerPresentationComponent build() {
      // Throws IllegalStateException when no dependency provider was set; this component has no
      // modules to default.
      Preconditions.checkBuilderRequirement(promoBannerDependencyProvider, PromoBannerDependencyProvider.class);
      return new DaggerFeaturePromoBannerPresentationComponent(promoBannerDependencyProvider);
    }

    public Builder promoBannerDependencyProvider(
        PromoBannerDependencyProvider promoBannerDependencyProvider) {
      // Null is rejected at once with a NullPointerException.
      this.promoBannerDependencyProvider = Preconditions.checkNotNull(promoBannerDependencyProvider);
      return this;
    }
  }
}

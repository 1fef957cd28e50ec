/*
 * Dagger-built implementation of the presentation component. The builder requires a dependency
 * provider and creates a default module if none was set. The constructor then wires a provider
 * chain once: the dependency provider, wrapped as an instance provider, feeds the navigation
 * factory, and the module, the dependency provider and the navigation provider feed the screen
 * factory. inject hands that screen provider to the API object, so screens are only built later,
 * when something asks the provider.
 */
package ru.quararo.shops.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.shops.FeatureShopsPresentationApiImpl;
import ru.quararo.shops.FeatureShopsPresentationApiImpl_MembersInjector;
import ru.quararo.shops.ui.navigation.ScreenNearestShopsNavigationImpl;
import ru.quararo.shops.ui.navigation.ScreenNearestShopsNavigationImpl_Factory;
import ru.quararo.shops.ui.screens.ScreenNearestShops;

public final class DaggerFeatureShopsPresentationComponent implements FeatureShopsPresentationComponent {
  private final DaggerFeatureShopsPresentationComponent featureShopsPresentationComponent = this;

  private Provider<ShopsDependencyProvider> shopsDependencyProvider;

  private Provider<ScreenNearestShopsNavigationImpl> screenNearestShopsNavigationImplProvider;

  private Provider<ScreenNearestShops> provideScreenNearestShopsProvider;

  private DaggerFeatureShopsPresentationComponent(ShopsFeatureModule shopsFeatureModuleParam,
      ShopsDependencyProvider shopsDependencyProviderParam) {

    initialize(shopsFeatureModuleParam, shopsDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ShopsFeatureModule shopsFeatureModuleParam,
      final ShopsDependencyProvider shopsDependencyProviderParam) {
    // Wraps the already-built object, so every get returns that same dependency provider.
    this.shopsDependencyProvider = InstanceFactory.create(shopsDependencyProviderParam);
    this.screenNearestShopsNavigationImplProvider = ScreenNearestShopsNavigationImpl_Factory.create(shopsDependencyProvider);
    // The raw cast lets the provider of ScreenNearestShopsNavigationImpl serve where a Navigation
    // provider is expected, matching the module's binding of the implementation to that interface.
    this.provideScreenNearestShopsProvider = ShopsFeatureModule_ProvideScreenNearestShopsFactory.create(shopsFeatureModuleParam, shopsDependencyProvider, (Provider) screenNearestShopsNavigationImplProvider);
  }

  @Override
  public void inject(FeatureShopsPresentationApiImpl featureShopsPresentationApi) {
    injectFeatureShopsPresentationApiImpl(featureShopsPresentationApi);
  }

  private FeatureShopsPresentationApiImpl injectFeatureShopsPresentationApiImpl(
      FeatureShopsPresentationApiImpl instance) {
    // This passes the provider rather than a screen, so each later get builds a new screen.
    FeatureShopsPresentationApiImpl_MembersInjector.injectScreenNearestShops(instance, provideScreenNearestShopsProvider);
    return instance;
  }

  public static final class Builder {
    private ShopsFeatureModule shopsFeatureModule;

    private ShopsDependencyProvider shopsDependencyProvider;

    private Builder() {
    }

    public FeatureShopsPresentationComponent build() {
      // The module has a no-argument constructor, so setting it is optional and a default is made
      // here.
      if (shopsFeatureModule == null) {
        this.shopsFeatureModule = new ShopsFeatureModule();
      }
      // Throws if shopsDependencyProvider was never called, because nothing else in the graph can
      // supply it.
      Preconditions.checkBuilderRequirement(shopsDependencyProvider, ShopsDependencyProvider.class);
      return new DaggerFeatureShopsPresentationComponent(shopsFeatureModule, shopsDependencyProvider);
    }

    public Builder shopsFeatureModule(ShopsFeatureModule shopsFeatureModule) {
      // Rejects null at the setter, so a bad argument fails here rather than later in build.
      this.shopsFeatureModule = Preconditions.checkNotNull(shopsFeatureModule);
      return this;
    }

    public Builder shopsDependencyProvider(ShopsDependencyProvider shopsDependencyProvider) {
      this.shopsDependencyProvider = Preconditions.checkNotNull(shopsDependencyProvider);
      return this;
    }
  }
}

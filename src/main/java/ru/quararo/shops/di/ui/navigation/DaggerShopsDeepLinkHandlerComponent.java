/*
 * Implements ShopsDeepLinkHandlerComponent. initialize wires a chain of providers once per
 * component: the ShopsDependencyProvider instance feeds a factory for
 * ScreenNearestShopsNavigationImpl, and both feed ShopsFeatureModule's factory for
 * ScreenNearestShops. inject hands that last Provider, not a built screen, to
 * ShopsDeepLinkHandlerImpl, so building the screen waits for the handler's get calls.
 */
package ru.quararo.shops.di.ui.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.di.ShopsFeatureModule;
import ru.quararo.shops.di.ShopsFeatureModule_ProvideScreenNearestShopsFactory;
import ru.quararo.shops.ui.navigation.ScreenNearestShopsNavigationImpl;
import ru.quararo.shops.ui.navigation.ScreenNearestShopsNavigationImpl_Factory;
import ru.quararo.shops.ui.navigation.ShopsDeepLinkHandlerImpl;
import ru.quararo.shops.ui.navigation.ShopsDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.shops.ui.screens.ScreenNearestShops;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerShopsDeepLinkHandlerComponent implements ShopsDeepLinkHandlerComponent {
  private final DaggerShopsDeepLinkHandlerComponent shopsDeepLinkHandlerComponent = this;

  // Wraps the single provider instance from the builder so it can be given to factories that take
  // Provider arguments.
  private Provider<ShopsDependencyProvider> shopsDependencyProvider;

  private Provider<ScreenNearestShopsNavigationImpl> screenNearestShopsNavigationImplProvider;

  private Provider<ScreenNearestShops> provideScreenNearestShopsProvider;

  private DaggerShopsDeepLinkHandlerComponent(ShopsFeatureModule shopsFeatureModuleParam,
      ShopsDependencyProvider shopsDependencyProviderParam) {

    initialize(shopsFeatureModuleParam, shopsDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ShopsFeatureModule shopsFeatureModuleParam,
      final ShopsDependencyProvider shopsDependencyProviderParam) {
    // Order matters: each factory is created from the fields assigned on the lines above, so
    // reordering would hand null providers to the factories.
    this.shopsDependencyProvider = InstanceFactory.create(shopsDependencyProviderParam);
    this.screenNearestShopsNavigationImplProvider = ScreenNearestShopsNavigationImpl_Factory.create(shopsDependencyProvider);
    // The raw cast lets the navigation implementation provider be passed whatever Provider type
    // the module factory declares; the unchecked warning it raises is suppressed on this method.
    this.provideScreenNearestShopsProvider = ShopsFeatureModule_ProvideScreenNearestShopsFactory.create(shopsFeatureModuleParam, shopsDependencyProvider, (Provider) screenNearestShopsNavigationImplProvider);
  }

  @Override
  public void inject(ShopsDeepLinkHandlerImpl shopsDeepLinkHandler) {
    injectShopsDeepLinkHandlerImpl(shopsDeepLinkHandler);
  }

  private ShopsDeepLinkHandlerImpl injectShopsDeepLinkHandlerImpl(
      ShopsDeepLinkHandlerImpl instance) {
    // Passes the Provider itself, so every get by the handler goes through the module factory.
    ShopsDeepLinkHandlerImpl_MembersInjector.injectScreenNearestShops(instance, provideScreenNearestShopsProvider);
    return instance;
  }

  public static final class Builder {
    private ShopsFeatureModule shopsFeatureModule;

    private ShopsDependencyProvider shopsDependencyProvider;

    private Builder() {
    }

    public Builder shopsFeatureModule(ShopsFeatureModule shopsFeatureModule) {
      this.shopsFeatureModule = Preconditions.checkNotNull(shopsFeatureModule);
      return this;
    }

    public Builder shopsDependencyProvider(ShopsDependencyProvider shopsDependencyProvider) {
      this.shopsDependencyProvider = Preconditions.checkNotNull(shopsDependencyProvider);
      return this;
    }

    /**
     * A missing module is replaced by a default ShopsFeatureModule, so only the dependency
     * provider is required; if it is unset, checkBuilderRequirement throws IllegalStateException.
     */
    public ShopsDeepLinkHandlerComponent build() {
      if (shopsFeatureModule == null) {
        this.shopsFeatureModule = new ShopsFeatureModule();
      }
      Preconditions.checkBuilderRequirement(shopsDependencyProvider, ShopsDependencyProvider.class);
      return new DaggerShopsDeepLinkHandlerComponent(shopsFeatureModule, shopsDependencyProvider);
    }
  }
}

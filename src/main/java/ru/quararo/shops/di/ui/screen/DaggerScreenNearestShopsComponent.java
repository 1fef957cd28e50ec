/*
 * Builds the component that fills a ScreenNearestShops with its dependencies. A caller gets a
 * Builder, must supply a ShopsDependencyProvider, and build() creates the component holding that
 * provider. Each inject call pulls the status bar color, tracker, app config and location API from
 * that provider and rejects any null result. It also hands the screen newly created list and map
 * block providers, both wrapping the same ShopsDependencyProvider. The component keeps no other
 * state, so every inject call builds fresh block provider instances.
 */
package ru.quararo.shops.di.ui.screen;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.di.ui.block.list.BlockShopsListDependencyProviderImpl;
import ru.quararo.shops.di.ui.block.map.BlockShopsMapDependencyProviderImpl;
import ru.quararo.shops.ui.screens.ScreenNearestShops;
import ru.quararo.shops.ui.screens.ScreenNearestShops_MembersInjector;

public final class DaggerScreenNearestShopsComponent implements ScreenNearestShopsComponent {
  /**
   * The single upstream source of dependencies, set once in the constructor and read again on
   * every inject.
   */
  private final ShopsDependencyProvider shopsDependencyProvider;

  private final DaggerScreenNearestShopsComponent screenNearestShopsComponent = this;

  private DaggerScreenNearestShopsComponent(ShopsDependencyProvider shopsDependencyProviderParam) {

    this.shopsDependencyProvider = shopsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new instance is made per call, so each injected screen gets its own list block provider
   * rather than a shared one.
   */
  private BlockShopsListDependencyProviderImpl blockShopsListDependencyProviderImpl() {
    return new BlockShopsListDependencyProviderImpl(shopsDependencyProvider);
  }

  /**
   * Likewise a new map block provider per call, wrapping the same upstream provider as the list
   * one.
   */
  private BlockShopsMapDependencyProviderImpl blockShopsMapDependencyProviderImpl() {
    return new BlockShopsMapDependencyProviderImpl(shopsDependencyProvider);
  }

  private ScreenNearestShops injectScreenNearestShops(ScreenNearestShops instance) {
    // checkNotNullFromComponent throws when the upstream provider returns null, so a missing
    // dependency fails here at injection time rather than later inside the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(shopsDependencyProvider.statusBarColor()));
    ScreenNearestShops_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(shopsDependencyProvider.trackerApi()));
    ScreenNearestShops_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(shopsDependencyProvider.appConfigProvider()));
    ScreenNearestShops_MembersInjector.injectLocationApi(instance, Preconditions.checkNotNullFromComponent(shopsDependencyProvider.locationApi()));
    // The block providers are built here rather than taken from the upstream provider, since they
    // only wrap it.
    ScreenNearestShops_MembersInjector.injectBlockShopsMapDependencyProvider(instance, blockShopsMapDependencyProviderImpl());
    ScreenNearestShops_MembersInjector.injectBlockShopsListDependencyProvider(instance, blockShopsListDependencyProviderImpl());
    return instance;
  }

  @Override
  public void inject(ScreenNearestShops screen) {
    // The screen is filled in place; the returned instance is discarded.
    injectScreenNearestShops(screen);
  }

  public static final class Builder {
    private ShopsDependencyProvider shopsDependencyProvider;

    private Builder() {
    }

    public Builder shopsDependencyProvider(ShopsDependencyProvider shopsDependencyProvider) {
      // A null provider is rejected immediately here rather than at build time.
      this.shopsDependencyProvider = Preconditions.checkNotNull(shopsDependencyProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder screenNearestShopsModule(ScreenNearestShopsModule screenNearestShopsModule) {
      Preconditions.checkNotNull(screenNearestShopsModule);
      return this;
    }

    public ScreenNearestShopsComponent build() {
      // Throws IllegalStateException if shopsDependencyProvider(...) was never called, so that
      // setter is mandatory before build.
      Preconditions.checkBuilderRequirement(shopsDependencyProvider, ShopsDependencyProvider.class);
      return new DaggerScreenNearestShopsComponent(shopsDependencyProvider);
    }
  }
}

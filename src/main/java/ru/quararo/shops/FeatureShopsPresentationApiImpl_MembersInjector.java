/*
 * Dagger members injector for FeatureShopsPresentationApiImpl. It stores the screen provider and,
 * in injectMembers, assigns that provider itself, not a built screen, to the instance's field
 * through the static injectScreenNearestShops, which the component also calls directly.
 */
package ru.quararo.shops;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.shops.ui.screens.ScreenNearestShops;

public final class FeatureShopsPresentationApiImpl_MembersInjector implements MembersInjector<FeatureShopsPresentationApiImpl> {
  private final Provider<ScreenNearestShops> screenNearestShopsProvider;

  public FeatureShopsPresentationApiImpl_MembersInjector(
      Provider<ScreenNearestShops> screenNearestShopsProvider) {
    this.screenNearestShopsProvider = screenNearestShopsProvider;
  }

  public static MembersInjector<FeatureShopsPresentationApiImpl> create(
      Provider<ScreenNearestShops> screenNearestShopsProvider) {
    return new FeatureShopsPresentationApiImpl_MembersInjector(screenNearestShopsProvider);
  }

  @Override
  public void injectMembers(FeatureShopsPresentationApiImpl instance) {
    injectScreenNearestShops(instance, screenNearestShopsProvider);
  }

  public static void injectScreenNearestShops(FeatureShopsPresentationApiImpl instance,
      Provider<ScreenNearestShops> screenNearestShops) {
    // This writes the protected field directly, which works only because this class is in the same
    // package.
    instance.screenNearestShops = screenNearestShops;
  }
}

/*
 * Produces the device-detail screen whenever get() is invoked. It stores the module plus two
 * deferred providers, one for ScreenMegaFamilyDeviceDetailDependencyProvider and one for the
 * screen's Navigation. On each call it resolves both and delegates to a static helper that invokes
 * the module and fails on a null result.
 */
package ru.quararo.megafamily.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.ui.screens.deviceDetail.ScreenMegaFamilyDeviceDetailDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;

public final class MegaFamilyFeatureModule_ProvideScreenMegaFamilyDeviceDetailFactory implements Factory<ScreenMegaFamilyDeviceDetail> {
  private final MegaFamilyFeatureModule module;

  private final Provider<ScreenMegaFamilyDeviceDetailDependencyProvider> providerProvider;

  /**
   * Navigation is held behind a Provider, so a new object is obtained on each get() unless its
   * binding is scoped elsewhere.
   */
  private final Provider<ScreenMegaFamilyDeviceDetail.Navigation> navigationProvider;

  public MegaFamilyFeatureModule_ProvideScreenMegaFamilyDeviceDetailFactory(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyDeviceDetailDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyDeviceDetail.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMegaFamilyDeviceDetail get() {
    // No caching happens here: two calls to get() run the module method twice and return two
    // distinct screens.
    return provideScreenMegaFamilyDeviceDetail(module, providerProvider.get(), navigationProvider.get());
  }

  public static MegaFamilyFeatureModule_ProvideScreenMegaFamilyDeviceDetailFactory create(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyDeviceDetailDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyDeviceDetail.Navigation> navigationProvider) {
    return new MegaFamilyFeatureModule_ProvideScreenMegaFamilyDeviceDetailFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMegaFamilyDeviceDetail provideScreenMegaFamilyDeviceDetail(
      MegaFamilyFeatureModule instance, ScreenMegaFamilyDeviceDetailDependencyProvider provider,
      ScreenMegaFamilyDeviceDetail.Navigation navigation) {
    // The module method may not return null; checkNotNullFromProvides throws a
    // NullPointerException in that case.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMegaFamilyDeviceDetail(provider, navigation));
  }
}

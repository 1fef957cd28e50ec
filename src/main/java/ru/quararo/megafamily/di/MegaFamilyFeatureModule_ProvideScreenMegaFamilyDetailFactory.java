/*
 * Creates the detail screen each time get() is called. The two stored providers resolve the
 * screen's dependency provider and navigation, and the module's provide method assembles the
 * screen. The static helper then checks that the assembled screen is not null.
 */
package ru.quararo.megafamily.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.ui.screens.detail.ScreenMegaFamilyDetailDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;

public final class MegaFamilyFeatureModule_ProvideScreenMegaFamilyDetailFactory implements Factory<ScreenMegaFamilyDetail> {
  /**
   * This is the module instance whose provideScreenMegaFamilyDetail does the construction, so the
   * factory holds no construction logic of its own.
   */
  private final MegaFamilyFeatureModule module;

  private final Provider<ScreenMegaFamilyDetailDependencyProvider> providerProvider;

  private final Provider<ScreenMegaFamilyDetail.Navigation> navigationProvider;

  public MegaFamilyFeatureModule_ProvideScreenMegaFamilyDetailFactory(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyDetailDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyDetail.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMegaFamilyDetail get() {
    return provideScreenMegaFamilyDetail(module, providerProvider.get(), navigationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the three references, and no
   * provider is queried until get().
   */
  public static MegaFamilyFeatureModule_ProvideScreenMegaFamilyDetailFactory create(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyDetailDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyDetail.Navigation> navigationProvider) {
    return new MegaFamilyFeatureModule_ProvideScreenMegaFamilyDetailFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMegaFamilyDetail provideScreenMegaFamilyDetail(
      MegaFamilyFeatureModule instance, ScreenMegaFamilyDetailDependencyProvider provider,
      ScreenMegaFamilyDetail.Navigation navigation) {
    // A null returned by the module surfaces here as a NullPointerException rather than as a null
    // screen handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMegaFamilyDetail(provider, navigation));
  }
}

/*
 * Sets the two screen provider fields of FeatureMegaFamilyPresentationApiImpl. Unlike injectors
 * that call get(), this one stores the Provider objects themselves, so no screen is built during
 * injection; screens are created only when the presentation API's getters call get() later.
 */
package ru.quararo.megafamily;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;

public final class FeatureMegaFamilyPresentationApiImpl_MembersInjector implements MembersInjector<FeatureMegaFamilyPresentationApiImpl> {
  private final Provider<ScreenMegaFamilyMain> screenMegaFamilyMainProvider;

  private final Provider<ScreenMegaFamilyDetail> screenMegaFamilyDetailProvider;

  public FeatureMegaFamilyPresentationApiImpl_MembersInjector(
      Provider<ScreenMegaFamilyMain> screenMegaFamilyMainProvider,
      Provider<ScreenMegaFamilyDetail> screenMegaFamilyDetailProvider) {
    this.screenMegaFamilyMainProvider = screenMegaFamilyMainProvider;
    this.screenMegaFamilyDetailProvider = screenMegaFamilyDetailProvider;
  }

  /**
   * Wraps the two providers in a new injector typed as the interface.
   */
  public static MembersInjector<FeatureMegaFamilyPresentationApiImpl> create(
      Provider<ScreenMegaFamilyMain> screenMegaFamilyMainProvider,
      Provider<ScreenMegaFamilyDetail> screenMegaFamilyDetailProvider) {
    return new FeatureMegaFamilyPresentationApiImpl_MembersInjector(screenMegaFamilyMainProvider, screenMegaFamilyDetailProvider);
  }

  /**
   * Writes the passed provider into the protected field; the static form lets a component set the
   * field without an injector instance.
   */
  public static void injectScreenMegaFamilyDetail(FeatureMegaFamilyPresentationApiImpl instance,
      Provider<ScreenMegaFamilyDetail> screenMegaFamilyDetail) {
    instance.screenMegaFamilyDetail = screenMegaFamilyDetail;
  }

  public static void injectScreenMegaFamilyMain(FeatureMegaFamilyPresentationApiImpl instance,
      Provider<ScreenMegaFamilyMain> screenMegaFamilyMain) {
    instance.screenMegaFamilyMain = screenMegaFamilyMain;
  }

  @Override
  public void injectMembers(FeatureMegaFamilyPresentationApiImpl instance) {
    // Main is set before detail, though neither depends on the other because only providers are
    // assigned.
    injectScreenMegaFamilyMain(instance, screenMegaFamilyMainProvider);
    injectScreenMegaFamilyDetail(instance, screenMegaFamilyDetailProvider);
  }
}

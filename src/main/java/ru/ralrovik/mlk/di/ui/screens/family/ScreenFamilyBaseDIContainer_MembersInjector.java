/*
 * Fills the protected fields of ScreenFamilyBaseDIContainer from five providers. injectMembers
 * takes the two family loaders from their providers right away. It wraps the operator loader and
 * both promo banner providers in DoubleCheck.lazy, so those objects are built only when first
 * asked for. The static inject methods each assign one field and do nothing else, so a caller can
 * set a single dependency without the others.
 */
package ru.ralrovik.mlk.di.ui.screens.family;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGroupsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderOperator;

public final class ScreenFamilyBaseDIContainer_MembersInjector implements MembersInjector<ScreenFamilyBaseDIContainer> {
  private final Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider;

  private final Provider<LoaderFamilyGroupsInfo> loaderFamilyGroupsInfoProvider;

  private final Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider;

  private final Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  /**
   * A plain Provider despite its name; the Lazy the container holds is wrapped around it anew in
   * each injectMembers call.
   */
  private final Provider<LoaderOperator> loaderOperatorLazyProvider;

  public ScreenFamilyBaseDIContainer_MembersInjector(
      Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider,
      Provider<LoaderFamilyGroupsInfo> loaderFamilyGroupsInfoProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
      Provider<LoaderOperator> loaderOperatorLazyProvider) {
    this.loaderFamilyGeneralProvider = loaderFamilyGeneralProvider;
    this.loaderFamilyGroupsInfoProvider = loaderFamilyGroupsInfoProvider;
    this.promoBannerDataApiProvider = promoBannerDataApiProvider;
    this.promoBannerPresentationApiProvider = promoBannerPresentationApiProvider;
    this.loaderOperatorLazyProvider = loaderOperatorLazyProvider;
  }

  /**
   * Does the same as the constructor and keeps the providers in the same order; it exists so
   * callers can obtain the instance as a MembersInjector.
   */
  public static MembersInjector<ScreenFamilyBaseDIContainer> create(
      Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider,
      Provider<LoaderFamilyGroupsInfo> loaderFamilyGroupsInfoProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
      Provider<LoaderOperator> loaderOperatorLazyProvider) {
    return new ScreenFamilyBaseDIContainer_MembersInjector(loaderFamilyGeneralProvider, loaderFamilyGroupsInfoProvider, promoBannerDataApiProvider, promoBannerPresentationApiProvider, loaderOperatorLazyProvider);
  }

  public static void injectLoaderFamilyGeneral(ScreenFamilyBaseDIContainer instance,
      LoaderFamilyGeneral loaderFamilyGeneral) {
    instance.loaderFamilyGeneral = loaderFamilyGeneral;
  }

  public static void injectLoaderFamilyGroupsInfo(ScreenFamilyBaseDIContainer instance,
      LoaderFamilyGroupsInfo loaderFamilyGroupsInfo) {
    instance.loaderFamilyGroupsInfo = loaderFamilyGroupsInfo;
  }

  public static void injectLoaderOperatorLazy(ScreenFamilyBaseDIContainer instance,
      Lazy<LoaderOperator> loaderOperatorLazy) {
    instance.loaderOperatorLazy = loaderOperatorLazy;
  }

  public static void injectPromoBannerDataApi(ScreenFamilyBaseDIContainer instance,
      Lazy<FeaturePromoBannerDataApi> promoBannerDataApi) {
    instance.promoBannerDataApi = promoBannerDataApi;
  }

  public static void injectPromoBannerPresentationApi(ScreenFamilyBaseDIContainer instance,
      Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi) {
    instance.promoBannerPresentationApi = promoBannerPresentationApi;
  }

  @Override
  public void injectMembers(ScreenFamilyBaseDIContainer instance) {
    // Calling get() here creates or fetches the loader at injection time, so any failure to build
    // it surfaces while the container is being constructed.
    injectLoaderFamilyGeneral(instance, loaderFamilyGeneralProvider.get());
    injectLoaderFamilyGroupsInfo(instance, loaderFamilyGroupsInfoProvider.get());
    // DoubleCheck.lazy stores the first value the provider returns and gives it back on every
    // later get(). Each container gets its own wrapper, so two containers each build their own
    // promo banner data API.
    injectPromoBannerDataApi(instance, DoubleCheck.lazy(promoBannerDataApiProvider));
    injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(promoBannerPresentationApiProvider));
    // The operator loader is wrapped last, but it is still a Lazy, so nothing is built here;
    // LoaderOperator is created only when getLoaderOperator is first called.
    injectLoaderOperatorLazy(instance, DoubleCheck.lazy(loaderOperatorLazyProvider));
  }
}

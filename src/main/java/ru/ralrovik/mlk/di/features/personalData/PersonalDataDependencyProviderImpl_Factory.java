/*
 * Builds PersonalDataDependencyProviderImpl for the graph from eleven providers, one per
 * constructor dependency. get wraps each provider with DoubleCheck.lazy, so the resulting object
 * holds Lazy handles that call their provider at most once, on first use. None of the providers is
 * called while the object is being built. The static create and newInstance methods let callers
 * build the factory or the object directly; newInstance takes ready Lazy values and passes them to
 * the constructor in order.
 */
package ru.ralrovik.mlk.di.features.personalData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.ui.navigation.PersonalDataOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class PersonalDataDependencyProviderImpl_Factory implements Factory<PersonalDataDependencyProviderImpl> {
  /**
   * The fields keep the raw providers. This class never calls get on them; it only wraps them.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<PersonalDataOuterNavigation> outerNavigationProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  /**
   * This is the provider for the constructor parameter appConfigProviderLazy; the name follows
   * that parameter.
   */
  private final Provider<AppConfigProvider> appConfigProviderLazyProvider;

  private final Provider<IdentificationApi> identificationApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<EsiaApi> modalEsiaErrorApiProvider;

  /**
   * The argument order here matches the constructor of PersonalDataDependencyProviderImpl, which
   * get relies on when it wraps each provider in turn.
   */
  public PersonalDataDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<PersonalDataOuterNavigation> outerNavigationProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigProvider> appConfigProviderLazyProvider,
      Provider<IdentificationApi> identificationApiProvider,
      Provider<IntentsApi> intentsApiProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<EsiaApi> modalEsiaErrorApiProvider) {
    this.routerProvider = routerProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.dataApiProvider = dataApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.appConfigProviderLazyProvider = appConfigProviderLazyProvider;
    this.identificationApiProvider = identificationApiProvider;
    this.intentsApiProvider = intentsApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.modalEsiaErrorApiProvider = modalEsiaErrorApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers in the same order.
   */
  public static PersonalDataDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<PersonalDataOuterNavigation> outerNavigationProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigProvider> appConfigProviderLazyProvider,
      Provider<IdentificationApi> identificationApiProvider,
      Provider<IntentsApi> intentsApiProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<EsiaApi> modalEsiaErrorApiProvider) {
    return new PersonalDataDependencyProviderImpl_Factory(routerProvider, profileApiProvider, trackerApiProvider, outerNavigationProvider, dataApiProvider, statusBarColorProviderApiProvider, appConfigProviderLazyProvider, identificationApiProvider, intentsApiProvider, appConfigApiProvider, modalEsiaErrorApiProvider);
  }

  /**
   * Arguments are passed by position with no checks; for example, the seventh argument becomes the
   * appConfigProviderLazy field.
   */
  public static PersonalDataDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<PersonalDataOuterNavigation> outerNavigation, Lazy<DataApi> dataApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
      Lazy<AppConfigProvider> appConfigProviderLazy,
      Lazy<IdentificationApi> identificationApi, Lazy<IntentsApi> intentsApi,
      Lazy<AppConfigApi> appConfigApi, Lazy<EsiaApi> modalEsiaErrorApi) {
    return new PersonalDataDependencyProviderImpl(router, profileApi, trackerApi, outerNavigation, dataApi, statusBarColorProviderApi, appConfigProviderLazy, identificationApi, intentsApi, appConfigApi, modalEsiaErrorApi);
  }

  @Override
  public PersonalDataDependencyProviderImpl get() {
    // Each get creates eleven new DoubleCheck wrappers and a new
    // PersonalDataDependencyProviderImpl, so the lazy caching is per instance. Two objects from
    // this factory each call routerProvider separately on their first router() call.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(appConfigProviderLazyProvider), DoubleCheck.lazy(identificationApiProvider), DoubleCheck.lazy(intentsApiProvider), DoubleCheck.lazy(appConfigApiProvider), DoubleCheck.lazy(modalEsiaErrorApiProvider));
  }
}

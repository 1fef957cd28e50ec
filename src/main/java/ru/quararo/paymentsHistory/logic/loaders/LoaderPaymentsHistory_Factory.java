/*
 * Builds LoaderPaymentsHistory objects in two steps. First the constructor receives a data API and
 * a profile API. Then the spPaymentsHistory field is filled through
 * LoaderPaymentsHistory_MembersInjector. get() does both steps, but newInstance does only the
 * first, so a loader built through newInstance alone has an unset spPaymentsHistory field.
 */
package ru.quararo.paymentsHistory.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderPaymentsHistory_Factory implements Factory<LoaderPaymentsHistory> {
  private final Provider<DataApi> dataApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<SpPaymentsHistory> spPaymentsHistoryProvider;

  public LoaderPaymentsHistory_Factory(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider) {
    this.dataApiProvider = dataApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.spPaymentsHistoryProvider = spPaymentsHistoryProvider;
  }

  @Override
  public LoaderPaymentsHistory get() {
    LoaderPaymentsHistory instance = newInstance(dataApiProvider.get(), profileApiProvider.get());
    // The field is written after the constructor returns, so the constructor cannot use
    // spPaymentsHistory; get() sets the field before it hands the instance out.
    LoaderPaymentsHistory_MembersInjector.injectSpPaymentsHistory(instance, spPaymentsHistoryProvider.get());
    return instance;
  }

  public static LoaderPaymentsHistory_Factory create(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider) {
    return new LoaderPaymentsHistory_Factory(dataApiProvider, profileApiProvider, spPaymentsHistoryProvider);
  }

  public static LoaderPaymentsHistory newInstance(DataApi dataApi,
      FeatureProfileDataApi profileApi) {
    return new LoaderPaymentsHistory(dataApi, profileApi);
  }
}

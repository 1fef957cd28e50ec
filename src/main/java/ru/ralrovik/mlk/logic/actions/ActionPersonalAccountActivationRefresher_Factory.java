/*
 * Builds ActionPersonalAccountActivationRefresher through Dagger's Factory interface. create keeps
 * the two providers, and get asks each provider for a value on every call and passes them to
 * newInstance, so every get returns a new action.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.spending.api.FeatureSpendingDataApi;

public final class ActionPersonalAccountActivationRefresher_Factory implements Factory<ActionPersonalAccountActivationRefresher> {
  /**
   * The providers are kept rather than their values, so each get sees whatever instances the
   * providers hand out at that moment.
   */
  private final Provider<FeatureSpendingDataApi> spendingDataApiProvider;

  private final Provider<FeaturePaymentsDataApi> paymentsDataApiProvider;

  public ActionPersonalAccountActivationRefresher_Factory(
      Provider<FeatureSpendingDataApi> spendingDataApiProvider,
      Provider<FeaturePaymentsDataApi> paymentsDataApiProvider) {
    this.spendingDataApiProvider = spendingDataApiProvider;
    this.paymentsDataApiProvider = paymentsDataApiProvider;
  }

  @Override
  public ActionPersonalAccountActivationRefresher get() {
    // The spending API is requested before the payments API, matching the constructor's parameter
    // order.
    return newInstance(spendingDataApiProvider.get(), paymentsDataApiProvider.get());
  }

  public static ActionPersonalAccountActivationRefresher_Factory create(
      Provider<FeatureSpendingDataApi> spendingDataApiProvider,
      Provider<FeaturePaymentsDataApi> paymentsDataApiProvider) {
    return new ActionPersonalAccountActivationRefresher_Factory(spendingDataApiProvider, paymentsDataApiProvider);
  }

  /**
   * Builds the action straight from the given APIs, with no providers involved.
   */
  public static ActionPersonalAccountActivationRefresher newInstance(
      FeatureSpendingDataApi spendingDataApi, FeaturePaymentsDataApi paymentsDataApi) {
    return new ActionPersonalAccountActivationRefresher(spendingDataApi, paymentsDataApi);
  }
}

/*
 * Dagger MembersInjector for FeatureServiceDeactivation. It holds one provider for each of the
 * four @Inject fields and writes them into an instance when injectMembers is called.
 */
package ru.quararo.services.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.loaders.LoaderServicesSurvey;

/**
 * Writes directly to protected fields, which Java allows because this class sits in the same
 * package as the feature.
 */
public final class FeatureServiceDeactivation_MembersInjector implements MembersInjector<FeatureServiceDeactivation> {
  private final Provider<ActionServiceActivation> actionDeactivationProvider;

  private final Provider<LoaderServicesSurvey> loaderSurveyProvider;

  private final Provider<BalanceApi> balanceApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  public FeatureServiceDeactivation_MembersInjector(
      Provider<ActionServiceActivation> actionDeactivationProvider,
      Provider<LoaderServicesSurvey> loaderSurveyProvider, Provider<BalanceApi> balanceApiProvider,
      Provider<TopUpApi> topUpApiProvider) {
    this.actionDeactivationProvider = actionDeactivationProvider;
    this.loaderSurveyProvider = loaderSurveyProvider;
    this.balanceApiProvider = balanceApiProvider;
    this.topUpApiProvider = topUpApiProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FeatureServiceDeactivation> create(
      Provider<ActionServiceActivation> actionDeactivationProvider,
      Provider<LoaderServicesSurvey> loaderSurveyProvider, Provider<BalanceApi> balanceApiProvider,
      Provider<TopUpApi> topUpApiProvider) {
    return new FeatureServiceDeactivation_MembersInjector(actionDeactivationProvider, loaderSurveyProvider, balanceApiProvider, topUpApiProvider);
  }

  /**
   * Field order does not matter, since each field is set on its own.
   */
  @Override
  public void injectMembers(FeatureServiceDeactivation instance) {
    // Action and loader receive the Provider itself, so they are resolved later on each get();
    // balance and top-up APIs are resolved once here and fixed for the instance's life.
    injectActionDeactivation(instance, actionDeactivationProvider);
    injectLoaderSurvey(instance, loaderSurveyProvider);
    injectBalanceApi(instance, balanceApiProvider.get());
    injectTopUpApi(instance, topUpApiProvider.get());
  }

  /**
   * Each static helper sets exactly one field, so a single dependency can be assigned without
   * running the whole injector.
   */
  public static void injectActionDeactivation(FeatureServiceDeactivation instance,
      Provider<ActionServiceActivation> actionDeactivation) {
    instance.actionDeactivation = actionDeactivation;
  }

  public static void injectLoaderSurvey(FeatureServiceDeactivation instance,
      Provider<LoaderServicesSurvey> loaderSurvey) {
    instance.loaderSurvey = loaderSurvey;
  }

  public static void injectBalanceApi(FeatureServiceDeactivation instance, BalanceApi balanceApi) {
    instance.balanceApi = balanceApi;
  }

  public static void injectTopUpApi(FeatureServiceDeactivation instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }
}

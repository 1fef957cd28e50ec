/*
 * Dagger MembersInjector for FeatureServiceOfferActivation. Its four providers fill the feature's
 * @Inject fields when injectMembers runs on an instance.
 */
package ru.quararo.services.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.actions.ActionServiceSubscriptionActivate;

/**
 * The static helpers assign the feature's protected fields directly, which Java permits because
 * both classes share the package.
 */
public final class FeatureServiceOfferActivation_MembersInjector implements MembersInjector<FeatureServiceOfferActivation> {
  private final Provider<ActionServiceSubscriptionActivate> actionActivateProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<ZkzApi> zkzApiProvider;

  private final Provider<PersonalAccountApi> personalAccountApiProvider;

  /**
   * Stores the four providers without resolving any of them; resolving waits until injectMembers
   * runs.
   */
  public FeatureServiceOfferActivation_MembersInjector(
      Provider<ActionServiceSubscriptionActivate> actionActivateProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<ZkzApi> zkzApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider) {
    this.actionActivateProvider = actionActivateProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.zkzApiProvider = zkzApiProvider;
    this.personalAccountApiProvider = personalAccountApiProvider;
  }

  public static MembersInjector<FeatureServiceOfferActivation> create(
      Provider<ActionServiceSubscriptionActivate> actionActivateProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<ZkzApi> zkzApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider) {
    // Equivalent to the constructor, but the result is typed as the MembersInjector interface.
    return new FeatureServiceOfferActivation_MembersInjector(actionActivateProvider, profileDataApiProvider, zkzApiProvider, personalAccountApiProvider);
  }

  @Override
  public void injectMembers(FeatureServiceOfferActivation instance) {
    // Only the activation action keeps its Provider, so the feature gets an action from get() each
    // time it builds one; the profile, ZKZ and personal-account APIs are resolved once here.
    injectActionActivate(instance, actionActivateProvider);
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectZkzApi(instance, zkzApiProvider.get());
    injectPersonalAccountApi(instance, personalAccountApiProvider.get());
  }

  /**
   * Each helper sets one field alone, so individual dependencies can be assigned without the full
   * injector.
   */
  public static void injectActionActivate(FeatureServiceOfferActivation instance,
      Provider<ActionServiceSubscriptionActivate> actionActivate) {
    instance.actionActivate = actionActivate;
  }

  public static void injectProfileDataApi(FeatureServiceOfferActivation instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectZkzApi(FeatureServiceOfferActivation instance, ZkzApi zkzApi) {
    instance.zkzApi = zkzApi;
  }

  public static void injectPersonalAccountApi(FeatureServiceOfferActivation instance,
      PersonalAccountApi personalAccountApi) {
    instance.personalAccountApi = personalAccountApi;
  }
}

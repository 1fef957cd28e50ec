/*
 * Fills the injected fields of FeatureServiceActivation from five providers. injectMembers wraps
 * the action and loader providers in lazy holders, so each is resolved on its first get and that
 * instance is reused afterwards. The top-up, profile and personal-account dependencies are fetched
 * from their providers at injection time. Each static inject method assigns one field and can be
 * called on its own; they can reach the protected fields because both classes share a package.
 */
package ru.quararo.services.ui.features;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetGosuslugiUrl;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureServiceActivation_MembersInjector implements MembersInjector<FeatureServiceActivation> {
  // Providers are stored as given, and none is called until injectMembers runs.
  private final Provider<ActionServiceActivation> actionActivationProvider;

  private final Provider<LoaderServicesSocialInternetGosuslugiUrl> gosuslugiLoaderProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<PersonalAccountApi> personalAccountApiProvider;

  public FeatureServiceActivation_MembersInjector(
      Provider<ActionServiceActivation> actionActivationProvider,
      Provider<LoaderServicesSocialInternetGosuslugiUrl> gosuslugiLoaderProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider) {
    this.actionActivationProvider = actionActivationProvider;
    this.gosuslugiLoaderProvider = gosuslugiLoaderProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.personalAccountApiProvider = personalAccountApiProvider;
  }

  // Static factory equivalent to the constructor, returning the injector as a MembersInjector.
  public static MembersInjector<FeatureServiceActivation> create(
      Provider<ActionServiceActivation> actionActivationProvider,
      Provider<LoaderServicesSocialInternetGosuslugiUrl> gosuslugiLoaderProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider) {
    return new FeatureServiceActivation_MembersInjector(actionActivationProvider, gosuslugiLoaderProvider, topUpApiProvider, profileDataApiProvider, personalAccountApiProvider);
  }

  @Override
  public void injectMembers(FeatureServiceActivation instance) {
    // DoubleCheck.lazy wraps the provider so that get() calls it once and caches the result, also
    // when called from several threads.
    injectActionActivation(instance, DoubleCheck.lazy(actionActivationProvider));
    injectGosuslugiLoader(instance, DoubleCheck.lazy(gosuslugiLoaderProvider));
    // These three are obtained now, so each of their providers runs once per injection.
    injectTopUpApi(instance, topUpApiProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectPersonalAccountApi(instance, personalAccountApiProvider.get());
  }

  // Plain field assignment with no null check; the injected value replaces any previous one.
  public static void injectActionActivation(FeatureServiceActivation instance,
      Lazy<ActionServiceActivation> actionActivation) {
    instance.actionActivation = actionActivation;
  }

  public static void injectGosuslugiLoader(FeatureServiceActivation instance,
      Lazy<LoaderServicesSocialInternetGosuslugiUrl> gosuslugiLoader) {
    instance.gosuslugiLoader = gosuslugiLoader;
  }

  public static void injectTopUpApi(FeatureServiceActivation instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectProfileDataApi(FeatureServiceActivation instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectPersonalAccountApi(FeatureServiceActivation instance,
      PersonalAccountApi personalAccountApi) {
    instance.personalAccountApi = personalAccountApi;
  }
}

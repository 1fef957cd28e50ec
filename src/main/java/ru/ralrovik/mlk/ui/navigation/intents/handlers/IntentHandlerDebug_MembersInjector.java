/*
 * Fills IntentHandlerDebug's injected fields from three providers. The auth interactor and data
 * providers are stored as providers, so their get() calls happen later where the handler uses
 * them. The profile API is resolved once, during injectMembers.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class IntentHandlerDebug_MembersInjector implements MembersInjector<IntentHandlerDebug> {
  private final Provider<InteractorAuth> interactorAuthProvider;

  private final Provider<DataAuth> dataAuthProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public IntentHandlerDebug_MembersInjector(Provider<InteractorAuth> interactorAuthProvider,
      Provider<DataAuth> dataAuthProvider, Provider<FeatureProfileDataApi> profileApiProvider) {
    this.interactorAuthProvider = interactorAuthProvider;
    this.dataAuthProvider = dataAuthProvider;
    this.profileApiProvider = profileApiProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<IntentHandlerDebug> create(
      Provider<InteractorAuth> interactorAuthProvider, Provider<DataAuth> dataAuthProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new IntentHandlerDebug_MembersInjector(interactorAuthProvider, dataAuthProvider, profileApiProvider);
  }

  @Override
  public void injectMembers(IntentHandlerDebug instance) {
    injectInteractorAuthProvider(instance, interactorAuthProvider);
    injectDataAuthProvider(instance, dataAuthProvider);
    // Only the profile API is taken from its provider here; each injection fetches it again.
    injectProfileApi(instance, profileApiProvider.get());
  }

  /**
   * These static setters can assign protected fields because the class sits in the same package as
   * IntentHandlerDebug.
   */
  public static void injectDataAuthProvider(IntentHandlerDebug instance,
      Provider<DataAuth> dataAuthProvider) {
    instance.dataAuthProvider = dataAuthProvider;
  }

  public static void injectInteractorAuthProvider(IntentHandlerDebug instance,
      Provider<InteractorAuth> interactorAuthProvider) {
    instance.interactorAuthProvider = interactorAuthProvider;
  }

  public static void injectProfileApi(IntentHandlerDebug instance,
      FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }
}

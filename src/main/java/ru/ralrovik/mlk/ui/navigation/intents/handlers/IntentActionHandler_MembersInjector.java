/*
 * Fills the injectable fields of an IntentActionHandler from six javax.inject providers given at
 * construction. The static create method builds the injector, and injectMembers then writes each
 * field through a public static setter, which can also be called on its own. Three fields get the
 * Provider itself, one gets a value fetched during injection, and two get Lazy wrappers that put
 * off the lookup.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandler;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.ralrovik.mlk.logic.actions.ActionOdrFetch;
import ru.ralrovik.mlk.logic.actions.ActionOdrRegistry;
import ru.ralrovik.mlk.ui.navigation.subscribers.ActionsScreenListener;

public final class IntentActionHandler_MembersInjector implements MembersInjector<IntentActionHandler> {
  private final Provider<ActionOdrFetch> odrFetchProvider;

  private final Provider<ActionOdrRegistry> odrRegistryProvider;

  /**
   * This has the same type as odrRegistryProvider, so the two are told apart only by argument
   * position. Swapping them in create or in the constructor still compiles but wires the wrong
   * provider into each field.
   */
  private final Provider<ActionOdrRegistry> odrDeleteProvider;

  private final Provider<ActionsScreenListener> navigationListenerProvider;

  private final Provider<AuthIntentActionHandler> handlerAuthProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  public IntentActionHandler_MembersInjector(Provider<ActionOdrFetch> odrFetchProvider,
      Provider<ActionOdrRegistry> odrRegistryProvider,
      Provider<ActionOdrRegistry> odrDeleteProvider,
      Provider<ActionsScreenListener> navigationListenerProvider,
      Provider<AuthIntentActionHandler> handlerAuthProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    this.odrFetchProvider = odrFetchProvider;
    this.odrRegistryProvider = odrRegistryProvider;
    this.odrDeleteProvider = odrDeleteProvider;
    this.navigationListenerProvider = navigationListenerProvider;
    this.handlerAuthProvider = handlerAuthProvider;
    this.featureOtpPresentationApiProvider = featureOtpPresentationApiProvider;
  }

  /**
   * Static factory that does the same as the constructor, so its argument order must match the
   * constructor's.
   */
  public static MembersInjector<IntentActionHandler> create(Provider<ActionOdrFetch> odrFetchProvider,
      Provider<ActionOdrRegistry> odrRegistryProvider,
      Provider<ActionOdrRegistry> odrDeleteProvider,
      Provider<ActionsScreenListener> navigationListenerProvider,
      Provider<AuthIntentActionHandler> handlerAuthProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    return new IntentActionHandler_MembersInjector(odrFetchProvider, odrRegistryProvider, odrDeleteProvider, navigationListenerProvider, handlerAuthProvider, featureOtpPresentationApiProvider);
  }

  @Override
  public void injectMembers(IntentActionHandler instance) {
    // Provider fields are stored as they are, so the handler decides when and how often to call
    // get.
    injectOdrFetchProvider(instance, odrFetchProvider);
    injectOdrRegistryProvider(instance, odrRegistryProvider);
    injectOdrDeleteProvider(instance, odrDeleteProvider);
    // get is called here, so the listener is resolved during injection, and a failure to build it
    // surfaces from injectMembers rather than later.
    injectNavigationListener(instance, navigationListenerProvider.get());
    // DoubleCheck.lazy puts off the lookup until the first Lazy.get and then returns that same
    // instance on later calls, so neither this handler nor the OTP API is built unless used.
    injectHandlerAuth(instance, DoubleCheck.lazy(handlerAuthProvider));
    injectFeatureOtpPresentationApi(instance, DoubleCheck.lazy(featureOtpPresentationApiProvider));
  }

  public static void injectOdrFetchProvider(IntentActionHandler instance,
      Provider<ActionOdrFetch> odrFetchProvider) {
    instance.odrFetchProvider = odrFetchProvider;
  }

  public static void injectOdrRegistryProvider(IntentActionHandler instance,
      Provider<ActionOdrRegistry> odrRegistryProvider) {
    instance.odrRegistryProvider = odrRegistryProvider;
  }

  public static void injectOdrDeleteProvider(IntentActionHandler instance,
      Provider<ActionOdrRegistry> odrDeleteProvider) {
    instance.odrDeleteProvider = odrDeleteProvider;
  }

  /**
   * Takes an already resolved instance, unlike the Provider and Lazy setters.
   */
  public static void injectNavigationListener(IntentActionHandler instance,
      ActionsScreenListener navigationListener) {
    instance.navigationListener = navigationListener;
  }

  public static void injectHandlerAuth(IntentActionHandler instance,
      Lazy<AuthIntentActionHandler> handlerAuth) {
    instance.handlerAuth = handlerAuth;
  }

  public static void injectFeatureOtpPresentationApi(IntentActionHandler instance,
      Lazy<FeatureOtpPresentationApi> featureOtpPresentationApi) {
    instance.featureOtpPresentationApi = featureOtpPresentationApi;
  }
}

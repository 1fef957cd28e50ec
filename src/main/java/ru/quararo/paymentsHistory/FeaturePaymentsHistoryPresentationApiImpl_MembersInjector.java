/*
 * Copies dependencies into the fields of a FeaturePaymentsHistoryPresentationApiImpl instance
 * after it has been constructed, as a Dagger MembersInjector. The six providers are captured once
 * at construction and held. injectMembers hands five of them to the instance as Provider objects,
 * so the screens, dependency providers and navigation are resolved only when the instance calls
 * get(). Only the profile data API is resolved at injection time. Each static inject method
 * assigns one field and can be called without an injector object.
 */
package ru.quararo.paymentsHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.ui.navigation.BlockPaymentsHistoryNewDesignNavigationImpl;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturePaymentsHistoryPresentationApiImpl_MembersInjector implements MembersInjector<FeaturePaymentsHistoryPresentationApiImpl> {
  private final Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider;

  private final Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;

  private final Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProvider;

  private final Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProvider;

  private final Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until injectMembers
  // runs or the instance calls get() later.
  public FeaturePaymentsHistoryPresentationApiImpl_MembersInjector(
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.screenPaymentsHistoryProvider = screenPaymentsHistoryProvider;
    this.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
    this.blockPaymentHistoryDependencyProvider = blockPaymentHistoryDependencyProvider;
    this.blockPaymentsHistoryNewDesignDependencyProvider = blockPaymentsHistoryNewDesignDependencyProvider;
    this.blockPaymentsHistoryNewDesignNavigationProvider = blockPaymentsHistoryNewDesignNavigationProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  // Static factory equivalent to the constructor; like it, no provider is called here.
  public static MembersInjector<FeaturePaymentsHistoryPresentationApiImpl> create(
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new FeaturePaymentsHistoryPresentationApiImpl_MembersInjector(screenPaymentsHistoryProvider, screenPaymentsHistoryNewDesignProvider, blockPaymentHistoryDependencyProvider, blockPaymentsHistoryNewDesignDependencyProvider, blockPaymentsHistoryNewDesignNavigationProvider, featureProfileDataApiProvider);
  }

  // Assigns the provider itself, not a resolved screen, so each get() by the instance goes through
  // the provider at the moment it is needed.
  public static void injectScreenPaymentsHistoryProvider(
      FeaturePaymentsHistoryPresentationApiImpl instance,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider) {
    instance.screenPaymentsHistoryProvider = screenPaymentsHistoryProvider;
  }

  public static void injectScreenPaymentsHistoryNewDesignProvider(
      FeaturePaymentsHistoryPresentationApiImpl instance,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider) {
    instance.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
  }

  // The parameter and the field it writes carry a doubled Provider suffix, while the injector's
  // own field and constructor parameter do not; injectMembers passes
  // blockPaymentHistoryDependencyProvider here.
  public static void injectBlockPaymentHistoryDependencyProviderProvider(
      FeaturePaymentsHistoryPresentationApiImpl instance,
      Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProviderProvider) {
    instance.blockPaymentHistoryDependencyProviderProvider = blockPaymentHistoryDependencyProviderProvider;
  }

  public static void injectBlockPaymentsHistoryNewDesignDependencyProviderProvider(
      FeaturePaymentsHistoryPresentationApiImpl instance,
      Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProviderProvider) {
    instance.blockPaymentsHistoryNewDesignDependencyProviderProvider = blockPaymentsHistoryNewDesignDependencyProviderProvider;
  }

  public static void injectBlockPaymentsHistoryNewDesignNavigationProvider(
      FeaturePaymentsHistoryPresentationApiImpl instance,
      Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider) {
    instance.blockPaymentsHistoryNewDesignNavigationProvider = blockPaymentsHistoryNewDesignNavigationProvider;
  }

  // Unlike the other inject methods, this takes a resolved FeatureProfileDataApi value rather than
  // a Provider.
  public static void injectFeatureProfileDataApi(FeaturePaymentsHistoryPresentationApiImpl instance,
      FeatureProfileDataApi featureProfileDataApi) {
    instance.featureProfileDataApi = featureProfileDataApi;
  }

  // Fills the fields in declaration order, and only the last step calls get(). An exception thrown
  // by featureProfileDataApiProvider.get() therefore propagates from this call after the first
  // five fields are already set.
  @Override
  public void injectMembers(FeaturePaymentsHistoryPresentationApiImpl instance) {
    injectScreenPaymentsHistoryProvider(instance, screenPaymentsHistoryProvider);
    injectScreenPaymentsHistoryNewDesignProvider(instance, screenPaymentsHistoryNewDesignProvider);
    injectBlockPaymentHistoryDependencyProviderProvider(instance, blockPaymentHistoryDependencyProvider);
    injectBlockPaymentsHistoryNewDesignDependencyProviderProvider(instance, blockPaymentsHistoryNewDesignDependencyProvider);
    injectBlockPaymentsHistoryNewDesignNavigationProvider(instance, blockPaymentsHistoryNewDesignNavigationProvider);
    // Resolved now, so the instance holds one FeatureProfileDataApi object fixed at injection time
    // instead of looking it up on use.
    injectFeatureProfileDataApi(instance, featureProfileDataApiProvider.get());
  }
}

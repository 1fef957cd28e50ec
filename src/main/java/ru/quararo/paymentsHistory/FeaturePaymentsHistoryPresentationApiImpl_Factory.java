/*
 * Builds FeaturePaymentsHistoryPresentationApiImpl from seven stored providers. get() resolves
 * only the dependency provider, which goes to the constructor, and the constructor runs the
 * object's own component injection. get() then hands five providers unresolved, and the profile
 * data API resolved, to the static inject methods of
 * FeaturePaymentsHistoryPresentationApiImpl_MembersInjector. These calls run after the
 * constructor's own injection.
 */
package ru.quararo.paymentsHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.ui.navigation.BlockPaymentsHistoryNewDesignNavigationImpl;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class FeaturePaymentsHistoryPresentationApiImpl_Factory implements Factory<FeaturePaymentsHistoryPresentationApiImpl> {
  /**
   * This is the only provider resolved before construction; its value goes to the constructor.
   */
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider;

  private final Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;

  /**
   * The inject call below pairs this with the impl's blockPaymentHistoryDependencyProviderProvider
   * field by position, not by name.
   */
  private final Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProvider;

  private final Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProvider;

  private final Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  /**
   * Only stores the seven providers; nothing is resolved until get().
   */
  public FeaturePaymentsHistoryPresentationApiImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.providerProvider = providerProvider;
    this.screenPaymentsHistoryProvider = screenPaymentsHistoryProvider;
    this.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
    this.blockPaymentHistoryDependencyProvider = blockPaymentHistoryDependencyProvider;
    this.blockPaymentsHistoryNewDesignDependencyProvider = blockPaymentsHistoryNewDesignDependencyProvider;
    this.blockPaymentsHistoryNewDesignNavigationProvider = blockPaymentsHistoryNewDesignNavigationProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  /**
   * Does the same as the constructor. Every parameter has a distinct type, so a misordered
   * argument fails to compile.
   */
  public static FeaturePaymentsHistoryPresentationApiImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProvider,
      Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new FeaturePaymentsHistoryPresentationApiImpl_Factory(providerProvider, screenPaymentsHistoryProvider, screenPaymentsHistoryNewDesignProvider, blockPaymentHistoryDependencyProvider, blockPaymentsHistoryNewDesignDependencyProvider, blockPaymentsHistoryNewDesignNavigationProvider, featureProfileDataApiProvider);
  }

  /**
   * Skips the member inject calls that get() adds. The object then holds only what its
   * constructor's component injected.
   */
  public static FeaturePaymentsHistoryPresentationApiImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new FeaturePaymentsHistoryPresentationApiImpl(provider);
  }

  @Override
  public FeaturePaymentsHistoryPresentationApiImpl get() {
    // Each get() builds a new instance, so the block caches inside the impl are per instance and
    // are not shared between instances from this factory.
    FeaturePaymentsHistoryPresentationApiImpl instance = newInstance(providerProvider.get());
    // Providers are passed rather than values, so the impl creates screens and dependency
    // providers only when its getters ask for them.
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectScreenPaymentsHistoryProvider(instance, screenPaymentsHistoryProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectScreenPaymentsHistoryNewDesignProvider(instance, screenPaymentsHistoryNewDesignProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectBlockPaymentHistoryDependencyProviderProvider(instance, blockPaymentHistoryDependencyProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectBlockPaymentsHistoryNewDesignDependencyProviderProvider(instance, blockPaymentsHistoryNewDesignDependencyProvider);
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectBlockPaymentsHistoryNewDesignNavigationProvider(instance, blockPaymentsHistoryNewDesignNavigationProvider);
    // The profile API is resolved here, once per built instance, which fixes the object that
    // getScreenPaymentsHistoryClass will query.
    FeaturePaymentsHistoryPresentationApiImpl_MembersInjector.injectFeatureProfileDataApi(instance, featureProfileDataApiProvider.get());
    return instance;
  }
}

/*
 * Dagger factory for providesScreenPaymentsHistoryNewDesign. It keeps the module and Providers for
 * the new-design dependency provider and navigation, and each get() resolves both and asks the
 * module for a new ScreenPaymentsHistoryNewDesign. The static helper applies the same non-null
 * check when it is called directly.
 */
package ru.quararo.paymentsHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryNewDesignFactory implements Factory<ScreenPaymentsHistoryNewDesign> {
  private final PaymentsHistoryFeatureModule module;

  private final Provider<ScreenPaymentsHistoryNewDesignDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentsHistoryNewDesign.Navigation> navigationProvider;

  public PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryNewDesignFactory(
      PaymentsHistoryFeatureModule module,
      Provider<ScreenPaymentsHistoryNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistoryNewDesign.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPaymentsHistoryNewDesign get() {
    // Each call resolves fresh inputs and builds a separate screen, so callers must not expect to
    // get the same instance back.
    return providesScreenPaymentsHistoryNewDesign(module, providerProvider.get(), navigationProvider.get());
  }

  // The presentation component's initialize uses this, passing the impl providers cast to these
  // interface types.
  public static PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryNewDesignFactory create(
      PaymentsHistoryFeatureModule module,
      Provider<ScreenPaymentsHistoryNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistoryNewDesign.Navigation> navigationProvider) {
    return new PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryNewDesignFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentsHistoryNewDesign providesScreenPaymentsHistoryNewDesign(
      PaymentsHistoryFeatureModule instance, ScreenPaymentsHistoryNewDesignDependencyProvider provider,
      ScreenPaymentsHistoryNewDesign.Navigation navigation) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // component's callers.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentsHistoryNewDesign(provider, navigation));
  }
}

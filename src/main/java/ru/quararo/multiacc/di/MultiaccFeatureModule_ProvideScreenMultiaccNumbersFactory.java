/*
 * Supplies ScreenMultiaccNumbers instances to Dagger by pairing a MultiaccFeatureModule with
 * providers for the screen's dependency provider and its navigation. get() resolves both providers
 * on every call and hands them to the static provideScreenMultiaccNumbers. That method delegates
 * to the module and turns a null result into an exception, so callers always receive a screen.
 */
package ru.quararo.multiacc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

public final class MultiaccFeatureModule_ProvideScreenMultiaccNumbersFactory implements Factory<ScreenMultiaccNumbers> {
  private final MultiaccFeatureModule module;

  private final Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider;

  private final Provider<ScreenMultiaccNumbers.Navigation> navigationProvider;

  public MultiaccFeatureModule_ProvideScreenMultiaccNumbersFactory(MultiaccFeatureModule module,
      Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMultiaccNumbers get() {
    // No instance is cached here, so each get() resolves both providers and asks the module for a
    // screen again.
    return provideScreenMultiaccNumbers(module, providerProvider.get(), navigationProvider.get());
  }

  public static MultiaccFeatureModule_ProvideScreenMultiaccNumbersFactory create(
      MultiaccFeatureModule module,
      Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers.Navigation> navigationProvider) {
    return new MultiaccFeatureModule_ProvideScreenMultiaccNumbersFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMultiaccNumbers provideScreenMultiaccNumbers(MultiaccFeatureModule instance,
      ScreenMultiaccNumbersDependencyProvider provider, ScreenMultiaccNumbers.Navigation navigation) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMultiaccNumbers(provider, navigation));
  }
}

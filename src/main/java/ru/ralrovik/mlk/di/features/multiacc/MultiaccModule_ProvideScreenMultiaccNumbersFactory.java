/*
 * Factory for ScreenMultiaccNumbers that routes construction through
 * MultiaccModule.provideScreenMultiaccNumbers. Its inputs are a
 * ScreenMultiaccNumbersDependencyProvider and the ScreenMultiaccNumbers.Navigation interface.
 * create and the constructor only capture the module and the two Providers. Each get reads both
 * Providers and calls the module again, so whether instances repeat depends on those Providers and
 * the module, not on this class.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

public final class MultiaccModule_ProvideScreenMultiaccNumbersFactory implements Factory<ScreenMultiaccNumbers> {
  private final MultiaccModule module;

  private final Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider;

  private final Provider<ScreenMultiaccNumbers.Navigation> navigationProvider;

  public MultiaccModule_ProvideScreenMultiaccNumbersFactory(MultiaccModule module,
      Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMultiaccNumbers get() {
    // The dependency provider is obtained before the navigation, matching the module method's
    // parameter order.
    return provideScreenMultiaccNumbers(module, providerProvider.get(), navigationProvider.get());
  }

  public static MultiaccModule_ProvideScreenMultiaccNumbersFactory create(MultiaccModule module,
      Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers.Navigation> navigationProvider) {
    return new MultiaccModule_ProvideScreenMultiaccNumbersFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMultiaccNumbers provideScreenMultiaccNumbers(
      MultiaccModule instance, ScreenMultiaccNumbersDependencyProvider provider,
      ScreenMultiaccNumbers.Navigation navigation) {
    // Wrapping the call in checkNotNullFromProvides makes a null from the module throw a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMultiaccNumbers(provider, navigation));
  }
}

/*
 * Factory for ScreenMiltiaccAdd that defers to MultiaccModule.provideScreenMultiaccAdd. It passes
 * a ScreenMultiaccAddDependencyProvider and the screen's own Navigation type rather than the
 * shared BaseScreenNavigation. The constructor and create keep only the module and two Providers.
 * Each get pulls fresh values from both and runs the static helper, which can also be called
 * directly with ready values.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;

public final class MultiaccModule_ProvideScreenMultiaccAddFactory implements Factory<ScreenMiltiaccAdd> {
  private final MultiaccModule module;

  private final Provider<ScreenMultiaccAddDependencyProvider> providerProvider;

  private final Provider<ScreenMiltiaccAdd.Navigation> navigationProvider;

  public MultiaccModule_ProvideScreenMultiaccAddFactory(MultiaccModule module,
      Provider<ScreenMultiaccAddDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMiltiaccAdd get() {
    return provideScreenMultiaccAdd(module, providerProvider.get(), navigationProvider.get());
  }

  public static MultiaccModule_ProvideScreenMultiaccAddFactory create(MultiaccModule module,
      Provider<ScreenMultiaccAddDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd.Navigation> navigationProvider) {
    return new MultiaccModule_ProvideScreenMultiaccAddFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMiltiaccAdd provideScreenMultiaccAdd(MultiaccModule instance,
      ScreenMultiaccAddDependencyProvider provider, ScreenMiltiaccAdd.Navigation navigation) {
    // A null result from the module method ends here in a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMultiaccAdd(provider, navigation));
  }
}

/*
 * Supplies ScreenMiltiaccAdd instances to Dagger by pairing a MultiaccFeatureModule with providers
 * for the screen's dependency provider and its navigation. get() resolves both providers and
 * passes the values to the static provideScreenMultiaccAdd, which calls the module method and
 * rejects a null result, so this factory never returns null.
 */
package ru.quararo.multiacc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;

public final class MultiaccFeatureModule_ProvideScreenMultiaccAddFactory implements Factory<ScreenMiltiaccAdd> {
  private final MultiaccFeatureModule module;

  private final Provider<ScreenMultiaccAddDependencyProvider> providerProvider;

  private final Provider<ScreenMiltiaccAdd.Navigation> navigationProvider;

  public MultiaccFeatureModule_ProvideScreenMultiaccAddFactory(MultiaccFeatureModule module,
      Provider<ScreenMultiaccAddDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMiltiaccAdd get() {
    // Each call fetches fresh values from both providers and calls the module again; this factory
    // keeps no instance of its own.
    return provideScreenMultiaccAdd(module, providerProvider.get(), navigationProvider.get());
  }

  public static MultiaccFeatureModule_ProvideScreenMultiaccAddFactory create(
      MultiaccFeatureModule module, Provider<ScreenMultiaccAddDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd.Navigation> navigationProvider) {
    return new MultiaccFeatureModule_ProvideScreenMultiaccAddFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMiltiaccAdd provideScreenMultiaccAdd(MultiaccFeatureModule instance,
      ScreenMultiaccAddDependencyProvider provider, ScreenMiltiaccAdd.Navigation navigation) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a faulty module fails here and not later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMultiaccAdd(provider, navigation));
  }
}

/*
 * Dagger factory that builds a ScreenMultiaccAddConfirm by calling
 * MultiaccModule.provideScreenMultiaccAddConfirm with a dependency provider and a
 * BaseScreenNavigation. The constructor and create only store the module and the two Providers.
 * Every get reads both Providers again and invokes the module method anew, with nothing cached
 * here. The static provide method lets callers that already hold the values skip the Providers.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.di.ui.screens.confirm.ScreenMultiaccAddConfirmDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccAddConfirm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public final class MultiaccModule_ProvideScreenMultiaccAddConfirmFactory implements Factory<ScreenMultiaccAddConfirm> {
  private final MultiaccModule module;

  private final Provider<ScreenMultiaccAddConfirmDependencyProvider> providerProvider;

  private final Provider<BaseNavigationScreen.BaseScreenNavigation> navigationProvider;

  public MultiaccModule_ProvideScreenMultiaccAddConfirmFactory(MultiaccModule module,
      Provider<ScreenMultiaccAddConfirmDependencyProvider> providerProvider,
      Provider<BaseNavigationScreen.BaseScreenNavigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Values are fetched in argument order: the dependency provider first, then the navigation.
   */
  @Override
  public ScreenMultiaccAddConfirm get() {
    return provideScreenMultiaccAddConfirm(module, providerProvider.get(), navigationProvider.get());
  }

  public static MultiaccModule_ProvideScreenMultiaccAddConfirmFactory create(MultiaccModule module,
      Provider<ScreenMultiaccAddConfirmDependencyProvider> providerProvider,
      Provider<BaseNavigationScreen.BaseScreenNavigation> navigationProvider) {
    return new MultiaccModule_ProvideScreenMultiaccAddConfirmFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMultiaccAddConfirm provideScreenMultiaccAddConfirm(
      MultiaccModule instance, ScreenMultiaccAddConfirmDependencyProvider provider,
      BaseNavigationScreen.BaseScreenNavigation navigation) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null screen never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMultiaccAddConfirm(provider, navigation));
  }
}

/*
 * Produces ScreenMainMobile.Navigation values by calling ScreenMainMobileModule with a
 * NavigationController taken from its provider. The constructor and create only store both, and
 * the static provideMapMainMobile lets callers skip the provider.
 */
package ru.ralrovik.mlk.di.ui.screens.main.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class ScreenMainMobileModule_ProvideMapMainMobileFactory implements Factory<ScreenMainMobile.Navigation> {
  private final ScreenMainMobileModule module;

  private final Provider<NavigationController> ncProvider;

  public ScreenMainMobileModule_ProvideMapMainMobileFactory(ScreenMainMobileModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenMainMobile.Navigation get() {
    // The controller provider is read on every get, so each navigation map wraps whatever
    // controller it returns at that time.
    return provideMapMainMobile(module, ncProvider.get());
  }

  public static ScreenMainMobileModule_ProvideMapMainMobileFactory create(
      ScreenMainMobileModule module, Provider<NavigationController> ncProvider) {
    return new ScreenMainMobileModule_ProvideMapMainMobileFactory(module, ncProvider);
  }

  public static ScreenMainMobile.Navigation provideMapMainMobile(ScreenMainMobileModule instance,
      NavigationController nc) {
    // A null from the module method throws here instead of being passed on to a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMapMainMobile(nc));
  }
}

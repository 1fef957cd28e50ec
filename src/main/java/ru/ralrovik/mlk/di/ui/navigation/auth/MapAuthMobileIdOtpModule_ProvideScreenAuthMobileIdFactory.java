/*
 * Factory that produces ScreenAuthMobileId by getting a ScreenAuthMobileId.Navigation from
 * navigationProvider and passing it to MapAuthMobileIdOtpModule.provideScreenAuthMobileId, which
 * sets it on a new screen. Both get and the static provideScreenAuthMobileId end in the same
 * null-checked module call.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

public final class MapAuthMobileIdOtpModule_ProvideScreenAuthMobileIdFactory implements Factory<ScreenAuthMobileId> {
  private final MapAuthMobileIdOtpModule module;

  private final Provider<ScreenAuthMobileId.Navigation> navigationProvider;

  public MapAuthMobileIdOtpModule_ProvideScreenAuthMobileIdFactory(MapAuthMobileIdOtpModule module,
      Provider<ScreenAuthMobileId.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthMobileId get() {
    // The navigation is resolved first because the module method takes it as an argument. Each
    // call asks the provider again rather than reusing an earlier result.
    return provideScreenAuthMobileId(module, navigationProvider.get());
  }

  public static MapAuthMobileIdOtpModule_ProvideScreenAuthMobileIdFactory create(
      MapAuthMobileIdOtpModule module,
      Provider<ScreenAuthMobileId.Navigation> navigationProvider) {
    return new MapAuthMobileIdOtpModule_ProvideScreenAuthMobileIdFactory(module, navigationProvider);
  }

  public static ScreenAuthMobileId provideScreenAuthMobileId(MapAuthMobileIdOtpModule instance,
      ScreenAuthMobileId.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMobileId(navigation));
  }
}

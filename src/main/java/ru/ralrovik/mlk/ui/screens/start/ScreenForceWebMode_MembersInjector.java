/*
 * Fills the two injected fields of ScreenForceWebMode for Dagger: intentsApi and the bridge, which
 * is typed by its interface. Which bridge implementation arrives depends entirely on what
 * jsBridgeProvider returns. Each call to injectMembers fetches one value from each provider,
 * intents API first and bridge second.
 */
package ru.ralrovik.mlk.ui.screens.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;

public final class ScreenForceWebMode_MembersInjector implements MembersInjector<ScreenForceWebMode> {
  private final Provider<IntentsApi> intentsApiProvider;

  /**
   * Typed by the bridge interface, so the screen is unaware of the concrete class it receives.
   */
  private final Provider<ScreenForceWebModeJsBridge> jsBridgeProvider;

  public ScreenForceWebMode_MembersInjector(Provider<IntentsApi> intentsApiProvider,
      Provider<ScreenForceWebModeJsBridge> jsBridgeProvider) {
    this.intentsApiProvider = intentsApiProvider;
    this.jsBridgeProvider = jsBridgeProvider;
  }

  public static MembersInjector<ScreenForceWebMode> create(
      Provider<IntentsApi> intentsApiProvider,
      Provider<ScreenForceWebModeJsBridge> jsBridgeProvider) {
    return new ScreenForceWebMode_MembersInjector(intentsApiProvider, jsBridgeProvider);
  }

  @Override
  public void injectMembers(ScreenForceWebMode instance) {
    injectIntentsApi(instance, intentsApiProvider.get());
    injectJsBridge(instance, jsBridgeProvider.get());
  }

  public static void injectIntentsApi(ScreenForceWebMode instance, IntentsApi intentsApi) {
    instance.intentsApi = intentsApi;
  }

  /**
   * Direct assignment to the field works because the screen's jsBridge field is reachable from
   * this package.
   */
  public static void injectJsBridge(ScreenForceWebMode instance, ScreenForceWebModeJsBridge jsBridge) {
    instance.jsBridge = jsBridge;
  }
}

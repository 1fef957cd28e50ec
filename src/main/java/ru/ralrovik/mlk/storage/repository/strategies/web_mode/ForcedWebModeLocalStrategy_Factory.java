/*
 * Lets Dagger build ForcedWebModeLocalStrategy from a single SpForcedWebMode provider. get reads
 * the provider on each call and passes the adapter to newInstance, which calls the constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.web_mode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode;

public final class ForcedWebModeLocalStrategy_Factory implements Factory<ForcedWebModeLocalStrategy> {
  private final Provider<SpForcedWebMode> spWebModeProvider;

  public ForcedWebModeLocalStrategy_Factory(Provider<SpForcedWebMode> spWebModeProvider) {
    this.spWebModeProvider = spWebModeProvider;
  }

  public static ForcedWebModeLocalStrategy_Factory create(
      Provider<SpForcedWebMode> spWebModeProvider) {
    return new ForcedWebModeLocalStrategy_Factory(spWebModeProvider);
  }

  public static ForcedWebModeLocalStrategy newInstance(SpForcedWebMode spWebMode) {
    return new ForcedWebModeLocalStrategy(spWebMode);
  }

  @Override
  public ForcedWebModeLocalStrategy get() {
    // A new strategy is created on each call to get.
    return newInstance(spWebModeProvider.get());
  }
}

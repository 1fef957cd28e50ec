/*
 * Dagger factory for BlockFaqDependencyProviderImpl. get() resolves the FaqDependencyProvider at
 * once but passes the ScreenFaqDetailed Provider on unresolved, so detailed screens are only
 * created when a click asks for one.
 */
package ru.quararo.faq.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public final class BlockFaqDependencyProviderImpl_Factory implements Factory<BlockFaqDependencyProviderImpl> {
  private final Provider<FaqDependencyProvider> providerProvider;

  private final Provider<ScreenFaqDetailed> screenFaqDetailedProvider;

  public BlockFaqDependencyProviderImpl_Factory(Provider<FaqDependencyProvider> providerProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider) {
    this.providerProvider = providerProvider;
    this.screenFaqDetailedProvider = screenFaqDetailedProvider;
  }

  @Override
  public BlockFaqDependencyProviderImpl get() {
    // Each get() builds a new impl, so the click listener that an impl caches is not shared
    // between instances.
    return newInstance(providerProvider.get(), screenFaqDetailedProvider);
  }

  public static BlockFaqDependencyProviderImpl_Factory create(
      Provider<FaqDependencyProvider> providerProvider,
      Provider<ScreenFaqDetailed> screenFaqDetailedProvider) {
    return new BlockFaqDependencyProviderImpl_Factory(providerProvider, screenFaqDetailedProvider);
  }

  /**
   * Static entry that can be used without a factory instance; it only calls the injected
   * constructor.
   */
  public static BlockFaqDependencyProviderImpl newInstance(FaqDependencyProvider provider,
      Provider<ScreenFaqDetailed> screenFaqDetailed) {
    return new BlockFaqDependencyProviderImpl(provider, screenFaqDetailed);
  }
}

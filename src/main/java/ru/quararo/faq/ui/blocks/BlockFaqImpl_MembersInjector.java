/*
 * Fills the three injected fields of BlockFaqImpl from providers. The tracker and click handler
 * are resolved at injection time. The loader provider is wrapped so that no loader is built until
 * the block first calls get(). The static inject methods assign the protected fields directly,
 * which works because they share the block's package.
 */
package ru.quararo.faq.ui.blocks;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit.interfaces.IValueListener;

public final class BlockFaqImpl_MembersInjector implements MembersInjector<BlockFaqImpl> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderFaqCategory> loaderProvider;

  private final Provider<IValueListener<EntityFaq>> clickHandlerProvider;

  public BlockFaqImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderFaqCategory> loaderProvider,
      Provider<IValueListener<EntityFaq>> clickHandlerProvider) {
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  public static MembersInjector<BlockFaqImpl> create(
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<LoaderFaqCategory> loaderProvider,
      Provider<IValueListener<EntityFaq>> clickHandlerProvider) {
    return new BlockFaqImpl_MembersInjector(trackerProvider, loaderProvider, clickHandlerProvider);
  }

  @Override
  public void injectMembers(BlockFaqImpl instance) {
    injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy defers creation until the first get() and returns the same loader on later
    // calls.
    injectLoaderProvider(instance, DoubleCheck.lazy(loaderProvider));
    injectClickHandler(instance, clickHandlerProvider.get());
  }

  /**
   * Each static setter can also be called on its own with a ready value, without the providers.
   */
  public static void injectTracker(BlockFaqImpl instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectLoaderProvider(BlockFaqImpl instance,
      Lazy<LoaderFaqCategory> loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }

  public static void injectClickHandler(BlockFaqImpl instance,
      IValueListener<EntityFaq> clickHandler) {
    instance.clickHandler = clickHandler;
  }
}

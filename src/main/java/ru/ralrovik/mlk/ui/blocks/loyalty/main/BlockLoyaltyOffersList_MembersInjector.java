/*
 * Fills the two injectable fields of BlockLoyaltyOffersList, the content loader and the
 * reject-offer action. injectMembers wraps each stored Provider with DoubleCheck.lazy, so nothing
 * is obtained until the block first calls get(), and that result is then cached for the block. The
 * static inject methods assign the fields directly and can be used without an injector instance.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;

public final class BlockLoyaltyOffersList_MembersInjector implements MembersInjector<BlockLoyaltyOffersList> {
  private final Provider<LoaderLoyaltyContentAvailable> loaderProvider;

  private final Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider;

  public BlockLoyaltyOffersList_MembersInjector(Provider<LoaderLoyaltyContentAvailable> loaderProvider,
      Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider) {
    this.loaderProvider = loaderProvider;
    this.actionRejectOfferProvider = actionRejectOfferProvider;
  }

  public static MembersInjector<BlockLoyaltyOffersList> create(
      Provider<LoaderLoyaltyContentAvailable> loaderProvider,
      Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider) {
    return new BlockLoyaltyOffersList_MembersInjector(loaderProvider, actionRejectOfferProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyOffersList instance) {
    // Each call builds a new Lazy, so caching is per injected block; whether two blocks share one
    // loader depends on the provider.
    injectLoader(instance, DoubleCheck.lazy(loaderProvider));
    injectActionRejectOffer(instance, DoubleCheck.lazy(actionRejectOfferProvider));
  }

  public static void injectLoader(BlockLoyaltyOffersList instance,
      Lazy<LoaderLoyaltyContentAvailable> loader) {
    instance.loader = loader;
  }

  public static void injectActionRejectOffer(BlockLoyaltyOffersList instance,
      Lazy<ActionLoyaltyRejectOffer> actionRejectOffer) {
    instance.actionRejectOffer = actionRejectOffer;
  }
}

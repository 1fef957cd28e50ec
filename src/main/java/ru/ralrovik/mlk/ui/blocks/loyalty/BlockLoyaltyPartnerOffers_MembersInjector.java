/*
 * Supplies a BlockLoyaltyPartnerOffers with its loader by taking one from a Provider and writing
 * it straight into the block's protected field.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOffersList;

public final class BlockLoyaltyPartnerOffers_MembersInjector implements MembersInjector<BlockLoyaltyPartnerOffers> {
  private final Provider<LoaderLoyaltyPartnerOffersList> loaderProvider;

  public BlockLoyaltyPartnerOffers_MembersInjector(
      Provider<LoaderLoyaltyPartnerOffersList> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockLoyaltyPartnerOffers> create(
      Provider<LoaderLoyaltyPartnerOffersList> loaderProvider) {
    return new BlockLoyaltyPartnerOffers_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyPartnerOffers instance) {
    // Asks the provider on each call; whether that yields a new loader depends on the provider.
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Can assign the protected field directly because it shares the block's package.
   */
  public static void injectLoader(BlockLoyaltyPartnerOffers instance,
      LoaderLoyaltyPartnerOffersList loader) {
    instance.loader = loader;
  }
}

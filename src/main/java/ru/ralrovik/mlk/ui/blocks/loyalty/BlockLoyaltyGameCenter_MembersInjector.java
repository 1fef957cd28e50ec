/*
 * Fills the two loader fields of a BlockLoyaltyGameCenter from Dagger providers. The constructor
 * or create keeps one provider per field. injectMembers takes a value from each provider with get
 * and passes it to the matching static setter. The setters write the fields directly, so they can
 * also be called on their own with an instance and a ready loader.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGames;

public final class BlockLoyaltyGameCenter_MembersInjector implements MembersInjector<BlockLoyaltyGameCenter> {
  private final Provider<LoaderLoyaltyPartnerGames> loaderGamesProvider;

  private final Provider<LoaderLoyaltyPartnerGameLink> loaderLinkProvider;

  public BlockLoyaltyGameCenter_MembersInjector(
      Provider<LoaderLoyaltyPartnerGames> loaderGamesProvider,
      Provider<LoaderLoyaltyPartnerGameLink> loaderLinkProvider) {
    this.loaderGamesProvider = loaderGamesProvider;
    this.loaderLinkProvider = loaderLinkProvider;
  }

  public static MembersInjector<BlockLoyaltyGameCenter> create(
      Provider<LoaderLoyaltyPartnerGames> loaderGamesProvider,
      Provider<LoaderLoyaltyPartnerGameLink> loaderLinkProvider) {
    return new BlockLoyaltyGameCenter_MembersInjector(loaderGamesProvider, loaderLinkProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyGameCenter instance) {
    // The games loader is assigned before the link loader. Neither setter checks for null, so a
    // provider that returns null leaves that field null.
    injectLoaderGames(instance, loaderGamesProvider.get());
    injectLoaderLink(instance, loaderLinkProvider.get());
  }

  public static void injectLoaderGames(BlockLoyaltyGameCenter instance,
      LoaderLoyaltyPartnerGames loaderGames) {
    instance.loaderGames = loaderGames;
  }

  public static void injectLoaderLink(BlockLoyaltyGameCenter instance,
      LoaderLoyaltyPartnerGameLink loaderLink) {
    instance.loaderLink = loaderLink;
  }
}

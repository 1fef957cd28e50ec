/*
 * Implements Dagger's MembersInjector for BlockLoyaltyOffers: it keeps the interactor provider
 * and, in injectMembers, writes it into the block's protected interactor field.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests;

public final class BlockLoyaltyOffers_MembersInjector implements MembersInjector<BlockLoyaltyOffers> {
  private final Provider<InteractorLoyaltyInterests> interactorProvider;

  public BlockLoyaltyOffers_MembersInjector(Provider<InteractorLoyaltyInterests> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BlockLoyaltyOffers> create(Provider<InteractorLoyaltyInterests> interactorProvider) {
    return new BlockLoyaltyOffers_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyOffers instance) {
    injectInteractor(instance, interactorProvider);
  }

  /**
   * Assigns the Provider itself, not an instance, so the block calls get() each time it prepares.
   */
  public static void injectInteractor(BlockLoyaltyOffers instance,
      Provider<InteractorLoyaltyInterests> interactor) {
    instance.interactor = interactor;
  }
}

/*
 * Fills BlockMainNavigation's two injected fields, the badge loader and the badge reset action,
 * from their providers. injectMembers asks each provider once per call with get() and hands the
 * result to a static setter. The setters assign the protected fields directly, which works because
 * this class is in the same package. create is a static shortcut for the constructor.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyResetBadge;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyBadge;

public final class BlockMainNavigation_MembersInjector implements MembersInjector<BlockMainNavigation> {
  private final Provider<LoaderLoyaltyBadge> loaderLoyaltyBadgeProvider;

  private final Provider<ActionLoyaltyResetBadge> actionResetBadgeProvider;

  public BlockMainNavigation_MembersInjector(
      Provider<LoaderLoyaltyBadge> loaderLoyaltyBadgeProvider,
      Provider<ActionLoyaltyResetBadge> actionResetBadgeProvider) {
    this.loaderLoyaltyBadgeProvider = loaderLoyaltyBadgeProvider;
    this.actionResetBadgeProvider = actionResetBadgeProvider;
  }

  public static MembersInjector<BlockMainNavigation> create(
      Provider<LoaderLoyaltyBadge> loaderLoyaltyBadgeProvider,
      Provider<ActionLoyaltyResetBadge> actionResetBadgeProvider) {
    return new BlockMainNavigation_MembersInjector(loaderLoyaltyBadgeProvider, actionResetBadgeProvider);
  }

  @Override
  public void injectMembers(BlockMainNavigation instance) {
    injectLoaderLoyaltyBadge(instance, loaderLoyaltyBadgeProvider.get());
    injectActionResetBadge(instance, actionResetBadgeProvider.get());
  }

  public static void injectLoaderLoyaltyBadge(BlockMainNavigation instance,
      LoaderLoyaltyBadge loaderLoyaltyBadge) {
    instance.loaderLoyaltyBadge = loaderLoyaltyBadge;
  }

  public static void injectActionResetBadge(BlockMainNavigation instance,
      ActionLoyaltyResetBadge actionResetBadge) {
    instance.actionResetBadge = actionResetBadge;
  }
}

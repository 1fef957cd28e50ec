/*
 * Injects ScreenLoyaltyOfferSurvey's reject-offer dependency by assigning the Provider itself to
 * actionRejectOffer, without calling get(), so no action exists until the screen's rejectOffer
 * asks for one.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;

public final class ScreenLoyaltyOfferSurvey_MembersInjector implements MembersInjector<ScreenLoyaltyOfferSurvey> {
  private final Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider;

  public ScreenLoyaltyOfferSurvey_MembersInjector(
      Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider) {
    this.actionRejectOfferProvider = actionRejectOfferProvider;
  }

  public static MembersInjector<ScreenLoyaltyOfferSurvey> create(
      Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider) {
    return new ScreenLoyaltyOfferSurvey_MembersInjector(actionRejectOfferProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyOfferSurvey instance) {
    // The provider is passed rather than an instance, matching the field's Provider type;
    // injectMembers must run before the first skip or send click.
    injectActionRejectOffer(instance, actionRejectOfferProvider);
  }

  public static void injectActionRejectOffer(ScreenLoyaltyOfferSurvey instance,
      Provider<ActionLoyaltyRejectOffer> actionRejectOffer) {
    instance.actionRejectOffer = actionRejectOffer;
  }
}

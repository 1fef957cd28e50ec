/*
 * Sets the action field of ScreenLoyaltyOfferSurveyDIContainer in two ways: injectMembers asks the
 * stored Provider for a value on each call, while the static injectActionLoyaltyRejectOffer writes
 * an action that is already built.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;

public final class ScreenLoyaltyOfferSurveyDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyOfferSurveyDIContainer> {
  private final Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider;

  public ScreenLoyaltyOfferSurveyDIContainer_MembersInjector(
      Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider) {
    this.actionLoyaltyRejectOfferProvider = actionLoyaltyRejectOfferProvider;
  }

  public static MembersInjector<ScreenLoyaltyOfferSurveyDIContainer> create(
      Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider) {
    return new ScreenLoyaltyOfferSurveyDIContainer_MembersInjector(actionLoyaltyRejectOfferProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyOfferSurveyDIContainer instance) {
    // One get() per injected instance, so whether two containers share one action depends on the
    // Provider passed to create.
    injectActionLoyaltyRejectOffer(instance, actionLoyaltyRejectOfferProvider.get());
  }

  public static void injectActionLoyaltyRejectOffer(ScreenLoyaltyOfferSurveyDIContainer instance,
      ActionLoyaltyRejectOffer actionLoyaltyRejectOffer) {
    // Writes the protected field directly, which works because this class is in the container's
    // package; a null action is stored as is.
    instance.actionLoyaltyRejectOffer = actionLoyaltyRejectOffer;
  }
}

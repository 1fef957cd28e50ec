/*
 * Fills the five protected fields of ScreenLoyaltyOfferInfoDIContainer from five Dagger providers.
 * The providers are stored at construction. Each injectMembers call asks every provider for a
 * value and assigns it through the matching static setter, and those setters can also be called
 * directly by code that already holds the values. Writing the fields directly works because this
 * class sits in the container's package, where protected members are visible.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferPromocode;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferSurvey;

public final class ScreenLoyaltyOfferInfoDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyOfferInfoDIContainer> {
  /**
   * There is one provider per injected field; whether get() returns a new or a shared object
   * depends on the provider passed in.
   */
  private final Provider<LoaderLoyaltyOfferInfo> loaderLoyaltyOfferInfoProvider;

  private final Provider<ActionLoyaltyAcceptOffer> actionLoyaltyAcceptOfferProvider;

  private final Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider;

  private final Provider<LoaderLoyaltyOfferSurvey> loaderLoyaltyOfferSurveyProvider;

  private final Provider<LoaderLoyaltyOfferPromocode> loaderLoyaltyOfferPromocodeProvider;

  public ScreenLoyaltyOfferInfoDIContainer_MembersInjector(
      Provider<LoaderLoyaltyOfferInfo> loaderLoyaltyOfferInfoProvider,
      Provider<ActionLoyaltyAcceptOffer> actionLoyaltyAcceptOfferProvider,
      Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider,
      Provider<LoaderLoyaltyOfferSurvey> loaderLoyaltyOfferSurveyProvider,
      Provider<LoaderLoyaltyOfferPromocode> loaderLoyaltyOfferPromocodeProvider) {
    // The providers are only stored here and not called, so nothing is built until injectMembers
    // runs.
    this.loaderLoyaltyOfferInfoProvider = loaderLoyaltyOfferInfoProvider;
    this.actionLoyaltyAcceptOfferProvider = actionLoyaltyAcceptOfferProvider;
    this.actionLoyaltyRejectOfferProvider = actionLoyaltyRejectOfferProvider;
    this.loaderLoyaltyOfferSurveyProvider = loaderLoyaltyOfferSurveyProvider;
    this.loaderLoyaltyOfferPromocodeProvider = loaderLoyaltyOfferPromocodeProvider;
  }

  /**
   * Only forwards to the constructor and returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ScreenLoyaltyOfferInfoDIContainer> create(
      Provider<LoaderLoyaltyOfferInfo> loaderLoyaltyOfferInfoProvider,
      Provider<ActionLoyaltyAcceptOffer> actionLoyaltyAcceptOfferProvider,
      Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider,
      Provider<LoaderLoyaltyOfferSurvey> loaderLoyaltyOfferSurveyProvider,
      Provider<LoaderLoyaltyOfferPromocode> loaderLoyaltyOfferPromocodeProvider) {
    return new ScreenLoyaltyOfferInfoDIContainer_MembersInjector(loaderLoyaltyOfferInfoProvider, actionLoyaltyAcceptOfferProvider, actionLoyaltyRejectOfferProvider, loaderLoyaltyOfferSurveyProvider, loaderLoyaltyOfferPromocodeProvider);
  }

  /**
   * Calls get() on each provider in field order, so each call may build new objects. If a provider
   * throws, injection stops partway and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(ScreenLoyaltyOfferInfoDIContainer instance) {
    injectLoaderLoyaltyOfferInfo(instance, loaderLoyaltyOfferInfoProvider.get());
    injectActionLoyaltyAcceptOffer(instance, actionLoyaltyAcceptOfferProvider.get());
    injectActionLoyaltyRejectOffer(instance, actionLoyaltyRejectOfferProvider.get());
    injectLoaderLoyaltyOfferSurvey(instance, loaderLoyaltyOfferSurveyProvider.get());
    injectLoaderLoyaltyOfferPromocode(instance, loaderLoyaltyOfferPromocodeProvider.get());
  }

  /**
   * Assigns without a null check, so a null value leaves the field null and the container's getter
   * returns null.
   */
  public static void injectLoaderLoyaltyOfferInfo(ScreenLoyaltyOfferInfoDIContainer instance,
      LoaderLoyaltyOfferInfo loaderLoyaltyOfferInfo) {
    instance.loaderLoyaltyOfferInfo = loaderLoyaltyOfferInfo;
  }

  public static void injectActionLoyaltyAcceptOffer(ScreenLoyaltyOfferInfoDIContainer instance,
      ActionLoyaltyAcceptOffer actionLoyaltyAcceptOffer) {
    instance.actionLoyaltyAcceptOffer = actionLoyaltyAcceptOffer;
  }

  public static void injectActionLoyaltyRejectOffer(ScreenLoyaltyOfferInfoDIContainer instance,
      ActionLoyaltyRejectOffer actionLoyaltyRejectOffer) {
    instance.actionLoyaltyRejectOffer = actionLoyaltyRejectOffer;
  }

  public static void injectLoaderLoyaltyOfferSurvey(ScreenLoyaltyOfferInfoDIContainer instance,
      LoaderLoyaltyOfferSurvey loaderLoyaltyOfferSurvey) {
    instance.loaderLoyaltyOfferSurvey = loaderLoyaltyOfferSurvey;
  }

  public static void injectLoaderLoyaltyOfferPromocode(ScreenLoyaltyOfferInfoDIContainer instance,
      LoaderLoyaltyOfferPromocode loaderLoyaltyOfferPromocode) {
    instance.loaderLoyaltyOfferPromocode = loaderLoyaltyOfferPromocode;
  }
}

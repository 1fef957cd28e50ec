/*
 * Fills seven dependency fields of ScreenLoyaltyOfferInfo. The offer-info loader and the
 * offer-complex block dependency provider arrive as dagger Lazy wrappers, while the survey and
 * promocode loaders and the accept, reject and checked-options actions are resolved immediately
 * during injection. The constructor and create only hold the providers, so nothing is built until
 * injectMembers runs. Each static inject method assigns one field directly, so a component can
 * call them individually in place of injectMembers.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.actions.ActionTariffPersonalOfferMegapowersCheckedOptions;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferPromocode;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferSurvey;

public final class ScreenLoyaltyOfferInfo_MembersInjector implements MembersInjector<ScreenLoyaltyOfferInfo> {
  /**
   * Provider of the main offer-info loader; in this class it is only ever handed out through
   * DoubleCheck.lazy and never resolved directly.
   */
  private final Provider<LoaderLoyaltyOfferInfo> loaderProvider;

  private final Provider<LoaderLoyaltyOfferSurvey> loaderSurveyProvider;

  private final Provider<LoaderLoyaltyOfferPromocode> loaderPromocodeProvider;

  private final Provider<ActionLoyaltyAcceptOffer> actionAcceptOfferProvider;

  private final Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider;

  /**
   * Also handed out only lazily, so the block's dependencies are built only once the screen calls
   * get() on its Lazy.
   */
  private final Provider<BlockLoyaltyOfferComplexDependencyProvider> blockLoyaltyOfferComplexProvider;

  private final Provider<ActionTariffPersonalOfferMegapowersCheckedOptions> actionMegapowersCheckedOptionsProvider;

  public ScreenLoyaltyOfferInfo_MembersInjector(Provider<LoaderLoyaltyOfferInfo> loaderProvider,
      Provider<LoaderLoyaltyOfferSurvey> loaderSurveyProvider,
      Provider<LoaderLoyaltyOfferPromocode> loaderPromocodeProvider,
      Provider<ActionLoyaltyAcceptOffer> actionAcceptOfferProvider,
      Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider,
      Provider<BlockLoyaltyOfferComplexDependencyProvider> blockLoyaltyOfferComplexProvider,
      Provider<ActionTariffPersonalOfferMegapowersCheckedOptions> actionMegapowersCheckedOptionsProvider) {
    this.loaderProvider = loaderProvider;
    this.loaderSurveyProvider = loaderSurveyProvider;
    this.loaderPromocodeProvider = loaderPromocodeProvider;
    this.actionAcceptOfferProvider = actionAcceptOfferProvider;
    this.actionRejectOfferProvider = actionRejectOfferProvider;
    this.blockLoyaltyOfferComplexProvider = blockLoyaltyOfferComplexProvider;
    this.actionMegapowersCheckedOptionsProvider = actionMegapowersCheckedOptionsProvider;
  }

  /**
   * Static factory equivalent to the constructor; it takes the seven providers in the same order
   * as the fields.
   */
  public static MembersInjector<ScreenLoyaltyOfferInfo> create(
      Provider<LoaderLoyaltyOfferInfo> loaderProvider,
      Provider<LoaderLoyaltyOfferSurvey> loaderSurveyProvider,
      Provider<LoaderLoyaltyOfferPromocode> loaderPromocodeProvider,
      Provider<ActionLoyaltyAcceptOffer> actionAcceptOfferProvider,
      Provider<ActionLoyaltyRejectOffer> actionRejectOfferProvider,
      Provider<BlockLoyaltyOfferComplexDependencyProvider> blockLoyaltyOfferComplexProvider,
      Provider<ActionTariffPersonalOfferMegapowersCheckedOptions> actionMegapowersCheckedOptionsProvider) {
    return new ScreenLoyaltyOfferInfo_MembersInjector(loaderProvider, loaderSurveyProvider, loaderPromocodeProvider, actionAcceptOfferProvider, actionRejectOfferProvider, blockLoyaltyOfferComplexProvider, actionMegapowersCheckedOptionsProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyOfferInfo instance) {
    // The info loader is fetched on the screen's first get() of this Lazy, and that one instance
    // is returned on every later call.
    injectLoader(instance, DoubleCheck.lazy(loaderProvider));
    // From here the non-lazy dependencies are built with get() at injection time, so any failure
    // building them surfaces inside injectMembers rather than on first use.
    injectLoaderSurvey(instance, loaderSurveyProvider.get());
    injectLoaderPromocode(instance, loaderPromocodeProvider.get());
    injectActionAcceptOffer(instance, actionAcceptOfferProvider.get());
    injectActionRejectOffer(instance, actionRejectOfferProvider.get());
    // Deferred again, so injection does not build the offer-complex block dependencies unless the
    // screen reaches for them.
    injectBlockLoyaltyOfferComplexProvider(instance, DoubleCheck.lazy(blockLoyaltyOfferComplexProvider));
    injectActionMegapowersCheckedOptions(instance, actionMegapowersCheckedOptionsProvider.get());
  }

  /**
   * Each of these static setters writes straight into the screen's field with no null check, so a
   * null argument is stored as is.
   */
  public static void injectLoader(ScreenLoyaltyOfferInfo instance,
      Lazy<LoaderLoyaltyOfferInfo> loader) {
    instance.loader = loader;
  }

  public static void injectLoaderSurvey(ScreenLoyaltyOfferInfo instance,
      LoaderLoyaltyOfferSurvey loaderSurvey) {
    instance.loaderSurvey = loaderSurvey;
  }

  public static void injectLoaderPromocode(ScreenLoyaltyOfferInfo instance,
      LoaderLoyaltyOfferPromocode loaderPromocode) {
    instance.loaderPromocode = loaderPromocode;
  }

  public static void injectActionAcceptOffer(ScreenLoyaltyOfferInfo instance,
      ActionLoyaltyAcceptOffer actionAcceptOffer) {
    instance.actionAcceptOffer = actionAcceptOffer;
  }

  public static void injectActionRejectOffer(ScreenLoyaltyOfferInfo instance,
      ActionLoyaltyRejectOffer actionRejectOffer) {
    instance.actionRejectOffer = actionRejectOffer;
  }

  public static void injectBlockLoyaltyOfferComplexProvider(ScreenLoyaltyOfferInfo instance,
      Lazy<BlockLoyaltyOfferComplexDependencyProvider> blockLoyaltyOfferComplexProvider) {
    instance.blockLoyaltyOfferComplexProvider = blockLoyaltyOfferComplexProvider;
  }

  public static void injectActionMegapowersCheckedOptions(ScreenLoyaltyOfferInfo instance,
      ActionTariffPersonalOfferMegapowersCheckedOptions actionMegapowersCheckedOptions) {
    instance.actionMegapowersCheckedOptions = actionMegapowersCheckedOptions;
  }
}

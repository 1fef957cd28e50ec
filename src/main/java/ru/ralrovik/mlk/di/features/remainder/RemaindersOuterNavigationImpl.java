/*
 * Routes the remainders feature's outward navigation requests to screens owned by other features,
 * opening each screen through the injected router.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.remainders.ui.navigation.RemaindersOuterNavigation;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class RemaindersOuterNavigationImpl
  implements RemaindersOuterNavigation
{
  /**
   * Injected directly rather than lazily, so it is set as soon as injection finishes. Every
   * navigation method dereferences it and throws if injection was skipped.
   */
  @Inject
  protected FeatureRouter router;
  /**
   * The three feature APIs are Lazy, so a feature's presentation API is first obtained only when a
   * method that needs it runs. moneyBox never touches any of them.
   */
  @Inject
  protected Lazy<FeatureTariffsPresentationApi> featureTariffs;
  @Inject
  protected Lazy<FeatureSpendingPresentationApi> featureSpending;
  @Inject
  protected Lazy<FeatureServicesPresentationApi> featureServices;

  @Inject
  public RemaindersOuterNavigationImpl()
  {
  }

  @Override
  public void tariff()
  {
    router.openScreen(featureTariffs.get().getScreenCurrent());
  }

  @Override
  public void packages(String groupId)
  {
    // The title is the same string resource used by the no-argument overload, read through the
    // router's activity. groupId selects which common services category is shown.
    router.openScreen(featureServices.get().getScreenServicesCategoryCommon(groupId, router.getActivity().getString(R.string.screen_title_services_add_packages)));
  }

  @Override
  public void packages()
  {
    router.openScreen(featureServices.get().getScreenServicesCategoryInternet(router.getActivity().getString(R.string.screen_title_services_add_packages)));
  }

  @Override
  public void moneyBox()
  {
    router.openScreen(Screens.moneyBox());
  }

  @Override
  public void spending()
  {
    router.openScreen(featureSpending.get().getScreenSpending());
  }
}

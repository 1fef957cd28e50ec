/*
 * Fills the injectable fields of a BlockPaymentsHistoryImpl from three providers: the history
 * loader, the feature router and the default-period action. injectMembers calls get() on each
 * provider once per instance and passes the value to a static setter. Each setter writes one
 * protected field directly, so it can also be called alone. The block's constructor calls its
 * component's inject before using these fields, and the block relies on that order.
 */
package ru.quararo.paymentsHistory.ui.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;

/**
 * Holds providers rather than values, so each injected block receives whatever its provider
 * returns at injection time.
 */
public final class BlockPaymentsHistoryImpl_MembersInjector implements MembersInjector<BlockPaymentsHistoryImpl> {
  private final Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider;

  private final Provider<FeatureRouter> routerProvider;

  private final Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider;

  public BlockPaymentsHistoryImpl_MembersInjector(
      Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider) {
    this.loaderPaymentsHistoryProvider = loaderPaymentsHistoryProvider;
    this.routerProvider = routerProvider;
    this.actionReportPeriodDefaultProvider = actionReportPeriodDefaultProvider;
  }

  /**
   * Factory that builds an injector from the three providers, keeping the given order of
   * arguments.
   */
  public static MembersInjector<BlockPaymentsHistoryImpl> create(
      Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider) {
    return new BlockPaymentsHistoryImpl_MembersInjector(loaderPaymentsHistoryProvider, routerProvider, actionReportPeriodDefaultProvider);
  }

  /**
   * Direct field write with no null check, so a null argument leaves the block's field null.
   */
  public static void injectActionReportPeriodDefault(BlockPaymentsHistoryImpl instance,
      ActionReportPeriodDefault actionReportPeriodDefault) {
    instance.actionReportPeriodDefault = actionReportPeriodDefault;
  }

  public static void injectLoaderPaymentsHistory(BlockPaymentsHistoryImpl instance,
      LoaderPaymentsHistory loaderPaymentsHistory) {
    instance.loaderPaymentsHistory = loaderPaymentsHistory;
  }

  public static void injectRouter(BlockPaymentsHistoryImpl instance, FeatureRouter router) {
    instance.router = router;
  }

  /**
   * The three fields are independent, so the order of these calls does not matter to the block.
   */
  @Override
  public void injectMembers(BlockPaymentsHistoryImpl instance) {
    injectLoaderPaymentsHistory(instance, loaderPaymentsHistoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectActionReportPeriodDefault(instance, actionReportPeriodDefaultProvider.get());
  }
}

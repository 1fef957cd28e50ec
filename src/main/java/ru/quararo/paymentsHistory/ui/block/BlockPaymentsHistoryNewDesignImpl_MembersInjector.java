/*
 * Fills the injectable fields of a BlockPaymentsHistoryNewDesignImpl. The loader is resolved with
 * get() during injection and stored as a value. The default-period action's Provider is stored as
 * it is, so the block resolves that action later, when it calls get(). injectMembers runs both
 * static setters, and each setter writes one protected field directly.
 */
package ru.quararo.paymentsHistory.ui.block;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;

/**
 * Keeps one provider per injected field. The action's provider is handed to the block itself and
 * not resolved here.
 */
public final class BlockPaymentsHistoryNewDesignImpl_MembersInjector implements MembersInjector<BlockPaymentsHistoryNewDesignImpl> {
  private final Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider;

  private final Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider;

  public BlockPaymentsHistoryNewDesignImpl_MembersInjector(
      Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider,
      Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider) {
    this.loaderPaymentsHistoryProvider = loaderPaymentsHistoryProvider;
    this.actionReportPeriodDefaultProvider = actionReportPeriodDefaultProvider;
  }

  /**
   * Factory that builds an injector from the loader provider and the action provider.
   */
  public static MembersInjector<BlockPaymentsHistoryNewDesignImpl> create(
      Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider,
      Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider) {
    return new BlockPaymentsHistoryNewDesignImpl_MembersInjector(loaderPaymentsHistoryProvider, actionReportPeriodDefaultProvider);
  }

  /**
   * Takes a Provider, not an action, because the block's field has that type.
   */
  public static void injectActionReportPeriodDefault(BlockPaymentsHistoryNewDesignImpl instance,
      Provider<ActionReportPeriodDefault> actionReportPeriodDefault) {
    instance.actionReportPeriodDefault = actionReportPeriodDefault;
  }

  public static void injectLoaderPaymentsHistory(BlockPaymentsHistoryNewDesignImpl instance,
      LoaderPaymentsHistory loaderPaymentsHistory) {
    instance.loaderPaymentsHistory = loaderPaymentsHistory;
  }

  /**
   * Only the loader provider is called here. The action provider passes through, so a failure in
   * creating the action appears only when the block first loads its period.
   */
  @Override
  public void injectMembers(BlockPaymentsHistoryNewDesignImpl instance) {
    injectLoaderPaymentsHistory(instance, loaderPaymentsHistoryProvider.get());
    injectActionReportPeriodDefault(instance, actionReportPeriodDefaultProvider);
  }
}

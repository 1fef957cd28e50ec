/*
 * Fills the injectable fields of a ScreenSpendingTransactions from one
 * ScreenSpendingTransactionsDependencyProvider supplied through the Builder. Injection sets three
 * fields from the dependency provider: the status-bar colour provider, the tracker and the
 * transactions block provider, each fetched again on every call. It also sets an error-view
 * locators injector that the component creates itself. The component holds no other state, so
 * calling inject twice on one screen repeats all the work and replaces the error-view injector
 * with a new object.
 */
package ru.quararo.spending.di.ui.screens.transactions;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.spending.ui.locators.ScreenSpendingTransactionsErrorViewLocatorsInjector;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions_MembersInjector;

public final class DaggerScreenSpendingTransactionsComponent implements ScreenSpendingTransactionsComponent {
  private final DaggerScreenSpendingTransactionsComponent screenSpendingTransactionsComponent = this;

  private final ScreenSpendingTransactionsDependencyProvider screenSpendingTransactionsDependencyProvider;

  private DaggerScreenSpendingTransactionsComponent(
      ScreenSpendingTransactionsDependencyProvider screenSpendingTransactionsDependencyProviderParam) {

    this.screenSpendingTransactionsDependencyProvider = screenSpendingTransactionsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every value from the dependency provider passes checkNotNullFromComponent. A null therefore
   * stops injection with an exception at that field, and the fields assigned before it stay set.
   */
  private ScreenSpendingTransactions injectScreenSpendingTransactions(
      ScreenSpendingTransactions instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingTransactionsDependencyProvider.statusBarColor()));
    ScreenSpendingTransactions_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenSpendingTransactionsDependencyProvider.trackerApi()));
    ScreenSpendingTransactions_MembersInjector.injectBlockTransactionsProvider(instance, Preconditions.checkNotNullFromComponent(screenSpendingTransactionsDependencyProvider.blockSpendingTransactionsDependencyProvider()));
    // This value does not come from the dependency provider: each injected screen gets a new
    // instance built with the no-argument constructor.
    ScreenSpendingTransactions_MembersInjector.injectErrorViewLocatorsInjector(instance, new ScreenSpendingTransactionsErrorViewLocatorsInjector());
    return instance;
  }

  @Override
  public void inject(ScreenSpendingTransactions screenSpendingTransactions) {
    injectScreenSpendingTransactions(screenSpendingTransactions);
  }

  public static final class Builder {
    private ScreenSpendingTransactionsDependencyProvider screenSpendingTransactionsDependencyProvider;

    private Builder() {
    }

    public ScreenSpendingTransactionsComponent build() {
      Preconditions.checkBuilderRequirement(screenSpendingTransactionsDependencyProvider, ScreenSpendingTransactionsDependencyProvider.class);
      return new DaggerScreenSpendingTransactionsComponent(screenSpendingTransactionsDependencyProvider);
    }

    public Builder screenSpendingTransactionsDependencyProvider(
        ScreenSpendingTransactionsDependencyProvider screenSpendingTransactionsDependencyProvider) {
      // Rejects null at once, so the failure points at this setter rather than surfacing later in
      // build().
      this.screenSpendingTransactionsDependencyProvider = Preconditions.checkNotNull(screenSpendingTransactionsDependencyProvider);
      return this;
    }
  }
}

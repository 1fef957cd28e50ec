/*
 * Implements BlockSpendingTransactionsComponent: the Builder takes a required dependency provider
 * and an optional module, then inject sets a BlockSpendingTransactions' profile API, transactions
 * loader, tracker, navigation and a ModalSpendingTransactionsOrderLocatorsInjector. Private
 * methods build the object graphs on demand, with a fresh DataSpending, adapter and loader for
 * each inject call and no scoping. Provider results are null-checked before use, so a missing
 * service fails at injection time.
 */
package ru.quararo.spending.di.ui.blocks.transactions;

import dagger.internal.Preconditions;

import ru.quararo.spending.logic.adapters.SpendingTransactionsAdapter;
import ru.quararo.spending.logic.loaders.LoaderSpendingTransactions;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions_MembersInjector;
import ru.quararo.spending.ui.locators.ModalSpendingTransactionsOrderLocatorsInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBlockSpendingTransactionsComponent implements BlockSpendingTransactionsComponent {
  private final DaggerBlockSpendingTransactionsComponent blockSpendingTransactionsComponent = this;

  // Source of the tracker, navigation, profile and data services, held for the component's
  // lifetime.
  private final BlockSpendingTransactionsDependencyProvider blockSpendingTransactionsDependencyProvider;

  // Holds the module whose FormatterDate method feeds the adapter; build makes sure it is
  // non-null.
  private final BlockSpendingTransactionsModule blockSpendingTransactionsModule;

  private DaggerBlockSpendingTransactionsComponent(
      BlockSpendingTransactionsModule blockSpendingTransactionsModuleParam,
      BlockSpendingTransactionsDependencyProvider blockSpendingTransactionsDependencyProviderParam) {
    this.blockSpendingTransactionsDependencyProvider = blockSpendingTransactionsDependencyProviderParam;
    this.blockSpendingTransactionsModule = blockSpendingTransactionsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockSpendingTransactions blockSpendingTransactions) {
    injectBlockSpendingTransactions(blockSpendingTransactions);
  }

  private DataSpending dataSpending() {
    return new DataSpending(Preconditions.checkNotNullFromComponent(blockSpendingTransactionsDependencyProvider.dataApi()));
  }

  private SpendingTransactionsAdapter spendingTransactionsAdapter() {
    // Each adapter gets its own FormatterDate, because the module method constructs a new one per
    // call.
    return new SpendingTransactionsAdapter(BlockSpendingTransactionsModule_ProvideFormatterDateFactory.provideFormatterDate(blockSpendingTransactionsModule));
  }

  private LoaderSpendingTransactions loaderSpendingTransactions() {
    // Assembles the loader from the profile and data APIs, a new DataSpending and a new adapter;
    // dataApi is read twice per loader, here and inside dataSpending.
    return new LoaderSpendingTransactions(Preconditions.checkNotNullFromComponent(blockSpendingTransactionsDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(blockSpendingTransactionsDependencyProvider.dataApi()), dataSpending(), spendingTransactionsAdapter());
  }

  private BlockSpendingTransactions injectBlockSpendingTransactions(
      BlockSpendingTransactions instance) {
    // Fields are set in this order: profile API, loader, tracker, navigation, locators injector; a
    // null from any provider getter stops injection partway, with the earlier fields already set.
    BlockSpendingTransactions_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(blockSpendingTransactionsDependencyProvider.profileApi()));
    BlockSpendingTransactions_MembersInjector.injectLoader(instance, loaderSpendingTransactions());
    BlockSpendingTransactions_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockSpendingTransactionsDependencyProvider.trackerApi()));
    // Navigation is requested from the provider on each inject call, not when the component is
    // built.
    BlockSpendingTransactions_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(blockSpendingTransactionsDependencyProvider.blockSpendingTransactionsNavigation()));
    BlockSpendingTransactions_MembersInjector.injectModalTransactionsOrderLocatorsInjector(instance, new ModalSpendingTransactionsOrderLocatorsInjector());
    return instance;
  }

  public static final class Builder {
    private BlockSpendingTransactionsDependencyProvider blockSpendingTransactionsDependencyProvider;

    private BlockSpendingTransactionsModule blockSpendingTransactionsModule;

    private Builder() {
    }

    public Builder blockSpendingTransactionsDependencyProvider(
        BlockSpendingTransactionsDependencyProvider blockSpendingTransactionsDependencyProvider) {
      this.blockSpendingTransactionsDependencyProvider = Preconditions.checkNotNull(blockSpendingTransactionsDependencyProvider);
      return this;
    }

    public Builder blockSpendingTransactionsModule(
        BlockSpendingTransactionsModule blockSpendingTransactionsModule) {
      this.blockSpendingTransactionsModule = Preconditions.checkNotNull(blockSpendingTransactionsModule);
      return this;
    }

    public BlockSpendingTransactionsComponent build() {
      // The module is optional: when no setter call supplied one, as with
      // BlockSpendingTransactionsComponent.create, a default instance is made.
      if (blockSpendingTransactionsModule == null) {
        this.blockSpendingTransactionsModule = new BlockSpendingTransactionsModule();
      }
      // Unlike the module, the provider has no default, and leaving it unset throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(blockSpendingTransactionsDependencyProvider, BlockSpendingTransactionsDependencyProvider.class);
      return new DaggerBlockSpendingTransactionsComponent(blockSpendingTransactionsModule, blockSpendingTransactionsDependencyProvider);
    }
  }
}

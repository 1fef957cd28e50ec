/*
 * Builds the object graph that fills SpendingDeepLinkHandlerImpl with providers for the spending
 * screens and for the spending storage object. The Builder gathers a SpendingFeatureModule and a
 * required SpendingDependencyProvider, and the constructor hands both to initialize. initialize
 * wires every provider field as a chain of factories rooted in that dependency provider. inject
 * then passes five of these providers to the handler. The navigation objects for the transactions
 * block and the main screen are themselves fed screen providers, so initialize must build this
 * dependency tree from the leaves upward.
 */
package ru.quararo.spending.di.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.SpendingFeatureModule;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingCategoryFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.screens.category.ScreenSpendingCategoryDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.category.ScreenSpendingCategoryDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.screens.orderBill.ScreenSpendingOrderBillDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.orderBill.ScreenSpendingOrderBillDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.screens.orderForm.ScreenSpendingOrderFormDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.orderForm.ScreenSpendingOrderFormDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.screens.spending.ScreenSpendingDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.spending.ScreenSpendingDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.screens.transactions.ScreenSpendingTransactionsDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.transactions.ScreenSpendingTransactionsDependencyProviderImpl_Factory;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.quararo.spending.storage.sp.SpSpending_Factory;
import ru.quararo.spending.ui.navigation.BlockSpendingTransactionsNavigation;
import ru.quararo.spending.ui.navigation.BlockSpendingTransactionsNavigation_Factory;
import ru.quararo.spending.ui.navigation.ScreenSpendingNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingNavigation_Factory;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderBillNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderBillNavigation_Factory;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderFormNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderFormNavigation_Factory;
import ru.quararo.spending.ui.navigation.SpendingDeepLinkHandlerImpl;
import ru.quararo.spending.ui.navigation.SpendingDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

public final class DaggerSpendingDeepLinkHandlerComponent implements SpendingDeepLinkHandlerComponent {
  private final DaggerSpendingDeepLinkHandlerComponent spendingDeepLinkHandlerComponent = this;

  /**
   * Each Provider field is assigned once in initialize and afterwards only read; the fields hold
   * factories, not built objects.
   */
  private Provider<ScreenSpendingCategoryDependencyProviderImpl> screenSpendingCategoryDependencyProviderImplProvider;

  private Provider<ScreenSpendingCategory> provideScreenSpendingCategoryProvider;

  private Provider<ScreenSpendingOrderBillDependencyProviderImpl> screenSpendingOrderBillDependencyProviderImplProvider;

  private Provider<ScreenSpendingOrderBillNavigation> screenSpendingOrderBillNavigationProvider;

  private Provider<ScreenSpendingOrderBill> provideScreenSpendingOrderBillProvider;

  private Provider<ScreenSpendingOrderFormDependencyProviderImpl> screenSpendingOrderFormDependencyProviderImplProvider;

  private Provider<ScreenSpendingOrderFormNavigation> screenSpendingOrderFormNavigationProvider;

  private Provider<ScreenSpendingOrderForm> provideScreenSpendingOrderFormProvider;

  private Provider<ScreenSpendingTransactionsDependencyProviderImpl> screenSpendingTransactionsDependencyProviderImplProvider;

  private Provider<ScreenSpendingTransactions> provideScreenSpendingTransactionsProvider;

  private Provider<ScreenSpendingNavigation> screenSpendingNavigationProvider;

  private Provider<SpendingDependencyProvider> spendingDependencyProvider;

  private Provider<ScreenSpendingDependencyProviderImpl> screenSpendingDependencyProviderImplProvider;

  private Provider<ScreenSpending> provideScreenSpendingProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpSpending> spSpendingProvider;

  /**
   * Filled by OuterNavigationProvider, which reads the outer navigation from the external
   * dependency rather than from the module.
   */
  private Provider<SpendingOuterNavigation> outerNavigationProvider;

  private Provider<BlockSpendingPagerDependencyProviderImpl> blockSpendingPagerDependencyProviderImplProvider;

  private Provider<BlockSpendingBillTabDependencyProviderImpl> blockSpendingBillTabDependencyProviderImplProvider;

  private Provider<BlockSpendingTransactionsDependencyProviderImpl> blockSpendingTransactionsDependencyProviderImplProvider;

  private Provider<BlockSpendingTransactionsNavigation> blockSpendingTransactionsNavigationProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * dependency provider is not null.
   */
  private DaggerSpendingDeepLinkHandlerComponent(SpendingFeatureModule spendingFeatureModuleParam,
      SpendingDependencyProvider spendingDependencyProviderParam) {

    initialize(spendingFeatureModuleParam, spendingDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider casts below. Under Java generics a Provider
   * of an Impl type is not a Provider of its interface, so each Impl provider is cast to the raw
   * type before it is passed where the interface provider is expected.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SpendingFeatureModule spendingFeatureModuleParam,
      final SpendingDependencyProvider spendingDependencyProviderParam) {
    // Wraps the caller's object so that its get returns that same instance every time; every later
    // factory shares it as its root.
    this.spendingDependencyProvider = InstanceFactory.create(spendingDependencyProviderParam);
    // The order of these assignments matters because each create call receives the current value
    // of a field. For example, if the pager provider were assigned after the next line, the
    // ScreenSpending dependency factory would be handed null.
    this.blockSpendingPagerDependencyProviderImplProvider = BlockSpendingPagerDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    this.screenSpendingDependencyProviderImplProvider = ScreenSpendingDependencyProviderImpl_Factory.create(spendingDependencyProvider, (Provider) blockSpendingPagerDependencyProviderImplProvider);
    this.screenSpendingCategoryDependencyProviderImplProvider = ScreenSpendingCategoryDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    // The category screen factory receives only the module and its dependency provider, with no
    // navigation argument, unlike the bill and form screens.
    this.provideScreenSpendingCategoryProvider = SpendingFeatureModule_ProvideScreenSpendingCategoryFactory.create(spendingFeatureModuleParam, (Provider) screenSpendingCategoryDependencyProviderImplProvider);
    this.blockSpendingBillTabDependencyProviderImplProvider = BlockSpendingBillTabDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    this.screenSpendingOrderBillDependencyProviderImplProvider = ScreenSpendingOrderBillDependencyProviderImpl_Factory.create(spendingDependencyProvider, (Provider) blockSpendingBillTabDependencyProviderImplProvider);
    this.screenSpendingOrderBillNavigationProvider = ScreenSpendingOrderBillNavigation_Factory.create(spendingDependencyProvider);
    // The bill screen factory gets both its dependency provider and its navigation provider; this
    // provider is reused below by the transactions block navigation, by ScreenSpendingNavigation
    // and by the handler injection.
    this.provideScreenSpendingOrderBillProvider = SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory.create(spendingFeatureModuleParam, (Provider) screenSpendingOrderBillDependencyProviderImplProvider, (Provider) screenSpendingOrderBillNavigationProvider);
    this.screenSpendingOrderFormDependencyProviderImplProvider = ScreenSpendingOrderFormDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    this.screenSpendingOrderFormNavigationProvider = ScreenSpendingOrderFormNavigation_Factory.create(spendingDependencyProvider);
    this.provideScreenSpendingOrderFormProvider = SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory.create(spendingFeatureModuleParam, (Provider) screenSpendingOrderFormDependencyProviderImplProvider, (Provider) screenSpendingOrderFormNavigationProvider);
    // Created only after the bill and form screen providers, because it receives both of them
    // along with the root dependency.
    this.blockSpendingTransactionsNavigationProvider = BlockSpendingTransactionsNavigation_Factory.create(spendingDependencyProvider, provideScreenSpendingOrderBillProvider, provideScreenSpendingOrderFormProvider);
    this.blockSpendingTransactionsDependencyProviderImplProvider = BlockSpendingTransactionsDependencyProviderImpl_Factory.create(spendingDependencyProvider, (Provider) blockSpendingTransactionsNavigationProvider);
    this.screenSpendingTransactionsDependencyProviderImplProvider = ScreenSpendingTransactionsDependencyProviderImpl_Factory.create(spendingDependencyProvider, (Provider) blockSpendingTransactionsDependencyProviderImplProvider);
    // Last step of the transactions chain: the block navigation feeds the block dependency
    // provider, which feeds the screen dependency provider, which feeds this screen provider.
    this.provideScreenSpendingTransactionsProvider = SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory.create(spendingFeatureModuleParam, (Provider) screenSpendingTransactionsDependencyProviderImplProvider);
    // Must exist before the next line, which passes it to ScreenSpendingNavigation alongside the
    // four other screen providers.
    this.outerNavigationProvider = new OuterNavigationProvider(spendingDependencyProviderParam);
    // ScreenSpendingNavigation takes every other screen provider, so it can only be created once
    // the category, bill, form and transactions providers are all in place.
    this.screenSpendingNavigationProvider = ScreenSpendingNavigation_Factory.create(spendingDependencyProvider, provideScreenSpendingCategoryProvider, provideScreenSpendingOrderBillProvider, provideScreenSpendingOrderFormProvider, provideScreenSpendingTransactionsProvider, outerNavigationProvider);
    this.provideScreenSpendingProvider = SpendingFeatureModule_ProvideScreenSpendingFactory.create(spendingFeatureModuleParam, (Provider) screenSpendingDependencyProviderImplProvider, (Provider) screenSpendingNavigationProvider);
    this.spStorageApiProvider = new SpStorageApiProvider(spendingDependencyProviderParam);
    // SpSpending depends only on the storage API taken from the external dependency, so it stands
    // apart from the screen chain but still needs the storage provider assigned just above.
    this.spSpendingProvider = SpSpending_Factory.create(spStorageApiProvider);
  }

  @Override
  public void inject(SpendingDeepLinkHandlerImpl spendingDeepLinkHandlerImpl) {
    injectSpendingDeepLinkHandlerImpl(spendingDeepLinkHandlerImpl);
  }

  private SpendingDeepLinkHandlerImpl injectSpendingDeepLinkHandlerImpl(
      SpendingDeepLinkHandlerImpl instance) {
    // Providers rather than built objects are handed over, so this code builds no screen or
    // storage object during injection; the members injector decides when get is called.
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpending(instance, provideScreenSpendingProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpendingOrderForm(instance, provideScreenSpendingOrderFormProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpendingOrderBill(instance, provideScreenSpendingOrderBillProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpendingTransactions(instance, provideScreenSpendingTransactionsProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectSpSpending(instance, spSpendingProvider);
    // Hands back the same instance it was given.
    return instance;
  }

  /**
   * Collects the two inputs of the component. The setters may be called in any order, and a
   * repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private SpendingFeatureModule spendingFeatureModule;

    private SpendingDependencyProvider spendingDependencyProvider;

    private Builder() {
    }

    public Builder spendingFeatureModule(SpendingFeatureModule spendingFeatureModule) {
      // checkNotNull rejects a null module at once with a NullPointerException, so a null can
      // never reach build and be treated as unset.
      this.spendingFeatureModule = Preconditions.checkNotNull(spendingFeatureModule);
      return this;
    }

    public Builder spendingDependencyProvider(
        SpendingDependencyProvider spendingDependencyProvider) {
      this.spendingDependencyProvider = Preconditions.checkNotNull(spendingDependencyProvider);
      return this;
    }

    public SpendingDeepLinkHandlerComponent build() {
      // An unset module is replaced by a fresh SpendingFeatureModule, so callers such as
      // SpendingDeepLinkHandlerComponent.create may skip setting it.
      if (spendingFeatureModule == null) {
        this.spendingFeatureModule = new SpendingFeatureModule();
      }
      // The dependency provider has no default; if its setter was never called, this throws an
      // IllegalStateException naming SpendingDependencyProvider.
      Preconditions.checkBuilderRequirement(spendingDependencyProvider, SpendingDependencyProvider.class);
      return new DaggerSpendingDeepLinkHandlerComponent(spendingFeatureModule, spendingDependencyProvider);
    }
  }

  /**
   * Defers the call to outerNavigation until get, so building the component does not touch the
   * dependency. Each get calls it again and throws a NullPointerException if it returns null.
   */
  private static final class OuterNavigationProvider implements Provider<SpendingOuterNavigation> {
    private final SpendingDependencyProvider spendingDependencyProvider;

    OuterNavigationProvider(SpendingDependencyProvider spendingDependencyProvider) {
      this.spendingDependencyProvider = spendingDependencyProvider;
    }

    @Override
    public SpendingOuterNavigation get() {
      return Preconditions.checkNotNullFromComponent(spendingDependencyProvider.outerNavigation());
    }
  }

  /**
   * Works like OuterNavigationProvider but for spStorageApi, whose result feeds SpSpending.
   */
  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final SpendingDependencyProvider spendingDependencyProvider;

    SpStorageApiProvider(SpendingDependencyProvider spendingDependencyProvider) {
      this.spendingDependencyProvider = spendingDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(spendingDependencyProvider.spStorageApi());
    }
  }
}

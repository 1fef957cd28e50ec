/*
 * Assembles the object graph behind the spending feature's screens and blocks, then hands two of
 * its providers to a FeatureSpendingPresentationApiImpl. The Builder collects a
 * SpendingFeatureModule and a required SpendingDependencyProvider, and the constructor passes both
 * to initialize, which fills every Provider field. The providers form chains: the external
 * dependency provider feeds dependency-provider implementations and navigation objects, these feed
 * the module's screen factories, and screen providers in turn feed other navigation objects. The
 * inject method then stores the ScreenSpending provider and the mobile block provider on the
 * target instance.
 */
package ru.quararo.spending.di.presentation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.FeatureSpendingPresentationApiImpl;
import ru.quararo.spending.FeatureSpendingPresentationApiImpl_MembersInjector;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.SpendingFeatureModule;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingCategoryFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory;
import ru.quararo.spending.di.SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProviderImpl_Factory;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProviderImpl_Factory;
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
import ru.quararo.spending.ui.navigation.BlockSpendingTransactionsNavigation;
import ru.quararo.spending.ui.navigation.BlockSpendingTransactionsNavigation_Factory;
import ru.quararo.spending.ui.navigation.ScreenSpendingNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingNavigation_Factory;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderBillNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderBillNavigation_Factory;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderFormNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderFormNavigation_Factory;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

public final class DaggerFeatureSpendingPresentationComponent implements FeatureSpendingPresentationComponent {
  private final DaggerFeatureSpendingPresentationComponent featureSpendingPresentationComponent =
      this;

  /**
   * Wraps the caller's external dependencies as a Provider so that factories can take it like any
   * other binding; nearly every factory in initialize reads from it.
   */
  private Provider<SpendingDependencyProvider> spendingDependencyProvider;

  private Provider<BlockSpendingPagerDependencyProviderImpl>
      blockSpendingPagerDependencyProviderImplProvider;

  private Provider<ScreenSpendingDependencyProviderImpl>
      screenSpendingDependencyProviderImplProvider;

  private Provider<ScreenSpending> provideScreenSpendingProvider;

  private Provider<ScreenSpendingCategoryDependencyProviderImpl>
      screenSpendingCategoryDependencyProviderImplProvider;

  private Provider<ScreenSpendingCategory> provideScreenSpendingCategoryProvider;

  private Provider<BlockSpendingBillTabDependencyProviderImpl>
      blockSpendingBillTabDependencyProviderImplProvider;

  private Provider<ScreenSpendingOrderBillDependencyProviderImpl>
      screenSpendingOrderBillDependencyProviderImplProvider;

  private Provider<ScreenSpendingOrderBillNavigation> screenSpendingOrderBillNavigationProvider;

  private Provider<ScreenSpendingOrderBill> provideScreenSpendingOrderBillProvider;

  private Provider<ScreenSpendingOrderFormDependencyProviderImpl>
      screenSpendingOrderFormDependencyProviderImplProvider;

  private Provider<ScreenSpendingOrderFormNavigation> screenSpendingOrderFormNavigationProvider;

  private Provider<ScreenSpendingOrderForm> provideScreenSpendingOrderFormProvider;

  private Provider<BlockSpendingTransactionsNavigation> blockSpendingTransactionsNavigationProvider;

  private Provider<BlockSpendingTransactionsDependencyProviderImpl>
      blockSpendingTransactionsDependencyProviderImplProvider;

  private Provider<ScreenSpendingTransactionsDependencyProviderImpl>
      screenSpendingTransactionsDependencyProviderImplProvider;

  private Provider<ScreenSpendingTransactions> provideScreenSpendingTransactionsProvider;

  /**
   * Filled by the nested OuterNavigationProvider rather than by a factory, so each get() asks the
   * external provider again for its outer navigation.
   */
  private Provider<SpendingOuterNavigation> outerNavigationProvider;

  private Provider<ScreenSpendingNavigation> screenSpendingNavigationProvider;

  private Provider<BlockSpendingMobileDependencyProviderImpl>
      blockSpendingMobileDependencyProviderImplProvider;

  /**
   * Private, so a component can only be made through Builder.build, which has already checked that
   * the dependency provider is present.
   */
  private DaggerFeatureSpendingPresentationComponent(
      SpendingFeatureModule spendingFeatureModuleParam,
      SpendingDependencyProvider spendingDependencyProviderParam) {

    initialize(spendingFeatureModuleParam, spendingDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a factory takes Provider references when it is created, so each field must
   * be assigned before any later line passes it on. Moving screenSpendingNavigationProvider above
   * provideScreenSpendingTransactionsProvider, for example, would hand that factory a null. The
   * raw (Provider) casts, with the unchecked warning suppressed, let a provider of an
   * implementation class go where a factory parameter has a different element type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SpendingFeatureModule spendingFeatureModuleParam,
      final SpendingDependencyProvider spendingDependencyProviderParam) {
    // InstanceFactory gives back the same object on every get(), so all consumers share the one
    // SpendingDependencyProvider the builder received.
    this.spendingDependencyProvider = InstanceFactory.create(spendingDependencyProviderParam);
    this.blockSpendingPagerDependencyProviderImplProvider =
        BlockSpendingPagerDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    // The main screen's dependency provider needs the pager block's, so the pager provider is set
    // on the line above.
    this.screenSpendingDependencyProviderImplProvider =
        ScreenSpendingDependencyProviderImpl_Factory.create(
            spendingDependencyProvider, (Provider) blockSpendingPagerDependencyProviderImplProvider);
    this.screenSpendingCategoryDependencyProviderImplProvider =
        ScreenSpendingCategoryDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    this.provideScreenSpendingCategoryProvider =
        SpendingFeatureModule_ProvideScreenSpendingCategoryFactory.create(
            spendingFeatureModuleParam, (Provider) screenSpendingCategoryDependencyProviderImplProvider);
    this.blockSpendingBillTabDependencyProviderImplProvider =
        BlockSpendingBillTabDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    this.screenSpendingOrderBillDependencyProviderImplProvider =
        ScreenSpendingOrderBillDependencyProviderImpl_Factory.create(
            spendingDependencyProvider, (Provider) blockSpendingBillTabDependencyProviderImplProvider);
    this.screenSpendingOrderBillNavigationProvider =
        ScreenSpendingOrderBillNavigation_Factory.create(spendingDependencyProvider);
    // The order bill screen needs both its dependency provider and its navigation, so both are
    // assigned first; later the transactions block navigation and the main screen navigation reuse
    // this provider.
    this.provideScreenSpendingOrderBillProvider =
        SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory.create(
            spendingFeatureModuleParam,
            (Provider) screenSpendingOrderBillDependencyProviderImplProvider,
            (Provider) screenSpendingOrderBillNavigationProvider);
    this.screenSpendingOrderFormDependencyProviderImplProvider =
        ScreenSpendingOrderFormDependencyProviderImpl_Factory.create(spendingDependencyProvider);
    this.screenSpendingOrderFormNavigationProvider =
        ScreenSpendingOrderFormNavigation_Factory.create(spendingDependencyProvider);
    // Same pattern as the order bill screen: the form's dependency provider and navigation must
    // already exist before the module factory takes them.
    this.provideScreenSpendingOrderFormProvider =
        SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory.create(
            spendingFeatureModuleParam,
            (Provider) screenSpendingOrderFormDependencyProviderImplProvider,
            (Provider) screenSpendingOrderFormNavigationProvider);
    // The transactions block navigation can open the order bill and order form screens, so it must
    // come after both of their providers.
    this.blockSpendingTransactionsNavigationProvider =
        BlockSpendingTransactionsNavigation_Factory.create(
            spendingDependencyProvider,
            provideScreenSpendingOrderBillProvider,
            provideScreenSpendingOrderFormProvider);
    // The transactions block and then the transactions screen are built on top of that navigation,
    // giving a chain three providers deep.
    this.blockSpendingTransactionsDependencyProviderImplProvider =
        BlockSpendingTransactionsDependencyProviderImpl_Factory.create(
            spendingDependencyProvider, (Provider) blockSpendingTransactionsNavigationProvider);
    this.screenSpendingTransactionsDependencyProviderImplProvider =
        ScreenSpendingTransactionsDependencyProviderImpl_Factory.create(
            spendingDependencyProvider, (Provider) blockSpendingTransactionsDependencyProviderImplProvider);
    this.provideScreenSpendingTransactionsProvider =
        SpendingFeatureModule_ProvideScreenSpendingTransactionsFactory.create(
            spendingFeatureModuleParam, (Provider) screenSpendingTransactionsDependencyProviderImplProvider);
    // Holds the raw parameter rather than the InstanceFactory wrapper; outerNavigation() is called
    // only when get() runs, not while the graph is wired.
    this.outerNavigationProvider =
        new OuterNavigationProvider(spendingDependencyProviderParam);
    // Takes four screen providers plus the outer navigation, so it can only be created after all
    // of them; this is why it sits near the end of initialize.
    this.screenSpendingNavigationProvider =
        ScreenSpendingNavigation_Factory.create(
            spendingDependencyProvider,
            provideScreenSpendingCategoryProvider,
            provideScreenSpendingOrderBillProvider,
            provideScreenSpendingOrderFormProvider,
            provideScreenSpendingTransactionsProvider,
            outerNavigationProvider);
    // The ScreenSpending provider, the one handed to the API implementation, depends on the
    // navigation just built and therefore on every other screen provider.
    this.provideScreenSpendingProvider =
        SpendingFeatureModule_ProvideScreenSpendingFactory.create(
            spendingFeatureModuleParam,
            (Provider) screenSpendingDependencyProviderImplProvider,
            (Provider) screenSpendingNavigationProvider);
    // No other provider depends on this one; its only use is in the member injection below.
    this.blockSpendingMobileDependencyProviderImplProvider =
        BlockSpendingMobileDependencyProviderImpl_Factory.create(spendingDependencyProvider);
  }

  /**
   * Passes providers rather than built objects, so screens and the mobile block's dependencies are
   * only created when the instance later calls get(). The same instance comes back with its
   * members set.
   */
  private FeatureSpendingPresentationApiImpl injectFeatureSpendingPresentationApiImpl(
      FeatureSpendingPresentationApiImpl instance) {
    FeatureSpendingPresentationApiImpl_MembersInjector.injectScreenSpending(
        instance, provideScreenSpendingProvider);
    FeatureSpendingPresentationApiImpl_MembersInjector
        .injectBlockSpendingMobileDependencyProviderProvider(
            instance, (Provider) blockSpendingMobileDependencyProviderImplProvider);
    return instance;
  }

  /**
   * The caller creates the instance; this only sets its members, and the returned reference is
   * dropped.
   */
  @Override
  public void inject(FeatureSpendingPresentationApiImpl featureSpendingPresentationApiImpl) {
    injectFeatureSpendingPresentationApiImpl(featureSpendingPresentationApiImpl);
  }

  /**
   * Setters may be called in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private SpendingFeatureModule spendingFeatureModule;

    private SpendingDependencyProvider spendingDependencyProvider;

    private Builder() {}

    public Builder spendingFeatureModule(
        SpendingFeatureModule spendingFeatureModuleParam) {
      // checkNotNull throws NullPointerException straight away, so a null module never reaches
      // build.
      this.spendingFeatureModule = Preconditions.checkNotNull(spendingFeatureModuleParam);
      return this;
    }

    public Builder spendingDependencyProvider(
        SpendingDependencyProvider spendingDependencyProviderParam) {
      this.spendingDependencyProvider = Preconditions.checkNotNull(spendingDependencyProviderParam);
      return this;
    }

    /**
     * The module is optional and a default one is created when missing, while a missing dependency
     * provider makes checkBuilderRequirement throw IllegalStateException. Because the default
     * module is stored in the field, later build calls on the same Builder reuse that module
     * instance, yet each call makes a new component.
     */
    public FeatureSpendingPresentationComponent build() {
      if (spendingFeatureModule == null) {
        this.spendingFeatureModule = new SpendingFeatureModule();
      }
      Preconditions.checkBuilderRequirement(
          spendingDependencyProvider, SpendingDependencyProvider.class);
      return new DaggerFeatureSpendingPresentationComponent(
          spendingFeatureModule, spendingDependencyProvider);
    }
  }

  /**
   * Adapts the external provider's outerNavigation() method to the Provider shape that
   * ScreenSpendingNavigation_Factory expects.
   */
  private static final class OuterNavigationProvider
      implements Provider<SpendingOuterNavigation> {
    private final SpendingDependencyProvider spendingDependencyProvider;

    OuterNavigationProvider(SpendingDependencyProvider spendingDependencyProvider) {
      this.spendingDependencyProvider = spendingDependencyProvider;
    }

    @Override
    public SpendingOuterNavigation get() {
      // checkNotNullFromComponent throws NullPointerException if outerNavigation() returns null,
      // so a null never reaches the main screen's navigation.
      return Preconditions.checkNotNullFromComponent(spendingDependencyProvider.outerNavigation());
    }
  }
}

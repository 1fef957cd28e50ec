/*
 * Fills the dependency fields of a FeaturePaymentsPresentationApiImpl through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, captures nine
 * providers. injectMembers then copies them into the target one field at a time through the public
 * static inject methods, which can also be called alone. Six fields receive the Provider itself,
 * so the target resolves those objects later and as often as it asks. The other three providers
 * are resolved with get() during injection, and the resulting objects are stored. The injector
 * keeps no state besides these final references, so one instance can fill any number of targets.
 */
package ru.quararo.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.payments.di.ui.blocks.BlockPaymentsPanelDependencyProvider;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProvider;
import ru.quararo.payments.ui.navigation.BlockPaymentsNavigationImpl;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class FeaturePaymentsPresentationApiImpl_MembersInjector implements MembersInjector<FeaturePaymentsPresentationApiImpl> {
  private final Provider<ScreenPaymentsForm> screenPaymentsFormProvider;

  private final Provider<ScreenPaymentCategory> screenPaymentCategoryProvider;

  private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

  /**
   * injectMembers writes this provider into the target's field named
   * screenPaymentCategoryProviderNewDesign, which has no trailing Provider in its name.
   */
  private final Provider<
      ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider;

  private final Provider<ScreenPaymentCategories> screenPaymentCategoriesProvider;

  private final Provider<BlockPaymentsPanelDependencyProvider> blockPaymentsPanelDependencyProvider;

  /**
   * Holds the provider for BlockPaymentsDependencyProvider; the object it resolves lands in the
   * target's blockFinancesDependencyProvider field.
   */
  private final Provider<BlockPaymentsDependencyProvider> blockFinancesDependencyProvider;

  private final Provider<BlockPaymentsNavigationImpl> blockPaymentsNavigationImplProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  /**
   * Stores the providers without null checks, so a null one shows up later, either as a
   * NullPointerException at a get() call in injectMembers or as a null field in the target.
   */
  public FeaturePaymentsPresentationApiImpl_MembersInjector(
      Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
      Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
      Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
      Provider<ScreenPaymentCategories> screenPaymentCategoriesProvider,
      Provider<BlockPaymentsPanelDependencyProvider> blockPaymentsPanelDependencyProvider,
      Provider<BlockPaymentsDependencyProvider> blockFinancesDependencyProvider,
      Provider<BlockPaymentsNavigationImpl> blockPaymentsNavigationImplProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.screenPaymentsFormProvider = screenPaymentsFormProvider;
    this.screenPaymentCategoryProvider = screenPaymentCategoryProvider;
    this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
    this.screenPaymentCategoryProviderNewDesignProvider = screenPaymentCategoryProviderNewDesignProvider;
    this.screenPaymentCategoriesProvider = screenPaymentCategoriesProvider;
    this.blockPaymentsPanelDependencyProvider = blockPaymentsPanelDependencyProvider;
    this.blockFinancesDependencyProvider = blockFinancesDependencyProvider;
    this.blockPaymentsNavigationImplProvider = blockPaymentsNavigationImplProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as the MembersInjector interface
   * so callers depend only on that contract.
   */
  public static MembersInjector<FeaturePaymentsPresentationApiImpl> create(
      Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
      Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
      Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
      Provider<ScreenPaymentCategories> screenPaymentCategoriesProvider,
      Provider<BlockPaymentsPanelDependencyProvider> blockPaymentsPanelDependencyProvider,
      Provider<BlockPaymentsDependencyProvider> blockFinancesDependencyProvider,
      Provider<BlockPaymentsNavigationImpl> blockPaymentsNavigationImplProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new FeaturePaymentsPresentationApiImpl_MembersInjector(screenPaymentsFormProvider, screenPaymentCategoryProvider, screenPaymentsFormNewDesignProvider, screenPaymentCategoryProviderNewDesignProvider, screenPaymentCategoriesProvider, blockPaymentsPanelDependencyProvider, blockFinancesDependencyProvider, blockPaymentsNavigationImplProvider, featureProfileDataApiProvider);
  }

  /**
   * Assigns the nine fields in the order below. A null instance fails with a NullPointerException
   * at the first assignment, and an exception from a later get() call leaves the fields already
   * written in place and the rest unset.
   */
  @Override
  public void injectMembers(FeaturePaymentsPresentationApiImpl instance) {
    injectScreenPaymentsFormProvider(instance, screenPaymentsFormProvider);
    injectScreenPaymentCategoryProvider(instance, screenPaymentCategoryProvider);
    injectScreenPaymentsFormNewDesignProvider(instance, screenPaymentsFormNewDesignProvider);
    injectScreenPaymentCategoryProviderNewDesign(instance, screenPaymentCategoryProviderNewDesignProvider);
    injectScreenPaymentCategoriesProvider(instance, screenPaymentCategoriesProvider);
    // Resolved now with get(), so the target keeps the one object obtained at injection time
    // instead of a Provider it could query again.
    injectBlockPaymentsPanelDependencyProvider(instance, blockPaymentsPanelDependencyProvider.get());
    injectBlockFinancesDependencyProvider(instance, blockFinancesDependencyProvider.get());
    // Passed as a Provider, so the navigation object is only obtained when the target itself calls
    // get().
    injectBlockPaymentsNavigationImpl(instance, blockPaymentsNavigationImplProvider);
    // Also resolved during injection, so the profile data object stays the one obtained here until
    // the field is written again.
    injectFeatureProfileDataApi(instance, featureProfileDataApiProvider.get());
  }

  /**
   * Each static inject method writes one target field directly, which needs that field to be
   * accessible from this package. Each can be called alone to set or replace a single dependency
   * without running injectMembers.
   */
  public static void injectScreenPaymentsFormProvider(FeaturePaymentsPresentationApiImpl instance,
      Provider<ScreenPaymentsForm> screenPaymentsFormProvider) {
    instance.screenPaymentsFormProvider = screenPaymentsFormProvider;
  }

  public static void injectScreenPaymentCategoryProvider(FeaturePaymentsPresentationApiImpl instance,
      Provider<ScreenPaymentCategory> screenPaymentCategoryProvider) {
    instance.screenPaymentCategoryProvider = screenPaymentCategoryProvider;
  }

  public static void injectScreenPaymentsFormNewDesignProvider(FeaturePaymentsPresentationApiImpl instance,
      Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider) {
    instance.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
  }

  public static void injectScreenPaymentCategoryProviderNewDesign(
      FeaturePaymentsPresentationApiImpl instance,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign) {
    instance.screenPaymentCategoryProviderNewDesign = screenPaymentCategoryProviderNewDesign;
  }

  public static void injectScreenPaymentCategoriesProvider(FeaturePaymentsPresentationApiImpl instance,
      Provider<ScreenPaymentCategories> screenPaymentCategoriesProvider) {
    instance.screenPaymentCategoriesProvider = screenPaymentCategoriesProvider;
  }

  /**
   * Takes an already resolved object rather than a Provider, matching the get() call injectMembers
   * makes for this field.
   */
  public static void injectBlockPaymentsPanelDependencyProvider(
      FeaturePaymentsPresentationApiImpl instance,
      BlockPaymentsPanelDependencyProvider blockPaymentsPanelDependencyProvider) {
    instance.blockPaymentsPanelDependencyProvider = blockPaymentsPanelDependencyProvider;
  }

  public static void injectBlockFinancesDependencyProvider(
      FeaturePaymentsPresentationApiImpl instance,
      BlockPaymentsDependencyProvider blockFinancesDependencyProvider) {
    instance.blockFinancesDependencyProvider = blockFinancesDependencyProvider;
  }

  /**
   * Takes the Provider itself, so the target field holds a Provider<BlockPaymentsNavigationImpl>
   * even though the parameter name lacks that suffix.
   */
  public static void injectBlockPaymentsNavigationImpl(FeaturePaymentsPresentationApiImpl instance,
      Provider<BlockPaymentsNavigationImpl> blockPaymentsNavigationImpl) {
    instance.blockPaymentsNavigationImpl = blockPaymentsNavigationImpl;
  }

  public static void injectFeatureProfileDataApi(FeaturePaymentsPresentationApiImpl instance,
      FeatureProfileDataApi featureProfileDataApi) {
    instance.featureProfileDataApi = featureProfileDataApi;
  }
}

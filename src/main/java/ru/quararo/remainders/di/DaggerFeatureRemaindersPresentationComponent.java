/*
 * Dagger component for the remainders screens. The Builder collects a RemaindersDependencyProvider
 * and an optional RemaindersFeatureModule. initialize chains factories from the dependency
 * provider, through the expenses screen and the two navigation implementations, to the category
 * and legacy screen providers. inject stores those two screen providers in a
 * FeatureRemaindersPresentationApiImpl. None of these providers is wrapped in a caching provider,
 * so each get on a screen provider calls the module again, and the module creates a new screen.
 */
package ru.quararo.remainders.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.FeatureRemaindersPresentationApiImpl;
import ru.quararo.remainders.FeatureRemaindersPresentationApiImpl_MembersInjector;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersCategoryNavigationImpl;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersCategoryNavigationImpl_Factory;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersLegacyNavigationImpl;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersLegacyNavigationImpl_Factory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;

@SuppressWarnings("unchecked")
public final class DaggerFeatureRemaindersPresentationComponent implements FeatureRemaindersPresentationComponent {
  private final DaggerFeatureRemaindersPresentationComponent featureRemaindersPresentationComponent = this;

  private Provider<ScreenRemaindersCategoryNavigationImpl> screenRemaindersCategoryNavigationImplProvider;

  private Provider<ScreenRemaindersLegacyNavigationImpl> screenRemaindersLegacyNavigationImplProvider;

  /**
   * Wraps the single supplied dependency provider so it can be passed to factories; every get
   * returns that same instance.
   */
  private Provider<RemaindersDependencyProvider> remaindersDependencyProvider;

  private Provider<ScreenRemaindersCategory> provideScreenRemaindersCategoryProvider;

  /**
   * Used only by the category navigation factory; this component does not inject an expenses
   * screen anywhere else.
   */
  private Provider<ScreenRemaindersExpenses> provideScreenRemaindersExpensesProvider;

  private Provider<ScreenRemaindersLegacy> provideScreenRemaindersLegacyProvider;

  private DaggerFeatureRemaindersPresentationComponent(
      RemaindersFeatureModule remaindersFeatureModuleParam,
      RemaindersDependencyProvider remaindersDependencyProviderParam) {

    initialize(remaindersFeatureModuleParam, remaindersDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final RemaindersFeatureModule remaindersFeatureModuleParam,
      final RemaindersDependencyProvider remaindersDependencyProviderParam) {

    // Must be assigned first, because every later factory captures this provider.
    this.remaindersDependencyProvider = InstanceFactory.create(remaindersDependencyProviderParam);
    // The expenses screen provider is built before the category navigation, which takes it as its
    // second argument.
    this.provideScreenRemaindersExpensesProvider = RemaindersFeatureModule_ProvideScreenRemaindersExpensesFactory.create(remaindersFeatureModuleParam, remaindersDependencyProvider);
    this.screenRemaindersCategoryNavigationImplProvider = ScreenRemaindersCategoryNavigationImpl_Factory.create(remaindersDependencyProvider, provideScreenRemaindersExpensesProvider);
    // The raw cast passes the navigation implementation's provider where a
    // ScreenRemaindersCategory.Navigation provider is expected, which the module's Binds method
    // allows.
    this.provideScreenRemaindersCategoryProvider = RemaindersFeatureModule_ProvideScreenRemaindersCategoryFactory.create(remaindersFeatureModuleParam, remaindersDependencyProvider, (Provider) screenRemaindersCategoryNavigationImplProvider);
    this.screenRemaindersLegacyNavigationImplProvider = ScreenRemaindersLegacyNavigationImpl_Factory.create(remaindersDependencyProvider);
    // Same pattern for the legacy screen: the navigation provider created just above is cast to
    // the Navigation provider type.
    this.provideScreenRemaindersLegacyProvider = RemaindersFeatureModule_ProvideScreenRemaindersLegacyFactory.create(remaindersFeatureModuleParam, remaindersDependencyProvider, (Provider) screenRemaindersLegacyNavigationImplProvider);

  }

  @Override
  public void inject(FeatureRemaindersPresentationApiImpl api) {
    injectFeatureRemaindersPresentationApiImpl(api);

  }

  private FeatureRemaindersPresentationApiImpl injectFeatureRemaindersPresentationApiImpl(
      FeatureRemaindersPresentationApiImpl instance) {
    // Both assignments go through the static setters. The instance is returned only for chaining,
    // and inject ignores it.
    FeatureRemaindersPresentationApiImpl_MembersInjector.injectScreenRemaindersCategoryProvider(instance, provideScreenRemaindersCategoryProvider);
    FeatureRemaindersPresentationApiImpl_MembersInjector.injectScreenRemaindersLegacyProvider(instance, provideScreenRemaindersLegacyProvider);
    return instance;
  }

  public static final class Builder {
    private RemaindersFeatureModule remaindersFeatureModule;

    private RemaindersDependencyProvider remaindersDependencyProvider;

    private Builder() {
    }

    public FeatureRemaindersPresentationComponent build() {
      // Unlike the dependency provider, the module is optional. Without one, a new
      // RemaindersFeatureModule is created through its implicit no-argument constructor.
      if (remaindersFeatureModule == null) {
        this.remaindersFeatureModule = new RemaindersFeatureModule();
      }
      // Throws IllegalStateException if remaindersDependencyProvider was never supplied.
      Preconditions.checkBuilderRequirement(remaindersDependencyProvider, RemaindersDependencyProvider.class);
      return new DaggerFeatureRemaindersPresentationComponent(remaindersFeatureModule, remaindersDependencyProvider);
    }

    public Builder remaindersFeatureModule(RemaindersFeatureModule remaindersFeatureModule) {
      // Null is rejected here, so passing null cannot fall back to the default module.
      this.remaindersFeatureModule = Preconditions.checkNotNull(remaindersFeatureModule);
      return this;
    }

    public Builder remaindersDependencyProvider(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      this.remaindersDependencyProvider = Preconditions.checkNotNull(remaindersDependencyProvider);
      return this;
    }
  }
}

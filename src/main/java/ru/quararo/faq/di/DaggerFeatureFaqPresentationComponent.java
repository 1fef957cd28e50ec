/*
 * Builds the FAQ feature's object graph from one host-supplied FaqDependencyProvider and a
 * FaqFeatureModule, then fills a FeatureFaqPresentationApiImpl's Provider fields. The Builder
 * gathers the inputs, and the private constructor runs initialize once to chain factories. Each
 * factory takes earlier providers as inputs, so the order of assignments in initialize matters. No
 * caching wrapper is applied to any provider here, so whether get() reuses objects depends on each
 * factory class.
 */
package ru.quararo.faq.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.FeatureFaqPresentationApiImpl;
import ru.quararo.faq.FeatureFaqPresentationApiImpl_MembersInjector;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl_Factory;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl_Factory;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl_Factory;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFeatureFaqPresentationComponent implements FeatureFaqPresentationComponent {
  private final DaggerFeatureFaqPresentationComponent featureFaqPresentationComponent = this;

  // Wraps the host object so it can be handed to factories that expect a Provider. Every get()
  // returns that same object.
  private Provider<FaqDependencyProvider> faqDependencyProvider;

  private Provider<ScreenFaqDependencyProviderImpl> screenFaqDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailedDependencyProviderImpl> screenFaqDetailedDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailed> provideScreenFaqDetailedProvider;

  private Provider<ScreenFaqNavigationImpl> screenFaqNavigationImplProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  private Provider<ScreenFaqCategoryDependencyProviderImpl> screenFaqCategoryDependencyProviderImplProvider;

  private Provider<ScreenFaqCategoryNavigationImpl> screenFaqCategoryNavigationImplProvider;

  private Provider<ScreenFaqCategory> provideScreenFaqCategoryProvider;

  private Provider<BlockFaqDependencyProviderImpl> blockFaqDependencyProviderImplProvider;

  private DaggerFeatureFaqPresentationComponent(FaqFeatureModule faqFeatureModuleParam,
      FaqDependencyProvider faqDependencyProviderParam) {

    // All wiring is finished in the constructor, so inject can be called as soon as build returns.
    initialize(faqFeatureModuleParam, faqDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FaqFeatureModule faqFeatureModuleParam,
      final FaqDependencyProvider faqDependencyProviderParam) {
    this.faqDependencyProvider = InstanceFactory.create(faqDependencyProviderParam);
    this.screenFaqDependencyProviderImplProvider = ScreenFaqDependencyProviderImpl_Factory.create(faqDependencyProvider);
    this.screenFaqDetailedDependencyProviderImplProvider = ScreenFaqDetailedDependencyProviderImpl_Factory.create(faqDependencyProvider);
    // The raw Provider cast lets a provider of the Impl type stand where a provider of the
    // interface is expected, matching the @Binds of Impl to interface in FaqFeatureModule. This
    // line must come before the navigation and block factories below, because they read this
    // field. Moved later, they would receive null.
    this.provideScreenFaqDetailedProvider = FaqFeatureModule_ProvideScreenFaqDetailedFactory.create(faqFeatureModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqNavigationImplProvider = ScreenFaqNavigationImpl_Factory.create(faqDependencyProvider, provideScreenFaqDetailedProvider);
    // The main screen needs its dependency provider and a navigation object, and that navigation
    // was built from the detail-screen provider one line above.
    this.provideScreenFaqProvider = FaqFeatureModule_ProvideScreenFaqFactory.create(faqFeatureModuleParam, (Provider) screenFaqDependencyProviderImplProvider, (Provider) screenFaqNavigationImplProvider);
    this.screenFaqCategoryDependencyProviderImplProvider = ScreenFaqCategoryDependencyProviderImpl_Factory.create(faqDependencyProvider);
    // Category navigation, like main navigation, takes the detail-screen provider.
    this.screenFaqCategoryNavigationImplProvider = ScreenFaqCategoryNavigationImpl_Factory.create(faqDependencyProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqCategoryProvider = FaqFeatureModule_ProvideScreenFaqCategoryFactory.create(faqFeatureModuleParam, (Provider) screenFaqCategoryDependencyProviderImplProvider, (Provider) screenFaqCategoryNavigationImplProvider);
    // The block dependency provider reads both the host dependencies and the detail-screen
    // provider, so it is created last.
    this.blockFaqDependencyProviderImplProvider = BlockFaqDependencyProviderImpl_Factory.create(faqDependencyProvider, provideScreenFaqDetailedProvider);
  }

  @Override
  public void inject(FeatureFaqPresentationApiImpl api) {
    injectFeatureFaqPresentationApiImpl(api);
  }

  // Sets each field with the static per-field methods instead of creating an injector instance.
  // The block provider is cast raw because the field expects the interface type. Returns the same
  // instance it received.
  private FeatureFaqPresentationApiImpl injectFeatureFaqPresentationApiImpl(
      FeatureFaqPresentationApiImpl instance) {
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaq(instance, provideScreenFaqProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaqDetailed(instance, provideScreenFaqDetailedProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaqCategory(instance, provideScreenFaqCategoryProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectBlockFaqDependencyProvider(instance, (Provider) blockFaqDependencyProviderImplProvider);
    return instance;
  }

  public static final class Builder {
    private FaqFeatureModule faqFeatureModule;

    private FaqDependencyProvider faqDependencyProvider;

    private Builder() {
    }

    public Builder faqFeatureModule(FaqFeatureModule faqFeatureModule) {
      // Rejects null at once, so a later build cannot silently see a missing value set through
      // this method.
      this.faqFeatureModule = Preconditions.checkNotNull(faqFeatureModule);
      return this;
    }

    public Builder faqDependencyProvider(FaqDependencyProvider faqDependencyProvider) {
      // Same immediate null rejection as the module setter.
      this.faqDependencyProvider = Preconditions.checkNotNull(faqDependencyProvider);
      return this;
    }

    public FeatureFaqPresentationComponent build() {
      // A missing module is replaced by a new FaqFeatureModule. That class declares no fields, so
      // the default behaves like any other instance.
      if (faqFeatureModule == null) {
        this.faqFeatureModule = new FaqFeatureModule();
      }
      // FaqDependencyProvider is mandatory. build throws an exception naming that class if it was
      // never set.
      Preconditions.checkBuilderRequirement(faqDependencyProvider, FaqDependencyProvider.class);
      return new DaggerFeatureFaqPresentationComponent(faqFeatureModule, faqDependencyProvider);
    }
  }
}

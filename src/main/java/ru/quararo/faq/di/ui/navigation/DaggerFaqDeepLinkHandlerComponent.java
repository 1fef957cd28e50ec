/*
 * Wires a dependency graph for FaqDeepLinkHandlerImpl from one required FaqDependencyProvider and
 * a FaqFeatureModule that defaults to a new instance. The Builder checks its inputs and calls the
 * private constructor, which runs initialize once to chain provider objects. The dependency
 * instance feeds three screen dependency adapters, and the detailed-screen provider feeds both
 * navigation providers. Those navigation providers in turn feed the category and main FAQ screen
 * providers. inject then passes the three screen provider objects, not screen instances, to the
 * handler's member injector.
 */
package ru.quararo.faq.di.ui.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.di.FaqFeatureModule;
import ru.quararo.faq.di.FaqFeatureModule_ProvideScreenFaqCategoryFactory;
import ru.quararo.faq.di.FaqFeatureModule_ProvideScreenFaqDetailedFactory;
import ru.quararo.faq.di.FaqFeatureModule_ProvideScreenFaqFactory;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl_Factory;
import ru.quararo.faq.ui.navigation.FaqDeepLinkHandlerImpl;
import ru.quararo.faq.ui.navigation.FaqDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl_Factory;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl_Factory;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public final class DaggerFaqDeepLinkHandlerComponent implements FaqDeepLinkHandlerComponent {
  private final DaggerFaqDeepLinkHandlerComponent faqDeepLinkHandlerComponent = this;

  private Provider<ScreenFaqDependencyProviderImpl> screenFaqDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailedDependencyProviderImpl> screenFaqDetailedDependencyProviderImplProvider;

  private Provider<ScreenFaqCategoryDependencyProviderImpl> screenFaqCategoryDependencyProviderImplProvider;

  private Provider<FaqDependencyProvider> faqDependencyProvider;

  private Provider<ScreenFaqCategoryNavigationImpl> screenFaqCategoryNavigationImplProvider;

  private Provider<ScreenFaqCategory> provideScreenFaqCategoryProvider;

  private Provider<ScreenFaqDetailed> provideScreenFaqDetailedProvider;

  private Provider<ScreenFaqNavigationImpl> screenFaqNavigationImplProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  /**
   * Only the Builder calls this, so both arguments have already been null-checked; every provider
   * field is assigned by initialize before the constructor returns, so inject can be called at any
   * point after build.
   */
  private DaggerFaqDeepLinkHandlerComponent(FaqFeatureModule faqFeatureModuleParam,
      FaqDependencyProvider faqDependencyProviderParam) {

    initialize(faqFeatureModuleParam, faqDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order, because the factories keep the provider references they
   * are given (as ScreenFaqCategoryDependencyProviderImpl_Factory shows), so a provider must be
   * set before any line that passes it on or the factory would hold null. For example,
   * faqDependencyProvider is set first because five later factories take it, and
   * provideScreenFaqDetailedProvider is set before both navigation factories that use it. The raw
   * Provider casts let the Impl-typed providers be passed to the module factories, and the
   * annotation silences the unchecked and raw-type warnings.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final FaqFeatureModule faqFeatureModuleParam,
      final FaqDependencyProvider faqDependencyProviderParam) {
    // InstanceFactory wraps the caller's object, so every get returns that same dependency
    // instance.
    this.faqDependencyProvider = InstanceFactory.create(faqDependencyProviderParam);
    this.screenFaqCategoryDependencyProviderImplProvider = ScreenFaqCategoryDependencyProviderImpl_Factory.create(faqDependencyProvider);
    this.screenFaqDetailedDependencyProviderImplProvider = ScreenFaqDetailedDependencyProviderImpl_Factory.create(faqDependencyProvider);
    // The detailed screen is built from its dependency adapter alone, with no navigation provider,
    // unlike the category and main FAQ screens below.
    this.provideScreenFaqDetailedProvider = FaqFeatureModule_ProvideScreenFaqDetailedFactory.create(faqFeatureModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqCategoryNavigationImplProvider = ScreenFaqCategoryNavigationImpl_Factory.create(faqDependencyProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqCategoryProvider = FaqFeatureModule_ProvideScreenFaqCategoryFactory.create(faqFeatureModuleParam, (Provider) screenFaqCategoryDependencyProviderImplProvider, (Provider) screenFaqCategoryNavigationImplProvider);
    this.screenFaqDependencyProviderImplProvider = ScreenFaqDependencyProviderImpl_Factory.create(faqDependencyProvider);
    this.screenFaqNavigationImplProvider = ScreenFaqNavigationImpl_Factory.create(faqDependencyProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqProvider = FaqFeatureModule_ProvideScreenFaqFactory.create(faqFeatureModuleParam, (Provider) screenFaqDependencyProviderImplProvider, (Provider) screenFaqNavigationImplProvider);
  }

  private FaqDeepLinkHandlerImpl injectFaqDeepLinkHandlerImpl(
      FaqDeepLinkHandlerImpl faqDeepLinkHandlerImpl) {
    // No provider in this component is wrapped in DoubleCheck, so the component itself caches
    // nothing; ScreenFaqCategoryDependencyProviderImpl_Factory, for one, builds a new adapter on
    // every get.
    FaqDeepLinkHandlerImpl_MembersInjector.injectScreenFaqCategory(faqDeepLinkHandlerImpl, provideScreenFaqCategoryProvider);
    FaqDeepLinkHandlerImpl_MembersInjector.injectScreenFaqDetailed(faqDeepLinkHandlerImpl, provideScreenFaqDetailedProvider);
    FaqDeepLinkHandlerImpl_MembersInjector.injectScreenFaq(faqDeepLinkHandlerImpl, provideScreenFaqProvider);
    return faqDeepLinkHandlerImpl;
  }

  @Override
  public void inject(FaqDeepLinkHandlerImpl handler) {
    injectFaqDeepLinkHandlerImpl(handler);
  }

  public static final class Builder {
    private FaqFeatureModule faqFeatureModule;

    private FaqDependencyProvider faqDependencyProvider;

    private Builder() {
    }

    /**
     * faqFeatureModule is optional and falls back to a new default instance, while
     * faqDependencyProvider is required: checkBuilderRequirement throws IllegalStateException when
     * it was never set, so build fails before any wiring happens.
     */
    public FaqDeepLinkHandlerComponent build() {
      if (faqFeatureModule == null) {
        this.faqFeatureModule = new FaqFeatureModule();
      }
      Preconditions.checkBuilderRequirement(faqDependencyProvider, FaqDependencyProvider.class);
      return new DaggerFaqDeepLinkHandlerComponent(faqFeatureModule, faqDependencyProvider);
    }

    /**
     * Replaces the default module that build would otherwise create; checkNotNull rejects null
     * here with a NullPointerException.
     */
    public Builder faqFeatureModule(FaqFeatureModule faqFeatureModule) {
      this.faqFeatureModule = Preconditions.checkNotNull(faqFeatureModule);
      return this;
    }

    /**
     * Null is rejected at once by checkNotNull, rather than surfacing later as the
     * missing-requirement error in build.
     */
    public Builder faqDependencyProvider(FaqDependencyProvider faqDependencyProvider) {
      this.faqDependencyProvider = Preconditions.checkNotNull(faqDependencyProvider);
      return this;
    }
  }
}

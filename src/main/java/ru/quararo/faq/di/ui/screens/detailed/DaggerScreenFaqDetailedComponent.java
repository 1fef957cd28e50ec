/*
 * Wires the object graph for the detailed FAQ screen and fills a ScreenFaqDetailed with its
 * dependencies. The Builder collects a module and a required dependency provider. The constructor
 * stores the provider and calls initialize, which chains provider objects from the external
 * services through the database, the DAOs, the remote services and the strategies to the
 * repository and finally the loader. inject then sets the status bar color and the tracker, taken
 * straight from the dependency provider, plus a lazy handle to the loader. No provider here is
 * cached at component level, so the loader chain runs only when the screen first reads that
 * handle.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.faq.logic.loader.LoaderFaqDetailed;
import ru.quararo.faq.logic.loader.LoaderFaqDetailed_Factory;
import ru.quararo.faq.storage.repository.FaqsRepositoryImpl;
import ru.quararo.faq.storage.repository.FaqsRepositoryImpl_Factory;
import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;
import ru.quararo.faq.storage.repository.mappers.FaqCategoryMapper_Factory;
import ru.quararo.faq.storage.repository.mappers.FaqMapper_Factory;
import ru.quararo.faq.storage.repository.remote.FaqCategoryRemoteServiceImpl;
import ru.quararo.faq.storage.repository.remote.FaqCategoryRemoteServiceImpl_Factory;
import ru.quararo.faq.storage.repository.remote.FaqRemoteServiceImpl;
import ru.quararo.faq.storage.repository.remote.FaqRemoteServiceImpl_Factory;
import ru.quararo.faq.storage.repository.strategies.FaqCategoryStrategy;
import ru.quararo.faq.storage.repository.strategies.FaqCategoryStrategy_Factory;
import ru.quararo.faq.storage.repository.strategies.FaqStrategy;
import ru.quararo.faq.storage.repository.strategies.FaqStrategy_Factory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenFaqDetailedComponent implements ScreenFaqDetailedComponent {
  /**
   * Kept alongside the provider wrappers because inject reads statusBarColor and trackerApi from
   * it directly on every inject call.
   */
  private final ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider;

  private final DaggerScreenFaqDetailedComponent screenFaqDetailedComponent = this;

  /**
   * Constant provider around the dependency provider itself, needed because the database factory
   * takes a Provider rather than a plain value.
   */
  private Provider<ScreenFaqDetailedDependencyProvider> screenFaqDetailedDependencyProviderInstanceProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<LoadDataStrategySettings> provideStrategySettingsProvider;

  private Provider<FaqRemoteServiceImpl> faqRemoteServiceImplProvider;

  private Provider<FaqDataBase> provideDataBaseProvider;

  private Provider<FaqDao> provideFaqDaoProvider;

  private Provider<FaqStrategy> faqStrategyProvider;

  private Provider<FaqCategoryRemoteServiceImpl> faqCategoryRemoteServiceImplProvider;

  private Provider<FaqCategoryDao> provideCategoryDaoProvider;

  private Provider<FaqCategoryStrategy> faqCategoryStrategyProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<FaqsRepositoryImpl> faqsRepositoryImplProvider;

  /**
   * Top of the chain; inject wraps it in a lazy handle, so nothing below it runs before the screen
   * asks for the loader.
   */
  private Provider<LoaderFaqDetailed> loaderFaqDetailedProvider;

  private DaggerScreenFaqDetailedComponent(ScreenFaqDetailedModule screenFaqDetailedModuleParam,
      ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProviderParam) {
    this.screenFaqDetailedDependencyProvider = screenFaqDetailedDependencyProviderParam;
    // initialize runs inside the constructor so that every provider field is set before inject can
    // be called.
    initialize(screenFaqDetailedModuleParam, screenFaqDetailedDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts below pass an implementation's provider where a factory expects a
   * different declared type, which is why unchecked and rawtypes warnings are suppressed.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ScreenFaqDetailedModule screenFaqDetailedModuleParam,
      final ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProviderParam) {
    // Fields are assigned in dependency order: each create call captures the current value of the
    // fields it is given, so a field read before its own assignment would be captured as null. For
    // example, provideFaqDaoProvider needs provideDataBaseProvider, which is assigned just before
    // it.
    this.screenFaqDetailedDependencyProviderInstanceProvider = InstanceFactory.create(screenFaqDetailedDependencyProviderParam);
    // These three wrappers call the dependency provider only when get is invoked, so a null from
    // it shows up then, not at build time.
    this.profileApiProvider = new ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_profileApi(screenFaqDetailedDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_dataApi(screenFaqDetailedDependencyProviderParam);
    this.provideStrategySettingsProvider = new ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_provideStrategySettings(screenFaqDetailedDependencyProviderParam);
    // The database provider is shared by both DAO factories and the scheduler factory; because it
    // is not cached, each of their get calls goes back through provideDataBase.
    this.provideDataBaseProvider = ScreenFaqDetailedModule_ProvideDataBaseFactory.create(screenFaqDetailedModuleParam, screenFaqDetailedDependencyProviderInstanceProvider);
    this.provideFaqDaoProvider = ScreenFaqDetailedModule_ProvideFaqDaoFactory.create(screenFaqDetailedModuleParam, provideDataBaseProvider);
    // Both remote services read the same dataApiProvider.
    this.faqRemoteServiceImplProvider = FaqRemoteServiceImpl_Factory.create(dataApiProvider);
    // The mapper factory needs no inputs, so it is created inline; the strategy settings provider
    // is shared with the category strategy below.
    this.faqStrategyProvider = FaqStrategy_Factory.create(provideFaqDaoProvider, (Provider) faqRemoteServiceImplProvider, FaqMapper_Factory.create(), provideStrategySettingsProvider);
    this.provideCategoryDaoProvider = ScreenFaqDetailedModule_ProvideCategoryDaoFactory.create(screenFaqDetailedModuleParam, provideDataBaseProvider);
    this.faqCategoryRemoteServiceImplProvider = FaqCategoryRemoteServiceImpl_Factory.create(dataApiProvider);
    this.faqCategoryStrategyProvider = FaqCategoryStrategy_Factory.create(provideCategoryDaoProvider, (Provider) faqCategoryRemoteServiceImplProvider, FaqCategoryMapper_Factory.create(), provideStrategySettingsProvider);
    // The scheduler receives the FaqDataBase provider through a raw cast, matching the
    // RoomDatabase binding in the module.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) provideDataBaseProvider);
    this.faqsRepositoryImplProvider = FaqsRepositoryImpl_Factory.create((Provider) faqStrategyProvider, (Provider) faqCategoryStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // The loader combines the profile API with the repository, which itself joins both strategies
    // and the scheduler.
    this.loaderFaqDetailedProvider = LoaderFaqDetailed_Factory.create(profileApiProvider, (Provider) faqsRepositoryImplProvider);
  }

  private ScreenFaqDetailed injectScreenFaqDetailed(ScreenFaqDetailed instance) {
    // Fetched eagerly on each inject; checkNotNullFromComponent throws a NullPointerException if
    // the dependency provider returns null, so the screen never receives null here.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenFaqDetailedDependencyProvider.statusBarColor()));
    // DoubleCheck.lazy memoizes: the first get on this handle builds a LoaderFaqDetailed through
    // the whole chain, and a second get returns that same instance. A second inject call creates a
    // new handle and therefore a new loader.
    ScreenFaqDetailed_MembersInjector.injectLoaderProvider(instance, DoubleCheck.lazy(loaderFaqDetailedProvider));
    // Same eager, null-rejecting fetch as the status bar color.
    ScreenFaqDetailed_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenFaqDetailedDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenFaqDetailed screenFaqDetailed) {
    // The screen passed in is filled in place; nothing is returned.
    injectScreenFaqDetailed(screenFaqDetailed);
  }

  /**
   * Adapts dataApi to a Provider so factories can resolve it on demand; every get calls the
   * dependency provider again and rejects a null result with a NullPointerException.
   */
  private static final class ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider;

    ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_dataApi(ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider) {
      this.screenFaqDetailedDependencyProvider = screenFaqDetailedDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenFaqDetailedDependencyProvider.dataApi());
    }
  }

  /**
   * Same on-demand, null-rejecting adapter for profileApi.
   */
  private static final class ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider;

    ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_profileApi(ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider) {
      this.screenFaqDetailedDependencyProvider = screenFaqDetailedDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenFaqDetailedDependencyProvider.profileApi());
    }
  }

  /**
   * Same adapter for provideStrategySettings, shared by both strategies.
   */
  private static final class ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_provideStrategySettings implements Provider<LoadDataStrategySettings> {
    private final ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider;

    ru_quararo_faq_di_ui_screens_detailed_ScreenFaqDetailedDependencyProvider_provideStrategySettings(ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider) {
      this.screenFaqDetailedDependencyProvider = screenFaqDetailedDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(screenFaqDetailedDependencyProvider.provideStrategySettings());
    }
  }

  /**
   * Collects the two inputs; if a setter is called twice, the last value wins.
   */
  public static final class Builder {
    private ScreenFaqDetailedModule screenFaqDetailedModule;

    private ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider;

    private Builder() {
    }

    public Builder screenFaqDetailedModule(ScreenFaqDetailedModule screenFaqDetailedModule) {
      // Passing null fails at once with a NullPointerException rather than later at build.
      this.screenFaqDetailedModule = Preconditions.checkNotNull(screenFaqDetailedModule);
      return this;
    }

    public Builder screenFaqDetailedDependencyProvider(
        ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider) {
      this.screenFaqDetailedDependencyProvider = Preconditions.checkNotNull(screenFaqDetailedDependencyProvider);
      return this;
    }

    public ScreenFaqDetailedComponent build() {
      // The module has no fields and a no-argument constructor, so a default instance is created
      // when none was set.
      if (screenFaqDetailedModule == null) {
        this.screenFaqDetailedModule = new ScreenFaqDetailedModule();
      }
      // The dependency provider has no default: build throws an IllegalStateException if it was
      // never set.
      Preconditions.checkBuilderRequirement(screenFaqDetailedDependencyProvider, ScreenFaqDetailedDependencyProvider.class);
      return new DaggerScreenFaqDetailedComponent(screenFaqDetailedModule, screenFaqDetailedDependencyProvider);
    }
  }
}

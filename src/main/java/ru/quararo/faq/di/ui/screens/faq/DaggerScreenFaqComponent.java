/*
 * Builds the object graph for the FAQ screen and fills in the screen's injected members. A caller
 * sets up the Builder with the required ScreenFaqDependencyProvider and, optionally, a
 * ScreenFaqModule, then calls inject. Each inject call works down from the screen through the
 * private methods: LoaderFaqSearch needs the repository, the repository needs both strategies and
 * a RoomRxSchedulersImpl, and each of those asks the module for the database. Nothing is cached,
 * so every method call creates its objects anew and asks the module for the database again.
 */
package ru.quararo.faq.di.ui.screens.faq;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.faq.logic.loader.LoaderFaqSearch;
import ru.quararo.faq.storage.repository.FaqsRepositoryImpl;
import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;
import ru.quararo.faq.storage.repository.mappers.FaqCategoryMapper;
import ru.quararo.faq.storage.repository.mappers.FaqMapper;
import ru.quararo.faq.storage.repository.remote.FaqCategoryRemoteServiceImpl;
import ru.quararo.faq.storage.repository.remote.FaqRemoteServiceImpl;
import ru.quararo.faq.storage.repository.strategies.FaqCategoryStrategy;
import ru.quararo.faq.storage.repository.strategies.FaqStrategy;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaq_MembersInjector;

public final class DaggerScreenFaqComponent implements ScreenFaqComponent {
  /**
   * Outside source of the context, network, profile and tracker APIs, strategy settings and status
   * bar colour; the builder guarantees it is non-null.
   */
  private final ScreenFaqDependencyProvider screenFaqDependencyProvider;

  private final DaggerScreenFaqComponent screenFaqComponent = this;

  private final ScreenFaqModule screenFaqModule;

  /**
   * Private so that instances come only from Builder.build, which has already checked the provider
   * and filled in a default module.
   */
  private DaggerScreenFaqComponent(ScreenFaqModule screenFaqModuleParam,
      ScreenFaqDependencyProvider screenFaqDependencyProviderParam) {
    this.screenFaqDependencyProvider = screenFaqDependencyProviderParam;
    this.screenFaqModule = screenFaqModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the category DAO from a freshly requested database; a null DAO from the module throws
   * NullPointerException inside the factory's static method.
   */
  private FaqCategoryDao faqCategoryDao() {
    return ScreenFaqModule_ProvideCategoryDaoFactory.provideCategoryDao(screenFaqModule, faqDataBase());
  }

  private FaqCategoryRemoteServiceImpl faqCategoryRemoteServiceImpl() {
    // checkNotNullFromComponent turns a null dataApi from the provider into a NullPointerException
    // here, rather than a later failure inside the remote service.
    return new FaqCategoryRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenFaqDependencyProvider.dataApi()));
  }

  private FaqCategoryStrategy faqCategoryStrategy() {
    // Combines the local DAO, the remote service, a new mapper and the load settings; the DAO and
    // remote service are rebuilt on each call.
    return new FaqCategoryStrategy(faqCategoryDao(), faqCategoryRemoteServiceImpl(), new FaqCategoryMapper(), Preconditions.checkNotNullFromComponent(screenFaqDependencyProvider.provideStrategySettings()));
  }

  private FaqDao faqDao() {
    return ScreenFaqModule_ProvideFaqDaoFactory.provideFaqDao(screenFaqModule, faqDataBase());
  }

  /**
   * Reached three times per injection (for the two DAOs and the schedulers), each time through the
   * module's provideDataBase, so whether they share one database depends on
   * FaqDataBase.getInstance.
   */
  private FaqDataBase faqDataBase() {
    return ScreenFaqModule_ProvideDataBaseFactory.provideDataBase(screenFaqModule, screenFaqDependencyProvider);
  }

  private FaqRemoteServiceImpl faqRemoteServiceImpl() {
    return new FaqRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenFaqDependencyProvider.dataApi()));
  }

  private FaqStrategy faqStrategy() {
    return new FaqStrategy(faqDao(), faqRemoteServiceImpl(), new FaqMapper(), Preconditions.checkNotNullFromComponent(screenFaqDependencyProvider.provideStrategySettings()));
  }

  private FaqsRepositoryImpl faqsRepositoryImpl() {
    // Constructor order is FAQ strategy, then category strategy, then schedulers built on the
    // database.
    return new FaqsRepositoryImpl(faqStrategy(), faqCategoryStrategy(), roomRxSchedulersImpl());
  }

  private ScreenFaq injectScreenFaq(ScreenFaq instance) {
    // Members of the ScreenFeature supertype are set before those declared on ScreenFaq; each null
    // check throws NullPointerException if the provider returns null.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenFaqDependencyProvider.statusBarColor()));
    // A new LoaderFaqSearch, together with the whole repository chain beneath it, is built for
    // each injected screen.
    ScreenFaq_MembersInjector.injectLoaderFaq(instance, loaderFaqSearch());
    ScreenFaq_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenFaqDependencyProvider.trackerApi()));
    return instance;
  }

  private LoaderFaqSearch loaderFaqSearch() {
    return new LoaderFaqSearch(Preconditions.checkNotNullFromComponent(screenFaqDependencyProvider.profileApi()), faqsRepositoryImpl());
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(faqDataBase());
  }

  @Override
  public void inject(ScreenFaq screen) {
    // Fills the given screen in place; the returned instance is not needed.
    injectScreenFaq(screen);
  }

  public static final class Builder {
    private ScreenFaqDependencyProvider screenFaqDependencyProvider;

    private ScreenFaqModule screenFaqModule;

    private Builder() {
    }

    public ScreenFaqComponent build() {
      // Without an explicit module, a default no-argument ScreenFaqModule is used; the module
      // holds no fields, so a default one behaves like any other.
      if (screenFaqModule == null) {
        this.screenFaqModule = new ScreenFaqModule();
      }
      // Throws IllegalStateException when screenFaqDependencyProvider was never set.
      Preconditions.checkBuilderRequirement(screenFaqDependencyProvider, ScreenFaqDependencyProvider.class);
      return new DaggerScreenFaqComponent(screenFaqModule, screenFaqDependencyProvider);
    }

    public Builder screenFaqDependencyProvider(
        ScreenFaqDependencyProvider screenFaqDependencyProvider) {
      // Rejects null at once with NullPointerException, so build can fail only for a provider that
      // was never set.
      this.screenFaqDependencyProvider = Preconditions.checkNotNull(screenFaqDependencyProvider);
      return this;
    }

    public Builder screenFaqModule(ScreenFaqModule screenFaqModule) {
      this.screenFaqModule = Preconditions.checkNotNull(screenFaqModule);
      return this;
    }
  }
}

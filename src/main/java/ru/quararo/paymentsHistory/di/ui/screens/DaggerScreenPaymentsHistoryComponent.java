/*
 * Builds the object graph for the payments-history screen and fills a ScreenPaymentsHistory
 * instance with it. The builder takes a required ScreenPaymentsHistoryDependencyProvider and an
 * optional bill module. The constructor wires every provider once, in initialize. inject then
 * gives the screen three dependencies read at once and four wrapped in Lazy. Data flows from the
 * outer dependency provider through small adapter providers into factories: DataApi and
 * shared-preferences storage feed the history loader, while DataApi, Context and the module's
 * database feed the bill repository behind the bill loader. None of the providers set in
 * initialize caches its result; caching happens only inside the Lazy wrappers that each inject
 * call creates.
 */
package ru.quararo.paymentsHistory.di.ui.screens;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill_Factory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory_Factory;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillModule;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillModule_ProvideDataBaseFactory;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRepositoryImpl;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRepositoryImpl_Factory;
import ru.quararo.paymentsHistory.storage.repository.db.PaymentsHistoryBillDataBase;
import ru.quararo.paymentsHistory.storage.repository.mappers.PaymentsHistoryBillMapper_Factory;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteServiceImpl;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteServiceImpl_Factory;
import ru.quararo.paymentsHistory.storage.repository.strategies.PaymentsHistoryBillStrategy;
import ru.quararo.paymentsHistory.storage.repository.strategies.PaymentsHistoryBillStrategy_Factory;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory_Factory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory_MembersInjector;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * Holds one provider field per node of the graph. All provider fields are assigned in initialize,
 * which the only constructor calls, so none is null once construction finishes.
 */
public final class DaggerScreenPaymentsHistoryComponent implements ScreenPaymentsHistoryComponent {
  private Provider<Context> contextProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpPaymentsHistory> spPaymentsHistoryProvider;

  private Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider;

  private Provider<PaymentsHistoryBillRemoteServiceImpl> paymentsHistoryBillRemoteServiceImplProvider;

  private Provider<PaymentsHistoryBillStrategy> paymentsHistoryBillStrategyProvider;

  private Provider<PaymentsHistoryBillDataBase> provideDataBaseProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<PaymentsHistoryBillRepositoryImpl> paymentsHistoryBillRepositoryImplProvider;

  private Provider<LoaderPaymentsHistoryBill> loaderPaymentsHistoryBillProvider;

  private Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  /**
   * Kept for the status bar color, images and tracker APIs, which inject reads straight from the
   * dependency provider rather than through a provider field.
   */
  private final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

  private final DaggerScreenPaymentsHistoryComponent screenPaymentsHistoryComponent = this;

  /**
   * Private, so instances come only from Builder.build. By then the dependency provider has been
   * checked for null and a module has been supplied.
   */
  private DaggerScreenPaymentsHistoryComponent(PaymentsHistoryBillModule paymentsHistoryBillModuleParam, ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProviderParam) {
    this.screenPaymentsHistoryDependencyProvider = screenPaymentsHistoryDependencyProviderParam;
    initialize(paymentsHistoryBillModuleParam, screenPaymentsHistoryDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order. Each create call captures the provider fields it is
   * passed at that moment, so a field must be assigned before any later line hands it on. For
   * example, moving the contextProvider line below provideDataBaseProvider would give the database
   * factory a null provider.
   */
  private void initialize(final PaymentsHistoryBillModule paymentsHistoryBillModuleParam, final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProviderParam) {
    // These adapter objects do not call the dependency provider yet; they call it on every get().
    this.dataApiProvider = new DataApiProvider(screenPaymentsHistoryDependencyProviderParam);
    this.featureProfileDataApiProvider = new FeatureProfileDataApiProvider(screenPaymentsHistoryDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenPaymentsHistoryDependencyProviderParam);
    this.spPaymentsHistoryProvider = SpPaymentsHistory_Factory.create(spStorageApiProvider);
    // The history loader combines DataApi, the profile data API and the preferences wrapper built
    // on SpStorageApi.
    this.loaderPaymentsHistoryProvider = LoaderPaymentsHistory_Factory.create(dataApiProvider, featureProfileDataApiProvider, spPaymentsHistoryProvider);
    this.paymentsHistoryBillRemoteServiceImplProvider = PaymentsHistoryBillRemoteServiceImpl_Factory.create(dataApiProvider);
    // Bill data path: a remote service over DataApi, then a strategy that pairs that service with
    // the bill mapper.
    this.paymentsHistoryBillStrategyProvider = PaymentsHistoryBillStrategy_Factory.create((Provider) paymentsHistoryBillRemoteServiceImplProvider, PaymentsHistoryBillMapper_Factory.create());
    this.contextProvider = new ContextProvider(screenPaymentsHistoryDependencyProviderParam);
    // The database comes from the module instance chosen in build, fed with the Context from the
    // dependency provider. RoomRxSchedulersImpl is then built on that database.
    this.provideDataBaseProvider = PaymentsHistoryBillModule_ProvideDataBaseFactory.create(paymentsHistoryBillModuleParam, contextProvider);
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) provideDataBaseProvider);
    // The bill repository joins the remote strategy with the database schedulers, and the next
    // line's bill loader adds the profile data API on top.
    this.paymentsHistoryBillRepositoryImplProvider = PaymentsHistoryBillRepositoryImpl_Factory.create((Provider) paymentsHistoryBillStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.loaderPaymentsHistoryBillProvider = LoaderPaymentsHistoryBill_Factory.create(featureProfileDataApiProvider, (Provider) paymentsHistoryBillRepositoryImplProvider);
    this.featurePaymentsTemplatesDataApiProvider = new FeaturePaymentsTemplatesDataApiProvider(screenPaymentsHistoryDependencyProviderParam);
    this.featurePaymentsTemplatesPresentationApiProvider = new FeaturePaymentsTemplatesPresentationApiProvider(screenPaymentsHistoryDependencyProviderParam);
  }

  /**
   * Fills the screen's fields in two ways. The status bar color, images and tracker APIs are
   * fetched immediately, so a null from any of them throws NullPointerException during inject. The
   * two loaders and two templates APIs are wrapped with DoubleCheck.lazy, so nothing in their
   * chains is built until the screen first calls get(). After that, the same Lazy returns the same
   * object. A second inject call creates new Lazy wrappers and therefore new objects.
   */
  private ScreenPaymentsHistory injectScreenPaymentsHistory(ScreenPaymentsHistory instance) {
    // The status bar color member is set through ScreenFeature's injector, before the screen's own
    // members.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.statusBarColor()));
    ScreenPaymentsHistory_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.imagesApi()));
    ScreenPaymentsHistory_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.trackerApi()));
    // For example, the first get() on this Lazy runs the history loader factory, which calls
    // dataApi(), featureProfileDataApi() and spStorageApi() on the dependency provider at that
    // moment.
    ScreenPaymentsHistory_MembersInjector.injectLoaderHistoryLazy(instance, DoubleCheck.lazy(loaderPaymentsHistoryProvider));
    ScreenPaymentsHistory_MembersInjector.injectLoaderPaymentsBillLazy(instance, DoubleCheck.lazy(loaderPaymentsHistoryBillProvider));
    ScreenPaymentsHistory_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    ScreenPaymentsHistory_MembersInjector.injectFeaturePaymentsTemplatesPresentationApiLazy(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
    return instance;
  }

  /**
   * Public entry point; the returned instance is dropped because the screen is filled in place.
   */
  @Override
  public void inject(ScreenPaymentsHistory diContainer) {
    injectScreenPaymentsHistory(diContainer);
  }

  /**
   * Collects the module and the dependency provider. Both setters reject null with
   * NullPointerException, so a value can be missing only if its setter was never called.
   */
  public static final class Builder {
    private PaymentsHistoryBillModule paymentsHistoryBillModule;

    private ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

    private Builder() {
    }

    public Builder paymentsHistoryBillModule(PaymentsHistoryBillModule paymentsHistoryBillModule) {
      this.paymentsHistoryBillModule = Preconditions.checkNotNull(paymentsHistoryBillModule);
      return this;
    }

    public Builder screenPaymentsHistoryDependencyProvider(
        ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider) {
      this.screenPaymentsHistoryDependencyProvider = Preconditions.checkNotNull(screenPaymentsHistoryDependencyProvider);
      return this;
    }

    /**
     * Each call creates a new component with its own providers.
     */
    public ScreenPaymentsHistoryComponent build() {
      // A missing module is not an error: a fresh PaymentsHistoryBillModule is used instead.
      if (paymentsHistoryBillModule == null) {
        this.paymentsHistoryBillModule = new PaymentsHistoryBillModule();
      }
      // A missing dependency provider, unlike the module, makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(screenPaymentsHistoryDependencyProvider, ScreenPaymentsHistoryDependencyProvider.class);
      return new DaggerScreenPaymentsHistoryComponent(paymentsHistoryBillModule, screenPaymentsHistoryDependencyProvider);
    }
  }

  /**
   * Adapts one method of the dependency provider to a Provider. Each get() calls dataApi() again,
   * keeps nothing, and throws NullPointerException if the result is null. The adapter classes
   * below follow the same pattern for their own accessor.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

    DataApiProvider(ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider) {
      this.screenPaymentsHistoryDependencyProvider = screenPaymentsHistoryDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.dataApi());
    }
  }

  /**
   * Read by both loader factories, each time they build.
   */
  private static final class FeatureProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

    FeatureProfileDataApiProvider(
        ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider) {
      this.screenPaymentsHistoryDependencyProvider = screenPaymentsHistoryDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.featureProfileDataApi());
    }
  }

  /**
   * Read only by the SpPaymentsHistory factory.
   */
  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

    SpStorageApiProvider(
        ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider) {
      this.screenPaymentsHistoryDependencyProvider = screenPaymentsHistoryDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.spStorageApi());
    }
  }

  /**
   * Reached only through the Lazy made in injectScreenPaymentsHistory, so
   * featurePaymentsTemplatesDataApi() is not called until the screen first asks for it.
   */
  private static final class FeaturePaymentsTemplatesDataApiProvider implements Provider<FeaturePaymentsTemplatesDataApi> {
    private final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

    FeaturePaymentsTemplatesDataApiProvider(
        ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider) {
      this.screenPaymentsHistoryDependencyProvider = screenPaymentsHistoryDependencyProvider;
    }

    @Override
    public FeaturePaymentsTemplatesDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.featurePaymentsTemplatesDataApi());
    }
  }

  /**
   * Like the data API adapter above, this is used only behind a Lazy, so the accessor runs on the
   * screen's first get().
   */
  private static final class FeaturePaymentsTemplatesPresentationApiProvider implements Provider<FeaturePaymentsTemplatesPresentationApi> {
    private final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

    FeaturePaymentsTemplatesPresentationApiProvider(
        ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider) {
      this.screenPaymentsHistoryDependencyProvider = screenPaymentsHistoryDependencyProvider;
    }

    @Override
    public FeaturePaymentsTemplatesPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.featurePaymentsTemplatesPresentationApi());
    }
  }

  /**
   * Read only by the database factory, so Context is requested when the bill loader chain is first
   * built.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider;

    ContextProvider(
        ScreenPaymentsHistoryDependencyProvider screenPaymentsHistoryDependencyProvider) {
      this.screenPaymentsHistoryDependencyProvider = screenPaymentsHistoryDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsHistoryDependencyProvider.context());
    }
  }
}

/*
 * Wires the dependency graph for the family group member edit screen and injects it into
 * ScreenFamilyGroupMemberEditDiContainer. The Builder collects two required dependency providers
 * and five optional modules, and the constructor runs initialize exactly once to link a chain of
 * Provider fields. One chain starts from the navigation controller's Context and runs through the
 * multi-account Room database, its DAO, several strategies and a repository, then into loaders and
 * actions. A second chain starts from the application Context and builds the widget tariff
 * database, DAO, delete strategy, repository and API. Both chains meet in InteractorMultiacc,
 * which feeds FeatureMultiaccDataApiImpl. inject hands the container only a lazy handle to that
 * final API.
 */
package ru.ralrovik.mlk.di.ui.screens.family.edit;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl_Factory;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete_Factory;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount_Factory;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl_Factory;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy_Factory;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;

/**
 * Component implementation that the Builder creates. None of its Provider fields is wrapped in
 * DoubleCheck.provider, so the only caching of built objects is the Lazy handle made in
 * injectScreenFamilyGroupMemberEditDiContainer.
 */
public final class DaggerScreenFamilyGroupMemberEditComponent implements ScreenFamilyGroupMemberEditComponent {
  /**
   * Context for the multi-account database. It comes from MultiaccModule via the navigation
   * controller, not from AppProvider; see appProviderContextProvider for the other source.
   */
  private Provider<Context> provideContextProvider;

  private Provider<NavigationController> getControllerProvider;

  private Provider<MultiaccDao> multiaccDaoProvider;

  private Provider<MultiAccountSilentStrategy> multiAccountSilentStrategyProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<MultiaccDataBase> multiaccDataBaseProvider;

  private Provider<MultiAccountRepositoryImpl> multiAccountRepositoryImplProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<InteractorMultiacc> interactorMultiaccProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<FeatureMultiaccDataApiImpl> featureMultiaccDataApiImplProvider;

  private Provider<MultiAccountRemoteServiceImpl> multiAccountRemoteServiceImplProvider;

  /**
   * Generic delete operation, bound to the multi-account delete request type and its remote
   * service, and handed to the repository as its delete strategy.
   */
  private Provider<OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>> operationStrategyDefaultProvider;

  private Provider<MultiAccountDeleteRemoteServiceImpl> multiAccountDeleteRemoteServiceImplProvider;

  private Provider<MultiAccountChangeStrategy> multiAccountChangeStrategyProvider;

  private Provider<MultiAccountChangeRemoteServiceImpl> multiAccountChangeRemoteServiceImplProvider;

  private Provider<MultiAccountAddStrategy> multiAccountAddStrategyProvider;

  private Provider<MultiAccountAddRemoteServiceImpl> multiAccountAddRemoteServiceImplProvider;

  private Provider<MultiAccountStrategy> multiAccountStrategyProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<MultiaccLocalUpdateStrategy> multiaccLocalUpdateStrategyProvider;

  private Provider<LoaderMultiaccount> loaderMultiaccountProvider;

  private Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider;

  private Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider;

  private Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider;

  private Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider;

  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  /**
   * Application Context from AppProvider. Only the widget tariff AppDataBase uses it; the
   * multi-account database uses provideContextProvider instead.
   */
  private Provider<Context> appProviderContextProvider;

  private final DaggerScreenFamilyGroupMemberEditComponent screenFamilyGroupMemberEditComponent = this;

  /**
   * Only Builder.build calls this constructor, and by then it has filled in every module and
   * checked both dependency providers, so no argument is null.
   */
  private DaggerScreenFamilyGroupMemberEditComponent(MultiaccModule multiaccModuleParam,
      ProfileModule profileModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      MultiaccDataModule multiaccDataModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam,
      AppProvider appProviderParam,
      ScreenFamilyGroupMemberEditDependencyProvider screenFamilyGroupMemberEditDependencyProviderParam) {

    initialize(multiaccModuleParam, profileModuleParam, loadDataStrategyModuleParam, multiaccDataModuleParam, widgetTariffDataModuleParam, appProviderParam, screenFamilyGroupMemberEditDependencyProviderParam);

  }

  /**
   * Entry point for building the component; ScreenFamilyGroupMemberEditComponent.create is the
   * shown caller.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts below pass providers of concrete classes, such as MultiAccountStrategy,
   * where factories declare providers of other types. This suppression silences the unchecked
   * warnings those casts produce.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MultiaccModule multiaccModuleParam,
      final ProfileModule profileModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MultiaccDataModule multiaccDataModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final AppProvider appProviderParam,
      final ScreenFamilyGroupMemberEditDependencyProvider screenFamilyGroupMemberEditDependencyProviderParam) {

    // Order matters throughout this method. Each create call copies the field's value at that
    // moment, so every provider must be assigned before it is passed on. If a line moved above the
    // one that sets its input, it would capture null and fail only when get is first called.
    this.getControllerProvider = new ru_ralrovik_mlk_di_ui_screens_family_edit_ScreenFamilyGroupMemberEditDependencyProvider_getController(screenFamilyGroupMemberEditDependencyProviderParam);
    // The multi-account Context is obtained by calling MultiaccModule with the navigation
    // controller provider, so the database is tied to whatever the controller exposes at get time.
    this.provideContextProvider = MultiaccModule_ProvideContextFactory.create(multiaccModuleParam, getControllerProvider);
    this.multiaccDataBaseProvider = MultiaccDataModule_MultiaccDataBaseFactory.create(multiaccDataModuleParam, provideContextProvider);
    this.multiaccDaoProvider = MultiaccDataModule_MultiaccDaoFactory.create(multiaccDataModuleParam, multiaccDataBaseProvider);
    // Each remote service gets its own DataApiImpl_Factory.create() call (here and at the delete,
    // change and add services). None of the services shares a provider instance with another.
    this.multiAccountRemoteServiceImplProvider = MultiAccountRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The full load strategy combines the local DAO, the remote list service, the mapper and the
    // load settings from LoadDataStrategyModule. The silent strategy below reuses the same remote
    // service and settings providers but has no DAO.
    this.multiAccountStrategyProvider = MultiAccountStrategy_Factory.create(multiaccDaoProvider, (Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountDeleteRemoteServiceImplProvider = MultiAccountDeleteRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The delete remote service is reached only through this OperationStrategyDefault; the
    // repository never receives the service directly.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) multiAccountDeleteRemoteServiceImplProvider);
    this.multiaccLocalUpdateStrategyProvider = MultiaccLocalUpdateStrategy_Factory.create(multiaccDaoProvider);
    this.multiAccountChangeRemoteServiceImplProvider = MultiAccountChangeRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create(), (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    this.multiAccountChangeStrategyProvider = MultiAccountChangeStrategy_Factory.create((Provider) multiAccountChangeRemoteServiceImplProvider);
    this.multiAccountSilentStrategyProvider = MultiAccountSilentStrategy_Factory.create((Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountAddRemoteServiceImplProvider = MultiAccountAddRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountAddStrategyProvider = MultiAccountAddStrategy_Factory.create((Provider) multiAccountAddRemoteServiceImplProvider);
    // The schedulers are built from the same multi-account database provider as the DAO, so both
    // refer to one configured database source.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) multiaccDataBaseProvider);
    // The repository receives seven providers in a fixed order: load, delete, local update,
    // change, silent load, add and schedulers. Swapping two raw-cast arguments would still compile
    // but inject the wrong strategy.
    this.multiAccountRepositoryImplProvider = MultiAccountRepositoryImpl_Factory.create((Provider) multiAccountStrategyProvider, (Provider) operationStrategyDefaultProvider, (Provider) multiaccLocalUpdateStrategyProvider, (Provider) multiAccountChangeStrategyProvider, (Provider) multiAccountSilentStrategyProvider, (Provider) multiAccountAddStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The profile data API is built through ProfileModule from the tracker and ProfileDataApiImpl.
    // It is shared by the first four loaders and actions below and by the interactor.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Both loaders and the delete and change actions take the repository together with the profile
    // data API. ActionMultiaccUpdate, at the end of this group, takes only the repository.
    this.loaderMultiaccountProvider = LoaderMultiaccount_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.loaderMultiaccSilentProvider = LoaderMultiaccSilent_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountDeleteProvider = ActionMultiaccountDelete_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountChangeProvider = ActionMultiaccountChange_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccUpdateProvider = ActionMultiaccUpdate_Factory.create((Provider) multiAccountRepositoryImplProvider);
    // Starts the second chain: application Context, then AppDataBase, tariff DAO, delete strategy,
    // tariff repository and WidgetTariffApiImpl. It must run before the interactor, which consumes
    // widgetTariffApiImplProvider.
    this.appProviderContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, appProviderContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // Both chains join here. The interactor takes the five loaders and actions, the profile API, a
    // fresh DataSegmentApiImpl factory and the widget tariff API, so it must be assigned after all
    // of them.
    this.interactorMultiaccProvider = InteractorMultiacc_Factory.create(loaderMultiaccountProvider, loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider, actionMultiaccUpdateProvider, bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) widgetTariffApiImplProvider);
    // Top of the graph and the only provider read by injection, so it is assigned last.
    this.featureMultiaccDataApiImplProvider = FeatureMultiaccDataApiImpl_Factory.create(interactorMultiaccProvider);
  }

  /**
   * DoubleCheck.lazy delays building anything until the container first calls get. The result is
   * then cached for that container. A second inject call creates a new Lazy, which builds a
   * separate graph on its own first get.
   */
  private ScreenFamilyGroupMemberEditDiContainer injectScreenFamilyGroupMemberEditDiContainer(
      ScreenFamilyGroupMemberEditDiContainer instance) {
    ScreenFamilyGroupMemberEditDiContainer_MembersInjector.injectFeatureMultiaccDataApi(instance, DoubleCheck.lazy((Provider) featureMultiaccDataApiImplProvider));
    return instance;
  }

  /**
   * Sole public operation of the component; it fills the container's multi-account data API field
   * and has no return value.
   */
  @Override
  public void inject(ScreenFamilyGroupMemberEditDiContainer screenFamilyGroupMemberEditDiContainer) {
    injectScreenFamilyGroupMemberEditDiContainer(screenFamilyGroupMemberEditDiContainer);
  }

  /**
   * Adapter that turns the dependency provider's getController method into a Provider for use in
   * the graph.
   */
  private static final class ru_ralrovik_mlk_di_ui_screens_family_edit_ScreenFamilyGroupMemberEditDependencyProvider_getController implements Provider<NavigationController> {
    private final ScreenFamilyGroupMemberEditDependencyProvider screenFamilyGroupMemberEditDependencyProvider;

    ru_ralrovik_mlk_di_ui_screens_family_edit_ScreenFamilyGroupMemberEditDependencyProvider_getController(ScreenFamilyGroupMemberEditDependencyProvider screenFamilyGroupMemberEditDependencyProvider) {
      this.screenFamilyGroupMemberEditDependencyProvider = screenFamilyGroupMemberEditDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // getController is called again on every get, with no caching. A null result makes
      // checkNotNullFromComponent throw NullPointerException instead of letting null flow into
      // MultiaccModule.
      return Preconditions.checkNotNullFromComponent(screenFamilyGroupMemberEditDependencyProvider.getController());
    }
  }

  /**
   * Adapter exposing AppProvider.provideContext as a Provider<Context>.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // Calls provideContext on every get and rejects a null Context with NullPointerException.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Collects the component's inputs. Each setter returns this so calls can be chained in any order
   * before build.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private ScreenFamilyGroupMemberEditDependencyProvider screenFamilyGroupMemberEditDependencyProvider;

    private MultiaccModule multiaccModule;

    private ProfileModule profileModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MultiaccDataModule multiaccDataModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private Builder() {
    }

    /**
     * Modules that were not set are replaced by default instances. AppProvider and the screen
     * dependency provider have no defaults, and checkBuilderRequirement throws
     * IllegalStateException if either was never set.
     */
    public ScreenFamilyGroupMemberEditComponent build() {
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
      }
      if (widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenFamilyGroupMemberEditDependencyProvider, ScreenFamilyGroupMemberEditDependencyProvider.class);
      return new DaggerScreenFamilyGroupMemberEditComponent(multiaccModule, profileModule, loadDataStrategyModule, multiaccDataModule, widgetTariffDataModule, appProvider, screenFamilyGroupMemberEditDependencyProvider);
    }

    /**
     * This and the other deprecated setters reject null and then drop their argument; build never
     * reads these modules, so passing one has no effect on the graph.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * Like the remaining setters, it throws NullPointerException on null and overwrites any
     * earlier value, so the last call before build wins.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * Required input. Without it, build fails its requirement check.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Required input. It supplies the navigation controller, which is the source of the
     * multi-account Context.
     */
    public Builder screenFamilyGroupMemberEditDependencyProvider(
        ScreenFamilyGroupMemberEditDependencyProvider screenFamilyGroupMemberEditDependencyProvider) {
      this.screenFamilyGroupMemberEditDependencyProvider = Preconditions.checkNotNull(screenFamilyGroupMemberEditDependencyProvider);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }
}

/*
 * Builds the objects PopupMultiaccImpl needs and pushes them in through inject. Every private
 * method constructs a new object on each call and keeps none, so one inject call creates a new
 * interactor. Each of its five loaders and actions gets its own repository, strategies, remote
 * services and DAO lookups. Outside services all come from the PopupMultiaccDependencyProvider and
 * are null-checked as they are fetched. The Context, database and DAO come through the two module
 * factories. Instances exist only through builder(), which must be given a dependency provider
 * before build().
 */
package ru.quararo.multiacc.di.ui.popups;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl;
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl_MembersInjector;

/**
 * Holds the three inputs handed over by Builder; every other object is derived from them on
 * demand.
 */
public final class DaggerPopupMultiaccComponent implements PopupMultiaccComponent {
  private final PopupMultiaccDependencyProvider popupMultiaccDependencyProvider;

  private final MultiaccDataModule multiaccDataModule;

  private final PopupMultiaccModule popupMultiaccModule;

  private final DaggerPopupMultiaccComponent popupMultiaccComponent = this;

  private DaggerPopupMultiaccComponent(PopupMultiaccModule popupMultiaccModuleParam,
      MultiaccDataModule multiaccDataModuleParam,
      PopupMultiaccDependencyProvider popupMultiaccDependencyProviderParam) {
    this.popupMultiaccDependencyProvider = popupMultiaccDependencyProviderParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.popupMultiaccModule = popupMultiaccModuleParam;
  }

  /**
   * Assembles the repository from six strategies plus the Room schedulers. Each loader and action
   * calls this separately, so none of them share a repository instance.
   */
  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
  }

  /**
   * The profile, segment and tariff APIs are read from the provider at this moment.
   * checkNotNullFromComponent throws a NullPointerException if the provider returns null, so a
   * null API fails at inject time.
   */
  private InteractorMultiacc interactorMultiacc() {
    return new InteractorMultiacc(loaderMultiaccount(), loaderMultiaccSilent(), actionMultiaccountDelete(), actionMultiaccountChange(), actionMultiaccUpdate(), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.dataSegmentApi()), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.widgetTariffApi()));
  }

  private LoaderMultiaccount loaderMultiaccount() {
    return new LoaderMultiaccount(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.profileDataApi()));
  }

  /**
   * The DAO and remote service are created anew here, apart from those built for the local-update
   * and silent strategies; the mapper is also a new instance each time.
   */
  private MultiAccountStrategy multiAccountStrategy() {
    return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.provideStrategySettings()));
  }

  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    return new MultiAccountRemoteServiceImpl(Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.dataApi()));
  }

  /**
   * The DAO comes from the data module factory, fed by a database that is itself requested again
   * through multiaccDataBase().
   */
  private MultiaccDao multiaccDao() {
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
  }

  private MultiaccDataBase multiaccDataBase() {
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
  }

  /**
   * Calls the context factory's static helper directly instead of going through a Provider,
   * passing the dependency provider on to the module's provideContext.
   */
  private Context multiaccContext() {
    return PopupMultiaccModule_ProvideContextFactory.provideContext(popupMultiaccModule, popupMultiaccDependencyProvider);
  }

  /**
   * Delete operations use the shared default operation strategy, typed to the delete request and
   * delete remote service.
   */
  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(
      ) {
    return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.dataApi()));
  }

  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  /**
   * Of the four remote services here, only the change service also takes the cookie header
   * configuration besides dataApi.
   */
  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    return new MultiAccountChangeRemoteServiceImpl(Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.cookieHeadersConfigProvider()));
  }

  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.provideStrategySettings()));
  }

  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    return new MultiAccountAddRemoteServiceImpl(Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.dataApi()));
  }

  /**
   * This makes its own multiaccDataBase() call. Per repository, the database factory is therefore
   * invoked three times: twice through the DAO path (main and local-update strategies) and once
   * here.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(multiaccDataBase());
  }

  private LoaderMultiaccSilent loaderMultiaccSilent() {
    return new LoaderMultiaccSilent(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.profileDataApi()));
  }

  private ActionMultiaccountDelete actionMultiaccountDelete() {
    return new ActionMultiaccountDelete(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.profileDataApi()));
  }

  private ActionMultiaccountChange actionMultiaccountChange() {
    return new ActionMultiaccountChange(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.profileDataApi()));
  }

  /**
   * Unlike the other loaders and actions, the update action takes no profile API.
   */
  private ActionMultiaccUpdate actionMultiaccUpdate() {
    return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
  }

  /**
   * Injects the tracker, then the profile API, then the interactor. The interactor and its whole
   * graph are built during this call, so each inject produces a new one.
   */
  private PopupMultiaccImpl injectPopupMultiaccImpl(PopupMultiaccImpl instance) {
    PopupMultiaccImpl_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.trackerApi()));
    PopupMultiaccImpl_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(popupMultiaccDependencyProvider.profileDataApi()));
    PopupMultiaccImpl_MembersInjector.injectInteractor(instance, interactorMultiacc());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calling this twice on the same popup rebuilds and replaces everything injected.
   */
  @Override
  public void inject(PopupMultiaccImpl popup) {
    injectPopupMultiaccImpl(popup);
  }

  public static final class Builder {
    private MultiaccDataModule multiaccDataModule;

    private PopupMultiaccDependencyProvider popupMultiaccDependencyProvider;

    private PopupMultiaccModule popupMultiaccModule;

    private Builder() {
    }

    /**
     * Both modules fall back to default instances when unset. The dependency provider has no
     * default: checkBuilderRequirement throws IllegalStateException if it was never supplied.
     */
    public PopupMultiaccComponent build() {
      if (popupMultiaccModule == null) {
        this.popupMultiaccModule = new PopupMultiaccModule();
      }
      if (multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
      }
      Preconditions.checkBuilderRequirement(popupMultiaccDependencyProvider, PopupMultiaccDependencyProvider.class);
      return new DaggerPopupMultiaccComponent(popupMultiaccModule, multiaccDataModule, popupMultiaccDependencyProvider);
    }

    /**
     * The setters reject null with a NullPointerException, so a module can be left unset to get
     * the default but never set back to null.
     */
    public Builder popupMultiaccModule(PopupMultiaccModule popupMultiaccModule) {
      this.popupMultiaccModule = Preconditions.checkNotNull(popupMultiaccModule);
      return this;
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder popupMultiaccDependencyProvider(
        PopupMultiaccDependencyProvider popupMultiaccDependencyProvider) {
      this.popupMultiaccDependencyProvider = Preconditions.checkNotNull(popupMultiaccDependencyProvider);
      return this;
    }
  }
}

/*
 * Builds the object graph behind the multi-account add screen and writes it into a
 * ScreenMiltiaccAdd instance. inject hands the screen to a member-injection routine that pulls
 * outside services from the screen dependency provider and builds the action and the loader, each
 * of which asks multiAccountRepositoryImpl for a repository assembled from strategies, remote
 * services, a DAO and schedulers. None of the private factory methods caches anything, so every
 * call constructs new objects, and the Context and database are obtained through the two module
 * instances the Builder supplies. The Builder must be given a dependency provider before build.
 */
package ru.quararo.multiacc.di.ui.screens.add;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountAdd;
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
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd_MembersInjector;

public final class DaggerScreenMultiaccAddComponent implements ScreenMultiaccAddComponent {
  /**
   * Source of every external service (profile, data, tracker, FAQ and others); each accessor
   * result passes through checkNotNullFromComponent, which throws NullPointerException if the
   * provider returns null.
   */
  private final ScreenMultiaccAddDependencyProvider screenMultiaccAddDependencyProvider;

  private final DaggerScreenMultiaccAddComponent screenMultiaccAddComponent = this;

  /**
   * Passed to the module factories that turn the screen Context into a MultiaccDataBase and that
   * database into a MultiaccDao.
   */
  private final MultiaccDataModule multiaccDataModule;

  private final ScreenMultiaccAddModule screenMultiaccAddModule;

  private DaggerScreenMultiaccAddComponent(ScreenMultiaccAddModule screenMultiaccAddModuleParam, MultiaccDataModule multiaccDataModuleParam, ScreenMultiaccAddDependencyProvider screenMultiaccAddDependencyProviderParam) {
    this.screenMultiaccAddDependencyProvider = screenMultiaccAddDependencyProviderParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.screenMultiaccAddModule = screenMultiaccAddModuleParam;
  }

  /**
   * Builds its own repository, so the action and the loader injected into the same screen do not
   * share a repository instance.
   */
  private ActionMultiaccountAdd actionMultiaccountAdd() {
    return new ActionMultiaccountAdd(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.profileApi()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The inherited status bar color member from ScreenFeature is set first, then the screen's own
   * members; a null from any provider accessor aborts injection with a NullPointerException
   * partway through, leaving the members set before it in place.
   */
  private ScreenMiltiaccAdd injectScreenMiltiaccAdd(ScreenMiltiaccAdd instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.statusBarColor()));
    ScreenMiltiaccAdd_MembersInjector.injectFaq(instance, Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.faqPresentationApi()));
    // This line and the loader line each build a full repository graph, so one inject call makes
    // two repositories, ten dataApi lookups (five remote services per repository) and six database
    // lookups (three per repository).
    ScreenMiltiaccAdd_MembersInjector.injectActionMultiaccountAdd(instance, actionMultiaccountAdd());
    ScreenMiltiaccAdd_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.trackerApi()));
    ScreenMiltiaccAdd_MembersInjector.injectLoaderMultiaccount(instance, loaderMultiaccount());
    ScreenMiltiaccAdd_MembersInjector.injectPopupPhoneContactsDependency(instance, Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.popupPhoneContactsDependency()));
    ScreenMiltiaccAdd_MembersInjector.injectHistoryPhonesApi(instance, Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.historyPhonesApi()));
    return instance;
  }

  private LoaderMultiaccount loaderMultiaccount() {
    return new LoaderMultiaccount(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.profileApi()));
  }

  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    return new MultiAccountAddRemoteServiceImpl(Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.dataApi()));
  }

  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    // The only remote service here that needs the cookie header configuration in addition to the
    // data API.
    return new MultiAccountChangeRemoteServiceImpl(Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.cookieHeadersConfigProvider()));
  }

  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.dataApi()));
  }

  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    return new MultiAccountRemoteServiceImpl(Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.dataApi()));
  }

  /**
   * Assembles seven collaborators in constructor order: read strategy, delete operation, local
   * update, change, silent, add and schedulers. Within one call the database factory runs three
   * times, once for each of the two DAOs behind the read and local update strategies and once for
   * the schedulers; the component keeps no instance, so any reuse depends on the module.
   */
  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
  }

  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    // Gets its own MultiAccountRemoteServiceImpl and mapper, separate from those of
    // multiAccountStrategy, though both read the same strategy settings accessor.
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.provideStrategySettings()));
  }

  private MultiAccountStrategy multiAccountStrategy() {
    return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), Preconditions.checkNotNullFromComponent(this.screenMultiaccAddDependencyProvider.provideStrategySettings()));
  }

  /**
   * Goes through the module factory, which rejects a null Context from the module with a
   * NullPointerException.
   */
  private Context multiaccContext() {
    return ScreenMultiaccAddModule_ProvideContextFactory.provideContext(this.screenMultiaccAddModule, this.screenMultiaccAddDependencyProvider);
  }

  private MultiaccDao multiaccDao() {
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(this.multiaccDataModule, multiaccDataBase());
  }

  /**
   * Called anew by every DAO and scheduler request, each time resolving the Context again.
   */
  private MultiaccDataBase multiaccDataBase() {
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(this.multiaccDataModule, multiaccContext());
  }

  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  /**
   * Delete requests use the generic operation strategy, typed by request and remote service,
   * instead of a multi-account specific class.
   */
  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(
      ) {
    return new OperationStrategyDefault<>(multiAccountDeleteRemoteServiceImpl());
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(multiaccDataBase());
  }

  @Override
  public void inject(ScreenMiltiaccAdd screen) {
    // Each call builds a fresh graph for the given screen; nothing from an earlier injection is
    // reused.
    injectScreenMiltiaccAdd(screen);
  }

  public static final class Builder {
    private MultiaccDataModule multiaccDataModule;

    private ScreenMultiaccAddDependencyProvider screenMultiaccAddDependencyProvider;

    private ScreenMultiaccAddModule screenMultiaccAddModule;

    private Builder() {
    }

    /**
     * Either module left unset is replaced by a new default instance, while the dependency
     * provider has no default: checkBuilderRequirement throws IllegalStateException when it was
     * never set.
     */
    public ScreenMultiaccAddComponent build() {
      if (this.screenMultiaccAddModule == null) {
        this.screenMultiaccAddModule = new ScreenMultiaccAddModule();
      }
      if (this.multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
      }
      Preconditions.checkBuilderRequirement(screenMultiaccAddDependencyProvider, ScreenMultiaccAddDependencyProvider.class);
      return new DaggerScreenMultiaccAddComponent(screenMultiaccAddModule, multiaccDataModule, screenMultiaccAddDependencyProvider);
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      // Null is rejected here with NullPointerException, so the only way to get a default module
      // is not to call this setter.
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder screenMultiaccAddDependencyProvider(
        ScreenMultiaccAddDependencyProvider screenMultiaccAddDependencyProvider) {
      this.screenMultiaccAddDependencyProvider = Preconditions.checkNotNull(screenMultiaccAddDependencyProvider);
      return this;
    }

    public Builder screenMultiaccAddModule(ScreenMultiaccAddModule screenMultiaccAddModule) {
      this.screenMultiaccAddModule = Preconditions.checkNotNull(screenMultiaccAddModule);
      return this;
    }
  }
}

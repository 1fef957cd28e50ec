/*
 * Wires the multi-account add-confirm screen. Builder collects two modules and a
 * ScreenMultiaccAddConfirmDependencyProvider, and inject() fills a ScreenMultiaccAddConfirm with
 * values from that provider plus a LoaderMultiaccount assembled here. The loader sits on
 * MultiAccountRepositoryImpl, which combines seven strategy and scheduler objects. These are built
 * from the data module's DAO and database and from the provider's DataApi, strategy settings and
 * cookie header config. Nothing is cached: every private factory method constructs new objects on
 * each call, so each inject() builds the whole chain again.
 */
package ru.quararo.multiacc.di.ui.screens.confirm;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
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
import ru.quararo.multiacc.ui.screens.ScreenMultiaccAddConfirm;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccAddConfirm_MembersInjector;

public final class DaggerScreenMultiaccAddConfirmComponent implements ScreenMultiaccAddConfirmComponent {
  private final DaggerScreenMultiaccAddConfirmComponent screenMultiaccAddConfirmComponent = this;

  private final ScreenMultiaccAddConfirmDependencyProvider screenMultiaccAddConfirmDependencyProvider;

  private final MultiaccDataModule multiaccDataModule;

  private final ScreenMultiaccAddConfirmModule screenMultiaccAddConfirmModule;

  /**
   * Private, so instances come only from Builder.build(), which supplies defaults for both
   * modules.
   */
  private DaggerScreenMultiaccAddConfirmComponent(ScreenMultiaccAddConfirmModule screenMultiaccAddConfirmModuleParam, MultiaccDataModule multiaccDataModuleParam, ScreenMultiaccAddConfirmDependencyProvider screenMultiaccAddConfirmDependencyProviderParam) {

    this.screenMultiaccAddConfirmDependencyProvider = screenMultiaccAddConfirmDependencyProviderParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.screenMultiaccAddConfirmModule = screenMultiaccAddConfirmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Context for the database comes from ScreenMultiaccAddConfirmModule together with the
   * dependency provider, not from MultiaccDataModule.
   */
  private Context multiaccContext() {
    return ScreenMultiaccAddConfirmModule_ProvideContextFactory.provideContext(screenMultiaccAddConfirmModule, screenMultiaccAddConfirmDependencyProvider);
  }

  /**
   * Reached three times while one repository is built: through the DAO for multiAccountStrategy,
   * through the DAO for multiaccLocalUpdateStrategy, and through roomRxSchedulersImpl. Nothing
   * here caches the result, so whether they share one database depends on MultiaccDataModule.
   */
  private MultiaccDataBase multiaccDataBase() {
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
  }

  private MultiaccDao multiaccDao() {
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
  }

  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    // checkNotNullFromComponent throws NullPointerException if the provider returns null, so a
    // missing DataApi fails at injection time rather than later inside the service.
    return new MultiAccountRemoteServiceImpl(checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.dataApi()));
  }

  private MultiAccountStrategy multiAccountStrategy() {
    // This strategy and multiAccountSilentStrategy each get their own
    // MultiAccountRemoteServiceImpl and MultiAccountMapper, because every call here creates new
    // objects.
    return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.provideStrategySettings()));
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.dataApi()));
  }

  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(
      ) {
    // The delete path has no strategy class of its own. OperationStrategyDefault is instead
    // parameterised with the delete request and delete remote service types.
    return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
  }

  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    // Unlike the other remote services, the change service also takes the cookie header config, so
    // that provider method must return non-null too.
    return new MultiAccountChangeRemoteServiceImpl(checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.dataApi()), checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.cookieHeadersConfigProvider()));
  }

  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.provideStrategySettings()));
  }

  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    return new MultiAccountAddRemoteServiceImpl(checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.dataApi()));
  }

  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    // Takes the database itself rather than the DAO, adding a third trip through the database
    // factory.
    return new RoomRxSchedulersImpl(multiaccDataBase());
  }

  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    // The arguments are positional and must follow the MultiAccountRepositoryImpl constructor
    // order.
    return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
  }

  private LoaderMultiaccount loaderMultiaccount() {
    // profileApi() is read here and again in injectScreenMultiaccAddConfirm, as two separate calls
    // to the provider.
    return new LoaderMultiaccount(multiAccountRepositoryImpl(), checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.profileApi()));
  }

  @Override
  public void inject(ScreenMultiaccAddConfirm screen) {
    injectScreenMultiaccAddConfirm(screen);
  }

  /**
   * The ScreenFeature base member is set before the screen's own members. Every value except the
   * loader comes straight from the dependency provider, and a null return stops injection part way
   * with an exception, leaving the earlier members already set.
   */
  private ScreenMultiaccAddConfirm injectScreenMultiaccAddConfirm(ScreenMultiaccAddConfirm instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.statusBarColor()));
    // Building the loader here constructs the repository and all its strategies, including three
    // database lookups, on every inject().
    ScreenMultiaccAddConfirm_MembersInjector.injectLoaderMultiaccount(instance, loaderMultiaccount());
    ScreenMultiaccAddConfirm_MembersInjector.injectProfileDataApi(instance, checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.profileApi()));
    ScreenMultiaccAddConfirm_MembersInjector.injectDialogMessageLocators(instance, checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.locatorsDialog()));
    ScreenMultiaccAddConfirm_MembersInjector.injectImagesApi(instance, checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.imagesApi()));
    ScreenMultiaccAddConfirm_MembersInjector.injectApiConfigProvider(instance, checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.apiConfigProvider()));
    ScreenMultiaccAddConfirm_MembersInjector.injectConfirmCodeApi(instance, checkNotNullFromComponent(screenMultiaccAddConfirmDependencyProvider.dataConfirmCodeApi()));
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException; build() fills in any module left unset
   * and only then checks the dependency provider.
   */
  public static final class Builder {
    private ScreenMultiaccAddConfirmModule screenMultiaccAddConfirmModule;

    private MultiaccDataModule multiaccDataModule;

    private ScreenMultiaccAddConfirmDependencyProvider screenMultiaccAddConfirmDependencyProvider;

    private Builder() {
    }

    public Builder screenMultiaccAddConfirmModule(ScreenMultiaccAddConfirmModule screenMultiaccAddConfirmModule) {
      this.screenMultiaccAddConfirmModule = Preconditions.checkNotNull(screenMultiaccAddConfirmModule);
      return this;
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder screenMultiaccAddConfirmDependencyProvider(
        ScreenMultiaccAddConfirmDependencyProvider screenMultiaccAddConfirmDependencyProvider) {
      this.screenMultiaccAddConfirmDependencyProvider = Preconditions.checkNotNull(screenMultiaccAddConfirmDependencyProvider);
      return this;
    }

    /**
     * Example: builder().screenMultiaccAddConfirmDependencyProvider(p).build() gets a new
     * ScreenMultiaccAddConfirmModule and a new MultiaccDataModule. Omitting p makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public ScreenMultiaccAddConfirmComponent build() {
      if (screenMultiaccAddConfirmModule == null) {
        this.screenMultiaccAddConfirmModule = new ScreenMultiaccAddConfirmModule();
      }
      if (multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
      }
      Preconditions.checkBuilderRequirement(screenMultiaccAddConfirmDependencyProvider, ScreenMultiaccAddConfirmDependencyProvider.class);
      return new DaggerScreenMultiaccAddConfirmComponent(screenMultiaccAddConfirmModule, multiaccDataModule, screenMultiaccAddConfirmDependencyProvider);
    }
  }
}

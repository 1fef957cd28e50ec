/*
 * Implements BlockMainNavigationComponent by building its objects directly. A call to inject gives
 * a BlockMainNavigation a LoaderLoyaltyBadge and an ActionLoyaltyResetBadge, each built through a
 * chain of private methods. A remote service, with a mapper or inside a strategy, becomes a
 * strategy. That strategy plus the Rx schedulers from AppProvider becomes a repository, and the
 * repository becomes the loader or the action. Nothing is cached, so each inject call builds new
 * instances. The only state the instance keeps is the appProvider field.
 */
package ru.ralrovik.mlk.di.ui.blocks.main.navigation;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyResetBadge;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyBadge;
import ru.ralrovik.mlk.storage.repository.loyalty.badge.BadgeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.resetBadge.ResetBadgeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.BadgeMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.badges.BadgeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.resetBadge.ResetBadgeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.resetBadge.ResetBadgeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.BadgeStrategy;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainNavigation;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainNavigation_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBlockMainNavigationComponent implements BlockMainNavigationComponent {
  private final DaggerBlockMainNavigationComponent blockMainNavigationComponent = this;

  private final AppProvider appProvider;

  private DaggerBlockMainNavigationComponent(AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wraps a new ResetBadgeRemoteServiceImpl in the default operation strategy, typed to
  // LoadDataRequest.
  private OperationStrategyDefault<LoadDataRequest, ResetBadgeRemoteService> operationStrategyDefaultOfLoadDataRequestAndResetBadgeRemoteService(
      ) {
    return new OperationStrategyDefault<LoadDataRequest, ResetBadgeRemoteService>(new ResetBadgeRemoteServiceImpl());
  }

  private ResetBadgeRepositoryImpl resetBadgeRepositoryImpl() {
    // checkNotNullFromComponent throws NullPointerException if AppProvider returns null
    // schedulers.
    return new ResetBadgeRepositoryImpl(this.operationStrategyDefaultOfLoadDataRequestAndResetBadgeRemoteService(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private ActionLoyaltyResetBadge actionLoyaltyResetBadge() {
    return new ActionLoyaltyResetBadge(resetBadgeRepositoryImpl());
  }

  // Pairs a new remote service with a new BadgeMapper. The loader and the action each get their
  // own remote service, with no sharing between them.
  private BadgeStrategy badgeStrategy() {
    return new BadgeStrategy(new BadgeRemoteServiceImpl(), new BadgeMapper());
  }

  private BadgeRepositoryImpl badgeRepositoryImpl() {
    return new BadgeRepositoryImpl(badgeStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyBadge loaderLoyaltyBadge() {
    return new LoaderLoyaltyBadge(badgeRepositoryImpl());
  }

  // Sets both members on the given instance and returns that same instance. The loader is set
  // first, then the reset action.
  private BlockMainNavigation injectBlockMainNavigation(BlockMainNavigation instance) {
    BlockMainNavigation_MembersInjector.injectLoaderLoyaltyBadge(instance, loaderLoyaltyBadge());
    BlockMainNavigation_MembersInjector.injectActionResetBadge(instance, actionLoyaltyResetBadge());
    return instance;
  }

  @Override
  public void inject(BlockMainNavigation block) {
    injectBlockMainNavigation(block);
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder( ) {
    }

    public BlockMainNavigationComponent build() {
      // Throws IllegalStateException if appProvider(...) was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMainNavigationComponent(appProvider);
    }

    /**
     * The argument is only null-checked and then dropped. The component keeps no module instance.
     */
    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      // A null value is rejected at once with NullPointerException, not later at build.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }
}

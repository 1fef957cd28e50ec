/*
 * Wires the partner game screen container. A PartnerGameLinkStrategy is built from a remote
 * service and a mapper, wrapped in a PartnerGameLinkRepositoryImpl with Rx schedulers from the
 * AppProvider, and handed to a LoaderLoyaltyPartnerGameLink that inject writes into the container.
 * Nothing is cached, so each inject call builds a new strategy, repository and loader. The Builder
 * must receive an AppProvider before build, and it accepts a LoadDataStrategyModule but discards
 * it.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerGame;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerGameLinkMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGameLinkRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PartnerGameLinkStrategy;

public final class DaggerScreenLoyaltyPartnerGameMainComponent implements ScreenLoyaltyPartnerGameMainComponent {
  private final DaggerScreenLoyaltyPartnerGameMainComponent screenLoyaltyPartnerGameMainComponent = this;

  private final AppProvider appProvider;

  private DaggerScreenLoyaltyPartnerGameMainComponent(AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PartnerGameLinkStrategy partnerGameLinkStrategy() {
    return new PartnerGameLinkStrategy(new PartnerGameLinkRemoteServiceImpl(), new PartnerGameLinkMapper());
  }

  private PartnerGameLinkRepositoryImpl partnerGameLinkRepositoryImpl() {
    // Throws NullPointerException if the AppProvider returns null schedulers, instead of passing
    // null into the repository.
    return new PartnerGameLinkRepositoryImpl(partnerGameLinkStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyPartnerGameLink loaderLoyaltyPartnerGameLink() {
    return new LoaderLoyaltyPartnerGameLink(partnerGameLinkRepositoryImpl());
  }

  @Override
  public void inject(ScreenLoyaltyPartnerGameMainDIContainer screenLoyaltyPartnerGameMainDIContainer) {
    injectScreenLoyaltyPartnerGameMainDIContainer(screenLoyaltyPartnerGameMainDIContainer);
  }

  private ScreenLoyaltyPartnerGameMainDIContainer injectScreenLoyaltyPartnerGameMainDIContainer(
      ScreenLoyaltyPartnerGameMainDIContainer instance) {
    // The loader chain is built at injection time, so the AppProvider's schedulers are read here
    // and not when the component is constructed.
    ScreenLoyaltyPartnerGameMainDIContainer_MembersInjector.injectLoaderLoyaltyPartnerGameLink(instance, loaderLoyaltyPartnerGameLink());
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      // A null module is still rejected with NullPointerException even though the instance is not
      // kept.
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      // Rejects null immediately, so a missing provider surfaces here rather than later in build.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ScreenLoyaltyPartnerGameMainComponent build() {
      // Throws IllegalStateException if appProvider was never called on this Builder.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltyPartnerGameMainComponent(appProvider);
    }
  }
}

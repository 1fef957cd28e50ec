/*
 * Builds the object chain behind ScreenMainFinancesDiContainer step by step with Dagger helpers.
 * inject calls loaderMfoCreditsInfo, which calls mfoCreditsInfoRepositoryImpl, which calls
 * mfoCreditsInfoStrategy, and each of these constructs a new object. The only shared state is the
 * AppProvider passed in through Builder, which is read for Rx schedulers each time a repository is
 * created. Nothing is cached, so every inject call produces a fresh loader, repository, strategy,
 * remote service and mapper.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoCreditsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoCreditsInfoMapper;
import ru.ralrovik.mlk.storage.repository.mfo.MfoCreditsInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mfo.MfoCreditsInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoCreditsInfoStrategy;

public final class DaggerScreenMainFinancesDiComponent implements ScreenMainFinancesDiComponent {
  /**
   * Reached only through Builder.build, which has already rejected a missing AppProvider.
   */
  private DaggerScreenMainFinancesDiComponent(AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  private final DaggerScreenMainFinancesDiComponent screenMainFinancesDiComponent = this;
  
  private final AppProvider appProvider;
  
  private ScreenMainFinancesDiContainer injectScreenMainFinancesDiContainer(
      ScreenMainFinancesDiContainer instance) {
    ScreenMainFinancesDiContainer_MembersInjector.injectLoader(instance, loaderMfoCreditsInfo());
    return instance;
  }
  
  private LoaderMfoCreditsInfo loaderMfoCreditsInfo() {
    return new LoaderMfoCreditsInfo(mfoCreditsInfoRepositoryImpl());
  }
  
  private MfoCreditsInfoRepositoryImpl mfoCreditsInfoRepositoryImpl() {
    // checkNotNullFromComponent throws if provideRxSchedulers returns null, so a null scheduler
    // set fails here rather than inside the repository.
    return new MfoCreditsInfoRepositoryImpl(mfoCreditsInfoStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }
  
  private MfoCreditsInfoStrategy mfoCreditsInfoStrategy() {
    return new MfoCreditsInfoStrategy(new MfoCreditsInfoRemoteServiceImpl(), new MfoCreditsInfoMapper());
  }
  
  @Override
  public void inject(ScreenMainFinancesDiContainer diContainer) {
    injectScreenMainFinancesDiContainer(diContainer);
  }
  
  /**
   * appProvider must be set before build, while the two module setters change nothing.
   */
  public static final class Builder {
    private AppProvider appProvider;
    
    private Builder() {
    }
    
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
    
    public ScreenMainFinancesDiComponent build() {
      // Throws IllegalStateException when appProvider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenMainFinancesDiComponent(appProvider);
    }
    
    /**
     * The module instance is only checked for null and then dropped, because this component
     * creates its objects without it.
     */
    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }
    
    @Deprecated
    public Builder mfoCreditsModule(MfoCreditsModule mfoCreditsModule) {
      Preconditions.checkNotNull(mfoCreditsModule);
      return this;
    }
  }
}

/*
 * Builds the object graph for the game center presentation feature and fills a
 * FeatureGameCenterPresentationApiImpl with providers from it. The Builder collects a
 * GameCenterFeatureModule, creating a default one when none is given, and a required
 * GameCenterDependencyProvider. The constructor passes both to initialize, which wires one
 * Provider per binding in dependency order. Every impl and navigation factory reads from the
 * single wrapped dependency provider. The partner game screen provider feeds the game center
 * screen navigation, and the game center screen provider feeds the block navigation. The two
 * module factories used here construct a new screen on every get.
 */
package ru.quararo.gamecenter.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.FeatureGameCenterPresentationApiImpl;
import ru.quararo.gamecenter.FeatureGameCenterPresentationApiImpl_MembersInjector;
import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterDependencyProviderImpl_Factory;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProviderImpl_Factory;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProviderImpl_Factory;
import ru.quararo.gamecenter.ui.navigation.BlockGameCenterNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.BlockGameCenterNavigationImpl_Factory;
import ru.quararo.gamecenter.ui.navigation.ScreenGameCenterNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenGameCenterNavigationImpl_Factory;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameNavigationImpl_Factory;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class DaggerFeatureGameCenterPresentationComponent implements FeatureGameCenterPresentationComponent {
  /**
   * Wraps the instance given to the builder; every impl and navigation factory created in
   * initialize reads through it.
   */
  private Provider<GameCenterDependencyProvider> gameCenterDependencyProvider;

  private Provider<BlockGameCenterDependencyProviderImpl> blockGameCenterDependencyProviderImplProvider;

  private Provider<ScreenGameCenterDependencyProviderImpl> screenGameCenterDependencyProviderImplProvider;

  private Provider<ScreenGameCenterNavigationImpl> screenGameCenterNavigationImplProvider;

  private Provider<ScreenPartnerGameDependencyProviderImpl> screenPartnerGameDependencyProviderImplProvider;

  private Provider<ScreenPartnerGameNavigationImpl> screenPartnerGameNavigationImplProvider;

  /**
   * Passed to the game center screen navigation so that it can obtain partner game screens through
   * get.
   */
  private Provider<ScreenPartnerGame> provideScreenPartnerGameProvider;

  /**
   * Calls storiesApi() on the dependency provider at each get instead of holding one value.
   */
  private Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private Provider<ScreenGameCenter> provideScreenGameCenterProvider;

  private Provider<BlockGameCenterNavigationImpl> blockGameCenterNavigationImplProvider;

  private final DaggerFeatureGameCenterPresentationComponent featureGameCenterPresentationComponent = this;

  /**
   * Reached only through Builder.build, which guarantees that the module and dependency provider
   * are non-null.
   */
  private DaggerFeatureGameCenterPresentationComponent(
      GameCenterFeatureModule gameCenterFeatureModuleParam,
      GameCenterDependencyProvider gameCenterDependencyProviderParam) {

    initialize(gameCenterFeatureModuleParam, gameCenterDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the field values at that moment, so
   * a provider must be assigned before a later line passes it on. For example,
   * provideScreenPartnerGameProvider and storiesApiProvider must be set before
   * screenGameCenterNavigationImplProvider, or that factory would hold null. The raw Provider
   * casts let impl-typed providers stand in for the interface-typed ones that the module factories
   * expect, which is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final GameCenterFeatureModule gameCenterFeatureModuleParam,
       final GameCenterDependencyProvider gameCenterDependencyProviderParam) {
    this.gameCenterDependencyProvider = InstanceFactory.create(gameCenterDependencyProviderParam);
    this.blockGameCenterDependencyProviderImplProvider = BlockGameCenterDependencyProviderImpl_Factory.create(gameCenterDependencyProvider);
    this.screenGameCenterDependencyProviderImplProvider = ScreenGameCenterDependencyProviderImpl_Factory.create(gameCenterDependencyProvider);
    this.screenPartnerGameDependencyProviderImplProvider = ScreenPartnerGameDependencyProviderImpl_Factory.create(gameCenterDependencyProvider);
    this.screenPartnerGameNavigationImplProvider = ScreenPartnerGameNavigationImpl_Factory.create(gameCenterDependencyProvider);
    // The partner game screen gets its own dependency provider and navigation impl, and both of
    // those are fed by the shared dependency provider.
    this.provideScreenPartnerGameProvider = GameCenterFeatureModule_ProvideScreenPartnerGameFactory.create(gameCenterFeatureModuleParam, (Provider) screenPartnerGameDependencyProviderImplProvider, (Provider) screenPartnerGameNavigationImplProvider);
    // Uses the raw parameter rather than the wrapped provider because this adapter calls
    // storiesApi() on it directly.
    this.storiesApiProvider = new ru_quararo_gamecenter_di_GameCenterDependencyProvider_storiesApi(gameCenterDependencyProviderParam);
    this.screenGameCenterNavigationImplProvider = ScreenGameCenterNavigationImpl_Factory.create(gameCenterDependencyProvider, provideScreenPartnerGameProvider, storiesApiProvider);
    this.provideScreenGameCenterProvider = GameCenterFeatureModule_ProvideScreenGameCenterFactory.create(gameCenterFeatureModuleParam, (Provider) screenGameCenterDependencyProviderImplProvider, (Provider) screenGameCenterNavigationImplProvider);
    // Assigned last because it needs the game center screen provider set on the line above.
    this.blockGameCenterNavigationImplProvider = BlockGameCenterNavigationImpl_Factory.create(gameCenterDependencyProvider, provideScreenGameCenterProvider);
  }

  @Override
  public void inject(FeatureGameCenterPresentationApiImpl api) {
    injectFeatureGameCenterPresentationApiImpl(api);
  }

  /**
   * Sets two provider fields on the instance through its members injector: the block dependency
   * provider impl, cast to the raw type, and the block navigation impl. It returns the same
   * instance, and inject ignores that return value.
   */
  @SuppressWarnings("unchecked")
  private FeatureGameCenterPresentationApiImpl injectFeatureGameCenterPresentationApiImpl(FeatureGameCenterPresentationApiImpl instance) {
    FeatureGameCenterPresentationApiImpl_MembersInjector.injectBlockGameCenterProvider(instance, (Provider) blockGameCenterDependencyProviderImplProvider);
    FeatureGameCenterPresentationApiImpl_MembersInjector.injectBlockGameCenterNavigationProvider(instance, blockGameCenterNavigationImplProvider);
    return instance;
  }

  public static final class Builder {
    private GameCenterFeatureModule gameCenterFeatureModule;

    private GameCenterDependencyProvider gameCenterDependencyProvider;

    private Builder() {
    }

    /**
     * Defaults the module when none was set, then throws IllegalStateException if no dependency
     * provider was supplied.
     */
    public FeatureGameCenterPresentationComponent build() {
      if (gameCenterFeatureModule == null) {
        this.gameCenterFeatureModule = new GameCenterFeatureModule();
      }
      Preconditions.checkBuilderRequirement(gameCenterDependencyProvider, GameCenterDependencyProvider.class);
      return new DaggerFeatureGameCenterPresentationComponent(gameCenterFeatureModule, gameCenterDependencyProvider);
    }

    /**
     * Optional; a null module throws NullPointerException here, so the default is used only when
     * this setter is never called.
     */
    public Builder gameCenterFeatureModule(GameCenterFeatureModule gameCenterFeatureModule) {
      this.gameCenterFeatureModule = Preconditions.checkNotNull(gameCenterFeatureModule);
      return this;
    }

    /**
     * Required before build; a null argument fails here with NullPointerException rather than at
     * build.
     */
    public Builder gameCenterDependencyProvider(GameCenterDependencyProvider gameCenterDependencyProvider) {
      this.gameCenterDependencyProvider = Preconditions.checkNotNull(gameCenterDependencyProvider);
      return this;
    }
  }

  /**
   * Adapts the dependency provider's storiesApi method to the Provider interface.
   */
  private static final class ru_quararo_gamecenter_di_GameCenterDependencyProvider_storiesApi implements Provider<FeatureStoriesPresentationApi> {
    private final GameCenterDependencyProvider gameCenterDependencyProvider;

    ru_quararo_gamecenter_di_GameCenterDependencyProvider_storiesApi(GameCenterDependencyProvider gameCenterDependencyProvider) {
      this.gameCenterDependencyProvider = gameCenterDependencyProvider;
    }

    @Override
    public FeatureStoriesPresentationApi get() {
      // Throws NullPointerException if storiesApi() returns null, so a missing stories API fails
      // at the first request, not at build.
      return Preconditions.checkNotNullFromComponent(gameCenterDependencyProvider.storiesApi());
    }
  }
}

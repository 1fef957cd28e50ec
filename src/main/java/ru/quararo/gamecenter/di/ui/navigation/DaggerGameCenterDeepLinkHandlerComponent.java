/*
 * Wires the game center deep link handler with providers for three screens: the partner game main
 * screen, the partner game screen and the game center screen. All of them draw on one
 * GameCenterDependencyProvider and one GameCenterFeatureModule. The builder collects those two
 * inputs, and the constructor runs initialize once to link each provider to the ones it depends
 * on. Later, inject hands two of the finished providers to the handler. The partner game main
 * navigation and the game center navigation share the same partner game screen provider. None of
 * these providers is wrapped in DoubleCheck, so this component keeps no built screen between
 * calls.
 */
package ru.quararo.gamecenter.di.ui.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.di.GameCenterFeatureModule;
import ru.quararo.gamecenter.di.GameCenterFeatureModule_ProvideScreenGameCenterFactory;
import ru.quararo.gamecenter.di.GameCenterFeatureModule_ProvideScreenPartnerGameFactory;
import ru.quararo.gamecenter.di.GameCenterFeatureModule_ProvideScreenPartnerGameMainFactory;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProviderImpl_Factory;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProviderImpl_Factory;
import ru.quararo.gamecenter.di.ui.screens.partnergamemain.ScreenPartnerGameMainDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.partnergamemain.ScreenPartnerGameMainDependencyProviderImpl_Factory;
import ru.quararo.gamecenter.ui.navigation.GameCenterDeepLinkHandlerImpl;
import ru.quararo.gamecenter.ui.navigation.GameCenterDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.gamecenter.ui.navigation.ScreenGameCenterNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenGameCenterNavigationImpl_Factory;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameMainNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameMainNavigationImpl_Factory;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameNavigationImpl_Factory;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerGameCenterDeepLinkHandlerComponent implements GameCenterDeepLinkHandlerComponent {
  private final DaggerGameCenterDeepLinkHandlerComponent gameCenterDeepLinkHandlerComponent = this;

  // Wraps the caller's dependency provider so the factories below can take it as a Provider; its
  // get() returns that same object every time.
  private Provider<GameCenterDependencyProvider> gameCenterDependencyProvider;

  private Provider<ScreenPartnerGameMainDependencyProviderImpl> screenPartnerGameMainDependencyProviderImplProvider;

  private Provider<ScreenPartnerGameDependencyProviderImpl> screenPartnerGameDependencyProviderImplProvider;

  private Provider<ScreenPartnerGameNavigationImpl> screenPartnerGameNavigationImplProvider;

  private Provider<ScreenPartnerGame> provideScreenPartnerGameProvider;

  private Provider<ScreenPartnerGameMainNavigationImpl> screenPartnerGameMainNavigationImplProvider;

  private Provider<ScreenPartnerGameMain> provideScreenPartnerGameMainProvider;

  private Provider<ScreenGameCenterDependencyProviderImpl> screenGameCenterDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private Provider<ScreenGameCenterNavigationImpl> screenGameCenterNavigationImplProvider;

  private Provider<ScreenGameCenter> provideScreenGameCenterProvider;

  // Private, so instances come only from Builder.build, which has already defaulted a missing
  // module and rejected a missing dependency provider.
  private DaggerGameCenterDeepLinkHandlerComponent(GameCenterFeatureModule gameCenterFeatureModuleParam,
      GameCenterDependencyProvider gameCenterDependencyProviderParam) {

    initialize(gameCenterFeatureModuleParam, gameCenterDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GameCenterFeatureModule gameCenterFeatureModuleParam,
      final GameCenterDependencyProvider gameCenterDependencyProviderParam) {
    // Assignments run in dependency order because each create call captures the current field
    // value. For example, provideScreenPartnerGameProvider must be set before the two navigation
    // factories that receive it, or they would capture null.
    this.gameCenterDependencyProvider = InstanceFactory.create(gameCenterDependencyProviderParam);
    this.screenPartnerGameMainDependencyProviderImplProvider = ScreenPartnerGameMainDependencyProviderImpl_Factory.create(gameCenterDependencyProvider);
    this.screenPartnerGameDependencyProviderImplProvider = ScreenPartnerGameDependencyProviderImpl_Factory.create(gameCenterDependencyProvider);
    this.screenPartnerGameNavigationImplProvider = ScreenPartnerGameNavigationImpl_Factory.create(gameCenterDependencyProvider);
    // The raw Provider casts let providers of the implementation classes be passed into the module
    // factory's parameters without a generic type mismatch.
    this.provideScreenPartnerGameProvider = GameCenterFeatureModule_ProvideScreenPartnerGameFactory.create(gameCenterFeatureModuleParam, (Provider) screenPartnerGameDependencyProviderImplProvider, (Provider) screenPartnerGameNavigationImplProvider);
    this.screenPartnerGameMainNavigationImplProvider = ScreenPartnerGameMainNavigationImpl_Factory.create(gameCenterDependencyProvider, provideScreenPartnerGameProvider);
    this.provideScreenPartnerGameMainProvider = GameCenterFeatureModule_ProvideScreenPartnerGameMainFactory.create(gameCenterFeatureModuleParam, (Provider) screenPartnerGameMainDependencyProviderImplProvider, (Provider) screenPartnerGameMainNavigationImplProvider);
    this.screenGameCenterDependencyProviderImplProvider = ScreenGameCenterDependencyProviderImpl_Factory.create(gameCenterDependencyProvider);
    // Unlike the dependency provider itself, the stories API is not captured as an instance:
    // StoriesApiProvider asks for it on every get(), and only the game center navigation uses it.
    this.storiesApiProvider = new StoriesApiProvider(gameCenterDependencyProviderParam);
    this.screenGameCenterNavigationImplProvider = ScreenGameCenterNavigationImpl_Factory.create(gameCenterDependencyProvider, provideScreenPartnerGameProvider, storiesApiProvider);
    this.provideScreenGameCenterProvider = GameCenterFeatureModule_ProvideScreenGameCenterFactory.create(gameCenterFeatureModuleParam, (Provider) screenGameCenterDependencyProviderImplProvider, (Provider) screenGameCenterNavigationImplProvider);
  }

  // Passes the providers themselves, not screen instances, so injection calls no get() and builds
  // no screen; the handler decides when each screen is constructed.
  private GameCenterDeepLinkHandlerImpl injectGameCenterDeepLinkHandlerImpl(
      GameCenterDeepLinkHandlerImpl instance) {
    GameCenterDeepLinkHandlerImpl_MembersInjector.injectScreenPartnerGameMain(instance, provideScreenPartnerGameMainProvider);
    GameCenterDeepLinkHandlerImpl_MembersInjector.injectScreenGameCenter(instance, provideScreenGameCenterProvider);
    return instance;
  }

  @Override
  public void inject(GameCenterDeepLinkHandlerImpl gameCenterDeepLinkHandlerImpl) {
    injectGameCenterDeepLinkHandlerImpl(gameCenterDeepLinkHandlerImpl);
  }

  // Adapts one accessor of the dependency provider to Provider, calling storiesApi() on each get()
  // instead of keeping the first result.
  private static final class StoriesApiProvider implements Provider<FeatureStoriesPresentationApi> {
    private final GameCenterDependencyProvider gameCenterDependencyProvider;

    StoriesApiProvider(GameCenterDependencyProvider gameCenterDependencyProvider) {
      this.gameCenterDependencyProvider = gameCenterDependencyProvider;
    }

    @Override
    public FeatureStoriesPresentationApi get() {
      // Throws NullPointerException when storiesApi() returns null, so a missing stories API fails
      // at the moment of lookup rather than later inside navigation.
      return Preconditions.checkNotNullFromComponent(gameCenterDependencyProvider.storiesApi());
    }
  }

  // Collects the module and the dependency provider; each setter rejects null at once with
  // NullPointerException and returns the builder for chaining.
  public static final class Builder {
    private GameCenterFeatureModule gameCenterFeatureModule;

    private GameCenterDependencyProvider gameCenterDependencyProvider;

    private Builder() {
    }

    public Builder gameCenterFeatureModule(GameCenterFeatureModule gameCenterFeatureModule) {
      this.gameCenterFeatureModule = Preconditions.checkNotNull(gameCenterFeatureModule);
      return this;
    }

    public Builder gameCenterDependencyProvider(
        GameCenterDependencyProvider gameCenterDependencyProvider) {
      this.gameCenterDependencyProvider = Preconditions.checkNotNull(gameCenterDependencyProvider);
      return this;
    }

    public GameCenterDeepLinkHandlerComponent build() {
      // The module is optional: without one, a new GameCenterFeatureModule from its no-argument
      // constructor is used.
      if (gameCenterFeatureModule == null) {
        this.gameCenterFeatureModule = new GameCenterFeatureModule();
      }
      // The dependency provider has no default, so build throws IllegalStateException naming
      // GameCenterDependencyProvider if it was never set.
      Preconditions.checkBuilderRequirement(gameCenterDependencyProvider, GameCenterDependencyProvider.class);
      return new DaggerGameCenterDeepLinkHandlerComponent(gameCenterFeatureModule, gameCenterDependencyProvider);
    }
  }
}

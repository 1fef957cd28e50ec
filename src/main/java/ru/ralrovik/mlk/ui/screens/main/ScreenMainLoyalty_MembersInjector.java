/*
 * Fills the injectable members of a ScreenMainLoyalty. The constructor keeps one Provider per
 * dependency, and injectMembers first sets the four members declared by ScreenMain through
 * ScreenMain_MembersInjector, then the three feature APIs declared by ScreenMainLoyalty. Some
 * values are fetched from their providers during injection, while others are wrapped as Lazy so
 * that the provider is queried only on first use. The static inject methods assign protected
 * fields directly, which works because this class shares the screen's package.
 */
package ru.ralrovik.mlk.ui.screens.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.gamecenter.api.FeatureGameCenterPresentationApi;
import ru.quararo.games.api.FeatureGamesPresentationApi;
import ru.quararo.interests.api.FeatureInterestsPresentationApi;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;

public final class ScreenMainLoyalty_MembersInjector implements MembersInjector<ScreenMainLoyalty> {
  /**
   * Providers for the members declared by ScreenMain, passed on to ScreenMain_MembersInjector.
   */
  private final Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccProvider;

  /**
   * Providers for this screen's own fields; each is wrapped in a Lazy during injection.
   */
  private final Provider<FeatureGameCenterPresentationApi> gameCenterApiProvider;

  private final Provider<FeatureInterestsPresentationApi> interestsApiProvider;

  private final Provider<FeatureGamesPresentationApi> gamesApiProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public ScreenMainLoyalty_MembersInjector(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeatureGameCenterPresentationApi> gameCenterApiProvider,
      Provider<FeatureInterestsPresentationApi> interestsApiProvider,
      Provider<FeatureGamesPresentationApi> gamesApiProvider) {
    this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.gameCenterApiProvider = gameCenterApiProvider;
    this.interestsApiProvider = interestsApiProvider;
    this.gamesApiProvider = gamesApiProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor.
   */
  public static MembersInjector<ScreenMainLoyalty> create(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeatureGameCenterPresentationApi> gameCenterApiProvider,
      Provider<FeatureInterestsPresentationApi> interestsApiProvider,
      Provider<FeatureGamesPresentationApi> gamesApiProvider) {
    return new ScreenMainLoyalty_MembersInjector(blockMainStatusBarDependencyProvider, profileApiProvider, storiesApiProvider, featureMultiaccProvider, gameCenterApiProvider, interestsApiProvider, gamesApiProvider);
  }

  @Override
  public void injectMembers(ScreenMainLoyalty instance) {
    // Base-class members are injected before this class's own; the status bar provider, profile
    // and multi-account values are resolved from their providers at this point.
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProvider.get());
    ScreenMain_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and caches the result
    // for that Lazy; each injectMembers call makes a new Lazy.
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccProvider.get());
    // The screen's own feature APIs, each fetched only when its block init method first calls
    // get().
    injectGameCenterApi(instance, DoubleCheck.lazy(gameCenterApiProvider));
    injectInterestsApi(instance, DoubleCheck.lazy(interestsApiProvider));
    injectGamesApi(instance, DoubleCheck.lazy(gamesApiProvider));
  }

  /**
   * Assigns the protected field directly; the other two inject methods do the same for their
   * fields.
   */
  public static void injectGameCenterApi(ScreenMainLoyalty instance,
      Lazy<FeatureGameCenterPresentationApi> gameCenterApi) {
    instance.gameCenterApi = gameCenterApi;
  }

  public static void injectInterestsApi(ScreenMainLoyalty instance,
      Lazy<FeatureInterestsPresentationApi> interestsApi) {
    instance.interestsApi = interestsApi;
  }

  public static void injectGamesApi(ScreenMainLoyalty instance,
      Lazy<FeatureGamesPresentationApi> gamesApi) {
    instance.gamesApi = gamesApi;
  }
}

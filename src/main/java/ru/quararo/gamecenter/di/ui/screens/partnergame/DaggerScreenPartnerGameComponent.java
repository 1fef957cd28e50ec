/*
 * Injects a ScreenPartnerGame with its status bar colour provider, intents API and tracker API,
 * all taken from a ScreenPartnerGameDependencyProvider supplied through the Builder. build()
 * requires that provider. inject() then copies its values into the screen through members
 * injectors and null-checks each one on the way.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergame;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.components.ui.screens.common.ScreenWebView_MembersInjector;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame_MembersInjector;

public final class DaggerScreenPartnerGameComponent implements ScreenPartnerGameComponent {
  private final ScreenPartnerGameDependencyProvider screenPartnerGameDependencyProvider;

  private final DaggerScreenPartnerGameComponent screenPartnerGameComponent = this;

  private DaggerScreenPartnerGameComponent(ScreenPartnerGameDependencyProvider screenPartnerGameDependencyProviderParam) {
    this.screenPartnerGameDependencyProvider = screenPartnerGameDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenPartnerGame screen) {
    injectScreenPartnerGame(screen);
  }

  private ScreenPartnerGame injectScreenPartnerGame(ScreenPartnerGame instance) {
    // The injectors for the supertypes ScreenFeature and ScreenWebView run before the
    // ScreenPartnerGame one. If the provider returns null, checkNotNullFromComponent throws, so
    // injection stops with an exception instead of leaving a null field.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPartnerGameDependencyProvider.statusBarColor()));
    ScreenWebView_MembersInjector.injectIntentsApi(instance, Preconditions.checkNotNullFromComponent(screenPartnerGameDependencyProvider.intentsApi()));
    ScreenPartnerGame_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenPartnerGameDependencyProvider.trackerApi()));
    return instance;
  }

  public static final class Builder {
    private ScreenPartnerGameDependencyProvider screenPartnerGameDependencyProvider;

    private Builder() {
    }

    public Builder screenPartnerGameDependencyProvider(ScreenPartnerGameDependencyProvider screenPartnerGameDependencyProvider) {
      // checkNotNull throws on null here, while build() separately fails if this setter was never
      // called at all.
      this.screenPartnerGameDependencyProvider = Preconditions.checkNotNull(screenPartnerGameDependencyProvider);
      return this;
    }

    public ScreenPartnerGameComponent build() {
      // This throws IllegalStateException naming ScreenPartnerGameDependencyProvider when the
      // setter above was skipped, so a component can never exist without its provider.
      Preconditions.checkBuilderRequirement(screenPartnerGameDependencyProvider, ScreenPartnerGameDependencyProvider.class);
      return new DaggerScreenPartnerGameComponent(screenPartnerGameDependencyProvider);
    }
  }
}

/*
 * Fills a ScreenGameArt's injected fields from a ScreenGameArtDependencyProvider. A caller gets a
 * Builder, sets the provider, and calls build; inject then reads the status bar color and the
 * tracker from that provider and passes each to its members injector. The provider is the only
 * state: it is set once at construction and read again on every inject call, so nothing is cached
 * here.
 */
package ru.quararo.games.di.ui.screens.gameart;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameArt;
import ru.quararo.games.ui.screens.ScreenGameBase_MembersInjector;

public final class DaggerScreenGameArtComponent implements ScreenGameArtComponent {
  private final ScreenGameArtDependencyProvider screenGameArtDependencyProvider;

  private final DaggerScreenGameArtComponent screenGameArtComponent = this;

  private DaggerScreenGameArtComponent(ScreenGameArtDependencyProvider screenGameArtDependencyProviderParam) {
    this.screenGameArtDependencyProvider = screenGameArtDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenGameArt injectScreenGameArt(ScreenGameArt instance) {
    // checkNotNullFromComponent throws NullPointerException if the provider returns null, so a
    // missing dependency fails here instead of later inside the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenGameArtDependencyProvider.statusBarColor()));
    ScreenGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenGameArtDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenGameArt screenGameArt) {
    injectScreenGameArt(screenGameArt);
  }

  public static final class Builder {
    private ScreenGameArtDependencyProvider screenGameArtDependencyProvider;

    private Builder() {
    }

    public Builder screenGameArtDependencyProvider(ScreenGameArtDependencyProvider screenGameArtDependencyProvider) {
      // A null argument is rejected at once with NullPointerException.
      this.screenGameArtDependencyProvider = Preconditions.checkNotNull(screenGameArtDependencyProvider);
      return this;
    }

    public ScreenGameArtComponent build() {
      // Throws IllegalStateException if the provider setter was never called before build.
      Preconditions.checkBuilderRequirement(screenGameArtDependencyProvider, ScreenGameArtDependencyProvider.class);
      return new DaggerScreenGameArtComponent(screenGameArtDependencyProvider);
    }
  }
}

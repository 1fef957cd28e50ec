/*
 * Builds a Dagger component that fills the injectable fields of a ScreenStories from a
 * ScreenStoriesDependencyProvider. The Builder must receive the provider before build. Each inject
 * call then reads the status bar color and the tracker from it straight onto the screen, keeping
 * nothing between calls.
 */
package ru.quararo.stories.di.ui.screens.favourites;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.stories.ui.screens.ScreenStories;
import ru.quararo.stories.ui.screens.ScreenStories_MembersInjector;

public final class DaggerScreenStoriesComponent implements ScreenStoriesComponent {
  private final ScreenStoriesDependencyProvider screenStoriesDependencyProvider;

  private final DaggerScreenStoriesComponent screenStoriesComponent = this;

  private DaggerScreenStoriesComponent(ScreenStoriesDependencyProvider screenStoriesDependencyProviderParam) {
    this.screenStoriesDependencyProvider = screenStoriesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ScreenFeature supertype field is set before the ScreenStories tracker field. A null from
   * either provider method aborts with a NullPointerException. If only the tracker is null, the
   * status bar color provider has already been set on the screen.
   */
  private ScreenStories injectScreenStories(ScreenStories instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenStoriesDependencyProvider.statusBarColor()));
    ScreenStories_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenStoriesDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenStories screen) {
    injectScreenStories(screen);
  }

  public static final class Builder {
    private ScreenStoriesDependencyProvider screenStoriesDependencyProvider;

    private Builder() {
    }

    public Builder screenStoriesDependencyProvider(
        ScreenStoriesDependencyProvider screenStoriesDependencyProvider) {
      // Rejects null at once with a NullPointerException rather than leaving the check to build.
      this.screenStoriesDependencyProvider = Preconditions.checkNotNull(screenStoriesDependencyProvider);
      return this;
    }

    public ScreenStoriesComponent build() {
      // Throws IllegalStateException if the setter above was never called.
      Preconditions.checkBuilderRequirement(screenStoriesDependencyProvider, ScreenStoriesDependencyProvider.class);
      return new DaggerScreenStoriesComponent(screenStoriesDependencyProvider);
    }
  }
}

/*
 * Builds a Dagger component that fills the injectable fields of a ScreenDebugStories from a
 * ScreenDebugStoriesDependencyProvider. The Builder must receive the provider, and build checks
 * that it did. Each inject call then copies the status bar color, tracker and profile objects out
 * of the provider. It also assembles a new InteractorDebugStories over a new SpDebugStories.
 * Nothing is cached, so every inject asks the provider again.
 */
package ru.quararo.stories.di.ui.screens.debug;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.stories.logic.interactors.InteractorDebugStories;
import ru.quararo.stories.storage.sp.adapters.SpDebugStories;
import ru.quararo.stories.ui.screens.ScreenDebugStories;
import ru.quararo.stories.ui.screens.ScreenDebugStories_MembersInjector;

public final class DaggerScreenDebugStoriesComponent implements ScreenDebugStoriesComponent {
  private final ScreenDebugStoriesDependencyProvider screenDebugStoriesDependencyProvider;

  private final DaggerScreenDebugStoriesComponent screenDebugStoriesComponent = this;

  private DaggerScreenDebugStoriesComponent(ScreenDebugStoriesDependencyProvider screenDebugStoriesDependencyProviderParam) {
    this.screenDebugStoriesDependencyProvider = screenDebugStoriesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the ScreenFeature supertype field first, then the ScreenDebugStories fields. If any
   * provider method returns null, checkNotNullFromComponent stops injection with a
   * NullPointerException, and fields set before it stay set.
   */
  private ScreenDebugStories injectScreenDebugStories(ScreenDebugStories instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenDebugStoriesDependencyProvider.statusBarColor()));
    ScreenDebugStories_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenDebugStoriesDependencyProvider.trackerApi()));
    ScreenDebugStories_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenDebugStoriesDependencyProvider.profileApi()));
    ScreenDebugStories_MembersInjector.injectInteractor(instance, interactorDebugStories());
    return instance;
  }

  /**
   * Asks the provider for profileApi a second time, separately from the screen's own profile
   * field, and pairs the result with a fresh SpDebugStories.
   */
  private InteractorDebugStories interactorDebugStories() {
    return new InteractorDebugStories(Preconditions.checkNotNullFromComponent(screenDebugStoriesDependencyProvider.profileApi()), spDebugStories());
  }

  /**
   * Wraps the provider's SpStorageApi in a new adapter on every call, so two inject calls never
   * share one.
   */
  private SpDebugStories spDebugStories() {
    return new SpDebugStories(Preconditions.checkNotNullFromComponent(screenDebugStoriesDependencyProvider.spStorageApi()));
  }

  @Override
  public void inject(ScreenDebugStories screen) {
    injectScreenDebugStories(screen);
  }

  public static final class Builder {
    private ScreenDebugStoriesDependencyProvider screenDebugStoriesDependencyProvider;

    private Builder() {
    }

    public Builder screenDebugStoriesDependencyProvider(
        ScreenDebugStoriesDependencyProvider screenDebugStoriesDependencyProvider) {
      this.screenDebugStoriesDependencyProvider = Preconditions.checkNotNull(screenDebugStoriesDependencyProvider);
      return this;
    }

    public ScreenDebugStoriesComponent build() {
      // Throws IllegalStateException when the provider setter was never called before build.
      Preconditions.checkBuilderRequirement(screenDebugStoriesDependencyProvider, ScreenDebugStoriesDependencyProvider.class);
      return new DaggerScreenDebugStoriesComponent(screenDebugStoriesDependencyProvider);
    }
  }
}

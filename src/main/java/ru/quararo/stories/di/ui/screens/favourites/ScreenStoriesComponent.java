/*
 * Declares the Dagger component for the stories screen, fed by a ScreenStoriesDependencyProvider.
 * create wraps the Builder, so callers supply the provider and get a built component in one step.
 */
package ru.quararo.stories.di.ui.screens.favourites;

import dagger.Component;

import ru.quararo.stories.ui.screens.ScreenStories;

@Component(
    dependencies = ScreenStoriesDependencyProvider.class
)
public interface ScreenStoriesComponent {
  void inject(ScreenStories screen);

  static ScreenStoriesComponent create(
      ScreenStoriesDependencyProvider screenStoriesDependencyProvider) {
    return DaggerScreenStoriesComponent.builder().screenStoriesDependencyProvider(screenStoriesDependencyProvider).build();
  }
}

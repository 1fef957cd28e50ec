/*
 * Declares the Dagger component for the debug stories screen, which needs only a
 * ScreenDebugStoriesDependencyProvider. create builds one in a single call through the Builder,
 * rejecting a null provider.
 */
package ru.quararo.stories.di.ui.screens.debug;

import dagger.Component;

import ru.quararo.stories.ui.screens.ScreenDebugStories;

@Component(
    dependencies = ScreenDebugStoriesDependencyProvider.class
)
public interface ScreenDebugStoriesComponent {
  void inject(ScreenDebugStories screen);

  static ScreenDebugStoriesComponent create(
      ScreenDebugStoriesDependencyProvider screenDebugStoriesDependencyProvider) {
    return DaggerScreenDebugStoriesComponent.builder().screenDebugStoriesDependencyProvider(screenDebugStoriesDependencyProvider).build();
  }
}

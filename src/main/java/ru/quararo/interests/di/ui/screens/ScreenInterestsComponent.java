/*
 * Declares the component that injects ScreenInterests, combining the save, repository and database
 * modules with a ScreenInterestsDependencyProvider for everything external.
 */
package ru.quararo.interests.di.ui.screens;

import dagger.Component;

import ru.quararo.interests.di.storage.repository.InterestsDataBaseModule;
import ru.quararo.interests.di.storage.repository.InterestsRepositoryModule;
import ru.quararo.interests.di.storage.repository.post.InterestsSaveRepositoryModule;
import ru.quararo.interests.ui.screens.ScreenInterests;

@Component(
    modules = {
        InterestsSaveRepositoryModule.class,
        InterestsRepositoryModule.class,
        InterestsDataBaseModule.class
    },
    dependencies = ScreenInterestsDependencyProvider.class
)
public interface ScreenInterestsComponent {
  // Sets only the dependency provider, so build() uses default repository and database modules; a
  // null argument throws NullPointerException.
  static ScreenInterestsComponent create(ScreenInterestsDependencyProvider screeInterestsDependencyProvider) {
    return DaggerScreenInterestsComponent.builder().screenInterestsDependencyProvider(screeInterestsDependencyProvider).build();
  }

  void inject(ScreenInterests screen);
}

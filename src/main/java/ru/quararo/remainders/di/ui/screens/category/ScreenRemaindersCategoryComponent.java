/*
 * Declares the Dagger component for the category remainders screen, whose bindings come only from
 * RemaindersDependencyProvider.
 */
package ru.quararo.remainders.di.ui.screens.category;

import dagger.Component;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;

@Component(
    dependencies = RemaindersDependencyProvider.class
)
public interface ScreenRemaindersCategoryComponent {

  /**
   * Shortcut for the builder; a null provider throws NullPointerException in the setter.
   */
  static ScreenRemaindersCategoryComponent create(RemaindersDependencyProvider dependencyProvider) {
    return DaggerScreenRemaindersCategoryComponent.builder()
            .remaindersDependencyProvider(dependencyProvider)
            .build();
  }

  void inject(ScreenRemaindersCategory screen);

}

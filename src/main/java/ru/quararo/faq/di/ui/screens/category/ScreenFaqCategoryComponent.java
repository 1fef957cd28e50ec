/*
 * Declares the injector for ScreenFaqCategory, whose only input is a
 * ScreenFaqCategoryDependencyProvider; create is a shorthand that passes that provider to the
 * builder and builds the component.
 */
package ru.quararo.faq.di.ui.screens.category;

import dagger.Component;

import ru.quararo.faq.ui.screens.ScreenFaqCategory;

@Component(
    dependencies = ScreenFaqCategoryDependencyProvider.class
)
public interface ScreenFaqCategoryComponent {
  void inject(ScreenFaqCategory screen);

  static ScreenFaqCategoryComponent create(ScreenFaqCategoryDependencyProvider dependencyProvider) {
    return DaggerScreenFaqCategoryComponent.builder()
        .screenFaqCategoryDependencyProvider(dependencyProvider)
        .build();
  }
}

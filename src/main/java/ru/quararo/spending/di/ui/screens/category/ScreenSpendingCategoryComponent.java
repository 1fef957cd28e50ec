/*
 * Declares a Dagger component whose only input is a ScreenSpendingCategoryDependencyProvider and
 * whose one job is injecting a ScreenSpendingCategory.
 */
package ru.quararo.spending.di.ui.screens.category;

import dagger.Component;

import ru.quararo.spending.ui.screens.ScreenSpendingCategory;

@Component(
    dependencies = {
        ScreenSpendingCategoryDependencyProvider.class
    }
)
public interface ScreenSpendingCategoryComponent {

    void inject(ScreenSpendingCategory screen);

    // Runs the builder with the given provider; a null provider throws from the builder setter.
    static ScreenSpendingCategoryComponent create(ScreenSpendingCategoryDependencyProvider screenSpendingCategoryDependencyProvider) {
        return DaggerScreenSpendingCategoryComponent.builder()
            .screenSpendingCategoryDependencyProvider(screenSpendingCategoryDependencyProvider)
            .build();
    }
}

/*
 * Declares the component for the payment categories screen, which needs only one dependency
 * provider; create hides the builder, so a caller passes the provider, gets a component and then
 * calls inject on the screen.
 */
package ru.quararo.payments.di.ui.category.categories;

import dagger.Component;

import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;

@Component(
    dependencies = { ScreenPaymentCategoriesDependencyProvider.class }
)
public interface ScreenPaymentCategoriesComponent {

    static ScreenPaymentCategoriesComponent create(ScreenPaymentCategoriesDependencyProvider screenPaymentCategoriesDependencyProvider) {
        return DaggerScreenPaymentCategoriesComponent
                .builder()
                .screenPaymentCategoriesDependencyProvider(screenPaymentCategoriesDependencyProvider)
                .build();
    }

    void inject(ScreenPaymentCategories screenPaymentCategories);
}

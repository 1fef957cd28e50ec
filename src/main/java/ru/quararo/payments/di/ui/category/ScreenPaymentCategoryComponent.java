/*
 * Declares the component for the payment category screen, which needs only one dependency
 * provider; create hides the builder, so a caller passes the provider, gets a component and then
 * calls inject on the screen.
 */
package ru.quararo.payments.di.ui.category;

import dagger.Component;

import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;

@Component(
    dependencies = { ScreenPaymentCategoryDependencyProvider.class }
)
public interface ScreenPaymentCategoryComponent {

    static ScreenPaymentCategoryComponent create(ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider) {
        return DaggerScreenPaymentCategoryComponent
                .builder()
                .screenPaymentCategoryDependencyProvider(screenPaymentCategoryDependencyProvider)
                .build();
    }

    void inject(ScreenPaymentCategory screenPaymentCategory);
}

/*
 * Declares the component that injects the new-design categories screen, with every input drawn
 * from a ScreenPaymentCategoriesNewDesignDependencyProvider.
 */
package ru.quararo.payments.di.ui.categoriesnewdesign;

import dagger.Component;

import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;

@Component(
        dependencies = {
                ScreenPaymentCategoriesNewDesignDependencyProvider.class
        }
)
public interface ScreenPaymentCategoriesNewDesignComponent {
    // Returns a new component per call; a null provider fails in the builder setter.
    static ScreenPaymentCategoriesNewDesignComponent create(ScreenPaymentCategoriesNewDesignDependencyProvider provider) {
        return DaggerScreenPaymentCategoriesNewDesignComponent.builder()
                .screenPaymentCategoriesNewDesignDependencyProvider(provider).build();
    }

    void inject(ScreenPaymentCategoriesNewDesign screen);

}

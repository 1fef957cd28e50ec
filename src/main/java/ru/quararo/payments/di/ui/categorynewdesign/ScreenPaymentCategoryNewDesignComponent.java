/*
 * Declares the injector for the payment category screen, whose only outside dependency is the
 * category dependency provider, with one inject method.
 */
package ru.quararo.payments.di.ui.categorynewdesign;

import dagger.Component;

import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;

@Component(dependencies = {ScreenPaymentCategoryNewDesignDependencyProvider.class})
public interface ScreenPaymentCategoryNewDesignComponent {

    // Shortcut that runs the builder; a null provider fails in the builder setter.
    static ScreenPaymentCategoryNewDesignComponent create(ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProvider) {
        return DaggerScreenPaymentCategoryNewDesignComponent.builder().screenPaymentCategoryNewDesignDependencyProvider(screenPaymentCategoryNewDesignDependencyProvider).build();
    }

    void inject(ScreenPaymentCategoryNewDesign screen);
}

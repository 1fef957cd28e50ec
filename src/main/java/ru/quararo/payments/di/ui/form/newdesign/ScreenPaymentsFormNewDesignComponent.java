/*
 * Declares the component that fills ScreenPaymentsFormNewDesign from a
 * ScreenPaymentsFormNewDesignDependencyProvider; DaggerScreenPaymentsFormNewDesignComponent
 * implements it.
 */
package ru.quararo.payments.di.ui.form.newdesign;

import dagger.Component;

import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;

@Component(
    dependencies = ScreenPaymentsFormNewDesignDependencyProvider.class
)
public interface ScreenPaymentsFormNewDesignComponent {

    void inject(ScreenPaymentsFormNewDesign screenPaymentsFormNewDesign);

    /**
     * Shortcut for the builder, setter and build() calls; a null provider fails in the setter with
     * NullPointerException.
     */
    static ScreenPaymentsFormNewDesignComponent create(ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider) {
        return DaggerScreenPaymentsFormNewDesignComponent.builder().screenPaymentsFormNewDesignDependencyProvider(screenPaymentsFormNewDesignDependencyProvider).build();
    }
}

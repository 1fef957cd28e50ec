/*
 * Declares the component that fills a ScreenServiceIncluded screen's injected fields, taking its
 * bindings from the accessor methods of ScreenServiceIncludedDependencyProvider; create is
 * shorthand for the builder chain and throws NullPointerException on a null provider.
 */
package ru.quararo.services.di.ui.screens.included;

import dagger.Component;

import ru.quararo.services.ui.screens.ScreenServiceIncluded;

@Component(dependencies = {
        ScreenServiceIncludedDependencyProvider.class
})
public interface ScreenServiceIncludedComponent {

    static ScreenServiceIncludedComponent create(ScreenServiceIncludedDependencyProvider screenServiceIncludedDependencyProvider) {
        return DaggerScreenServiceIncludedComponent.builder()
                .screenServiceIncludedDependencyProvider(screenServiceIncludedDependencyProvider)
                .build();
    }

    void inject(ScreenServiceIncluded screen);
}

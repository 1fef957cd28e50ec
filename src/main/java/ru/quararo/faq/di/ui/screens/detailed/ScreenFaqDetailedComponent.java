/*
 * Declares the component for the detailed FAQ screen, which takes
 * ScreenFaqDetailedDependencyProvider as an external dependency and ScreenFaqDetailedModule for
 * its local bindings.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import dagger.Component;

import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

@Component(
    dependencies = ScreenFaqDetailedDependencyProvider.class,
    modules = {
        ScreenFaqDetailedModule.class
    }
)
public interface ScreenFaqDetailedComponent {

    void inject(ScreenFaqDetailed faqDetailed);


    // Leaves the module unset, so the builder falls back to a new default module; a null provider
    // fails in the setter.
    static ScreenFaqDetailedComponent create(ScreenFaqDetailedDependencyProvider screenFaqDetailedDependencyProvider) {
        return DaggerScreenFaqDetailedComponent
                .builder()
                .screenFaqDetailedDependencyProvider(screenFaqDetailedDependencyProvider)
                .build();
    }

}

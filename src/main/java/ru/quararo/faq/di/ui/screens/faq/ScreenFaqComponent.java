/*
 * Declares the FAQ screen's injection component, fed by a ScreenFaqDependencyProvider and a
 * ScreenFaqModule.
 */
package ru.quararo.faq.di.ui.screens.faq;

import dagger.Component;

import ru.quararo.faq.ui.screens.ScreenFaq;

@Component(
        dependencies = {ScreenFaqDependencyProvider.class},
        modules = {ScreenFaqModule.class}
)
public interface ScreenFaqComponent {
    // Leaves the module unset so that build uses a default ScreenFaqModule; a null provider throws
    // NullPointerException.
    static ScreenFaqComponent create(ScreenFaqDependencyProvider featureProfileDependencyProvider) {

        return DaggerScreenFaqComponent.builder()
                .screenFaqDependencyProvider(featureProfileDependencyProvider)
                .build();
    }

    void inject(ScreenFaq screenFaq);
}

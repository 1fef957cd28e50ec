/*
 * Declares the dependency graph for ScreenAdditionalNumbersOnboarding, whose one dependency is an
 * AdditionalNumbersDependencyProvider.
 */
package ru.quararo.additionalNumbers.di.ui.screens;

import dagger.Component;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;

@Component(
        dependencies = {
                AdditionalNumbersDependencyProvider.class
        }
)
public interface ScreenAdditionalNumbersOnboardingComponent {

    // Shortcut that sets the provider on the builder and builds. Pass the onboarding screen to
    // inject on the returned component.
    static ScreenAdditionalNumbersOnboardingComponent create(AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
        return DaggerScreenAdditionalNumbersOnboardingComponent.builder()
                .additionalNumbersDependencyProvider(additionalNumbersDependencyProvider)
                .build();
    }

    // Populates the onboarding screen's injectable fields.
    void inject(ScreenAdditionalNumbersOnboarding screen);

}

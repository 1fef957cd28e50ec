/*
 * Declares the Dagger component for the profile screen, whose only input is a
 * ScreenProfileDependencyProvider; create builds the component and inject fills a ScreenProfile.
 */
package ru.quararo.profile.di.ui.screens;

import dagger.Component;

import ru.quararo.profile.ui.screens.ScreenProfile;

@Component(dependencies = {ScreenProfileDependencyProvider.class})
public interface ScreenProfileComponent {
    static ScreenProfileComponent create(ScreenProfileDependencyProvider dependencyProvider) {
        return DaggerScreenProfileComponent.builder()
                .screenProfileDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenProfile screenProfile);
}

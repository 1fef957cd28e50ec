/*
 * Dagger component contract that injects a ScreenProfile from a ScreenProfileDependencyProvider.
 */
package ru.quararo.profile.impl.di.ui.screens;

import dagger.Component;

import ru.quararo.profile.impl.ui.screens.ScreenProfile;

@Component(dependencies = ScreenProfileDependencyProvider.class)
public interface ScreenProfileComponent {

    /**
     * Shortcut to the builder. A null argument fails in the builder's setter.
     */
    static ScreenProfileComponent create(ScreenProfileDependencyProvider screenProfileDependencyProvider) {
        return DaggerScreenProfileComponent.builder().screenProfileDependencyProvider(screenProfileDependencyProvider).build();
    }

    void inject(ScreenProfile screenProfile);
}

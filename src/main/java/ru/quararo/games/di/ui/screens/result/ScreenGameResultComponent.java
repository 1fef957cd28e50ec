/*
 * Declares the Dagger component that fills a ScreenGameResult from a
 * ScreenGameResultDependencyProvider. create() chains builder, setter and build, so a null
 * provider fails at the setter.
 */
package ru.quararo.games.di.ui.screens.result;

import dagger.Component;

import ru.quararo.games.ui.screens.ScreenGameResult;

@Component(
    dependencies = {
        ScreenGameResultDependencyProvider.class
    }
)
public interface ScreenGameResultComponent {
    static ScreenGameResultComponent create(ScreenGameResultDependencyProvider provider) {
        return DaggerScreenGameResultComponent.builder()
                .screenGameResultDependencyProvider(provider)
                .build();
    }

    // Fills the screen's injectable members in place; the caller keeps the same instance.
    void inject(ScreenGameResult screen);
}

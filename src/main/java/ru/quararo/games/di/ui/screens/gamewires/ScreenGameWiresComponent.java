/*
 * Declares the Dagger component that fills a ScreenGameWires from a
 * ScreenGameWiresDependencyProvider. create() chains builder, setter and build, so passing a null
 * provider fails at the setter.
 */
package ru.quararo.games.di.ui.screens.gamewires;

import dagger.Component;

import ru.quararo.games.ui.screens.ScreenGameWires;

@Component(
    dependencies = {
        ScreenGameWiresDependencyProvider.class
    }
)
public interface ScreenGameWiresComponent {

    static ScreenGameWiresComponent create(ScreenGameWiresDependencyProvider provider) {
        return DaggerScreenGameWiresComponent.builder()
                .screenGameWiresDependencyProvider(provider)
                .build();
    }

    // Sets the screen's injectable members in place and returns nothing; the caller keeps using
    // the same instance.
    void inject(ScreenGameWires screen);
}

/*
 * Declares the component that injects the game center deep link handler from a
 * GameCenterDependencyProvider and a GameCenterFeatureModule.
 */
package ru.quararo.gamecenter.di.ui.navigation;

import dagger.Component;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.di.GameCenterFeatureModule;
import ru.quararo.gamecenter.ui.navigation.GameCenterDeepLinkHandlerImpl;

@Component(
    dependencies = GameCenterDependencyProvider.class,
    modules = {
        GameCenterFeatureModule.class
    }
)
public interface GameCenterDeepLinkHandlerComponent {
    // Sets only the dependencies, so the builder supplies a default GameCenterFeatureModule; null
    // dependencies throw NullPointerException from the setter.
    static GameCenterDeepLinkHandlerComponent create(GameCenterDependencyProvider dependencies) {
        return DaggerGameCenterDeepLinkHandlerComponent.builder()
            .gameCenterDependencyProvider(dependencies)
            .build();
    }

    void inject(GameCenterDeepLinkHandlerImpl deepLinkHandler);
}

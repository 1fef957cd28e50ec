/*
 * Declares the component that injects ScreenGameCenter from a ScreenGameCenterDependencyProvider
 * and the game center database and partner game repository modules.
 */
package ru.quararo.gamecenter.di.ui.screens.gamecenter;

import dagger.Component;

import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule;
import ru.quararo.gamecenter.di.storage.repository.PartnerGameLinkRepositoryModule;
import ru.quararo.gamecenter.di.storage.repository.PartnerGamesRepositoryModule;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;

@Component(
    dependencies = ScreenGameCenterDependencyProvider.class,
    modules = {
        GameCenterDataBaseModule.class,
        PartnerGamesRepositoryModule.class,
        PartnerGameLinkRepositoryModule.class
    }
)
public interface ScreenGameCenterComponent {
    // Sets only the dependencies, leaving the builder to create its database and partner games
    // repository modules itself; null dependencies throw NullPointerException.
    static ScreenGameCenterComponent create(ScreenGameCenterDependencyProvider dependencies) {
        return DaggerScreenGameCenterComponent.builder()
            .screenGameCenterDependencyProvider(dependencies)
            .build();
    }

    // Fills the screen's injectable members from the graph built for this component instance.
    void inject(ScreenGameCenter screen);
}

/*
 * Declares the component that injects ScreenGameMain from a ScreenGameMainDependencyProvider plus
 * GamesRepositoryModule, with create as a one-call shortcut over the builder.
 */
package ru.quararo.games.di.ui.screens.gamemain;

import dagger.Component;

import ru.quararo.games.di.storage.repository.GamesRepositoryModule;
import ru.quararo.games.ui.screens.ScreenGameMain;

@Component(modules = GamesRepositoryModule.class, dependencies = ScreenGameMainDependencyProvider.class)
public interface ScreenGameMainComponent {

    /**
     * A null provider makes this throw inside the builder setter.
     */
    static ScreenGameMainComponent create(ScreenGameMainDependencyProvider provider) {
        return DaggerScreenGameMainComponent.builder().screenGameMainDependencyProvider(provider).build();
    }

    void inject(ScreenGameMain screen);
}

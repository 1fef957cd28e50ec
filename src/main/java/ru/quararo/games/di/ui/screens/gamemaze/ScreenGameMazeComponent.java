/*
 * Declares the component that injects ScreenGameMaze. It lists no modules, so everything it
 * provides comes from ScreenGameMazeDependencyProvider.
 */
package ru.quararo.games.di.ui.screens.gamemaze;

import dagger.Component;

import ru.quararo.games.ui.screens.ScreenGameMaze;

@Component(dependencies = ScreenGameMazeDependencyProvider.class)
public interface ScreenGameMazeComponent {

    static ScreenGameMazeComponent create(ScreenGameMazeDependencyProvider provider) {
        return DaggerScreenGameMazeComponent.builder().screenGameMazeDependencyProvider(provider).build();
    }

    void inject(ScreenGameMaze screen);
}

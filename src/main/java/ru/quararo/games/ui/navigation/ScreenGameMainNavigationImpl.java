/*
 * Navigation from the main games screen into a single game. Given a game entity, it picks one of
 * four game screens, attaches the game to it, and replaces the current screen through the router
 * taken from the dependency provider. Screens are taken from their providers only at the moment of
 * navigation.
 */
package ru.quararo.games.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.ui.screens.ScreenGameArt;
import ru.quararo.games.ui.screens.ScreenGameBase;
import ru.quararo.games.ui.screens.ScreenGameInsects;
import ru.quararo.games.ui.screens.ScreenGameMain;
import ru.quararo.games.ui.screens.ScreenGameMaze;
import ru.quararo.games.ui.screens.ScreenGameWires;

public class ScreenGameMainNavigationImpl extends UiNavigation implements ScreenGameMain.Navigation {

    private final Provider<ScreenGameArt> screenGameArt;
    private final Provider<ScreenGameWires> screenGameWires;
    private final Provider<ScreenGameInsects> screenGameInsects;
    private final Provider<ScreenGameMaze> screenGameMaze;

    @Inject
    public ScreenGameMainNavigationImpl(GamesDependencyProvider provider, Provider<ScreenGameArt> screenGameArt,
                                        Provider<ScreenGameWires> screenGameWires,
                                        Provider<ScreenGameInsects> screenGameInsects,
                                        Provider<ScreenGameMaze> screenGameMaze) {
        super(provider.router());

        this.screenGameArt = screenGameArt;
        this.screenGameWires = screenGameWires;
        this.screenGameInsects = screenGameInsects;
        this.screenGameMaze = screenGameMaze;
    }

    /**
     * Tests the game kind in a fixed order: art, then wires, then insects. Any game matching none
     * of them gets the maze screen, so a game with all three flags false still opens a screen. A
     * game with both art and wires set opens the art screen.
     */
    private ScreenGameBase getGameScreen(EntityGame game) {
        ScreenGameBase screen;
        if (game.isArt()) {
            screen = screenGameArt.get();
        } else if (game.isWires()) {
            screen = screenGameWires.get();
        } else if (game.isInsects()) {
            screen = screenGameInsects.get();
        } else {
            screen = screenGameMaze.get();
        }
        // The game is attached before the screen is returned, so the router receives the screen
        // with its game already set.
        screen.setGame(game);
        return screen;
    }

    @Override
    public void game(EntityGame game) {
        router.replaceScreen(getGameScreen(game));
    }
}

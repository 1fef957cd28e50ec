/*
 * Picks which loyalty mini-game screen to show for a game entity and swaps it in for the current
 * screen. getGameScreen checks the game's type flags in a fixed order and falls back to the maze
 * screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameMain;

public class MapLoyaltyGameMain extends Map implements ScreenLoyaltyGameMain.Navigation {

    public MapLoyaltyGameMain(NavigationController controller) {
        super(controller);
    }

    @Override
    public void game(EntityLoyaltyGame game) {
        replaceScreen(getGameScreen(game));
    }

    /**
     * The flags are checked in the order art, wires, insects, and the first true one wins, so a
     * game that reports several types gets the earliest. When all three are false, the maze screen
     * is returned.
     */
    private Screen<?> getGameScreen(EntityLoyaltyGame game) {
        if (game.isArt()) {
            return Screens.loyaltyGameArt(game);
        }

        if (game.isWires()) {
            return Screens.loyaltyGameWires(game);
        }

        if (game.isInsects()) {
            return Screens.loyaltyGameInsects(game);
        }

        return Screens.loyaltyGameMaze(game);
    }
}

/*
 * One-method interface for leaving the game center through backToMainLoyalty; where that leads is
 * up to its implementer.
 */
package ru.quararo.gamecenter.ui.navigation;

public interface GameCenterOuterNavigation {
    void backToMainLoyalty();
}

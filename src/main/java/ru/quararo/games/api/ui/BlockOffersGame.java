/*
 * Contract for an offer-game block, which is configured through one prepare call.
 */
package ru.quararo.games.api.ui;

public interface BlockOffersGame {
    void prepare(boolean visibleDefault, String titleDefault, String subTitleDefault, boolean showButton);
}

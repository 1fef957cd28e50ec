/*
 * Contract for leaving the games module to show a loyalty offer by its id.
 */
package ru.quararo.games.ui.navigation;

public interface GamesOuterNavigation {
    void loyaltyOfferInfo(String id);
}

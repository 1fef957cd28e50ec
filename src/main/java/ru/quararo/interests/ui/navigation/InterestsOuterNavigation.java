/*
 * Supplied by the dependency provider; ScreenInterestsNavigationImpl forwards mainLoyalty here.
 */
package ru.quararo.interests.ui.navigation;

public interface InterestsOuterNavigation {

    void mainLoyalty();
}

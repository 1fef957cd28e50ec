/*
 * Declares the navigation the services code calls on. One method returns a BaseScreen for the
 * caller to show; the others return nothing and so carry out navigation themselves, alongside the
 * methods inherited from BalanceConflictsNavigation.
 */
package ru.quararo.services.ui.navigation;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.zenbeno.architecture.ui.BaseScreen;

public interface ServicesOuterNavigation extends BalanceConflictsNavigation {

    BaseScreen<?> getMainServicesScreen();

    void roaming(boolean isFamily);

    void backToMainServices();

    void mainLoyalty();

    void autopayments(boolean isFamily);

    void screenWebViewWithMenu(String url);

    void personalDataInput();

    void backToAgentEve();
}

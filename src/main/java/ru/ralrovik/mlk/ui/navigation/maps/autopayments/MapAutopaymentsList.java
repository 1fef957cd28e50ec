/*
 * Handles the one navigation request of the autopayment list screen: it opens the edit screen for
 * a chosen payment, passing along the interactor. No injection is needed, so the constructor only
 * hands the controller to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsList;

public class MapAutopaymentsList extends Map implements ScreenAutopaymentsList.Navigation {

    public MapAutopaymentsList(NavigationController nc) {
        super(nc);
    }

    @Override
    public void edit(EntityAutopayment payment, InteractorAutopayment interactor) {
        openScreen(Screens.autopaymentsEdit(payment, interactor));
    }
}

/*
 * Routes the autopayment type choice to the matching form screen, either by balance or by date.
 * The same interactor is passed on, so entered data keeps building up in one object.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateTypes;

public class MapAutopaymentsTypes extends Map implements ScreenAutopaymentsCreateTypes.Navigation {

    public MapAutopaymentsTypes(NavigationController controller) {
        super(controller);
    }

    @Override
    public void byBalance(InteractorAutopayment interactor) {
        openScreen(Screens.autopaymentsByBalance(interactor));
    }

    @Override
    public void byDate(InteractorAutopayment interactor) {
        openScreen(Screens.autopaymentsByDate(interactor));
    }
}

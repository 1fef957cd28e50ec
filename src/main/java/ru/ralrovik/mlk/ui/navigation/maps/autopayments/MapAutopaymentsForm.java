/*
 * Routes a valid submit from an autopayment form screen to the summary screen. It passes along the
 * same interactor, which by then holds the entered values.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateForm;

public class MapAutopaymentsForm extends Map implements ScreenAutopaymentsCreateForm.Navigation {

    public MapAutopaymentsForm(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(InteractorAutopayment interactor) {
        openScreen(Screens.autopaymentsSummary(interactor));
    }
}

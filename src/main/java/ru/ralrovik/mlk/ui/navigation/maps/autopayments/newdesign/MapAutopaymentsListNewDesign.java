/*
 * Navigation for the new-design autopayment list: it opens the new-design edit screen for a
 * payment, which needs no interactor. Completion goes through the shared deleteComplete result
 * screen of MapAutopaymentsWithDelete.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsListNewDesign;

public class MapAutopaymentsListNewDesign extends MapAutopaymentsWithDelete implements ScreenAutopaymentsListNewDesign.Navigation {

    public MapAutopaymentsListNewDesign(NavigationController nc) {
        super(nc);
    }

    @Override
    public void edit(EntityAutopayment payment) {
        openScreen(Screens.autopaymentsEditNewDesign(payment));
    }

    @Override
    public void finish(String title, String text, Boolean hasAutopayments) {
        deleteComplete(title, text, hasAutopayments);
    }
}

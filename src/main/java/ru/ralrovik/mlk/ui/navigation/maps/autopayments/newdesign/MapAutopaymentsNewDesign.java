/*
 * Navigation for the new-design autopayments screen: list, edit, create and completion. Completion
 * goes through the shared deleteComplete of MapAutopaymentsWithDelete.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsNewDesign;

public class MapAutopaymentsNewDesign extends MapAutopaymentsWithDelete implements ScreenAutopaymentsNewDesign.Navigation {

    public MapAutopaymentsNewDesign(NavigationController controller) {
        super(controller);
    }

    @Override
    public void list() {
        openScreen(Screens.autopaymentsListNewDesign());
    }

    @Override
    public void edit(EntityAutopayment payment) {
        openScreen(Screens.autopaymentsEditNewDesign(payment));
    }

    @Override
    public void createAutopayment(Integer defaultAmount, String defaultService, boolean finishAfterSuccess) {
        // With finishAfterSuccess set, the creation screen replaces this one, so backing out of
        // creation skips this screen. Otherwise it is pushed, and back returns here. defaultAmount
        // is a boxed Integer and may be null in either branch.
        if (finishAfterSuccess) {
            replaceScreen(Screens.autopaymentsCreateNewDesign(defaultAmount, defaultService));
        } else {
            openScreen(Screens.autopaymentsCreateNewDesign(defaultAmount, defaultService));
        }
    }

    @Override
    public void finish(String title, String text, Boolean hasAutopayments) {
        deleteComplete(title, text, hasAutopayments);
    }
}

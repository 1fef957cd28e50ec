/*
 * Navigation map for the activation confirmation screen: when that screen reports next, it opens
 * the contract-signing screen, built from the same activation interactor it was given.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationConfirm;

public class MapActivationConfirm extends MapActivation implements ScreenActivationConfirm.Navigation {

    public MapActivationConfirm(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(InteractorActivation interactor) {
        openScreen(Screens.activationSignContract(interactor));
    }
}

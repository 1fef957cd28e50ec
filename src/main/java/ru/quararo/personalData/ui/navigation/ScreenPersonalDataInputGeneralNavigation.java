/*
 * Navigation for the general-data step of personal-data input. next passes the interactor on to
 * the registration screen, injected once, and opens it. The same interactor object travels from
 * the agreement step through this one.
 */
package ru.quararo.personalData.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;

public class ScreenPersonalDataInputGeneralNavigation extends UiNavigation implements ScreenPersonalDataInputGeneral.Navigation {

    private final ScreenPersonalDataInputRegistration screenInputRegistration;

    @Inject
    public ScreenPersonalDataInputGeneralNavigation(PersonalDataDependencyProvider provider,
                                                    ScreenPersonalDataInputRegistration screenInputRegistration) {
        super(provider.router());
        this.screenInputRegistration = screenInputRegistration;
    }

    @Override
    public void next(InteractorPersonalDataInput interactor) {
        // The registration screen gets the interactor before the router opens it.
        router.openScreen(screenInputRegistration.setInteractor(interactor));
    }
}

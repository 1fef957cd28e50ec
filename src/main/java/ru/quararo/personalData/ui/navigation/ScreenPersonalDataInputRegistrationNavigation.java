/*
 * Moves the personal-data input flow from the registration step to the document step. The router
 * comes from the dependency provider through the UiNavigation superclass. next gives the current
 * interactor to the injected document screen and opens that screen, so the interactor carries the
 * entered data forward.
 */
package ru.quararo.personalData.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStep;

public class ScreenPersonalDataInputRegistrationNavigation extends UiNavigation implements ScreenPersonalDataInputStep.Navigation {

    private final ScreenPersonalDataInputDocument screenInputDocument;

    @Inject
    public ScreenPersonalDataInputRegistrationNavigation(
            PersonalDataDependencyProvider provider,
            ScreenPersonalDataInputDocument screenInputDocument) {
        // Hands the router to the superclass, which exposes it as the inherited router field that
        // next uses.
        super(provider.router());

        this.screenInputDocument = screenInputDocument;
    }

    @Override
    public void next(InteractorPersonalDataInput interactor) {
        // The value returned by setInteractor is what gets opened, so the interactor is attached
        // before the screen is shown. The same injected screen object is reused on every call.
        router.openScreen(screenInputDocument.setInteractor(interactor));
    }
}

/*
 * Navigation for the agreement step of personal-data input. next hands the given interactor to the
 * general-data screen and opens it. The same screen object, injected once, is reused on every
 * call. Links open through the router.
 */
package ru.quararo.personalData.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;

public class ScreenPersonalDataInputAgreementNavigation extends UiNavigation implements ScreenPersonalDataInputAgreement.Navigation {

    private final ScreenPersonalDataInputGeneral screenInputGeneral;

    @Inject
    public ScreenPersonalDataInputAgreementNavigation(PersonalDataDependencyProvider provider,
                                                      ScreenPersonalDataInputGeneral screenInputGeneral) {
        super(provider.router());
        this.screenInputGeneral = screenInputGeneral;
    }

    @Override
    public void next(InteractorPersonalDataInput interactor) {
        // setInteractor's return value is what gets opened, so the screen receives the interactor
        // before the router shows it. The interactor object passes on unchanged to the next step.
        router.openScreen(screenInputGeneral.setInteractor(interactor));
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }
}

/*
 * Specializes the shared confirmation-code screen for SIM code checks by supplying the title, the
 * new-design flag, an image API, the profile's active phone as the default number, and a
 * SIM-specific interactor.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeSim;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;

public class ScreenSimVerifyCode extends ScreenConfirmCode<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_sim_verify_code;
    }

    @Override
    protected boolean isNewDesign() {
        return true;
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        // phone and code are fields of the base screen, read at the moment the interactor is
        // created, and the interactor is tied to this screen's disposer.
        return new InteractorConfirmCodeSim(getDisposer(), phone, code);
    }

    @Override
    protected ImagesApi getImagesApi() {
        return new ImagesApiImpl();
    }

    @Override
    protected EntityPhone getPhoneDefault() {
        // The default number is the active phone held by the profile controller.
        return ControllerProfile.getPhoneActive();
    }
}

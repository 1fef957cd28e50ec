/*
 * Confirmation-code screen for virtual card tokenization, built on the shared ScreenConfirmCode by
 * filling in its hooks: the interactor, images API, default phone, verification method and nav
 * title. When confirmation finishes it fires the success listener and then navigates back.
 * setSuccessListener must be called before a code is confirmed, because the finish listener calls
 * it without a null check.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeVirtualCardTokenize;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;

public class ScreenVirtualCardTokenizeOtp<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenConfirmCode<T> {

    private KitEventListener successListener;

    public ScreenVirtualCardTokenizeOtp<T> setSuccessListener(KitEventListener successListener) {
        this.successListener = successListener;

        return this;
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        // The interactor gets the screen's disposer and the code field inherited from the base
        // screen.
        return new InteractorConfirmCodeVirtualCardTokenize(getDisposer(), code);
    }

    @Override
    protected ImagesApi getImagesApi() {
        return new ImagesApiImpl();
    }

    @Override
    protected EntityPhone getPhoneDefault() {
        return ControllerProfile.getPhoneActive();
    }

    @Override
    protected String verificationMethod() {
        // A fixed identifier the base screen uses as the verification method for this flow.
        return "VIRTUAL_CARD_TOKENIZATION";
    }

    @Override
    protected KitFinishListener getFinishListener() {
        return () -> {
            // The listener runs before back navigation, so the caller reacts while this screen is
            // still shown.
            successListener.event();
            navigation.back();
        };
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_virtual_card_otp_tokenize;
    }
}

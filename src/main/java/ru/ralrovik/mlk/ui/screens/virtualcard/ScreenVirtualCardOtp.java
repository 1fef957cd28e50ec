/*
 * Gates viewing full virtual card details behind an SMS code confirmed through the shared
 * confirm-code screen. When the base screen reports that the code step has finished, the card is
 * loaded in detailed form and passed to navigation.next. A failed load shows a toast and stays on
 * this screen. Unlike the issue code screen, the screen is not locked around the load.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeVirtualCardDetail;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;

public class ScreenVirtualCardOtp<T extends ScreenVirtualCardOtp.Navigation> extends ScreenConfirmCode<T> {

    private LoaderVirtualCardDetailed loaderVirtualCard;

    @Override
    protected InteractorConfirmCode createInteractor() {
        return new InteractorConfirmCodeVirtualCardDetail(getDisposer(), code);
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
    protected KitFinishListener getFinishListener() {
        return () -> {
            // Created on the first finish and reused if the code step finishes again.
            if (loaderVirtualCard == null) {
                loaderVirtualCard = new LoaderVirtualCardDetailed();
            }

            // A null card marks failure, and the toast text comes from the loader's own error,
            // with errorUnavailable() as the alternative.
            loaderVirtualCard.start(getDisposer(), card -> {
                if (card != null) {
                    navigation.next(card);
                } else {
                    toastNoEmpty(loaderVirtualCard.getError(), errorUnavailable());
                }
            });
        };
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_virtual_card_otp;
    }

    @Override
    protected String verificationMethod() {
        // Identifies this flow to the base screen. It differs from the issue flow's value.
        return "VIRTUAL_CARD_DETAILS";
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void next(EntityVirtualCard card);
    }
}

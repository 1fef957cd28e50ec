/*
 * Confirms virtual card issuance with an SMS code, building on the shared confirm-code screen.
 * setTariffId must run before createInteractor is called, because the tariff id and the entered
 * code both go into the confirm-code interactor. When the code step ends, the finish or error
 * listener locks the screen and hands the result to the issue interactor. Its callbacks unlock the
 * screen and route the user: an issued card goes to next, a delayed issue records a conversion and
 * goes to failed, and an error message is shown in the confirm view.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeVirtualCardIssue;
import ru.ralrovik.mlk.logic.interactors.InteractorVirtualCardIssue;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;

public class ScreenVirtualCardIssueOtp<T extends ScreenVirtualCardIssueOtp.Navigation> extends ScreenConfirmCode<T> {

    private String tariffId;
    /**
     * Created in init and kept afterwards. The null check means a repeated init reuses the first
     * instance and its callbacks.
     */
    private InteractorVirtualCardIssue interactorIssue;

    public ScreenVirtualCardIssueOtp<T> setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        return new InteractorConfirmCodeVirtualCardIssue(getDisposer(), tariffId, code);
    }

    @Override
    protected EntityPhone getPhoneDefault() {
        return ControllerProfile.getPhoneActive();
    }

    @Override
    protected ImagesApi getImagesApi() {
        return new ImagesApiImpl();
    }

    @Override
    protected void init() {
        super.init();

        if (interactorIssue == null) {
            // Every callback starts with unlockScreen, pairing with the lockScreen call in the
            // finish and error listeners.
            interactorIssue = new InteractorVirtualCardIssue(getDisposer(), new InteractorVirtualCardIssue.IssueCallback() {
                @Override
                public void issued(EntityVirtualCard virtualCard) {
                    unlockScreen();
                    navigation.next(virtualCard);
                }

                @Override
                public void issuedWithDelay() {
                    // The conversion is recorded only on a delayed issue, not in issued.
                    // ScreenVirtualCardPincode records the same conversion ids when it is opened
                    // as a new card.
                    trackConversion(
                            R.string.tracker_conversion_id_virtual_card,
                            R.string.tracker_conversion_name_virtual_card,
                            R.string.tracker_conversion_type_virtual_card,
                            R.string.tracker_conversion_action_virtual_card
                    );
                    unlockScreen();
                    navigation.failed();
                }

                @Override
                public void error(String message) {
                    unlockScreen();
                    confirm.showError(message);
                }

                @Override
                public void exception() {
                    // Unlocks only: no message is shown and the user stays on this screen.
                    unlockScreen();
                }

            }).addError(errorUnavailable());
        }

        // The SMS retriever is started on init and again on every resend through
        // getResendListener.
        startSmsRetriever();
    }

    @Override
    protected KitFinishListener getFinishListener() {
        // Passes null to handleResult, while the error listener passes the message, so null marks
        // a completed code step.
        return () -> {
            lockScreen();
            interactorIssue.handleResult(null);
        };
    }

    @Override
    protected KitValueListener<String> getErrorListener() {
        return message -> {
            lockScreen();
            interactorIssue.handleResult(message);
        };
    }

    @Override
    public boolean onActivityBackPressed() {
        // Back handling is left to navigation, and its return value decides whether the press is
        // consumed.
        return navigation.back();
    }

    @Override
    protected KitEventListener getResendListener() {
        return () -> startSmsRetriever();
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_virtual_card_otp;
    }

    @Override
    protected String verificationMethod() {
        // Identifies this flow to the base confirm-code screen. It differs from the value used in
        // ScreenVirtualCardOtp.
        return "VIRTUAL_CARD_CREATE";
    }

    @Override
    protected boolean showError() {
        return false;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void next(EntityVirtualCard card);

        void failed();
    }
}

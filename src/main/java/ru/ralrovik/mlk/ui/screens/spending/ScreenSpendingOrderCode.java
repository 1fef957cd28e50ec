/*
 * Runs the confirmation-code step of a spending order by filling the generic ScreenConfirmCode
 * with order-specific parts: images, default phone, interactor, caption, locators, navbar title
 * and verification method. The order supplied through setOrder is handed to the interactor and
 * also used for the final message. A successful verification records a conversion and calls
 * navigation.finish. A waiting result from the interactor goes to navigation.resultWaiting, and
 * any exception shows an error toast. Resend restarts SMS retrieval.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.common.BlockConfirmCode;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeSpendingOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;

public class ScreenSpendingOrderCode<T extends ScreenSpendingOrderCode.Navigation> extends ScreenConfirmCode<T> {

    private DataEntitySpendingOrder order;

    /**
     * Chainable setter; the order is used later by createInteractor and by the success listener,
     * so it has to be set before the screen initialises.
     */
    public ScreenSpendingOrderCode<T> setOrder(DataEntitySpendingOrder order) {
        this.order = order;
        return this;
    }

    @Override
    protected void init() {
        // Sets the OTP sender value, the nav bar locators and SMS retrieval before the superclass
        // init runs, so all of them are in place by the time it executes.
        setOtpPhoneNumber("RalroVik");
        initLocatorsBlocks();
        startSmsRetriever();
        super.init();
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
    protected InteractorConfirmCode createInteractor() {
        // The interactor gets the order, the screen's disposer and the inherited code value. Its
        // callback turns the two non-success outcomes into screen actions.
        return new InteractorConfirmCodeSpendingOrder(order, getDisposer(), code, new InteractorConfirmCodeSpendingOrder.Callback() {
            @Override
            public void errorWaiting() {
                navigation.resultWaiting(getString(R.string.spending_order_waiting_title), getString(R.string.spending_order_waiting_note));
            }

            @Override
            public void exception() {
                toastErrorUnavailable();
            }
        });
    }

    @Override
    protected String getNote() {
        // Builds the caption from the inherited phone field in full format, so that field must be
        // set first.
        return getString(R.string.spending_order_code_caption, phone.formattedFull());
    }

    @Override
    protected BlockConfirmCode.Locators initConfirmLocators() {
        return new BlockConfirmCode.Locators(R.id.locator_expenses_screen_detalizationotp_button_target,
                R.id.locator_expenses_screen_detalizationotp_button_sendagain,
                R.id.locator_expenses_screen_detalizationotp_edit_entercode
        );
    }

    @Override
    protected KitValueListener<DataEntityConfirmCodeVerify> getListenerValue() {
        return verify -> {
            // Only a verified result does anything here; a failed verification leaves the screen
            // as it is.
            if (verify.isOk()) {
                trackConversion(
                        R.string.tracker_conversion_id_spending_detalization,
                        R.string.tracker_conversion_name_spending_detalization,
                        R.string.tracker_conversion_type_detalization,
                        R.string.tracker_conversion_action_service);
                // The finish title includes the order's email, so this throws if setOrder was
                // never called.
                navigation.finish(getString(R.string.spending_order_finish, order.getEmail()), getString(R.string.spending_order_note));
            }
        };
    }

    @Override
    protected KitEventListener getResendListener() {
        // Each resend request starts SMS retrieval again.
        return this::startSmsRetriever;
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_expenses_screen_detalizationotp_button_back
        );
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_spending_order_otp;
    }

    @Override
    protected String verificationMethod() {
        // Fixed verification method identifier passed to the base confirm-code flow.
        return "DETALIZATION";
    }

    /**
     * Implemented by the host navigation to leave this screen after a completed or pending order.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(String title, String note);

        void resultWaiting(String title, String note);
    }
}

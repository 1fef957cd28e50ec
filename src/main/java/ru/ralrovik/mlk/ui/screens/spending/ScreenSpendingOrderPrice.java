/*
 * Shows a summary of the order held by the interactor (period, email, format and price) and starts
 * the order when the button is pressed. The interactor must be given through setInteractor before
 * init, because the summary and the code callbacks read it right away. A button press shows
 * progress and calls requestCode. The callback then finishes directly when no confirmation code is
 * needed, goes to the confirmation-code screen when one is, shows the waiting result, or shows an
 * error toast.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorSpendingOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;
import ru.ralrovik.mlk.ui.blocks.common.BlockSummary;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSpendingOrderPrice<T extends ScreenSpendingOrderPrice.Navigation> extends Screen<T> {

    private InteractorSpendingOrder interactor;
    private ButtonProgress btn;

    /**
     * Chainable setter for the interactor shared with the form screen, which holds the order and
     * settings used here.
     */
    public ScreenSpendingOrderPrice<T> setInteractor(InteractorSpendingOrder interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected void init() {
        initLocatorsBlocks();
        initNavBar(R.string.screen_title_spending_order);
        initSummary();
        initInteractor();
        initButton();
        initLocatorsViews();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_expenses_screen_detalizationverify_button_back
        );
    }

    private void initSummary() {
        new BlockSummary(activity, getView(), getGroup(), tracker)
                .addItem(getString(R.string.field_period_detailed), interactor.getOrder().getDateFrom() + " - " + interactor.getOrder().getDateTo())
                .addItem(getString(R.string.field_address_send), interactor.getOrder().getEmail())
                .addItem(getString(R.string.field_format), interactor.getSettings().getFormat())
                .setTotal(getString(R.string.spending_order_cost, interactor.getSettings().getPrice()))
                .build();
    }

    private void initInteractor() {
        // The callbacks use btn, which initButton assigns afterwards; requestCode is called only
        // from that button's click.
        interactor.startCode(getDisposer(), new InteractorSpendingOrder.CallbackCode() {
            @Override
            public void codeOk(DataEntityConfirmCodeSend send) {
                btn.hideProgress();

                // A send result with no code length, or a length of 0, means no confirmation step:
                // the conversion is recorded and the flow finishes. Any positive length leads to
                // confirmCode.
                if (!send.hasCodeLength() || send.getCodeLength() == 0) {
                    trackConversion(
                            R.string.tracker_conversion_id_spending_detalization,
                            R.string.tracker_conversion_name_spending_detalization,
                            R.string.tracker_conversion_type_detalization,
                            R.string.tracker_conversion_action_service);

                    navigation.finish(getString(R.string.spending_order_finish, interactor.getOrder().getEmail()), getString(R.string.spending_order_note));
                } else {
                    // Passes the order, the active phone and the send result to the
                    // confirmation-code screen.
                    navigation.confirmCode(interactor.getOrder(), ControllerProfile.getPhoneActive(), send);
                }
            }

            @Override
            public void waiting() {
                btn.hideProgress();

                navigation.resultWaiting(getString(R.string.spending_order_waiting_title), getString(R.string.spending_order_waiting_note));
            }

            @Override
            public void codeError(String message) {
                btn.hideProgress();
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void exception() {
                // Reuses codeError with no message, so progress is hidden and the generic
                // unavailable error is the fallback.
                codeError(null);
            }
        });
    }

    private void initButton() {
        btn = findView(R.id.btnOrder);
        btn.setOnClickListener(v -> {
            trackClick(btn);
            btn.showProgress();

            interactor.requestCode();
        });
    }

    private void initLocatorsViews() {
        btn.setId(R.id.locator_expenses_screen_detalizationverify_button_target);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_spending_order_price;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(String title, String note);

        void resultWaiting(String title, String note);

        void confirmCode(DataEntitySpendingOrder order, EntityPhone phone, DataEntityConfirmCodeSend send);
    }
}

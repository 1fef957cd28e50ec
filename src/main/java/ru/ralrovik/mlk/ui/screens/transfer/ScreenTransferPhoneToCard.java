/*
 * Entry screen for a phone-to-card transfer, or for creating a payment template from the same
 * fields. initEdits creates the card and money fields, initBlock adds them to the form, and
 * initPastPayment prefills them from an optional card number and amount. Continue validates the
 * form. It then either creates a template or asks the commission loader for transfer data and
 * passes the card and that data to Navigation.next. Button progress is shown on each tap and
 * hidden by each outcome.
 */
package ru.ralrovik.mlk.ui.screens.transfer;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTransfer;
import ru.ralrovik.mlk.logic.loaders.LoaderTransferCommission;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldCardNumber;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.screens.common.ScreenPaymentTemplateCreate;

public class ScreenTransferPhoneToCard<T extends ScreenTransferPhoneToCard.Navigation> extends ScreenPaymentTemplateCreate<T> {

    private BlockForm blockForm;
    private ButtonProgress button;
    private BlockFieldCardNumber fieldCard;
    private BlockFieldMoney fieldMoney;
    private LoaderTransferCommission loader;

    private String title;
    private String cardNumber;
    private Integer amount;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_transfer;
    }

    @Override
    protected void init() {
        // The order matters: fields must exist before initBlock adds them, and initPastPayment
        // writes into those fields afterwards.
        initEditNavBar(title, R.string.screen_title_transfer_phone_to_card);
        initEdits();
        initBlock();
        initButton();
        initPastPayment();
    }

    private void initBlock() {
        blockForm = new BlockForm(view, activity, getGroup(), tracker)
                .addField(fieldCard)
                .addField(fieldMoney)
                .build();
    }

    private void initButton() {
        button = findView(R.id.btnContinue);

        // isTemplate is inherited and set through setTemplate, which must be called before init.
        button.setText(getString(isTemplate ? R.string.payment_template_create : R.string.button_continue));

        button.setOnClickListener(v -> {
            // Progress is shown before validation, and every branch hides it again: invalid input
            // here, the template path through its callback, and the transfer path in the loader
            // callback.
            button.showProgress();
            blockForm.validate(valid -> {
                if (valid) {
                    if (isTemplate) {
                        // The card text, amount and type CARD are passed to prepareParams. The
                        // template path takes the card from getText, while the transfer path takes
                        // it from getValue.
                        createTemplate(prepareParams(fieldCard.getText(), fieldMoney.getValue(), "CARD"),
                                () -> button.hideProgress(), navigation::finish);
                    } else {
                        transfer();
                    }
                } else {
                    button.hideProgress();
                }
            });
        });
    }

    private void initEdits() {
        fieldCard = new BlockFieldCardNumber(activity, getGroup(), tracker)
                .setTitle(R.string.field_transfer_receiver_card);

        // The hint range comes from integer resources, with separate error strings for amounts
        // below the minimum and above the maximum.
        fieldMoney = new BlockFieldMoney(activity, getGroup(), tracker)
                .setTitle(R.string.field_transfer_sum)
                .setRangeHint(
                        getResInt(R.integer.transfer_phone_to_card_min_amount),
                        getResInt(R.integer.transfer_phone_to_card_max_amount),
                        R.string.error_amount_min, R.string.error_limit_max);
    }

    private void initPastPayment() {
        // A null value means nothing to prefill. amount is an Integer, so absent stays distinct
        // from 0.
        if (cardNumber != null) {
            fieldCard.setCardNumber(cardNumber);
        }
        if (amount != null) {
            fieldMoney.setMoney(amount);
        }
    }

    private void transfer() {
        trackClick(R.string.tracker_click_button_continue);

        // The loader is created once and reused, so loader.getError in the callback refers to the
        // latest run.
        if (loader == null) {
            loader = new LoaderTransferCommission();
        }

        // The loader is set up with the card value and the amount before start. The callback reads
        // fieldCard again, so it uses the card value as it stands when the callback runs.
        loader.setToCard(fieldCard.getValue(), fieldMoney.getValue().amountWithCents());
        loader.start(getDisposer(), transfer -> {
                    button.hideProgress();
                    // A null result means the commission request failed. The toast then shows the
                    // loader's error, falling back to errorUnavailable().
                    if (transfer != null) {
                        navigation.next(fieldCard.getValue(), transfer);
                    } else {
                        toastNoEmpty(loader.getError(), errorUnavailable());
                    }
                });
    }

    /**
     * Read by initEditNavBar during init, so this must be set before the screen initialises.
     */
    public ScreenTransferPhoneToCard<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScreenTransferPhoneToCard<T> setTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
        return this;
    }

    /**
     * An optional prefill; null leaves the card field empty.
     */
    public ScreenTransferPhoneToCard<T> setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    /**
     * An optional prefill; null leaves the amount field empty.
     */
    public ScreenTransferPhoneToCard<T> setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void next(String cardNumber, EntityTransfer provider);
        void finish();
    }
}

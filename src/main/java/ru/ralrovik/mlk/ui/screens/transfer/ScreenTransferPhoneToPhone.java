/*
 * Lets the user send money to another phone number, or save such a transfer as a payment template.
 * Values given through the chained setters are read during init, so they only take effect if set
 * before it. Init builds the phone and amount fields, puts them in a form and pre-fills them, then
 * sets up the button. A press validates the form. It then either creates a template and finishes,
 * or refuses a transfer to the user's own active phone and loads a commission quote that is passed
 * to navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.transfer;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.logic.entities.EntityTransfer;
import ru.ralrovik.mlk.logic.loaders.LoaderTransferCommission;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.common.ScreenPaymentTemplateCreate;

public class ScreenTransferPhoneToPhone<T extends ScreenTransferPhoneToPhone.Navigation> extends ScreenPaymentTemplateCreate<T> {

    private BlockFieldPhone fieldPhone;
    private BlockFieldMoney fieldMoney;

    private BlockForm blockForm;

    private ButtonProgress button;

    private EntityPhone phone;
    private Integer amount;
    private String title;

    private LoaderTransferCommission loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_transfer;
    }

    @Override
    protected void init() {
        initEditNavBar(title, R.string.screen_title_transfer_phone_to_phone);
        // The fields must exist before initBlock adds them to the form, and before initPastPayment
        // fills them, so this order matters.
        initEdits();
        initBlock();
        initButton();
        initPastPayment();
    }

    private void initBlock() {
        blockForm = new BlockForm(view, activity, getGroup(), tracker)
                .addField(fieldPhone)
                .addField(fieldMoney)
                .build();
    }

    private void initButton() {
        button = findView(R.id.btnContinue);
        // isTemplate comes from setTemplate, so one screen serves both modes with a different
        // button label.
        button.setText(getString(isTemplate ? R.string.payment_template_create : R.string.button_continue));
        button.setOnClickListener(v -> {
            // Validation reports its result through a callback, so progress shows until the
            // callback runs and is then hidden whatever the outcome.
            button.showProgress();
            blockForm.validate(valid -> {
                button.hideProgress();
                if (valid) {
                    if (isTemplate) {
                        // In template mode progress is shown again while createTemplate runs;
                        // navigation.finish is passed as its last callback.
                        button.showProgress();
                        createTemplate(
                                prepareParams(fieldPhone.getValue().cleanNoPlus(), fieldMoney.getValue(), "PHONE"),
                                () -> button.hideProgress(),
                                navigation::finish);
                    } else {
                        transfer();
                    }
                }
            });
        });
    }

    private void initEdits() {
        fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker)
                .setTitle(R.string.field_transfer_receiver_phone);

        fieldMoney = new BlockFieldMoney(activity, getGroup(), tracker)
                .setTitle(R.string.field_transfer_sum)
                .setRangeHint(getResInt(R.integer.transfer_phone_to_phone_min_amount), getResInt(R.integer.transfer_phone_to_phone_max_amount),
                        R.string.error_amount_min, R.string.error_limit_max);
    }

    private void initPastPayment() {
        if (phone != null) {
            fieldPhone.setPhone(phone);
        }
        if (amount != null) {
            fieldMoney.setMoney(amount);
        }
    }

    private void transfer() {
        trackClick(R.string.tracker_click_button_continue);

        EntityPhone activePhone = ControllerProfile.getPhoneActive();
        // Both numbers are compared in their cleanNoPlus form, so a difference in how the field is
        // formatted cannot hide a transfer to the user's own number.
        if (activePhone != null && activePhone.cleanNoPlus().equals(fieldPhone.getValue().cleanNoPlus())) {
            new DialogMessage(activity, getGroup(), tracker)
                    .setText(R.string.error_transfer_phone_phone_yourself)
                    .setButtonOk()
                    .show();
            return;
        }

        keyboardHide(view);

        // The loader is created once and reused on later presses; setToPhone replaces its phone
        // and amount each time.
        if (loader == null) {
            loader = new LoaderTransferCommission();
        }
        loader.setToPhone(new FormatterPhone().format(fieldPhone.getValue().cleanFull()), fieldMoney.getValue().amountWithCents());

        loader.start(getDisposer(), data -> {
            button.hideProgress();
            // A null result means the load failed: the loader's error is shown, with
            // errorUnavailable() as the other text.
            if (data != null) {
                navigation.next(fieldPhone.getValue(), data);
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Stores the receiver that initPastPayment puts into the phone field; returns this so calls
     * can be chained.
     */
    public ScreenTransferPhoneToPhone<T> setPhone(EntityPhone phone) {
        this.phone = phone;
        return this;
    }

    /**
     * A null amount leaves the money field empty in initPastPayment.
     */
    public ScreenTransferPhoneToPhone<T> setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public ScreenTransferPhoneToPhone<T> setTemplate(boolean template) {
        isTemplate = template;
        return this;
    }

    public ScreenTransferPhoneToPhone<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * finish is used after a template is created; next receives the entered phone and the loaded
     * transfer.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish();

        void next(EntityPhone phone, EntityTransfer transfer);
    }
}

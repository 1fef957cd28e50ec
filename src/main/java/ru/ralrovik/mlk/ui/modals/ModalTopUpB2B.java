/*
 * Bottom sheet that offers top-up methods next to the balance, the activation amount and the fee,
 * with its texts switched by mode. The constructor builds the payment menu. The promised-payment
 * section starts hidden and is shown only when the config loader reports it enabled. Menu clicks
 * close the sheet and go to the navigation when one is set, otherwise to the matching click
 * listener. init binds the views and the dismiss button, and the setters fill views and return
 * this for chaining. setMode must run before setFee, because setFee reads the activation format
 * from amountTextRes at call time.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;

public class ModalTopUpB2B extends ModalBottomSheet {

    /**
     * A fee starting with this text and holding no non-zero digit is treated as free and hides
     * the fee line, e.g. "0" or "0,00".
     */
    public final static String SUBSCRIPTION_FEE_FREE = "0";

    /**
     * When set, navigation takes priority over the bank card and promised payment listeners.
     */
    private BalanceConflictsNavigation navigation;
    private IClickListener bankCardListener, promisedPaymentListener, googlePayListener;

    private TextView balance;
    private View activationBox;
    private TextView activation;
    private TextView fee, buttonText;

    private final TrackerApi trackerApi;

    private BlockMenu.Section sectionPromisedPayment, sectionAutopayment, sectionGooglePay;

    /**
     * Format string for the activation line; it holds the activate text until a mode changes it.
     */
    private int amountTextRes = R.string.top_up_popup_activate_service;

    public ModalTopUpB2B(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);

        this.trackerApi = trackerApi;

        initMenu();
    }

    private void initMenu() {
        gone(findView(R.id.loader_payments));

        BlockMenu menuBlock = new BlockMenu(activity, contentView, getGroup(), trackerApi)
                .setCaptionStyle(BlockMenuItemBase.Style.color(R.color.uikit_old_black_light_50))
                .setHeaderPaddingHrz(R.dimen.uikit_old_item_spacing_4x)
                .setHeaderPaddingVrt(R.dimen.uikit_old_item_spacing_3x, R.dimen.uikit_old_item_spacing_2x)
                .addHeader(R.string.top_up_popup_section_title);

        menuBlock.addItem(new BlockMenuItem(activity, getGroup(), trackerApi)
                .setIcon(R.drawable.ic_menu_cards)
                .setTitle(R.string.menu_card_pay)
                .setCaption(R.string.menu_card_pay_caption)
                .setClick(() -> {
                    // The sheet is hidden before the next screen or listener is invoked.
                    hide();

                    if (navigation != null) {
                        navigation.card();
                    } else if (bankCardListener != null) {
                        bankCardListener.click();
                    }
                }));

        (sectionPromisedPayment = menuBlock.resetSeparator()
                .addSection()
                .addTitleItem(R.drawable.ic_menu_promised_payment, R.string.menu_promised_payment, () -> {
                    // Same priority as the card item: navigation first, then the listener, and
                    // nothing happens if both are null.
                    hide();

                    if (navigation != null) {
                        navigation.promisedPayment();
                    } else if (promisedPaymentListener != null) {
                        promisedPaymentListener.click();
                    }
                })
                .addSeparator()).hide();

        // The section was hidden when it was built, and only a non-null response with the flag set
        // shows it, so a null or false response leaves it hidden; the load is tied to the sheet's
        // disposer.
        new LoaderConfig().start(getDisposer(), response -> {
            if (response != null && response.showFinancePromisedPayments()) {
                sectionPromisedPayment.show();
            }
        });

        menuBlock.addSeparator();
    }

    private ModalTopUpB2B setModeDeactivation() {
        // Deactivation is the only mode that hides the close control, and it also switches the
        // activation line to the deactivate format.
        showClose(false);

        setDescription(R.string.top_up_popup_deactivate_service_description);
        setButtonText(R.string.top_up_popup_deactivate_service_later);

        amountTextRes = R.string.top_up_popup_deactivate_service;

        return this;
    }

    private ModalTopUpB2B setModeDefault() {
        showClose(true);

        setDescription(R.string.top_up_popup_activate_service_description);
        setButtonText(R.string.top_up_popup_activate_service_later);

        amountTextRes = R.string.top_up_popup_activate_service;

        return this;
    }

    /**
     * Refill shares the button text and amount format with the default mode and differs only in
     * its description.
     */
    private ModalTopUpB2B setModeRefill() {
        showClose(true);

        setDescription(R.string.top_up_popup_refill_service_description);
        setButtonText(R.string.top_up_popup_activate_service_later);

        amountTextRes = R.string.top_up_popup_activate_service;

        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_b2b;
    }

    @Override
    protected void init() {
        setOffsetHeight(R.dimen.uikit_old_item_spacing_2x);

        balance = findView(R.id.balance);
        activationBox = findView(R.id.activation_box);
        activation = findView(R.id.activation);
        fee = findView(R.id.fee);

        // The B2B segment selects alternative texts for both the title and the balance heading.
        boolean isB2b = ControllerProfile.isSegmentB2b();

        TextView title = findView(R.id.title);
        title.setText(isB2b ? R.string.top_up_popup_title_b2b : R.string.top_up_popup_title);

        TextView balanceTitle = findView(R.id.balance_title);
        balanceTitle.setText(isB2b ? R.string.top_up_popup_title_balance_b2b : R.string.top_up_popup_title_balance);

        setCloseListener(() -> {
            trackerApi.trackClick(getResString(R.string.components_tracker_click_close));
            hide();
        });

        buttonText = findView(R.id.button_text);
        buttonText.setOnClickListener(v -> {
            // The tap is tracked by the button view itself before the sheet hides.
            trackerApi.trackClick(buttonText);
            hide();
        });
    }

    public ModalTopUpB2B setBalance(EntityMoney item) {
        // A null balance hides the whole balance box and leaves the old text untouched.
        boolean visible = item != null;

        visible(findView(R.id.balance_box), visible);
        if (visible) {
            balance.setText(getResString(R.string.price_value_with_currency, String.valueOf(item.amountWithCents())));
        }

        return this;
    }

    public ModalTopUpB2B setBankCardClick(IClickListener bankCardListener) {
        this.bankCardListener = bankCardListener;

        return this;
    }

    public ModalTopUpB2B setButtonText(@StringRes int text) {
        buttonText.setText(text);

        return this;
    }

    public ModalTopUpB2B setDescription(@StringRes int text) {
        TextView description = findView(R.id.description);
        description.setText(text);

        return this;
    }

    public ModalTopUpB2B setFee(String amount, String fee) {
        // A null or empty amount hides the activation line. "500" is digits only, so it is wrapped
        // in the currency price string before going into the mode format, while "500.50" is passed
        // in unchanged.
        boolean visibleActivation = !TextUtils.isEmpty(amount);
        visible(activation, visibleActivation);
        if (visibleActivation) {
            String msg = TextUtils.isDigitsOnly(amount) ? getResString(R.string.price_value_with_currency, amount) : amount;
            activation.setText(getResString(amountTextRes, msg));
        }

        // "0,00" starts with "0" and has no 1-9 digit, so it is hidden. "0,50" contains 5 and
        // "150" does not start with "0", so both are shown. A null or empty fee is hidden.
        boolean visibleFee = !TextUtils.isEmpty(fee)
                && (!fee.startsWith(SUBSCRIPTION_FEE_FREE) || fee.matches(".*[1-9].*"));
        visible(this.fee, visibleFee);
        if (visibleFee) {
            this.fee.setText(getResString(R.string.top_up_popup_fee, fee));
        }

        // The surrounding box is hidden only when both the activation line and the fee line are
        // hidden.
        visible(activationBox, visibleActivation || visibleFee);

        return this;
    }

    public ModalTopUpB2B setGooglePayClick(IClickListener googlePayListener) {
        this.googlePayListener = googlePayListener;

        return this;
    }

    public ModalTopUpB2B setMode(Mode mode) {
        // Any value that is not DEACTIVATION or REFILL falls through to the default mode.
        switch (mode) {
            default:
            case DEFAULT:
                return setModeDefault();

            case DEACTIVATION:
                return setModeDeactivation();

            case REFILL:
                return setModeRefill();
        }
    }

    public ModalTopUpB2B setNavigation(BalanceConflictsNavigation navigation) {
        this.navigation = navigation;

        return this;
    }

    public ModalTopUpB2B setPromisedPaymentClick(IClickListener promisedPaymentListener) {
        this.promisedPaymentListener = promisedPaymentListener;

        return this;
    }

    public enum Mode {
        DEFAULT,
        DEACTIVATION,
        REFILL
    }
}

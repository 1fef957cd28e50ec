/*
 * Bottom-sheet popup that offers ways to top up the balance: it shows the current balance, an
 * optional activation amount and fee, and a menu of payment methods. init reads the layout views,
 * titles them by profile segment and builds the menu, whose googlePay and promised-payment
 * sections start hidden until asynchronous checks show them. Callers configure the popup through
 * chained setters; setMode and setButtonText write to buttonText, which init assigns, so init must
 * have run first. Each menu click hides the popup, then routes to the navigation if one is set,
 * otherwise to the matching click listener.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionPaymentsSystemAvailability;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupTopUpB2B extends DialogBottomSheet {
    /**
     * A fee value starting with this prefix and holding no non-zero digit counts as free, so the
     * fee line stays hidden.
     */
    public static final String SUBSCRIPTION_FEE_FREE = "0";

    /**
     * When non-null, this takes precedence over the googlePay, card and promised-payment
     * listeners; autopayment always goes through its listener.
     */
    private PopupTopupNative.Navigation navigation;

    private TextView balance;
    private View activationBox;
    private TextView activation;
    private TextView fee;
    /**
     * Text resource wrapped around the activation amount; setFee reads it when called, so setMode
     * should run before setFee for deactivation wording to apply.
     */
    private int amountTextRes = R.string.services_offers_popup_activation;
    private TextView buttonText;

    private IClickListener googlePayListener;
    private IClickListener bankCardListener;
    private IClickListener autopaymentListener;
    private IClickListener promisedPaymentListener;
    /**
     * Remembers an autopayment request made before initMenu runs, so the section is not hidden
     * when the menu is built.
     */
    private boolean showAutopayment;

    private BlockMenu.Section sectionGooglePay;
    private BlockMenu.Section sectionAutopayment;
    private BlockMenu.Section sectionPromisedPayment;

    public PopupTopUpB2B(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupTopUpB2B setNavigation(PopupTopupNative.Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * DEFAULT and REFILL share the activation wording and "later" button and differ only in the
     * description; DEACTIVATION also hides the close control.
     */
    public PopupTopUpB2B setMode(Mode mode) {
        switch (mode) {
            case DEACTIVATION:
                return setModeDeactivation();
            case REFILL:
                return setModeRefill();
            default:
                return setModeDefault();
        }
    }

    private PopupTopUpB2B setModeDefault() {
        showClose(true);
        setDescription(R.string.services_offers_popup_description);
        setButtonText(R.string.services_offers_popup_later);
        amountTextRes = R.string.services_offers_popup_activation;
        return this;
    }

    private PopupTopUpB2B setModeDeactivation() {
        showClose(false);
        setDescription(R.string.services_offers_popup_description_deactivation);
        setButtonText(R.string.services_offers_popup_later_deactivation);
        amountTextRes = R.string.services_offers_popup_deactivation;
        return this;
    }

    private PopupTopUpB2B setModeRefill() {
        showClose(true);
        setDescription(R.string.services_offers_popup_description_refill);
        setButtonText(R.string.services_offers_popup_later);
        amountTextRes = R.string.services_offers_popup_activation;
        return this;
    }

    /**
     * A null entity hides the whole balance box and leaves the previous balance text untouched.
     */
    public PopupTopUpB2B setBalance(EntityMoney entity) {
        boolean visible = entity != null;
        visible(findView(R.id.balance_box), visible);

        if (visible) balance.setText(getResString(R.string.price_value_with_currency, String.valueOf(entity.amountWithCents())));

        return this;
    }

    /**
     * An empty or null activationStr hides the activation line; a digits-only value such as "150"
     * is first formatted with the currency, while "150.50" is not digits-only and goes into the
     * amount text as given.
     */
    public PopupTopUpB2B setFee(String activationStr, String feeValue) {
        boolean activationVisible = !TextUtils.isEmpty(activationStr);

        visible(activation, activationVisible);
        if (activationVisible) {
            if (TextUtils.isDigitsOnly(activationStr)) {
                activationStr = getResString(R.string.price_value_with_currency, activationStr);
            }
            activation.setText(getResString(amountTextRes, activationStr));
        }

        // A value starting with "0" with no non-zero digit, such as "0" or "0.00", is treated as free and hidden.
        boolean feeVisible = !TextUtils.isEmpty(feeValue)
                && (!feeValue.startsWith(SUBSCRIPTION_FEE_FREE) || feeValue.matches(".*[1-9].*"));
        // Examples: "0" and "0.00" hide the fee, "0.50" shows it because it contains 5, and "10"
        // shows it because it does not start with "0".
        visible(fee, feeVisible);

        if (feeVisible) {
            fee.setText(getResString(R.string.services_offers_popup_fee, feeValue));
        }

        // The surrounding box disappears only when both the activation and fee lines are hidden.
        visible(activationBox, activationVisible || feeVisible);

        return this;
    }

    public PopupTopUpB2B setGooglePayClick(IClickListener googlePayListener) {
        this.googlePayListener = googlePayListener;
        return this;
    }

    public PopupTopUpB2B setBankCardClick(IClickListener bankCardListener) {
        this.bankCardListener = bankCardListener;
        return this;
    }

    public PopupTopUpB2B setPromisedPaymentClick(IClickListener promisedPaymentListener) {
        this.promisedPaymentListener = promisedPaymentListener;
        return this;
    }

    /**
     * Works in either order: before init the flag keeps the section visible when initMenu builds
     * it, and after init the existing section is shown at once.
     */
    public PopupTopUpB2B setAutopaymentClick(IClickListener autopaymentListener) {
        showAutopayment = true;
        if (sectionAutopayment != null) {
            sectionAutopayment.show();
        }
        this.autopaymentListener = autopaymentListener;
        return this;
    }

    public PopupTopUpB2B setDescription(int descriptionRes) {
        ((TextView) findView(R.id.description)).setText(descriptionRes);
        return this;
    }

    public PopupTopUpB2B setButtonText(int buttonTextRes) {
        buttonText.setText(buttonTextRes);
        return this;
    }

    @Override
    protected void init() {
        setOffsetHeight(R.dimen.item_spacing_2x);

        balance = (TextView) findView(R.id.balance);
        activationBox = findView(R.id.activation_box);
        activation = (TextView) findView(R.id.activation);
        fee = (TextView) findView(R.id.fee);

        // The segment is read once here, so the title texts do not follow later profile changes
        // while the popup exists.
        boolean is_b2b = ControllerProfile.isSegmentB2b();
        ((TextView) findView(R.id.title)).setText(is_b2b ? R.string.services_offers_popup_title_b2b : R.string.services_offers_popup_title);
        ((TextView) findView(R.id.balance_title)).setText(is_b2b ? R.string.services_offers_popup_title_balance_b2b : R.string.services_offers_popup_title_balance);

        initMenu();

        // The close action is tracked with its own tracker string before the popup hides.
        setCloseListener(() -> {
            trackClick(R.string.tracker_click_close);
            hide();
        });
        buttonText = (TextView) findView(R.id.button_text);
        // The bottom button only dismisses the popup; its tracked label is whatever text the
        // current mode set on it.
        buttonText.setOnClickListener(view -> {
            trackClick(buttonText);
            hide();
        });
    }

    private void initMenu() {
        gone(findView(R.id.loader_payments));

        // Items are added in display order: googlePay, bank card, autopayment and promised
        // payment.
        BlockMenu menu = new BlockMenu(activity, contentView, getGroup(), tracker)
                .setCaptionStyle(BlockMenuItemBase.Style.color(R.color.black_light_50))
                .setHeaderPaddingHrz(R.dimen.item_spacing_4x)
                .setHeaderPaddingVrt(R.dimen.item_spacing_3x, R.dimen.item_spacing_2x)
                .addHeader(R.string.services_offers_popup_section_title);

        sectionGooglePay = menu.addSection()
                .addTitleItem(R.drawable.ic_menu_google_pay, R.string.menu_google_pay, () -> {
                    // The popup is hidden before the payment route runs, the same order the other
                    // items use.
                    hide();
                    if (navigation != null) navigation.googlePay();
                    else if (googlePayListener != null) {
                        googlePayListener.click();
                    }
                });
        // Hidden until the availability check reports the service as usable.
        sectionGooglePay.hide();

        // The bank card item is the only payment option that is never hidden.
        menu.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setIcon(R.drawable.ic_menu_cards)
                .setTitle(R.string.menu_card_pay)
                .setCaption(R.string.menu_card_pay_caption)
                .setClick(() -> {
                    hide();
                    if (navigation != null) navigation.card();
                    else if (bankCardListener != null) {
                        bankCardListener.click();
                    }
                }));

        sectionAutopayment = menu.addSection()
                .addTitleItem(R.drawable.ic_menu_autopayment, R.string.menu_auto_payment, () -> {
                    hide();
                    if (autopaymentListener != null) {
                        autopaymentListener.click();
                    }
                })
                .addSeparator();
        // Hidden unless setAutopaymentClick was called before the menu was built.
        if (!showAutopayment) {
            sectionAutopayment.hide();
        }

        sectionPromisedPayment = menu.resetSeparator().addSection()
                .addTitleItem(R.drawable.ic_menu_promised_payment, R.string.menu_promised_payment, () -> {
                    hide();
                    if (navigation != null) navigation.promisedPayment();
                    else if (promisedPaymentListener != null) {
                        promisedPaymentListener.click();
                    }
                })
                .addSeparator();
        // Hidden until the loaded config enables promised payments.
        sectionPromisedPayment.hide();

        // Asynchronous check tied to the popup's disposer; an unavailable service leaves the
        // section hidden, and nothing hides it again once shown.
        new ActionPaymentsSystemAvailability().execute(getDisposer(), result -> {
            if (result.isGooglePay) {
                sectionGooglePay.show();
            }
        });

        new LoaderConfig().start(getDisposer(), config -> {
            // A null config, for example after a failed load, keeps promised payments hidden.
            if (config != null && config.showFinancePromisedPayments()) {
                sectionPromisedPayment.show();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_b2b;
    }

    public enum Mode {
        DEFAULT, DEACTIVATION, REFILL
    }
}

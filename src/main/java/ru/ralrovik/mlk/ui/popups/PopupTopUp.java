/*
 * Builds a bottom-sheet popup that shows the balance and an activation or subscription fee, and
 * offers ways to top up: Google Pay, bank card, autopayment and promised payment. init fills the
 * text views and builds the menu. The Google Pay and promised-payment sections start hidden and
 * are shown only after an availability action or the config loader reports them as enabled.
 * Autopayment appears only once its click listener is set. Each item hides the popup and then
 * routes the choice through Navigation if one is set, or else through its own listener.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionPaymentsSystemAvailability;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItem;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItemBase;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupTopUp extends DialogBottomSheet {

    /**
     * setMode picks the description, the bottom button text, whether the close button shows and
     * which template formats the activation amount.
     */
    public enum Mode {
        DEFAULT,
        DEACTIVATION,
        REFILL
    }

    /**
     * A subscription fee string starting with this prefix and holding no non-zero digit counts as
     * free and is hidden, for example "0".
     */
    public static final String SUBSCRIPTION_FEE_FREE = "0";

    /**
     * setFee reads this template when it is called. setMode must therefore run before setFee, or
     * the activation line keeps the earlier template.
     */
    private int amountTextRes = R.string.services_offers_popup_activation;
    /**
     * This stays null until init runs, so setButtonText, and through it setMode, needs init to
     * have finished first.
     */
    private TextView buttonText;
    /**
     * These listeners are fallbacks used only when navigation is null. Autopayment has no
     * Navigation method, so it always goes through its listener.
     */
    private IClickListener bankCardListener;
    private IClickListener googlePayListener;
    private IClickListener promisedPaymentListener;
    private IClickListener autopaymentListener;

    /**
     * When set, this takes precedence over the card, Google Pay and promised-payment listeners,
     * and those listeners are then ignored.
     */
    private Navigation navigation;

    private TextView balance;
    private View activationBox;
    private TextView activation;
    private TextView fee;

    /**
     * These sections are kept so that async results and setAutopaymentClick can show them after
     * the menu is built.
     */
    private BlockMenu.Section sectionGooglePay;
    private BlockMenu.Section sectionPromisedPayment;
    private BlockMenu.Section sectionAutopayment;
    /**
     * Remembers a setAutopaymentClick call made before initMenu created the section, so the
     * section is shown in either call order.
     */
    private boolean showAutopayment;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void card();

        void googlePay();

        void promisedPayment();

    }

    public PopupTopUp(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup;
    }

    @Override
    protected void init() {

        setOffsetHeight(R.dimen.item_spacing_2x);

        balance = findView(R.id.balance);
        activationBox = findView(R.id.activation_box);
        activation = findView(R.id.activation);
        fee = findView(R.id.fee);

        // Users in the B2B segment get different title and balance-title strings.
        boolean segmentB2b = ControllerProfile.isSegmentB2b();

        ((TextView) findView(R.id.title)).setText(segmentB2b ?
                R.string.services_offers_popup_title_b2b
                : R.string.services_offers_popup_title);
        ((TextView) findView(R.id.balance_title)).setText(segmentB2b ?
                R.string.services_offers_popup_title_balance_b2b
                : R.string.services_offers_popup_title_balance);

        initMenu();

        setCloseListener(() -> {
            trackClick(R.string.tracker_click_close);
            hide();
        });

        buttonText = findView(R.id.button_text);
        // The bottom button only records the click and dismisses the popup; it starts no payment
        // flow.
        buttonText.setOnClickListener(v -> {
            trackClick(buttonText);
            hide();
        });
    }

    private void initMenu() {

        // The loader view is hidden at once, and the optional sections appear later with no
        // spinner.
        gone(findView(R.id.loader_payments));

        BlockMenu menu = new BlockMenu(activity, contentView, getGroup(), tracker)
                .setCaptionStyle(BlockMenuItemBase.Style.color(R.color.black_light_50))
                .setHeaderPaddingHrz(R.dimen.item_spacing_4x)
                .setHeaderPaddingVrt(R.dimen.item_spacing_3x, R.dimen.item_spacing_2x)
                .addHeader(R.string.services_offers_popup_section_title);

        // Google Pay is hidden until the availability action reports isGooglePay. A negative
        // result leaves it hidden.
        sectionGooglePay = menu.addSection()
                .addTitleItem(R.drawable.ic_menu_google_pay, R.string.menu_google_pay, () -> {
                    // Every item closes the popup before dispatching, so the next screen opens
                    // with the sheet already dismissed.
                    hide();
                    if (navigation != null) {
                        navigation.googlePay();
                    } else if (googlePayListener != null) {
                        googlePayListener.click();
                    }
                });
        sectionGooglePay.hide();

        // The card item is added directly, not as a section, so it is always visible.
        menu.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setIcon(R.drawable.ic_menu_cards)
                .setTitle(R.string.menu_card_pay)
                .setCaption(R.string.menu_card_pay_caption)
                .setClick(() -> {
                    hide();
                    if (navigation != null) {
                        navigation.card();
                    } else if (bankCardListener != null) {
                        bankCardListener.click();
                    }
                }));

        // Autopayment has no Navigation route, so a click does nothing beyond hiding the popup
        // unless a listener has been set.
        sectionAutopayment = menu.addSection()
                .addTitleItem(R.drawable.ic_menu_autopayment, R.string.menu_auto_payment, () -> {
                    hide();
                    if (autopaymentListener != null) {
                        autopaymentListener.click();
                    }
                })
                .addSeparator();
        if (!showAutopayment) {
            sectionAutopayment.hide();
        }

        sectionPromisedPayment = menu.resetSeparator().addSection()
                .addTitleItem(R.drawable.ic_menu_promised_payment, R.string.menu_promised_payment, () -> {
                    hide();
                    if (navigation != null) {
                        navigation.promisedPayment();
                    } else if (promisedPaymentListener != null) {
                        promisedPaymentListener.click();
                    }
                })
                .addSeparator();
        // Promised payment is shown only when the loaded config enables it. A null config counts
        // as disabled.
        sectionPromisedPayment.hide();


        // Both callbacks only ever show sections and never hide them.
        new ActionPaymentsSystemAvailability().execute(getDisposer(), result -> {
            if (result.isGooglePay) {
                sectionGooglePay.show();
            }
        });

        LoaderConfig loaderConfig = new LoaderConfig();
        loaderConfig.start(getDisposer(), config -> {
            if (config != null && config.showFinancePromisedPayments()) {
                sectionPromisedPayment.show();
            }
        });
    }

    /**
     * A null amount hides the whole balance box. Otherwise amountWithCents is formatted through
     * the price-with-currency template.
     */
    public PopupTopUp setBalance(EntityMoney money) {
        boolean hasMoney = money != null;
        visible(findView(R.id.balance_box), hasMoney);
        if (hasMoney) {
            balance.setText(getResString(R.string.price_value_with_currency, String.valueOf(money.amountWithCents())));
        }

        return this;
    }

    /**
     * The activation line and the subscription-fee line are shown independently. The box holding
     * them shows if either one is visible.
     */
    public PopupTopUp setFee(String fee, String subscriptionFee) {

        boolean activationFlag = !TextUtils.isEmpty(fee);

        visible(activation, activationFlag);
        if (activationFlag) {
            // For example, "150" gets the currency template, while "150.50" has a dot, so it is
            // passed raw into the amount template. An empty fee never reaches here, because the
            // empty check comes first.
            if (TextUtils.isDigitsOnly(fee)) {
                fee = getResString(R.string.price_value_with_currency, fee);
            }

            activation.setText(getResString(amountTextRes, fee));
        }

        // An empty fee is hidden, and so is a fee that starts with "0" and has no digit from 1 to
        // 9. For example, "0" and "0.00" are hidden, while "0.5" and "10" are shown. The (?s) flag
        // lets the digit search cross line breaks.
        boolean showSubscriptionFee =
                !TextUtils.isEmpty(subscriptionFee)
                        && !(subscriptionFee.startsWith(SUBSCRIPTION_FEE_FREE)
                        && !subscriptionFee.matches("(?s).*[1-9].*"));

        visible(this.fee, showSubscriptionFee);
        if (showSubscriptionFee) {
            this.fee.setText(getResString(R.string.services_offers_popup_fee, subscriptionFee));
        }

        visible(activationBox, activationFlag || showSubscriptionFee);

        return this;
    }

    public PopupTopUp setDescription(int textRes) {
        ((TextView) findView(R.id.description)).setText(textRes);
        return this;
    }

    public PopupTopUp setBankCardClick(IClickListener listener) {
        bankCardListener = listener;
        return this;
    }

    public PopupTopUp setGooglePayClick(IClickListener listener) {
        googlePayListener = listener;
        return this;
    }

    public PopupTopUp setPromisedPaymentClick(IClickListener listener) {
        promisedPaymentListener = listener;
        return this;
    }

    /**
     * The section may not exist yet. If so, showAutopayment makes initMenu show it when it is
     * built.
     */
    public PopupTopUp setAutopaymentClick(IClickListener listener) {
        showAutopayment = true;
        if (sectionAutopayment != null) {
            sectionAutopayment.show();
        }
        autopaymentListener = listener;
        return this;
    }

    public PopupTopUp setButtonText(int textRes) {
        buttonText.setText(textRes);
        return this;
    }

    public PopupTopUp setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * The default and refill modes differ only in the description text. Both keep the close button
     * and the activation template.
     */
    private PopupTopUp setModeDefault() {
        showClose(true);
        setDescription(R.string.services_offers_popup_description);
        setButtonText(R.string.services_offers_popup_later);
        amountTextRes = R.string.services_offers_popup_activation;

        return this;
    }

    /**
     * Deactivation hides the close button and switches the amount to the deactivation template.
     */
    private PopupTopUp setModeDeactivation() {
        showClose(false);
        setDescription(R.string.services_offers_popup_description_deactivation);
        setButtonText(R.string.services_offers_popup_later_deactivation);
        amountTextRes = R.string.services_offers_popup_deactivation;

        return this;
    }

    private PopupTopUp setModeRefill() {
        showClose(true);
        setDescription(R.string.services_offers_popup_description_refill);
        setButtonText(R.string.services_offers_popup_later);
        amountTextRes = R.string.services_offers_popup_activation;

        return this;
    }

    /**
     * A null mode throws a NullPointerException in the switch. An enum constant without a case
     * returns the popup unchanged.
     */
    public PopupTopUp setMode(Mode mode) {
        switch (mode) {
            case DEFAULT:
                return setModeDefault();
            case DEACTIVATION:
                return setModeDeactivation();
            case REFILL:
                return setModeRefill();
        }

        return this;
    }
}

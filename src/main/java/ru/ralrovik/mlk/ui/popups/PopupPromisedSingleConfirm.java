/*
 * A confirmation popup for a promised payment. setData stores the type, amount, duration and
 * charge and fills four text views. The button shows progress, tracks the click and sends the
 * payment. When the result arrives, the popup hides and reports success or error through
 * Navigation.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.utils.format.UtilFormatText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.adapters.DataPromisedPayment;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPromisedSingleConfirm extends DialogBottomSheet {

    private TextView amountView;
    private TextView durationView;
    private TextView chargeView;
    private TextView amountTotalView;
    /**
     * The values kept from setData are resent unchanged by pay.
     */
    private int amount;
    private int duration;
    private int charge;
    private String type;
    private Navigation navigation;
    private ButtonProgress button;

    public PopupPromisedSingleConfirm(Activity activity, Group parentGroup, TrackerApi trackerApi) {
        super(activity, parentGroup, trackerApi);
    }

    @Override
    protected void init() {
        setTitle(R.string.promised_payment_popup_title);
        // Closing only records a tracker event here.
        setCloseListener(() -> trackClick(R.string.tracker_click_close));
        initView();
    }

    private void initView() {
        amountView = findView(R.id.tv_amount);
        durationView = findView(R.id.tv_duration);
        chargeView = findView(R.id.tv_charge);
        amountTotalView = findView(R.id.tv_amount_total);
        initButton();
    }

    private void initButton() {
        button = findView(R.id.btnNext);
        button.setOnClickListener(v -> {
            button.showProgress();
            trackClick(button);
            pay();
        });
    }

    public PopupPromisedSingleConfirm setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * Needs the views bound in init. The total is amount minus charge, so an amount of 500 and a
     * charge of 50 display 450.
     */
    public PopupPromisedSingleConfirm setData(String type, int amount, int duration, int charge) {
        this.type = type;
        this.amount = amount;
        this.duration = duration;
        this.charge = charge;

        amountView.setText(prepareText(amount));
        durationView.setText(UtilFormatText.getWordDay(duration, false));
        chargeView.setText(prepareText(charge));
        amountTotalView.setText(prepareText(amount - charge));

        return this;
    }

    private void pay() {
        DataPromisedPayment.arbitraryPayment(
                type,
                amount,
                duration,
                charge,
                getDisposer(),
                result -> {
                    // Success needs a result value reporting ok plus a non-empty title and text;
                    // an ok result missing either text still goes to error.
                    boolean success = result.hasValue() && result.value.isOk();
                    String title = result.hasValue() ? result.value.getSuccessTitle() : getResString(R.string.promised_payment_success);
                    String text = result.hasValue() ? result.value.getSuccessText() : null;

                    // Progress stops and the popup hides before navigation is called.
                    button.hideProgress();
                    hide();
                    if (success && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
                        navigation.success(title, text);
                    } else {
                        navigation.error();
                    }
                });
    }

    /**
     * Formats the integer through a string resource that carries the currency.
     */
    private String prepareText(int value) {
        return getResString(R.string.price_value_with_currency, value);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_promised_single_resume;
    }

    /**
     * Implemented by the screen that opens the popup to receive the payment outcome.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void success(String title, String text);

        void error();
    }
}

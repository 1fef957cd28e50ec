/*
 * Confirmation modal for one promised payment. setData stores the payment parameters and fills the
 * summary labels. A press on the button sends the payment and passes the outcome to a Navigation
 * callback. pay reads the stored fields and always ends by calling navigation, so setData and
 * setNavigation must both be chained before the user can press the button. The click is always
 * tracked; a conversion is tracked only on the success path.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.adapters.DataPromisedPayment;

public class ModalPromisedSingleConfirm extends ModalEmpty {

    private Label amountView;
    private Label durationView;
    private Label chargeView;
    private Label amountTotalView;
    private Label amountTotalHint;
    private Button button;

    private Navigation navigation;

    /**
     * These payment parameters are kept from setData and passed unchanged to arbitraryPayment.
     */
    private String type;
    private int amount;
    private int duration;
    private int charge;

    private final TrackerApi trackerApi;
    private final TasksDisposer disposer;

    public ModalPromisedSingleConfirm(Activity activity, TrackerApi trackerApi, TasksDisposer disposer) {
        super(activity, false);

        this.trackerApi = trackerApi;
        this.disposer = disposer;

        // Views are looked up during construction, so setData can be chained straight after the
        // constructor.
        initView();
    }

    private void initButton() {
        button = findViewById(R.id.btnNext);
        button.setOnClickListener(v -> {
            // Progress stays on until the payment callback hides it together with the modal.
            button.showProgress();
            trackerApi.trackClick(button.getText());
            pay();
        });
    }

    private void initView() {
        amountView = findViewById(R.id.tv_amount);
        durationView = findViewById(R.id.tv_duration);
        chargeView = findViewById(R.id.tv_charge);
        amountTotalView = findViewById(R.id.tv_amount_total);
        amountTotalHint = findViewById(R.id.tv_amount_total_hint);
        initButton();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_promised_single_resume;
    }

    private void pay() {
        DataPromisedPayment.arbitraryPayment(type, amount, duration, charge, disposer, result -> {
            // Success needs a result that has a value and reports ok. Without a value the title
            // falls back to a resource string, but the text stays null, so the check below still
            // sends that case to error.
            boolean isSuccess = result.hasValue() && result.value.isOk();
            String successTitle = result.hasValue() ? result.value.getSuccessTitle() : getResString(R.string.promised_payment_success);
            String successText = result.hasValue() ? result.value.getSuccessText() : null;

            button.hideProgress();
            // The modal is hidden before navigation runs, on both outcomes.
            hide();

            // An ok result with title "Done" but an empty text still goes to error, because
            // success needs all three conditions.
            if (!isSuccess || TextUtils.isEmpty(successTitle) || TextUtils.isEmpty(successText)) {
                navigation.error();
            } else {
                trackerApi.trackConversion(
                    getResString(R.string.tracker_conversion_id_promised_payment),
                    getResString(R.string.tracker_conversion_name_promised_payment),
                    getResString(R.string.tracker_conversion_type_topup),
                    getResString(R.string.tracker_conversion_action_topup)
                );
                navigation.success(successTitle, successText, R.string.screen_title_promised_payment);
            }
        });
    }

    /**
     * Formats a whole amount through the price-with-currency resource.
     */
    private String prepareText(int value) {
        return getResString(R.string.price_value_with_currency, value);
    }

    public ModalPromisedSingleConfirm setData(String type, int amount, int duration, int charge, String amountHint) {
        this.type = type;
        this.amount = amount;
        this.duration = duration;
        this.charge = charge;

        amountView.setText(prepareText(amount));
        durationView.setText(KitUtilFormatText.getWordDay(duration, false));
        chargeView.setText(prepareText(charge));
        // The total is the amount minus the charge. For example, amount 500 and charge 50 show
        // 450.
        amountTotalView.setText(prepareText(amount - charge));

        KitTextViewHelper.setTextOrGone(amountTotalHint, amountHint);

        return this;
    }

    public ModalPromisedSingleConfirm setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * error takes no data. success gets the title and text from the result, plus this screen's
     * title resource as previousScreenTitle.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void error();

        void success(String title, String description, int previousScreenTitle);
    }
}

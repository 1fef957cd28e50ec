/*
 * Runs a Google Pay top-up. One interactor callback loads limits and account types, reports
 * whether Google Pay is supported, and drives payment, bank confirmation and the result. The
 * loader stays until both the form and the limits are ready. It reappears once a payment token is
 * obtained and is hidden on errors or a failed result. Limits are kept in a field and applied both
 * where they arrive and in initFields.
 */
package ru.ralrovik.mlk.ui.screens.topup;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityGooglePayLimits;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.interactors.InteractorGooglePay;
import ru.ralrovik.mlk.ui.blocks.topup.BlockTopUpForm;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Generic over its navigation so a host can supply a subtype of Navigation.
 */
public class ScreenTopUpGooglePay<T extends ScreenTopUpGooglePay.Navigation> extends Screen<T> {

    private InteractorGooglePay interactor;

    private BlockTopUpForm blockFields;
    private EntityGooglePayLimits limits;
    private View loader;

    private boolean dataLoaded;
    private boolean fieldsLoaded;

    private String amount;
    private String phone;
    private boolean showAutopaymentsInResult;

    /**
     * When Google Pay is unsupported the button is hidden and gets no listener.
     */
    private void initButtonPay(boolean paymentTypeSupported) {
        View button = findView(R.id.button_google_pay);

        if (paymentTypeSupported) {
            button.setOnClickListener(v ->
                    blockFields.validate(() -> {
                        trackClick(R.string.tracker_click_topup_gpay);
                        // The amount is sent without spaces and the phone without a plus sign.
                        interactor.pay(
                                blockFields.getAmount().formattedNoSpaces(),
                                blockFields.getPhone().cleanNoPlus(),
                                blockFields.getAccountType());
                    }));

            TextView text = findView(R.id.google_pay_text);
            text.setText(R.string.google_pay_btn);
        } else {
            gone(button);
        }
    }

    private void initFields() {
        blockFields = new BlockTopUpForm(activity, getView(), getGroup(), tracker)
                .setAmount(amount)
                .setPhone(phone)
                .setLoadingListener(() -> {
                    fieldsLoaded = true;
                    if (dataLoaded) {
                        gone(loader);
                    }
                })
                .init();

        if (limits != null) {
            initLimits(limits);
        }
    }

    private void initInteractor() {
        interactor = new InteractorGooglePay().init(getDisposer(), new InteractorGooglePay.Callback() {
            @Override
            public void additionalInfo(List<EntityTopupAccount> accounts) {
                // A null or empty list leaves the form's account choice untouched.
                if (!UtilCollections.isEmpty(accounts)) {
                    blockFields.setAccounts(accounts);
                }
            }

            @Override
            public void bankSecure(String url) {
                // Conversion is tracked only when the bank page reports success.
                navigation.bankSecure(url, success -> {
                    if (success) {
                        trackTopUpConversion();
                    }
                });
                // The loader is hidden one second later, after the bank page has been opened.
                getView().postDelayed(() -> gone(loader), 1000);
            }

            @Override
            public void contentError(String error) {
                gone(loader);
                // Any earlier full-size error is removed first. Retry calls interactor.data() to
                // load again.
                hideErrorFullsize();
                showErrorFullsize(R.id.container, () -> interactor.data());
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void error(String error) {
                gone(loader);
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                // Exceptions reuse the error path with the generic unavailable text.
                error(errorUnavailable());
            }

            @Override
            public void limits(EntityGooglePayLimits limits) {
                dataLoaded = true;
                if (fieldsLoaded) {
                    gone(loader);
                }

                ScreenTopUpGooglePay.this.limits = limits;

                initLimits(limits);
            }

            @Override
            public void paymentResult(boolean completed, String errorMessage) {
                if (completed) {
                    trackTopUpConversion();
                    // Example: for a B2B user who tops up a CORPORATE account, the extra text is
                    // shown and autopayments are false. For a non-B2B user there is no text, and
                    // autopayments follow setResultAutopayments.
                    boolean showNative = ControllerProfile.isSegmentB2b();
                    // For B2B autopayments are offered unless a corporate account was topped up
                    navigation.paymentSuccess(showNative ? R.string.top_up_native_result_text : null,
                            showNative ? !"CORPORATE".equals(blockFields.getAccountType()) : showAutopaymentsInResult);
                } else {
                    gone(loader);
                    showErrorDialog(errorMessage);
                }
            }

            @Override
            public void paymentTypeCheck(boolean paymentTypeSupported) {
                initButtonPay(paymentTypeSupported);
            }

            @Override
            public void tokenObtained() {
                visible(loader);
            }
        });
    }

    /**
     * Sets the form's commission value to the monthly amount and its allowed range to the min and
     * max amounts.
     */
    private void initLimits(EntityGooglePayLimits limits) {
        blockFields
                .setAmountCaption(R.string.google_pay_limits)
                .setCommission(limits.getMonthlyAmount().amount())
                .updateAmountLimits(limits.getMinAmount().amount(), limits.getMaxAmount().amount());
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    /**
     * A null or empty error falls back to the generic Google Pay error text. Back closes the
     * dialog.
     */
    private void showErrorDialog(String error) {
        new DialogMessage(activity, getGroup())
                .setText(TextUtils.isEmpty(error) ? getString(R.string.google_pay_error) : error)
                .setButtonOk()
                .closeByBack()
                .show();
    }

    private void trackTopUpConversion() {
        trackConversion(R.string.tracker_conversion_id_google_pay,
                R.string.tracker_conversion_name_topup_google_pay,
                R.string.tracker_conversion_type_topup,
                R.string.tracker_conversion_action_topup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_google_pay;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_top_up_google_pay);
        initLoader();
        initFields();
        initInteractor();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Called every time the screen is shown, including when it returns from the bank page, so
        // the interactor can act on the completed bank step.
        interactor.bankSecureCompleted();
    }

    public ScreenTopUpGooglePay<T> setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public ScreenTopUpGooglePay<T> setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Used only for non-B2B users. For B2B the result depends on the account type instead.
     */
    public ScreenTopUpGooglePay<T> setResultAutopayments(boolean showAutopaymentsInResult) {
        this.showAutopaymentsInResult = showAutopaymentsInResult;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void bankSecure(String url, IResultListener onCompleted);

        /**
         * successTextId is null unless the user is B2B.
         */
        void paymentSuccess(Integer successTextId, boolean showAutopayments);
    }
}

/*
 * Shows a confirmation of an SBP top-up and, once confirmed, runs the payment and then its status
 * check before handing the outcome to navigation. The caller supplies the phone number, amount,
 * bank subscription and optional confirmation texts through the fluent setters. init then binds
 * the views and renders those values, so the setters must run before init and subBank must not be
 * null by then. A button click shows the loading overlay and starts confirmButtonClick, which
 * chains the pay loader into the status loader and reports one result through Navigation.result.
 */
package ru.ralrovik.mlk.ui.screens.topup.sbp;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.sbp.ScreenSbpConfirmationDiContainer;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityContentPayConfirmationInfo;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsSubscriptions;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * The screen is generic over its navigation type so a host can supply any implementation of the
 * nested Navigation interface, which receives the final result.
 */
public class ScreenTopUpSbpConfirmation<T extends ScreenTopUpSbpConfirmation.Navigation> extends Screen<T> {

    private NavBar navbar;
    private FrameLayout loadingContainer;
    private Button button;
    private Label title;
    private Label hint;
    private Label number;
    private Label amount;
    private ImageView bankLogo;
    private Label bank;

    /**
     * These values are filled by the setters before init. amountText goes through formatMoney both
     * for display and to get the amount sent with the payment.
     */
    private String numberText;
    private String amountText;
    private EntitySbpBanksAndSubscriptionsSubscriptions subBank;
    private EntityContentPayConfirmationInfo payConfirmationInfo;

    private KitUtilFormatMoney formatMoney;

    private ScreenSbpConfirmationDiContainer diContainer;
    private LoaderTopUpSbpQuickPayCheckStatus loaderTopUpSbpQuickPayCheckStatus;
    private LoaderTopUpSbpQuickPay loaderTopUpSbpQuickPay;

    /**
     * The DI container and loaders are created lazily on the first click and kept for later
     * clicks. setData runs only when the pay loader is first created, so a repeated click sends
     * the same bank id, amount and number again.
     */
    private void confirmButtonClick() {
        if (diContainer == null) {
            diContainer = new ScreenSbpConfirmationDiContainer(requireActivity());
        }
        if (loaderTopUpSbpQuickPayCheckStatus == null) {
            loaderTopUpSbpQuickPayCheckStatus = diContainer.getLoaderTopUpSbpQuickPayCheckStatus();
        }
        if (loaderTopUpSbpQuickPay == null) {
            loaderTopUpSbpQuickPay = diContainer.getLoaderTopUpSbpQuickPay();
            loaderTopUpSbpQuickPay.setData(subBank.getId(), formatMoney.format(amountText).amount(), numberText);
        }

        // Pay first, then check the resulting order status
        loaderTopUpSbpQuickPay.start(getDisposer(), pay -> {

            // A null pay result means the payment step produced nothing, so the error text comes
            // from the pay loader rather than the status loader.
            if (pay != null) {
                loaderTopUpSbpQuickPayCheckStatus
                        .setSubscriptionId(pay.getSubscriptionId())
                        .setOrderId(pay.getOrderId())
                        .start(getDisposer(), status -> {

                            if (status != null) {
                                // Only the exact status string SUCCESS counts as success. Any
                                // other value is reported as an error carrying the status loader's
                                // error text.
                                boolean isSuccess = "SUCCESS".equals(status.getStatus());
                                navigation.result(isSuccess, getString(isSuccess ? R.string.sbp_confirmation_success : R.string.sbp_confirmation_error), isSuccess ? getString(R.string.sbp_confirmation_success_message) : loaderTopUpSbpQuickPayCheckStatus.getError());
                            } else {
                                navigation.result(false, getString(R.string.sbp_confirmation_error), loaderTopUpSbpQuickPayCheckStatus.getError());
                            }
                        });
            } else {
                navigation.result(false, getString(R.string.sbp_confirmation_error), loaderTopUpSbpQuickPay.getError());
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_sbp_confirmation;
    }

    @Override
    protected void init() {
        // formatMoney must exist before initData runs, because initData uses it to format the
        // displayed amount.
        formatMoney = new KitUtilFormatMoney();
        initViews();
        initNavBar(navbar, R.string.screen_title_top_up_sbp_confirmation, R.id.locator_sbp_screen_confirm_button_back);
        initButton();
        initData();
    }

    private void initViews() {
        navbar = findView(R.id.navbar);
        loadingContainer = findView(R.id.loading_container);
        button = findView(R.id.button);
        title = findView(R.id.title);
        hint = findView(R.id.hint);
        number = findView(R.id.number);
        amount = findView(R.id.amount);
        bank = findView(R.id.bank);
        bankLogo = findView(R.id.bank_logo);
    }

    private void initButton() {
        button.setSize(1);
        button.setType(0);
        button.setTheme(0);
        button.setText(R.string.sbp_confirmation_button_text);
        // The overlay is made visible after confirmButtonClick returns, which happens as soon as
        // the asynchronous pay request has been started.
        button.setOnClickListener(view -> {
            lockScreenNoDelay();
            confirmButtonClick();
            trackClick(button);
            visible(loadingContainer, true);
        });
        button.setId(R.id.locator_sbp_screen_confirm_button_target);
    }

    private void initData() {
        // Title and hint keep their layout text unless confirmation info was set and the matching
        // string is non-empty.
        if (payConfirmationInfo != null) {
            if (!TextUtils.isEmpty(payConfirmationInfo.getTitle())) {
                title.setText(payConfirmationInfo.getTitle());
            }
            if (!TextUtils.isEmpty(payConfirmationInfo.getSubtitle())) {
                hint.setText(payConfirmationInfo.getSubtitle());
            }
        }

        // The number and amount are formatted only for display. The raw strings stay in the fields
        // for building the payment request.
        number.setText(KitUtilFormatMsisdn.formatRusMsisdn(numberText, true, true));
        amount.setText(formatMoney.format(amountText).formattedWithCurr());
        bank.setText(subBank.getBankName());

        // The bank logo is loaded asynchronously from its URL. If no bitmap comes back, a local
        // stub drawable is shown instead.
        Images.bitmap(subBank.getLogoURL(), 140, bitmap -> {
            if (bitmap != null) {
                bankLogo.setImageBitmap(bitmap);
            } else {
                bankLogo.setImageResource(R.drawable.ic_sbp_confirmation_bank_stub);
            }
        });
    }

    /**
     * Receives the single outcome of the confirmation: a success flag, a title string, and a
     * message that is either the success text or a loader's error.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(boolean isSuccess, String title, String message);
    }

    /**
     * Each setter returns this so the caller can configure the screen in one chain before it is
     * shown.
     */
    public ScreenTopUpSbpConfirmation<T> setNumber(String number) {
        numberText = number;
        return this;
    }

    public ScreenTopUpSbpConfirmation<T> setAmount(String amount) {
        amountText = amount;
        return this;
    }

    public ScreenTopUpSbpConfirmation<T> setSubBank(EntitySbpBanksAndSubscriptionsSubscriptions subBank) {
        this.subBank = subBank;
        return this;
    }

    public ScreenTopUpSbpConfirmation<T> setPayConfirmationInfo(EntityContentPayConfirmationInfo payConfirmationInfo) {
        this.payConfirmationInfo = payConfirmationInfo;
        return this;
    }
}

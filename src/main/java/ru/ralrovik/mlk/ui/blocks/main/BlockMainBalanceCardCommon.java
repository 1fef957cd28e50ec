/*
 * Shows the main balance card: the balance with limit, split into a whole part and cents; a top-up
 * control; an optional limits panel with own funds and the service limit; a footer button; and a
 * cached-data error banner. The nested Builder copies its settings into a new card's fields. init
 * finds the views, renders through update if a balance is present, and then applies locator ids
 * when the base class provides them. Afterwards setData re-renders every part, setLimitListener
 * re-runs only the limits step, and setHasAutoPayments and setRefreshListener just store values
 * for the next render.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.error_cache.ErrorCache;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;

public class BlockMainBalanceCardCommon extends BlockMainBalanceCard {

    /**
     * Layout ids of the own-funds row and the service-limit row, used by initViews to find them
     * inside the limits panel.
     */
    public static final int ID_LIMITS_MY_FUNDS = R.id.limits_my_funds;
    public static final int ID_LIMITS_SERVICE_VALUE = R.id.limits_service;

    private Label titleView;
    /**
     * The title's layout params as inflated, kept so initLimits can restore them after replacing
     * them with margin params.
     */
    private ViewGroup.LayoutParams titleDefaultParams;

    private View balanceView;
    private Label balanceAmountView;
    private Label balanceCentsView;

    private TextView footerButtonView;

    private View topupBtnView;
    private View topupBoxView;

    private View limitsViewFrame;
    private View limitsView;
    private View limitsMyFundsView;
    private Label limitsMyFundsValueView;
    private View limitsServiceView;
    private Label limitsServiceValueView;
    private View limitsPointerView;

    private ErrorCache errorCache;

    private EntityBalance balance;
    private Date cachedAt;
    private boolean hasAutoPayments;

    /**
     * When true, initLimits returns at once, leaving the limits panel, footer button visibility,
     * title params and error-cache padding as they were.
     */
    private boolean isFinances;

    private KitEventListener refreshListener;

    private View.OnClickListener limitListener;
    private View.OnClickListener topupListener;
    private View.OnClickListener footerListener;

    public BlockMainBalanceCardCommon(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.balance_card;
    }

    /**
     * Locator ids are applied after rendering; initLocators reads isTopUpBoxStyle to choose which
     * top-up control gets the refill id.
     */
    @Override
    protected void init() {
        initViews();

        if (balance != null) {
            update();
        }

        if (locators != null) {
            initLocators();
        }
    }

    /**
     * Each step except initFooter reads balance or its derived values, so update runs only with a
     * non-null balance.
     */
    private void update() {
        initBalance();
        initFooter();
        initTopUp();
        initLimits();
        initErrorCache();
    }

    private void initViews() {
        titleView = findView(R.id.balance_time);
        titleDefaultParams = titleView.getLayoutParams();

        balanceView = findView(R.id.info_frame);
        balanceAmountView = balanceView.findViewById(R.id.amount);
        balanceCentsView = balanceView.findViewById(R.id.cents);

        footerButtonView = findView(R.id.footer_button);

        topupBtnView = findView(R.id.topup_button);
        topupBoxView = findView(R.id.topup_box);

        limitsViewFrame = findView(R.id.limits_frame);
        limitsView = limitsViewFrame.findViewById(R.id.limits);
        limitsMyFundsView = limitsView.findViewById(ID_LIMITS_MY_FUNDS);
        limitsMyFundsValueView = limitsMyFundsView.findViewById(R.id.value_funds);
        limitsServiceView = limitsView.findViewById(ID_LIMITS_SERVICE_VALUE);
        limitsServiceValueView = limitsServiceView.findViewById(R.id.value_service);
        limitsPointerView = limitsView.findViewById(R.id.limits_pointer);

        errorCache = findView(R.id.error_cache);
    }

    /**
     * Unlike the business card, there is no unlimited variant: the amount labels are always
     * filled.
     */
    private void initBalance() {
        EntityMoney money = balance.getBalanceWithLimit();

        balanceAmountView.setText(money.formattedAmount());
        balanceCentsView.setText(money.centsWithSeparator());
    }

    /**
     * Only attaches the listener; whether the footer button shows is decided in initLimits.
     */
    private void initFooter() {
        footerButtonView.setOnClickListener(footerListener);
    }

    /**
     * Shows the box or the button only when a listener exists; the listener goes to the active
     * style even when that control is hidden.
     */
    private void initTopUp() {

        boolean show = topupListener != null;
        boolean boxStyle = isTopUpBoxStyle();

        visible(topupBoxView, show && boxStyle);
        visible(topupBtnView, show && !boxStyle);

        if (boxStyle) {
            topupBoxView.setOnClickListener(topupListener);
        } else {
            topupBtnView.setOnClickListener(topupListener);
        }
    }

    /**
     * The footer button shows only when the balance has no limit and there are no auto-payments.
     * With neither, the footer shows and the title gets its saved params back. If either is
     * present, the footer hides and the title gets wrap-content params with a left margin of
     * balance_topup_left_margin.
     */
    private void initLimits() {
        if (isFinances) {
            return;
        }

        boolean hasLimit = balance.hasLimit();
        boolean showFooter = !(hasLimit || hasAutoPayments);

        if (!showFooter) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(getResDimenPixels(R.dimen.balance_topup_left_margin), 0, 0, 0);
            titleView.setLayoutParams(params);
        } else if (titleDefaultParams != null) {
            titleView.setLayoutParams(titleDefaultParams);
        }

        // Without auto-payments the error banner gets the larger 4x top spacing; with them, the 1x
        // spacing.
        if (!hasAutoPayments) {
            errorCache.setPaddingTop(R.dimen.uikit_item_spacing_4x);
        } else {
            errorCache.setPaddingTop(R.dimen.uikit_item_spacing_1x);
        }

        visible(limitsViewFrame, hasLimit);
        visible(footerButtonView, showFooter);

        // The panel and the own-funds row always forward clicks to limitListener, and a null
        // listener clears them.
        limitsView.setOnClickListener(limitListener != null ? limitListener : null);
        limitsMyFundsView.setOnClickListener(limitListener != null ? limitListener : null);

        // For a no-buttons balance, the service row and the pointer lose their listener and the
        // pointer is hidden, while own funds stay clickable.
        boolean clickableForService = !balance.isNoButtons();

        limitsServiceView.setOnClickListener(clickableForService ? limitListener : null);
        limitsPointerView.setOnClickListener(clickableForService ? limitListener : null);
        visible(limitsPointerView, clickableForService);

        // Values are written only when a limit exists; otherwise the labels keep old text inside
        // the hidden frame.
        if (hasLimit) {
            KitTextViewHelper.setTextOrGone(limitsMyFundsValueView, balance.getBalance().formattedWithCurr());
            KitTextViewHelper.setTextOrGone(limitsServiceValueView, balance.getLimit().formattedWithCurr());
        }
    }

    private void initErrorCache() {
        if (cachedAt != null) {
            errorCache.setCacheDate(cachedAt);
        }
        if (refreshListener != null) {
            errorCache.setRefreshListener(refreshListener);
        }
    }

    /**
     * Each non-null locator replaces that view's layout id. The refill id goes only to the top-up
     * control of the current style, so the other one keeps its layout id.
     */
    private void initLocators() {
        if (locators.idFooterAutoPay != null) {
            footerButtonView.setId(locators.idFooterAutoPay);
        }
        if (locators.idButtonInfo != null) {
            limitsView.setId(locators.idButtonInfo);
        }
        if (locators.idButtonRefill != null) {
            if (isTopUpBoxStyle()) {
                topupBoxView.setId(locators.idButtonRefill);
            } else {
                topupBtnView.setId(locators.idButtonRefill);
            }
        }
    }

    public EntityBalance getBalance() {
        return balance;
    }

    /**
     * Prefers the button, then the box, and returns null when neither is visible, for example when
     * no top-up listener was given.
     */
    public View getTopUpView() {
        return isVisible(topupBtnView) ? topupBtnView : isVisible(topupBoxView) ? topupBoxView : null;
    }

    public View getLimitMyFundsView() {
        return limitsMyFundsView;
    }

    public View getLimitServiceView() {
        return limitsServiceView;
    }

    /**
     * A null balance is stored but skips rendering, so the views keep the previous values.
     */
    public void setData(EntityBalance data, Date cachedAt) {
        balance = data;
        this.cachedAt = cachedAt;

        if (data != null) {
            update();
        }
    }

    /**
     * Only stored; it takes effect on the next initLimits, through setData or setLimitListener.
     */
    public void setHasAutoPayments(boolean hasAutoPayments) {
        this.hasAutoPayments = hasAutoPayments;
    }

    /**
     * Re-runs only initLimits, and only with a balance present, so the new listener reaches all
     * four click targets at once.
     */
    public void setLimitListener(View.OnClickListener limitListener) {
        this.limitListener = limitListener;
        if (balance != null) {
            initLimits();
        }
    }

    public void setRefreshListener(KitEventListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * The null check lets this be called before init, when it does nothing.
     */
    public void showErrorCache(boolean show) {
        if (errorCache != null) {
            if (show) {
                errorCache.show();
            } else {
                errorCache.hide();
            }
        }
    }

    /**
     * Carries no cache date, refresh listener or auto-payments flag; those reach the card only
     * through its setters after it is built.
     */
    public static class Builder extends BlockMainBalanceCard.Builder<BlockMainBalanceCardCommon> {

        private EntityBalance balance;

        private View.OnClickListener limitListener;
        private View.OnClickListener topUpListener;
        private View.OnClickListener footerListener;

        private boolean isFinances;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        /**
         * Copies the stored settings into the new card without rendering; the card's init does the
         * first render.
         */
        @Override
        protected BlockMainBalanceCardCommon initBalanceAmount() {
            BlockMainBalanceCardCommon card = new BlockMainBalanceCardCommon(activity, view, group, tracker);

            card.balance = balance;
            card.limitListener = limitListener;
            card.topupListener = topUpListener;
            card.footerListener = footerListener;
            card.isFinances = isFinances;

            return card;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }

        public BlockMainBalanceCardCommon.Builder balance(EntityBalance entityBalance) {
            this.balance = entityBalance;
            return this;
        }

        public BlockMainBalanceCardCommon.Builder limitsListener(View.OnClickListener limitListener) {
            this.limitListener = limitListener;
            return this;
        }

        public BlockMainBalanceCardCommon.Builder topUpListener(View.OnClickListener topUpListener) {
            this.topUpListener = topUpListener;
            return this;
        }

        public BlockMainBalanceCardCommon.Builder footerListener(View.OnClickListener footerListener) {
            this.footerListener = footerListener;
            return this;
        }

        /**
         * True makes the card skip initLimits entirely.
         */
        public BlockMainBalanceCardCommon.Builder isFinances(boolean isFinances) {
            this.isFinances = isFinances;
            return this;
        }
    }
}

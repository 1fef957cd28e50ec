/*
 * Shows a business-account balance card. The title and background colour follow whether the
 * balance is corporate, and the amount is split into a whole part and cents or replaced by an
 * unlimited label. An optional footer link, a top-up control and a cached-data error banner sit
 * below it. The nested Builder copies its settings straight into a new card's fields; init then
 * finds the views and, if a balance was supplied, renders everything through update. Later
 * setData, setFooter and setTopUp calls store new values and re-render only their own parts, so
 * they rely on init having found the views first.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.error_cache.ErrorCache;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;

public class BlockMainBalanceCardB2b extends BlockMainBalanceCard {

    /**
     * Colour resource ids picked by initBackground: the green one for personal balances, the blue
     * one for corporate balances.
     */
    private static final int BG_PERSONAL = R.color.uikit_green_20;
    private static final int BG_CORPORATE = R.color.uikit_reflex_blue_20;

    private Label titleView;

    private View balanceView;
    private Label balanceAmountView;
    private Label balanceCentsView;
    private Label balanceUnlimitedView;

    private Label footerView;

    private View topupBtnView;
    private View topupBoxView;

    private ErrorCache errorCache;

    private EntityBalance balance;
    private String footer;
    private Date cachedAt;

    private KitEventListener refreshListener;

    private View.OnClickListener footerListener;
    private View.OnClickListener topupListener;

    /**
     * View id given to the top-up box by initLocators; null leaves the layout's own id in place.
     */
    private Integer locatorRefill;

    public BlockMainBalanceCardB2b(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.balance_card_b2b;
    }

    /**
     * Views are looked up before update because every render step writes into them; without a
     * balance the card keeps its layout defaults until setData supplies one.
     */
    @Override
    protected void init() {
        initViews();

        if (balance != null) {
            update();
        }

        initLocators();
    }

    /**
     * Runs all render steps in turn; background, header and balance read balance without a null
     * check, so it is only called once balance is non-null.
     */
    private void update() {

        initBackground();
        initHeader();
        initBalance();
        initFooter();
        initTopUp();
        initErrorCache();
    }

    private void initViews() {
        titleView = findView(R.id.title);

        balanceView = findView(R.id.info);
        balanceAmountView = balanceView.findViewById(R.id.amount);
        balanceCentsView = balanceView.findViewById(R.id.cents);
        balanceUnlimitedView = findView(R.id.unlimited);

        footerView = findView(R.id.more);

        topupBtnView = findView(R.id.topup_button);
        topupBoxView = findView(R.id.topup_box);
        errorCache = findView(R.id.error_cache);
    }

    private void initHeader() {
        titleView.setText(balance.isCorporate() ? R.string.balance_corporate : R.string.balance_personal);
    }

    /**
     * An infinite balance shows only the unlimited label; otherwise the balance-with-limit amount
     * is split between the whole-part label and the cents label.
     */
    private void initBalance() {
        boolean isUnlimited = balance.isInfinite();

        visible(balanceUnlimitedView, isUnlimited);
        visible(balanceView, !isUnlimited);

        if (!isUnlimited) {
            balanceAmountView.setText(balance.getBalanceWithLimit().formattedAmount());
            balanceCentsView.setText(balance.getBalanceWithLimit().centsWithSeparator());
        }
    }

    private void initBackground() {
        ((CardEmpty) getView()).setCardBackgroundColor(getResColor(balance.isCorporate() ? BG_CORPORATE : BG_PERSONAL));
    }

    /**
     * The footer shows only for non-empty text, so both null and "" hide it; its click listener is
     * replaced each time, including with null.
     */
    private void initFooter() {
        if (!TextUtils.isEmpty(footer)) {
            footerView.setText(footer);
            footerView.setOnClickListener(footerListener);
            visible(footerView);
        } else {
            gone(footerView);
        }
    }

    private void initLocators() {
        if (locatorRefill != null) {
            topupBoxView.setId(locatorRefill);
        }
    }

    /**
     * The control shows only when a top-up listener exists, as the box or the button depending on
     * the style. The listener is attached to the active style even when hidden, and the inactive
     * control keeps whatever listener it had.
     */
    private void initTopUp() {
        boolean show = shouldShowTopUp();
        boolean boxStyle = isTopUpBoxStyle();

        visible(topupBoxView, show && boxStyle);
        visible(topupBtnView, show && !boxStyle);

        if (boxStyle) {
            topupBoxView.setOnClickListener(topupListener);
        } else {
            topupBtnView.setOnClickListener(topupListener);
        }
    }

    private boolean shouldShowTopUp() {
        return topupListener != null;
    }

    /**
     * The date and refresh listener are only written when non-null, so a null value keeps the
     * earlier one on the banner.
     */
    private void initErrorCache() {
        if (cachedAt != null) {
            errorCache.setCacheDate(cachedAt);
        }
        if (refreshListener != null) {
            errorCache.setRefreshListener(refreshListener);
        }
    }

    public EntityBalance getBalance() {
        return balance;
    }

    /**
     * Prefers the button, then the box, and returns null when neither is visible, for example when
     * no top-up listener was set.
     */
    public View getTopUpView() {
        return isVisible(topupBtnView) ? topupBtnView : isVisible(topupBoxView) ? topupBoxView : null;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * A null balance is stored but skips rendering, so the views keep showing the previous
     * balance.
     */
    public void setData(EntityBalance data, Date cachedAt) {
        balance = data;
        this.cachedAt = cachedAt;

        if (data != null) {
            update();
        }
    }

    public void setFooter(String text, View.OnClickListener listener) {
        footer = text;
        footerListener = listener;

        initFooter();
    }

    /**
     * The wrapper reads the balance field at click time, so the listener gets the balance current
     * when tapped, not when set. initTopUp touches the views, so this needs init to have run.
     */
    public void setTopUp(KitValueListener<EntityBalance> listener) {
        topupListener = view -> listener.value(balance);

        initTopUp();
    }

    /**
     * Only stores the listener; the banner receives it on the next update.
     */
    public void setRefreshListener(KitEventListener listener) {
        refreshListener = listener;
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
     * Collects settings until initBalanceAmount builds the card; as a nested class it writes the
     * card's private fields directly.
     */
    public static class Builder extends BlockMainBalanceCard.Builder<BlockMainBalanceCardB2b> {

        private EntityBalance balance;
        private String footer;
        private Date cachedAt;

        private KitEventListener refreshListener;

        private View.OnClickListener footerListener;
        private View.OnClickListener topupListener;

        private Integer locatorRefill;

        public Builder(Activity activity, View parentView, Group group, TrackerApi tracker) {
            super(activity, parentView, group, tracker);
        }

        /**
         * Copies every stored setting into the new card without rendering anything; rendering
         * happens when the card's init runs.
         */
        @Override
        protected BlockMainBalanceCardB2b initBalanceAmount() {
            BlockMainBalanceCardB2b card = new BlockMainBalanceCardB2b(activity, view, group, tracker);

            card.balance = balance;
            card.footer = footer;
            card.cachedAt = cachedAt;
            card.footerListener = footerListener;
            card.topupListener = topupListener;
            card.refreshListener = refreshListener;
            card.locatorRefill = locatorRefill;

            return card;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }

        public Builder footer(String footerText, View.OnClickListener footerListener) {
            this.footer = footerText;
            this.footerListener = footerListener;
            return this;
        }

        public Builder cachedAt(Date cachedAt, KitEventListener refreshListener) {
            this.cachedAt = cachedAt;
            this.refreshListener = refreshListener;
            return this;
        }

        public Builder balance(EntityBalance balance) {
            this.balance = balance;
            return this;
        }

        /**
         * Unlike setTopUp, this takes a plain click listener that is used as is.
         */
        public Builder topup(View.OnClickListener topupListener) {
            this.topupListener = topupListener;
            return this;
        }

        /**
         * A null id keeps the top-up box's layout id.
         */
        public Builder locators(Integer refillButton) {
            this.locatorRefill = refillButton;
            return this;
        }
    }
}

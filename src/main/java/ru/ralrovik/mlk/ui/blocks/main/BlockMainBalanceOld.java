/*
 * Renders the user's balance on a main-screen block and reports balance changes to whoever is
 * listening. The Builder copies its settings into a new instance and calls init. init wires the
 * views, pull-to-refresh and the injected loader, whose callback passes each summary to
 * initBalance. initBalance shows either the B2B or the common container, fills the amount
 * sub-blocks, and notifies the OnBalanceChangeListener, using balanceSingle/balanceSingleInited to
 * skip repeated reports. hasBalanceLimits and balanceReadyListener together gate a one-shot
 * onboarding event. A failed or null result switches to the error container with a refresh block.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.blocks.common.BlockRefresh;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.balance.BlockMainBalanceOldComponent;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;
import ru.ralrovik.mlk.ui.blocks.Block;

@Deprecated
public class BlockMainBalanceOld extends BlockMainBalanceBase {

    private static final int ID_ROOT = R.id.main_balance;
    private static final int ID_REAL_BALANCE = R.id.real_balance;
    private static final int ID_LIMIT_BALANCE = R.id.limit_balance;
    private static final int ID_BALANCE_CONTAINER = R.id.container_balance;
    private static final int ID_BALANCE_CONTAINER_B2B = R.id.container_balance_b2b;
    private static final int ID_FULL_BALANCE = R.id.full_balance;

    /**
     * Called without a null check from both limit click handlers, yet the Builder does not require
     * it.
     */
    private Navigation navigation;

    /**
     * Null until the first initDataLoader call injects it, which is why every refresh path checks
     * it before use.
     */
    @Inject
    protected LoaderBalanceWithLimit loaderData;

    private View screenContentView;

    private View realBalance;
    private View limitBalance;
    private View buttonTopupContainer;
    private View buttonTopup;
    private LoaderView loader;
    private View containerError;
    private TextView errorText;
    private View containerCommon;
    private View containerB2b;
    private boolean isB2b;
    private IValueListener<EntityBalance> listener;
    /**
     * Tri-state onboarding gate: null means no balance has rendered since the last onboarding
     * event, and true or false records whether limit rows were shown; showOnboarding resets it to
     * null.
     */
    private Boolean hasBalanceLimits = null;
    private KitEventListener balanceReadyListener;
    private BlockMainBalanceOldOldAmount fullBalanceAmount;
    private BlockMainBalanceOldOldAmountB2B fullBalanceAmountB2b;
    private BlockRefresh refresh;
    /**
     * Last single balance reported to balanceChangeListener, or null after an error report.
     */
    private EntityBalance balanceSingle;
    /**
     * Tells "never reported" apart from "reported null": false plus a null balanceSingle means the
     * next render must report, while true plus null means an error was already reported.
     */
    private boolean balanceSingleInited;
    private BlockMainBalanceOld.OnBalanceChangeListener balanceChangeListener;
    private Locators locators;
    private BlockMainBalanceOldAmountInfo.Locators locatorsReal;
    private BlockMainBalanceOldAmountInfo.Locators locatorsLimit;
    private BlockMainBalanceOldAmountInfo.Locators locatorsAmount;
    private BlockRefresh.Locators locatorsRefresh;
    private BlockMainBalanceOldOldAmountB2B.Locators locatorsAmountB2b;
    private View limits;
    private boolean isMainInfo;
    /**
     * True from init until the first initBalance finishes, so only the first delivered summary is
     * flagged as the initial change event.
     */
    private boolean isInitialChangeEvent;

    private BlockMainBalanceOld(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public static View findBlockView(View view) {
        return view.findViewById(R.id.main_balance);
    }

    @Override
    public void refresh(boolean resetData, boolean resetView) {
        if (resetView) {
            showLoader();
        }
        refresh(resetData);
    }

    @Override
    public void refresh(boolean clearCached) {
        if (clearCached) {
            balanceSingle = null;
            balanceSingleInited = false;
        }

        if (clearCached || loaderData == null) {
            initDataLoader();
        } else {
            loaderData.refresh();
        }
    }

    @Override
    protected void showLoader() {
        gone(containerB2b);
        gone(containerCommon);
        visible(loader);
    }

    /**
     * The order matters: locator objects must exist before initViews hands them to the sub-block
     * builders, and initLocatorsViews must run after initViews has found buttonTopup.
     */
    private BlockMainBalanceOld init() {
        isInitialChangeEvent = true;

        if (locators != null) {
            initLocatorsBlocks();
        }

        initViews();
        initPtr();
        initDataLoader();

        if (locators != null) {
            initLocatorsViews();
        }

        return this;
    }

    private void initPtr() {
        // Pull-to-refresh either creates the loader or refreshes the existing one; ptrSuccess is
        // signalled from the loader callback in initDataLoader.
        ptrInit(null, () -> {
            if (loaderData == null) {
                initDataLoader();
            } else {
                loaderData.refresh();
            }
            return 1;
        });
    }

    /**
     * The real and limit row locators are built only when their ids are given and otherwise stay
     * null; the B2B, main amount and refresh locators are always built, possibly with null
     * optional ids.
     */
    private void initLocatorsBlocks() {
        if (locators.idMyFundsTextValue != null) {
            locatorsReal = new BlockMainBalanceOldAmountInfo.Locators(locators.idMyFundsTextValue);
        }
        if (locators.idLimitTextValue != null) {
            locatorsLimit = new BlockMainBalanceOldAmountInfo.Locators(locators.idLimitTextValue, null, locators.idLimitInformer,
                    new PopupTooltip.Locators(locators.idLimitTooltipButtonClose, locators.idLimitTooltipButtonAction));
        }
        locatorsAmountB2b = new BlockMainBalanceOldOldAmountB2B.Locators(
                locators.idBalanceScroll,
                locators.idMainTextValue,
                locators.idMainDetails,
                locators.idMainInformer,
                locators.idMainTooltipClose,
                locators.idButtonRefill);
        locatorsAmount = new BlockMainBalanceOldAmountInfo.Locators(
                locators.idMainTextValue,
                locators.idMainDetails,
                locators.idMainInformer,
                new PopupTooltip.Locators(
                        locators.idMainTooltipClose,
                        null));
        locatorsRefresh = new BlockRefresh.Locators(
                locators.idErrorRefresher
        );
    }

    /**
     * Relies on listener, tracker and the locator fields being set already, because the sub-block
     * builders capture them here.
     */
    private void initViews() {
        containerB2b = findView(ID_BALANCE_CONTAINER_B2B);
        containerCommon = findView(ID_BALANCE_CONTAINER);
        containerError = findView(R.id.container_error);
        errorText = findView(R.id.text_error);
        refresh = new BlockRefresh.Builder<>(activity, getView(), getGroup())
                .listenerRefresh(() -> loaderData.refresh())
                .locators(locatorsRefresh)
                .build();
        loader = findView(R.id.loader);
        buttonTopupContainer = findView(R.id.balance_topup_container);
        buttonTopup = findView(R.id.balance_topup);

        buttonTopup.setOnClickListener(view -> {
            trackClick(R.string.tracker_click_topup);
            // Passes whichever balance the visible container currently holds.
            listener.value(getBalanceCurrent());
        });

        // Both amount blocks look up the same ID_FULL_BALANCE id, each inside its own container,
        // so they bind to different views.
        fullBalanceAmount = new BlockMainBalanceOldOldAmount.Builder(activity, containerCommon.findViewById(ID_FULL_BALANCE), getGroup(), tracker)
                .locators(locatorsAmount)
                .trackerClickId(R.string.tracker_click_balance)
                .listenerClick(listener)
                .build();
        fullBalanceAmountB2b = new BlockMainBalanceOldOldAmountB2B.Builder(activity, containerB2b.findViewById(ID_FULL_BALANCE), getGroup(), tracker)
                .locators(locatorsAmountB2b)
                .trackerClickId(R.string.tracker_click_balance)
                .listenerClick(listener)
                .build();
        limits = findView(R.id.limits);
    }

    /**
     * A null summary means a failed load and shows the error. The spinner is hidden and the
     * initial flag cleared in both cases.
     */
    private void initBalance(EntityBalanceSummary balance) {
        if (balance != null) {
            hideError();
            updateContainersState(balance.isB2b());
            if (balance.isB2b()) {
                initBalanceB2b(balance);
            } else {
                initBalanceCommon(balance.getPersonal());
            }
        } else {
            showError();
        }
        gone(loader);
        isInitialChangeEvent = false;
    }

    private void updateContainersState(boolean isB2b) {
        this.isB2b = isB2b;
        // Uses the isB2b value just assigned, so exactly one of the two containers ends up
        // visible.
        visible(getBalanceContainer());
        gone(isB2b ? containerCommon : containerB2b);
    }

    private void initBalanceB2b(EntityBalanceSummary balance) {
        // With a personal balance the B2B block shows several balances, so the single-balance
        // memory is reset; a later corporate-only or common render then reports again.
        if (balance.hasPersonal()) {
            balanceSingle = null;
            balanceSingleInited = false;
            // Personal comes first, followed by corporate if present, so balances.get(0) is always
            // the personal one.
            List<EntityBalance> balances = new ArrayList<>();

            if (balance.hasPersonal()) {
                balances.add(balance.getPersonal());
            }
            if (balance.hasCorporate()) {
                balances.add(balance.getCorporate());
            }

            if (balanceChangeListener != null) {
                balanceChangeListener.onBalanceChange(balances.get(0), true, isInitialChangeEvent);
            }

            // Later selections inside the multi-balance block are reported with false as the
            // second argument, unlike the first report above.
            fullBalanceAmountB2b.initMultiple(balances, listener, newBalanceCurrent -> {
                if (balanceChangeListener != null) {
                    balanceChangeListener.onBalanceChange(newBalanceCurrent, false, isInitialChangeEvent);
                }
            }, null);
        } else {
            // Corporate-only case: no limit rows, so hasBalanceLimits is false and onboarding can
            // still fire.
            hasBalanceLimits = false;
            fullBalanceAmountB2b.reset();
            EntityBalance corporate = balance.getCorporate();
            // A corporate balance counts only if it has a balance with limit or is infinite;
            // otherwise the error view is shown.
            boolean hasCorporate = corporate != null && (corporate.hasBalanceWithLimit() || corporate.isInfinite());
            if (!hasCorporate) {
                showError();
            } else {
                if (balanceChangeListener != null) {
                    // Reports only on the first render or when canTopup differs from the last
                    // reported balance. The memory is updated only while a listener is attached.
                    if (!balanceSingleInited || isBalanceChanged(corporate)) {
                        balanceChangeListener.onBalanceChange(corporate, true, isInitialChangeEvent);
                    }
                    balanceSingle = corporate;
                    balanceSingleInited = true;
                }
                fullBalanceAmountB2b.initSingle(corporate);
                if (!isMainInfo) {
                    fullBalanceAmountB2b.setInfoRight(corporate.getInfo(), screenContentView);
                }
                showOnboarding();
            }
        }
    }

    private void initBalanceCommon(EntityBalance balance) {
        // The top-up button is shown only when a personal balance exists, even if the error view
        // follows.
        visible(buttonTopupContainer, balance != null);
        initBalanceLimit(balance);
        // In main-info mode the balance must also have a plain balance. For example, with
        // isMainInfo true, hasBalanceWithLimit true and hasBalance false, the error view is shown.
        boolean hasBalance = balance != null && balance.hasBalanceWithLimit() && (!isMainInfo || balance.hasBalance());
        if (!hasBalance) {
            showError();
        } else {
            if (balanceChangeListener != null) {
                if (!balanceSingleInited || isBalanceChanged(balance)) {
                    balanceChangeListener.onBalanceChange(balance, true, isInitialChangeEvent);
                }
                balanceSingle = balance;
                balanceSingleInited = true;
            }
            fullBalanceAmount.setData(balance);
            if (!isMainInfo) {
                fullBalanceAmount.setInfoRight(balance.getInfo(), screenContentView);
            }

            // Only main-info mode with a limit shows two detail rows, real funds and limit,
            // inflated on first use; every other case collapses the limits area.
            if (isMainInfo && balance.hasLimit()) {
                hasBalanceLimits = true;
                initDetailedBalance(getRealBalanceView(), R.string.balance_real, balance.getBalance(), null, () -> listener.value(balance), locatorsReal);
                // The limit row's click opens the limit screen only when the balance allows
                // buttons.
                initDetailedBalance(getLimitBalanceView(), R.string.balance_limit, balance.getLimit(), balance.getInfo(), () -> {
                    if (!balance.isNoButtons()) {
                        navigation.balanceLimit(balance);
                    }
                }, locatorsLimit);
                expand(limits);
            } else {
                hasBalanceLimits = false;
                collapse(limits);
            }
            showOnboarding();
        }
    }

    /**
     * Only canTopup is compared, so an amount change alone is not reported. For example, a last
     * report of 100 with canTopup true followed by 150 with canTopup true is silent, while 150
     * with canTopup false is reported.
     */
    private boolean isBalanceChanged(EntityBalance balance) {
        return balanceSingle == null || balanceSingle.canTopup() != balance.canTopup();
    }

    private void initBalanceLimit(EntityBalance balance) {
        TextView button = (TextView) findView(R.id.button_balance_more);

        // The "more" button needs all four conditions: a non-null balance, a limit, a balance with
        // limit, and buttons allowed.
        if (balance != null && balance.hasLimit() && balance.hasBalanceWithLimit() && !balance.isNoButtons()) {
            visible(button);
            KitTextViewHelper.setHtmlText(button.getContext(), button, R.string.balance_limit_more);
            button.setOnClickListener(view -> {
                trackClick(button);
                navigation.balanceLimit(balance);
            });
        } else {
            gone(button);
        }
    }

    private View getLimitBalanceView() {
        // Cached because a ViewStub inflates only once and is replaced in the hierarchy by the
        // inflated view.
        if (limitBalance == null) {
            limitBalance = ((ViewStub) containerCommon.findViewById(ID_LIMIT_BALANCE)).inflate();
        }
        return limitBalance;
    }

    private View getRealBalanceView() {
        if (realBalance == null) {
            realBalance = ((ViewStub) containerCommon.findViewById(ID_REAL_BALANCE)).inflate();
        }
        return realBalance;
    }

    private void initDetailedBalance(View view, int titleRes, EntityMoney money, Spannable info, IClickListener clickListener,
                                     BlockMainBalanceOldAmountInfo.Locators locators) {
        // A new amount block is built over the same view on every render; its click ignores the
        // emitted value and runs clickListener.
        BlockMainBalanceOldOldAmount blockMainBalanceOldAmountInfo = new BlockMainBalanceOldOldAmount.Builder(activity, view, getGroup(),
                tracker)
                .locators(locators)
                .listenerClick(value -> clickListener.click()).build();
        blockMainBalanceOldAmountInfo.setTitle(titleRes);
        // Null info or money leaves that part of the row untouched.
        if (info != null) {
            blockMainBalanceOldAmountInfo.setInfoRight(info, screenContentView);
        }
        if (money != null) {
            blockMainBalanceOldAmountInfo.setAmount(money);
        }
        blockMainBalanceOldAmountInfo.setSmall();
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void reload() {
        // Does nothing until initDataLoader has created the loader.
        if (loaderData != null) {
            loaderData.start();
        }
    }

    @Override
    public void setAlpha(float progress) {
        // Fades the children only; the root view's own alpha, and so its background, stay
        // unchanged.
        ViewGroup viewGroup = (ViewGroup) getView();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            view.setAlpha(progress);
        }
    }

    @Override
    public void setBackgroundDark(int background) {
        getView().setBackgroundResource(background);
        KitViewHelper.setBackgroundTintList(buttonTopup.findViewById(R.id.balance_topup_currency), getResColor(R.color.button_floating_dark_bg));
        ((ImageView) buttonTopup.findViewById(R.id.balance_topup_plus)).setImageResource(R.drawable.ic_plus_floating_dark_bg);
        loader.setColorScheme(1);
        if (fullBalanceAmountB2b != null) {
            fullBalanceAmountB2b.setThemeLight(false);
        }
    }

    @Override
    public void setBackgroundLight(int background) {
        getView().setBackgroundResource(background);
        KitViewHelper.setBackgroundTintList(buttonTopup.findViewById(R.id.balance_topup_currency), getResColor(R.color.button_floating));
        ((ImageView) buttonTopup.findViewById(R.id.balance_topup_plus)).setImageResource(R.drawable.ic_plus_floating);
        loader.setColorScheme(2);
        if (fullBalanceAmountB2b != null) {
            fullBalanceAmountB2b.setThemeLight(true);
        }
    }

    @Override
    public void setBalanceReadyListener(KitEventListener listener) {
        this.balanceReadyListener = listener;
        showOnboarding();
    }

    @Override
    public void setOnBalanceChangeListener(OnBalanceChangeListener listener) {
        this.balanceChangeListener = listener;
    }

    @Override
    public void setMoreListener(KitClickListener listener) {
        fullBalanceAmountB2b.setMoreListener(listener);
    }

    @Override
    public void hideMoreButton() {
        fullBalanceAmountB2b.hideFooter();
    }

    @Override
    protected void onScreenShow() {
        // Refreshes without clearing the cache, so an unchanged balance is not re-reported.
        super.onScreenShow();
        refresh(false);
    }

    @Override
    public EntityBalance getBalanceCurrent() {
        // Depends on the last updateContainersState call; before any result, isB2b is false and
        // the common block is asked.
        return isB2b ? fullBalanceAmountB2b.getBalance() : fullBalanceAmount.getBalance();
    }

    @Override
    public void showOnlyPersonal(boolean personalOnly) {
        fullBalanceAmountB2b.showOnlyPersonal(personalOnly);
    }

    private void showError() {
        // Reports null only if nothing was reported yet or the last report was a balance, so
        // repeated errors produce a single null report.
        if (balanceChangeListener != null) {
            if (!balanceSingleInited || balanceSingle != null) {
                balanceChangeListener.onBalanceChange(null, true, isInitialChangeEvent);
            }
            balanceSingle = null;
            balanceSingleInited = true;
        }

        visible(containerError);
        gone(containerCommon);
        gone(containerB2b);
        // The refresh block's button calls loaderData.refresh, as wired in initViews.
        KitTextViewHelper.setTextOrGone(errorText, getResString(R.string.components_error_data_load));
        refresh.show();
    }

    private void hideError() {
        gone(containerError);
        refresh.hide();
    }

    private void showOnboarding() {
        // Fires only when both a rendered balance and a listener exist, then clears both, so each
        // registered listener gets at most one event per render.
        if (hasBalanceLimits != null && balanceReadyListener != null) {
            balanceReadyListener.event();
            hasBalanceLimits = null;
            balanceReadyListener = null;
        }
    }

    private View getBalanceContainer() {
        return isB2b ? containerB2b : containerCommon;
    }

    @Override
    protected int getRootViewId() {
        return ID_ROOT;
    }

    private void initLocatorsViews() {
        // After this the button no longer carries R.id.balance_topup, so later code reaches it
        // only through the buttonTopup field.
        buttonTopup.setId(locators.idButtonRefill);
    }

    private void initDataLoader() {
        // The first call injects loaderData, tags the subscriber and starts the loader with the
        // block's disposer. The callback signals pull-to-refresh success before rendering. Later
        // calls re-run init with the current isMainInfo and refresh.
        if (loaderData == null) {
            BlockMainBalanceOldComponent.init(this.activity.getApplicationContext())
                    .inject(this);
            loaderData.setSubscriber(getTag());
            loaderData.init(isMainInfo)
                    .start(getDisposer(), summary -> {
                        ptrSuccess();
                        initBalance(summary);
                    });
        } else {
            loaderData.init(isMainInfo).refresh();
        }
    }

    public interface Navigation {
        void balanceLimit(EntityBalance balance);
    }

    /**
     * isMainInfo, screenContentView and listener are required; navigation and locators are
     * optional.
     */
    public static final class Builder extends Block.BaseBlockBuilder<BlockMainBalanceOld> {

        private IValueListener<EntityBalance> listener;
        private Navigation navigation;
        private View screenContentView;
        private boolean isMainInfo;
        private BlockMainBalanceOld.Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public BlockMainBalanceOld.Builder isMainInfo(boolean isMainInfo) {
            this.isMainInfo = isMainInfo;
            return this;
        }

        public BlockMainBalanceOld.Builder screenContentView(View screenContentView) {
            this.screenContentView = screenContentView;
            return this;
        }

        public BlockMainBalanceOld.Builder listener(IValueListener<EntityBalance> listener) {
            this.listener = listener;
            return this;
        }

        public BlockMainBalanceOld.Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public BlockMainBalanceOld.Builder locators(BlockMainBalanceOld.Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        public BlockMainBalanceOld build() {
            super.build();

            BlockMainBalanceOld block = new BlockMainBalanceOld(activity, view, group, tracker);
            block.screenContentView = screenContentView;
            block.isMainInfo = isMainInfo;
            block.listener = listener;
            block.navigation = navigation;
            block.locators = locators;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(isMainInfo, screenContentView, listener);
        }
    }

    /**
     * The int ids are required. A null idMyFundsTextValue or idLimitTextValue leaves that row's
     * locators null, and the other Integer ids pass through as null to the sub-block locators.
     */
    public static class Locators {
        final int idMainTextValue;
        final Integer idMainDetails;
        final Integer idMainInformer;
        final Integer idMainTooltipClose;
        final int idButtonRefill;
        final Integer idMyFundsTextValue;
        final Integer idLimitTextValue;
        final Integer idLimitInformer;
        final Integer idLimitTooltipButtonClose;
        final Integer idLimitTooltipButtonAction;
        final Integer idBalanceScroll;
        final int idErrorRefresher;

        public Locators(int idMainTextValue, Integer idMainDetails, Integer idMainInformer,
                        Integer idMainTooltipClose, int idButtonRefill, Integer idMyFundsTextValue,
                        Integer idLimitTextValue, Integer idLimitInformer, Integer idLimitTooltipButtonClose,
                        Integer idLimitTooltipButtonAction, Integer idBalanceScroll, int idErrorRefresher) {
            this.idMainTextValue = idMainTextValue;
            this.idMainDetails = idMainDetails;
            this.idMainInformer = idMainInformer;
            this.idMainTooltipClose = idMainTooltipClose;
            this.idButtonRefill = idButtonRefill;
            this.idMyFundsTextValue = idMyFundsTextValue;
            this.idLimitTextValue = idLimitTextValue;
            this.idLimitInformer = idLimitInformer;
            this.idLimitTooltipButtonClose = idLimitTooltipButtonClose;
            this.idLimitTooltipButtonAction = idLimitTooltipButtonAction;
            this.idBalanceScroll = idBalanceScroll;
            this.idErrorRefresher = idErrorRefresher;
        }
    }
}

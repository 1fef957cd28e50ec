/*
 * Shows the main-screen balance block. It shows a shimmer while loading, then either a personal
 * balance card or a B2B container, with an embedded error panel when data is unusable. The Builder
 * copies its settings into the block and then calls init(), which finds views, builds the two
 * child blocks, wires pull-to-refresh and starts the injected loader. Each loader result goes
 * through initBalance, which picks the container, fills it and reports the chosen balance to an
 * OnBalanceChangeListener. balanceSingle and balanceSingleInited record what was last reported, so
 * repeated equal results do not notify the listener again.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockErrorEmbedded;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.balance.BlockMainBalanceComponent;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;

public class BlockMainBalance extends BlockMainBalanceBase {

    /**
     * Positions in the list built by initBalanceB2b. The personal balance is added first, and the
     * corporate one second only when present.
     */
    private static final int BALANCE_CORPORATE_INDEX = 1;
    private static final int BALANCE_PERSONAL_INDEX = 0;
    private static final int ID_BALANCE_CONTAINER = R.id.container_balance;
    private static final int ID_BALANCE_CONTAINER_B2B = R.id.container_balance_b2b;
    private static final int ID_FULL_BALANCE = R.id.balance_information;
    private static final int ID_ROOT = R.id.main_balance;

    /**
     * Starts null and is set by injection in initDataLoader; several methods test it for null to
     * decide between first injection and a plain refresh.
     */
    @Inject
    protected LoaderBalanceWithLimit loaderData;

    private View shimmer;
    private View containerB2b;
    private View containerCommon;

    private BlockMainBalanceContainerB2b balanceB2b;
    private BlockMainBalanceCardCommon balanceCommon;

    private KitValueListener<EntityBalance> listener;

    private KitClickListener commonBalanceFooter;
    private KitClickListener topUpClickListener;
    private KitEventListener balanceReadyListener;

    /**
     * Last balance reported to balanceChangeListener in single mode, or null after an error or in
     * multiple mode; only compared through isBalanceChanged.
     */
    private EntityBalance balanceSingle;
    /**
     * False until a first single or error result has been reported; reset by refresh(true) and
     * multiple mode so the next result always notifies the listener.
     */
    private boolean balanceSingleInited;
    private OnBalanceChangeListener balanceChangeListener;
    private BlockErrorEmbedded blockError;
    private Navigation navigation;

    private boolean isMultiple = false;
    private boolean isMainInfo;
    private boolean isB2b;
    private boolean isFinances;
    /**
     * True only from init() until the first initBalance finishes, so just the first loaded result
     * is reported to the listener as the initial change.
     */
    private boolean isInitialChangeEvent;
    /**
     * Remembers the user's last pick in the multiple B2B carousel, so later loads reopen on the
     * corporate balance when it still exists.
     */
    private boolean isChosenBalanceCorporate;
    private Locators locators;
    private BlockMainBalanceCard.Locators locatorsAmount;
    private BlockMainBalanceContainerB2b.Locators locatorsAmountB2b;
    private BlockErrorEmbedded.Locators locatorsError;
    /**
     * Latch set once a balance has been shown; consumed together with balanceReadyListener in
     * showOnboarding.
     */
    private boolean readyForOnboarding;

    public BlockMainBalance(Activity activity, ViewGroup blockOrParent, Group group, TrackerApi tracker, boolean isNeedInflate) {
        super(activity, blockOrParent, group, tracker);

        // With isNeedInflate the block inflates its own layout into the parent; otherwise the
        // parent must already contain the main_balance view.
        if (isNeedInflate) {
            View view = inflate(R.layout.block_main_balance, blockOrParent);
            blockOrParent.addView(view);
        }
    }

    @Override
    protected int getRootViewId() {
        return ID_ROOT;
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // The first show before injection goes through injection; later shows restart the loader
        // via initData, which also shows the shimmer again.
        if (loaderData == null) {
            initDataLoader();
        } else {
            initData();
        }
    }

    private View getBalanceContainer() {
        return isB2b ? containerB2b : containerCommon;
    }

    private void hideError() {
        blockError.gone();
    }

    /**
     * Must run after the Builder has copied listener, isFinances and locators, because initViews
     * reads them. The locator blocks are built before the views so the child builders receive
     * them.
     */
    private BlockMainBalance init() {

        isInitialChangeEvent = true;

        if (locators != null) {
            initLocatorsBlocks();
        }
        initViews();
        initPtr();
        initDataLoader();

        return this;
    }

    /**
     * A null summary means a load failure and shows the error panel. Otherwise the result from
     * initBalanceB2b or initBalanceCommon decides the outcome: only success with no loader error
     * hides the error. If a card still holds an earlier balance, that card is flagged as showing
     * cached data instead. The shimmer is hidden in every case.
     */
    private void initBalance(EntityBalanceSummary balance, boolean isRefresh) {
        if (balance != null) {
            isMultiple = false;

            updateContainersState(balance.isB2b());

            if ((balance.isB2b() ? initBalanceB2b(balance, isRefresh) : initBalanceCommon(balance.getPersonal(), balance.getCachedAt(), isRefresh)) && !loaderData.hasLoaderError()) {
                hideError();
            } else {
                if (balanceCommon != null && balanceCommon.getBalance() != null) {
                    balanceCommon.showErrorCache(true);
                } else if (balanceB2b != null && balanceB2b.getBalance() != null) {
                    balanceB2b.showErrorCache(true);
                }
            }
        } else {
            showError();
        }

        gone(shimmer);

        isInitialChangeEvent = false;
    }

    /**
     * Multiple mode is used whenever a personal balance exists alongside the B2B data; it drops
     * single-mode dedupe state and always notifies the listener. Otherwise only the corporate
     * balance is shown, and it is valid if it has a balance with limit or is infinite.
     */
    private boolean initBalanceB2b(EntityBalanceSummary data, boolean isRefresh) {
        if (data.hasPersonal()) {
            isMultiple = true;
            balanceSingle = null;
            balanceSingleInited = false;

            List<EntityBalance> balanceList = new ArrayList<>();
            if (data.hasPersonal()) {
                balanceList.add(data.getPersonal());
            }

            if (data.hasCorporate()) {
                balanceList.add(data.getCorporate());
            }

            // Example: the user picked corporate earlier and the data has a corporate balance, so
            // the index is 1 and the carousel opens on it; if corporate is missing, the index
            // falls back to 0, the personal balance.
            int balanceCorporateIndex = isChosenBalanceCorporate && data.hasCorporate() ? BALANCE_CORPORATE_INDEX : BALANCE_PERSONAL_INDEX;

            if (balanceChangeListener != null) {
                balanceChangeListener.onBalanceChange(balanceList.get(balanceCorporateIndex), isRefresh, isInitialChangeEvent);
            }

            balanceB2b.setRefreshListener(() -> refresh(true));
            balanceB2b.showErrorCache(false);
            // The selection callback captures isRefresh from this load but reads
            // isInitialChangeEvent when the user picks, by which time initBalance has set it to
            // false.
            balanceB2b.initMultiple(balanceList, listener, (EntityBalance item) -> {
                isChosenBalanceCorporate = item.isCorporate();
                if (balanceChangeListener != null) {
                    balanceChangeListener.onBalanceChange(item, isRefresh, isInitialChangeEvent);
                }
            }, () -> showOnboarding(true), data.getCachedAt(), balanceCorporateIndex);
        } else {
            balanceB2b.singleMode();
            balanceB2b.showErrorCache(false);

            EntityBalance balance = data.getCorporate();
            boolean isError = balance == null || !(balance.hasBalanceWithLimit() || balance.isInfinite());

            if (isError) {
                showError();
                return false;
            } else {
                balanceB2b.setRefreshListener(() -> refresh(true));

                if (balanceChangeListener != null) {
                    // The listener is notified only on the first single result or when the top-up
                    // ability differs from the last reported balance. The cache is updated only
                    // while a listener is attached.
                    if (!balanceSingleInited || isBalanceChanged(balance)) {
                        balanceChangeListener.onBalanceChange(balance, isRefresh, isInitialChangeEvent);
                    }
                    this.balanceSingle = balance;
                    balanceSingleInited = true;
                }

                balanceB2b.initSingle(balance, listener, data.getCachedAt());
                showOnboarding(true);
            }
        }

        return true;
    }

    /**
     * A common balance fails if it is missing or lacks a balance with limit; on the main-info
     * screen it also needs a plain balance. Listener dedupe works as in single B2B mode, and a
     * shown balance arms onboarding.
     */
    private boolean initBalanceCommon(EntityBalance balance, Date cachedAt, boolean isRefresh) {
        boolean isError = balance == null || !balance.hasBalanceWithLimit() || (isMainInfo && !balance.hasBalance());

        if (isError) {
            showError();
            return false;
        } else {
            if (balanceChangeListener != null) {
                if (!balanceSingleInited || isBalanceChanged(balance)) {
                    balanceChangeListener.onBalanceChange(balance, isRefresh, isInitialChangeEvent);
                }
                this.balanceSingle = balance;
                balanceSingleInited = true;
            }

            balanceCommon.setRefreshListener(() -> refresh(true));
            balanceCommon.setHasAutoPayments(balance.isHasAutoPayments());
            balanceCommon.showErrorCache(false);
            balanceCommon.setData(balance, cachedAt);
            balanceCommon.setLimitListener(view -> navigation.balanceLimit(balance));
            showOnboarding(true);
        }

        return true;
    }

    /**
     * Shows the shimmer and subscribes to the loader; every emitted summary ends pull-to-refresh
     * and is rendered with the loader's own refresh flag.
     */
    private void initData() {
        showLoader();
        loaderData
                .init(isMainInfo)
                .start(getDisposer(), (EntityBalanceSummary result) -> {
                    ptrSuccess();
                    initBalance(result, loaderData.isRefresh());
                });
    }

    /**
     * The first call injects the loader through the DI component and subscribes it under this
     * block's tag; later calls only reinitialise and refresh it.
     */
    private void initDataLoader() {
        if (loaderData == null) {
            BlockMainBalanceComponent.init(activity.getApplicationContext())
                    .inject(this);
            loaderData.setSubscriber(getTag());
            initData();
        } else {
            loaderData.init(isMainInfo).refresh();
        }
    }

    /**
     * Maps the screen-level locator ids onto the child blocks: scroll, informer and refill go to
     * the B2B container; limit text, refill and auto-pay go to the card; the refresher goes to the
     * error panel.
     */
    private void initLocatorsBlocks() {
        locatorsAmountB2b = new BlockMainBalanceContainerB2b.Locators(
                locators.idBalanceScroll,
                locators.idMainInformer,
                locators.idButtonRefill
        );
        locatorsAmount = new BlockMainBalanceCard.Locators(
                locators.idLimitTextValue,
                locators.idButtonRefill,
                locators.idAutoPay
        );
        locatorsError = new BlockErrorEmbedded.Locators(
                locators.idErrorRefresher
        );
    }

    /**
     * Pull-to-refresh injects the loader if it is still missing, or asks it to refresh; results
     * then arrive through the callback registered in initData.
     */
    private void initPtr() {
        ptrInit(null, () -> {
            if (loaderData == null) {
                initDataLoader();
            } else {
                loaderData.refresh();
            }
            return 1;
        });
    }

    private void initViews() {

        shimmer = findView(R.id.shimmer);
        containerB2b = findView(ID_BALANCE_CONTAINER_B2B);
        containerCommon = findView(ID_BALANCE_CONTAINER);

        // The error panel's refresh button performs a full reset refresh, like the cards' own
        // refresh buttons.
        blockError = new BlockErrorEmbedded.Builder(activity, findView(R.id.container_main), getGroup())
                .locators(locatorsError)
                .build()
                .setBackground(R.drawable.bg_balance_error)
                .setTitle(R.string.components_error_data)
                .setText(R.string.components_error_press_button)
                .setRefreshListener(() -> refresh(true));

        // Reports the top-up tap to the tracker, then hands the balance shown in the visible
        // container to the external listener.
        topUpClickListener = () -> {
            trackClick(R.string.tracker_click_topup);

            listener.value(getBalanceCurrent());
        };

        // Each child block is bound to the balance_information view inside its own container, so
        // the same id resolves to different views.
        balanceCommon = new BlockMainBalanceCardCommon.Builder(activity, containerCommon.findViewById(ID_FULL_BALANCE), getGroup(), tracker)
                .topUpListener(v -> topUpClickListener.click())
                .footerListener(v -> commonBalanceFooter.click())
                .isFinances(isFinances)
                .locators(locatorsAmount)
                .trackerClickId(R.string.tracker_click_balance)
                .listenerClick(listener)
                .build();

        balanceB2b = new BlockMainBalanceContainerB2b.Builder(activity, containerB2b.findViewById(ID_FULL_BALANCE), getGroup(), tracker)
                .locators(locatorsAmountB2b)
                .trackerClickId(R.string.tracker_click_balance)
                .listenerClick(listener)
                .build();
    }

    /**
     * Only the top-up ability is compared, so other changes in a reloaded balance do not trigger a
     * new listener call.
     */
    private boolean isBalanceChanged(EntityBalance balance) {
        return balanceSingle == null || balanceSingle.canTopup() != balance.canTopup();
    }

    /**
     * The listener gets null to signal the error, but only once. If a single result was already
     * reported as an error (inited with a null balance), repeated errors stay silent. Both balance
     * containers are hidden behind the error panel.
     */
    private void showError() {
        if (balanceChangeListener != null) {
            if (!balanceSingleInited || balanceSingle != null) {
                balanceChangeListener.onBalanceChange(null, true, isInitialChangeEvent);
            }

            this.balanceSingle = null;
            balanceSingleInited = true;
        }

        blockError.visible();
        gone(containerCommon);
        gone(containerB2b);
    }

    /**
     * Fires balanceReadyListener once, when a balance has been shown and a listener is set, in
     * either order; the listener is then dropped, so later loads do not fire it again.
     */
    private void showOnboarding(boolean setReadyForOnboarding) {
        if (setReadyForOnboarding) {
            readyForOnboarding = true;
        }
        if (readyForOnboarding && balanceReadyListener != null) {
            balanceReadyListener.event();
            readyForOnboarding = false;
            balanceReadyListener = null;
        }
    }

    /**
     * Records the mode used by getBalanceCurrent and shows exactly one of the two containers.
     */
    private void updateContainersState(boolean isB2B) {
        this.isB2b = isB2B;
        visible(getBalanceContainer());
        gone(isB2B ? containerCommon : containerB2b);
    }

    public View getBalanceViewB2bMultiple() {
        return balanceB2b.getBalanceViewMultiple();
    }

    public View getBalanceViewB2bSingle() {
        return balanceB2b.getBalanceViewSingle();
    }

    public View getBalanceViewCommon() {
        return balanceCommon.getView();
    }

    /**
     * A reset clears the dedupe state so the next result always reaches the listener, and it
     * refreshes all loaders instead of just this one.
     */
    @Override
    public void refresh(boolean reset) {
        if (reset) {
            balanceSingle = null;
            balanceSingleInited = false;
        }

        if (loaderData == null) {
            initDataLoader();
        } else {
            if (reset) {
                loaderData.refreshAllLoaders();
            } else {
                loaderData.refresh();
            }
        }
    }

    @Override
    public void refresh(boolean resetDada, boolean resetView) {
        if (resetView) {
            showLoader();
        }
        refresh(resetDada);
    }

    /**
     * Restarts the loader's existing subscription; does nothing before the loader has been
     * injected.
     */
    @Override
    public void reload() {
        if (loaderData != null) {
            loaderData.start();
        }
    }

    /**
     * Calling showOnboarding with false fires the new listener at once if a balance was shown
     * before it was set.
     */
    @Override
    public void setBalanceReadyListener(KitEventListener listener) {
        balanceReadyListener = listener;
        showOnboarding(false);
    }

    @Override
    public void setMoreListener(KitClickListener listener) {
        balanceB2b.setMoreListener(view -> listener.click());
    }

    @Override
    public void setOnBalanceChangeListener(OnBalanceChangeListener listener) {
        balanceChangeListener = listener;
    }

    @Override
    public void hideMoreButton() {
        balanceB2b.hideFooter();
    }

    @Override
    protected void showLoader() {
        gone(containerB2b);
        gone(containerCommon);
        visible(shimmer);
    }

    /**
     * Reads whichever child matches the mode from the last loaded summary.
     */
    @Override
    public EntityBalance getBalanceCurrent() {
        return isB2b ? balanceB2b.getBalance() : balanceCommon.getBalance();
    }

    @Override
    public void showOnlyPersonal(boolean show) {
        balanceB2b.showOnlyPersonal(show);
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public interface Navigation {

        void balanceLimit(EntityBalance entityBalance);
    }

    public static View findBlockView(View rootView) {
        return rootView.findViewById(ID_ROOT);
    }

    /**
     * Optional view ids for the block's clickable parts; the short constructor sets only the
     * refill button and error refresher and leaves the others null.
     */
    public static class Locators {
        final Integer idMainInformer;
        final Integer idMainTooltipClose;
        final int idButtonRefill;
        final Integer idLimitTextValue;
        final Integer idLimitTooltipButtonClose;
        final Integer idLimitTooltipButtonAction;
        final Integer idBalanceScroll;
        final int idErrorRefresher;
        final Integer idAutoPay;

        public Locators(int idButtonRefill, int idErrorRefresher) {
            idMainInformer = null;
            idMainTooltipClose = null;
            this.idButtonRefill = idButtonRefill;
            idLimitTextValue = null;
            idLimitTooltipButtonClose = null;
            idLimitTooltipButtonAction = null;
            idBalanceScroll = null;
            this.idErrorRefresher = idErrorRefresher;
            idAutoPay = null;
        }

        public Locators(Integer idMainInformer, Integer idMainTooltipClose, int idButtonRefill, Integer idLimitTextValue, Integer idLimitTooltipButtonClose, Integer idLimitTooltipButtonAction, Integer idBalanceScroll, int idErrorRefresher, Integer idAutoPay) {
            this.idMainInformer = idMainInformer;
            this.idMainTooltipClose = idMainTooltipClose;
            this.idButtonRefill = idButtonRefill;
            this.idLimitTextValue = idLimitTextValue;
            this.idLimitTooltipButtonClose = idLimitTooltipButtonClose;
            this.idLimitTooltipButtonAction = idLimitTooltipButtonAction;
            this.idBalanceScroll = idBalanceScroll;
            this.idErrorRefresher = idErrorRefresher;
            this.idAutoPay = idAutoPay;
        }
    }

    /**
     * Only the two-argument-plus-flag constructor can enable self-inflation; the other leaves
     * isNeedInflate false.
     */
    public static final class Builder extends BaseBlockBuilder<BlockMainBalance> {

        private boolean isMainInfo;
        private KitValueListener<EntityBalance> listener;
        private boolean isFinances;
        private Locators locators;
        private KitClickListener commonBalanceFooter;
        private Navigation navigation;
        private boolean isNeedInflate;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder(Activity activity, View view, Group group, TrackerApi tracker, boolean isNeedInflate) {
            super(activity, view, group, tracker);
            this.isNeedInflate = isNeedInflate;
        }

        @Override
        public BlockMainBalance build() {
            super.build();

            // Fields are set directly on the new block before init() runs, because init() builds
            // the child blocks from them.
            BlockMainBalance blockMainBalance = new BlockMainBalance(activity, (ViewGroup) view, group, tracker, isNeedInflate);
            blockMainBalance.isMainInfo = isMainInfo;
            blockMainBalance.listener = listener;
            blockMainBalance.commonBalanceFooter = commonBalanceFooter;
            blockMainBalance.navigation = navigation;
            blockMainBalance.locators = locators;
            blockMainBalance.isFinances = isFinances;
            blockMainBalance.init();

            return blockMainBalance;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes isMainInfo and listener to the base builder's required-field check.
            return checkRequiredFields(
                    isMainInfo,
                    listener
            );
        }

        public Builder commonBalanceFooter(KitClickListener commonBalanceFooter) {
            this.commonBalanceFooter = commonBalanceFooter;
            return this;
        }

        public Builder isFinances(boolean isFinances) {
            this.isFinances = isFinances;
            return this;
        }

        public Builder isMainInfo(boolean isMainInfo) {
            this.isMainInfo = isMainInfo;
            return this;
        }

        public Builder listener(KitValueListener<EntityBalance> listener) {
            this.listener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }
    }
}

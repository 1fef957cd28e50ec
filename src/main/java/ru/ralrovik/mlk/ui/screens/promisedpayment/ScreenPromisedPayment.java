/*
 * A promised-payment screen with tabs. The single-payment tab is always built, and the
 * auto-payment tab is added only when the config loader reports `showFinanceAutoVirtual`.
 * createTabs reads the values set by the chained setters, so those setters must be called before
 * init. setDependencyProvider must also come before the config callback needs the auto tab. Both
 * tabs report loading through listeners that switch a shimmer on or off in place of the tabs. The
 * single tab's description fills the caption above them.
 */
package ru.ralrovik.mlk.ui.screens.promisedpayment;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import dagger.Lazy;

import javax.inject.Inject;

import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;
import ru.zenbeno.uikit_2_0.tabs.Tabs;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.promisedpayments.ScreenPromisedPaymentComponent;
import ru.ralrovik.mlk.di.ui.screens.promisedpayments.ScreenPromisedPaymentDependencyProvider;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.ui.blocks.promisedpayment.BlockPromisedPaymentAuto;
import ru.ralrovik.mlk.ui.blocks.promisedpayment.BlockPromisedPaymentSingle;
import ru.ralrovik.mlk.ui.modals.ModalPromisedSingleConfirm;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPromisedPayment extends Screen<ModalPromisedSingleConfirm.Navigation> {

    /**
     * Used as the subscriber name for the config loader.
     */
    private static final String TAG = "ScreenPromisedPayment";

    /**
     * Kept lazy, so the auto tab's dependencies are resolved only if config enables that tab, and
     * then only once.
     */
    @Inject
    protected Lazy<BlockPromisedPaymentAutoDependencyProvider> blockPromisedPaymentAutoProvider;

    private Tabs tabs;
    private Label caption;
    /**
     * Remembers whether the caption has text, so showLoader can show it again after the shimmer
     * hides it.
     */
    private boolean hasCaption;
    private ShimmerContainer shimmerContainer;
    private View space;

    /**
     * The shimmer is shown while either of these flags is true. For example, single false and auto
     * true keeps the shimmer up.
     */
    private boolean isPaymentSingleLoaded;
    private boolean isPaymentAutoLoaded;

    private BlockPromisedPaymentSingle tabSingle;
    private BlockPromisedPaymentAuto tabAuto;
    /**
     * When set, the auto tab (index 1) is selected once config has created it.
     */
    private boolean isShowPaymentsAuto;

    //transferred values
    private String defaultAmount;

    /**
     * Set only by setDataFromTopUp. It decides whether amount, charge and duration are passed on
     * to the single tab.
     */
    private boolean fromTopUp;
    private int amount;
    private int charge;
    private int duration;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_promised_payment;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_promised_payment);
        shimmerContainer = findView(R.id.shimmer_container);
        tabs = findView(R.id.tabs);
        // Only user taps are tracked. Any change of selection resets the scroll of both tabs.
        tabs.setSelectedListener((index, tab, byUser) -> {
            if (byUser) {
                trackClick(tab);
            }
            if (tabSingle != null) {
                tabSingle.resetScroll();
            }
            if (tabAuto != null) {
                tabAuto.resetScroll();
            }
        });
        caption = findView(R.id.caption);
        space = findView(R.id.space);

        createTabs();
    }

    private void createTabs() {
        tabSingle = new BlockPromisedPaymentSingle(activity, getGroup(), tracker);
        // Defaults and top-up data are set before initData, so the single tab has them when its
        // data is initialised.
        if (defaultAmount != null) {
            tabSingle.setDefaultAmount(defaultAmount);
        }
        if (fromTopUp) {
            tabSingle.setDataFromTopUp(this.amount, this.charge, this.duration);
        }
        tabSingle.setNavigation(navigation)
                .setTabDescriptionListener(descr -> {
                    // A null description leaves the current caption text in place but still hides
                    // the spacer.
                    if (descr != null) setCaption(descr);
                    visible(space, descr != null);
                })
                .setLoadListener(loaded -> {
                    isPaymentSingleLoaded = loaded;
                    showLoader(isPaymentAutoLoaded || isPaymentSingleLoaded);
                });
        tabSingle.initData();
        tabs.addTab(tabSingle.getView(), tabSingle.tabTitle());

        new LoaderConfig()
                .setSubscriber(TAG)
                .start(getDisposer(), config -> {
                    boolean showAutoPayment = config != null && config.showFinanceAutoVirtual();
                    if (showAutoPayment) {
                        // The null check keeps a repeated config callback from adding a second
                        // auto tab.
                        if (tabAuto == null) {
                            initTabAuto();
                        }
                        // Each tab is given the other's refresh, so a change in one reloads both.
                        tabAuto.setRefreshListener(tabSingle::refresh);
                        tabs.showTabs(true);
                    } else {
                        tabs.showTabs(false);
                    }
                    // If config later turns auto off, the existing tab is hidden instead of
                    // removed. The single tab's refresh link is cleared at the same time.
                    if (tabAuto != null) {
                        tabAuto.visible(showAutoPayment);
                        tabSingle.setRefreshListener(showAutoPayment ? tabAuto::refresh : null);

                        if (isShowPaymentsAuto) {
                            // Index 1 is the auto tab, because it is always added after the single
                            // tab.
                            tabs.setSelectedTab(1);
                        }
                    }
                });
    }

    private void initTabAuto() {
        tabAuto = new BlockPromisedPaymentAuto(activity, getGroup(), tracker, blockPromisedPaymentAutoProvider.get());
        // The success message includes the auto tab's formatted amount.
        tabAuto.setPaymentActivatedListener(() ->
                onAutoStatusChanged(true, getString(R.string.promised_payment_auto_activation_success, tabAuto.getFormattedAmount())));
        tabAuto.setPaymentDeactivatedListener(() ->
                onAutoStatusChanged(false, getString(R.string.promised_payment_auto_deactivation_success)));
        tabs.addTab(tabAuto.getView(), tabAuto.tabTitle());
        tabAuto.setLoadListener((loaded) -> {
            isPaymentAutoLoaded = loaded;
            showLoader(isPaymentAutoLoaded || isPaymentSingleLoaded);
        });
    }

    /**
     * Records an enable or disable conversion, according to status, then routes to the shared
     * success screen with the given title.
     */
    private void onAutoStatusChanged(boolean status, String title) {
        tracker.trackConversion(
                getString(R.string.tracker_conversion_id_promised_payment_auto),
                getString(R.string.tracker_conversion_name_promised_payment_auto),
                getString(R.string.tracker_conversion_type_topup),
                status ? getString(R.string.components_tracker_conversion_action_enable)
                        : getString(R.string.components_tracker_conversion_action_disable)
        );
        navigation.success(title, null, R.string.promised_payment_service_name);
    }

    private void setCaption(Spannable messageCaption) {
        // Empty or null text hides the caption.
        hasCaption = !TextUtils.isEmpty(messageCaption);
        visible(caption, hasCaption);
        KitTextViewHelper.setHtmlText(getContext(), caption, messageCaption);
    }

    /**
     * The shimmer replaces the tabs and the caption. The caption comes back only if it has text.
     */
    private void showLoader(boolean isShow) {
        visible(shimmerContainer, isShow);
        visible(caption, !isShow && hasCaption);
        visible(tabs, !isShow);
        if (isShow) {
            shimmerContainer.startShimmer();
        } else {
            shimmerContainer.stopShimmer();
        }
    }

    public ScreenPromisedPayment setDefaultAmount(String amount) {
        this.defaultAmount = amount;
        return this;
    }

    /**
     * Injects right away, so the lazy provider field is set from the moment this returns.
     */
    public ScreenPromisedPayment setDependencyProvider(ScreenPromisedPaymentDependencyProvider dependencyProvider) {
        ScreenPromisedPaymentComponent.create(dependencyProvider)
                .inject(this);
        return this;
    }

    public ScreenPromisedPayment showPaymentsAuto(boolean isShowPaymentsAuto) {
        this.isShowPaymentsAuto = isShowPaymentsAuto;
        return this;
    }

    /**
     * Marks the screen as opened from top-up. createTabs forwards the three values to the single
     * tab.
     */
    public ScreenPromisedPayment setDataFromTopUp(int amount, int charge, int duration) {
        this.amount = amount;
        this.charge = charge;
        this.duration = duration;
        this.fromTopUp = true;
        return this;
    }
}

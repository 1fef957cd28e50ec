/*
 * Drives a tariff widget on a mobile screen: shimmer placeholders show while a tariff loader runs,
 * then the block fills in a title, a price, period or next-charge line, and an optional badge row
 * with an icon and a counter, or shows an error card when no tariff arrives. The Builder sets
 * navigation and listeners, then build() runs init(), which injects dependencies, binds views,
 * starts the loader, wires the detail button, creates the nested packages block and registers
 * pull-to-refresh. Later update() calls can reset the placeholders, then restart the loader and
 * the nested block. Every loader result goes through handleTariffResult, and a tariff-ready
 * listener fires at most once per registration, after tariff data has been shown.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.error_load.ErrorLoad;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.row.RowBadge;
import ru.zenbeno.utils.imageloader.UtilExtension;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobilePackagesNewDesignDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignComponent;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionTariffWidgetDetailsClear;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowers;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersWidgetBanner;
import ru.ralrovik.mlk.logic.entities.widget_tariff.EntityWidgetTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.modals.ModalTariffWidgetDetail;

public class BlockMobileWidgetTariffNewDesign extends Block {
    private ErrorLoad megaPowersErrorLoad;
    private CardEmpty cardMegaPowersErrorLoad;
    private RowBadge megaPowersBadge;
    private Label widgetTariffSubtitle;
    private Label widgetTariffSubtitlePrice;
    private Label widgetTariffSubtitlePeriod;
    private Label widgetTariffTitle;
    private View widgetTariffShimmerContainer;
    private CardEmpty widgetTariffButton;
    private ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign packagesNewDesign;

    /**
     * Decides, together with the B2B segment check, whether the badge row may appear; it stays
     * false until update() or updatePersonalAccount() sets it.
     */
    private boolean isPersonalAccount;
    /**
     * Stops a second detail modal from opening while one is on screen; the modal's dismiss
     * listener clears it.
     */
    private boolean isModalTariffWidgetDetailShowing;
    private boolean isButtonBadgeVisible;
    /**
     * Remembers the last icon URL given to the badge, so a non-refresh result with the same URL
     * does not reload the image.
     */
    private String currentIconUrl = "";
    private FrameLayout widgetTariffButtonBadge;
    /**
     * Set by the Builder and called after every loader result except a revalidating one.
     */
    private KitFinishListener initedListener;

    @Inject
    protected ActionTariffWidgetDetailsClear actionTariffWidgetDetailsClear;
    @Inject
    protected Lazy<LoaderWidgetTariff> loaderTariff;
    @Inject
    protected Lazy<BlockMobilePackagesNewDesignDependencyProvider> blockMobilePackagesProvider;
    @Inject
    protected FeatureProfileDataApi profileApi;

    private Navigation navigation;
    private KitClickListener listener;
    /**
     * Latched to true once tariff data has been shown, and kept until a tariff-ready listener
     * consumes it.
     */
    private boolean readyForOnboarding;
    private KitEventListener tariffReadyListener;
    private KitValueListener<Boolean> showSumDiscountsListener;

    /**
     * Handed to the DI component in initDi() to build the injected fields.
     */
    private final BlockMobileWidgetTariffNewDesignDependencyProvider provider;

    public BlockMobileWidgetTariffNewDesign(Activity activity, View fragment, Group screen, TrackerApi tracker, BlockMobileWidgetTariffNewDesignDependencyProvider provider) {
        super(activity, fragment, screen, tracker);
        this.provider = provider;
    }

    /**
     * initDi() must run first, because initViews() reads profileApi and the later steps use the
     * injected lazies. initBlockPackages() reads navigation and showSumDiscountsListener, which
     * build() assigns before calling this method.
     */
    private BlockMobileWidgetTariffNewDesign init() {
        initDi();
        initViews();
        // The first load uses start rather than refresh and shows shimmers.
        initLoaderTariff(false, true);
        initTariffButton();
        initBlockPackages();
        initPtr();

        return this;
    }

    private void initPtr() {
        // On a pull, cached widget details are cleared before a forced reload with shimmers, and
        // the current personal-account flag is kept.
        ptrInit(null, () -> {
            actionTariffWidgetDetailsClear.execute();
            update(true, true, isPersonalAccount);
            return 2;
        });
    }

    private void initBlockPackages() {
        // The null check keeps a single nested packages block. The cast throws ClassCastException
        // unless the navigation object also implements the packages block's Navigation interface.
        if (packagesNewDesign == null) {
            packagesNewDesign =
                    new ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign.Builder(activity, getView(), getGroup(), tracker, blockMobilePackagesProvider.get())
                            .locators(new ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign.Locators(
                                    R.id.locator_cellular_screen_main_menu_packages_item_moneybox,
                                    R.id.locator_cellular_screen_main_menu_packages_button_refresh,
                                    R.id.locator_cellular_screen_main_menu_packages_item_connectpackages,
                                    R.id.locator_cellular_screen_main_menu_packages_item_minutes,
                                    R.id.locator_cellular_screen_main_menu_packages_item_internet,
                                    R.id.locator_cellular_screen_main_menu_packages_item_sms))
                            .navigation((ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign.Navigation) navigation)
                            .showSumDiscountsListener(showSumDiscountsListener)
                            .build();
        }

    }

    private void initDi() {
        BlockMobileWidgetTariffNewDesignComponent.create(provider).inject(this);
    }

    /**
     * refresh selects loader.refresh() or loader.start(). Both pass the block's disposer and send
     * each result to handleTariffResult with the same two flags.
     */
    private void initLoaderTariff(boolean refresh, boolean withShimmers) {

        LoaderWidgetTariff loader = loaderTariff.get();

        if (refresh) {
            loader.refresh(getDisposer(), result -> handleTariffResult(result, withShimmers, refresh));
        } else {
            loader.start(getDisposer(), result -> handleTariffResult(result, withShimmers, refresh));
        }

    }

    /**
     * There are three outcomes. A revalidating result only resets the placeholders when
     * withShimmers is set, and it returns early, so initedListener is not called. A result with a
     * tariff is rendered. A result with no tariff hides the badge, shows the error card outside
     * the B2B segment, restores the default title and passes the loader's error to
     * pull-to-refresh.
     */
    private void handleTariffResult(LoaderWidgetTariff.Result result, boolean withShimmers, boolean isRefresh) {
        if (result.isRevalidating) {
            if (withShimmers) {
                reset();
            }
            return;
        } else if (result.widgetTariff != null) {
            setTariffData(result.widgetTariff, isRefresh);
            ptrSuccess();
        } else {
            gone(megaPowersBadge);
            if (!profileApi.isSegmentB2b()) {
                megaPowersErrorLoad.show();
                visible(cardMegaPowersErrorLoad);
            }
            gone(widgetTariffShimmerContainer);
            visible(widgetTariffTitle);
            widgetTariffTitle.setText(R.string.widget_tariff_new_design_default_title);

            ptrError(loaderTariff.get().getError());
        }
        if (initedListener != null) {
            initedListener.finish();
        }
    }

    /**
     * Consumes the latch once both sides are present. If setTariffReadyListener runs first,
     * showOnboarding(false) does nothing and the later showOnboarding(true) from setTariffData
     * fires the listener and clears it. If the data comes first, the latch waits for the listener.
     */
    private void showOnboarding(boolean isReadyForOnboarding) {
        if (isReadyForOnboarding) {
            readyForOnboarding = true;
        }

        if (readyForOnboarding && tariffReadyListener != null) {
            tariffReadyListener.event();
            readyForOnboarding = false;
            tariffReadyListener = null;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobileWidgetTariffNewDesign;
    }

    /**
     * Runs again on every update(); setOnClickListener replaces the earlier listener, so taps do
     * not stack.
     */
    private void initTariffButton() {
        visible(widgetTariffButton);
        widgetTariffButton.setOnClickListener(v -> showPopupDetail());
    }

    private void initViews() {
        megaPowersBadge = findView(R.id.megaPowersBadge);
        widgetTariffTitle = findView(R.id.widgetTariffTitle);
        widgetTariffShimmerContainer = findView(R.id.widgetTariffShimmerContainer);
        widgetTariffSubtitle = findView(R.id.widgetTariffSubtitle);
        widgetTariffSubtitlePrice = findView(R.id.widgetTariffSubtitlePrice);
        widgetTariffSubtitlePeriod = findView(R.id.widgetTariffSubtitlePeriod);
        megaPowersErrorLoad = findView(R.id.megaPowersErrorLoad);
        // A retry from the error card forces a refresh with shimmers.
        megaPowersErrorLoad.setRefreshListener(() -> initLoaderTariff(true, true));
        megaPowersErrorLoad.show();
        cardMegaPowersErrorLoad = findView(R.id.cardMegaPowersErrorLoad);
        widgetTariffButton = findView(R.id.widgetTariffButton);
        widgetTariffButtonBadge = findView(R.id.widgetTariffButtonBadge);
        // A tap on the title is tracked and then passed to the Builder's click listener, if one
        // was set.
        findView(R.id.widgetTariffTitleContainer).setOnClickListener(v -> {
            trackClick(getResString(R.string.tracker_click_widget_my_tariff));
            if (listener != null) {
                listener.click();
            }
        });

        // During init isPersonalAccount is still false, so in the B2B segment the badge starts
        // hidden; otherwise it starts shimmering.
        if (profileApi.isSegmentB2b() && !isPersonalAccount) {
            gone(megaPowersBadge);
        } else {
            megaPowersBadge.showShimmer(true);
        }

        visible(getView());
    }

    /**
     * Uses the same segment rule as setMegaPowers to decide whether the badge shimmers. It hides
     * every text label and the error card so that only the placeholders remain.
     */
    private void reset() {
        if (isPersonalAccount || !profileApi.isSegmentB2b()) {
            visible(megaPowersBadge);
            megaPowersBadge.showShimmer(true);
        }
        visible(widgetTariffShimmerContainer);
        gone(cardMegaPowersErrorLoad);
        gone(widgetTariffSubtitle);
        gone(widgetTariffSubtitlePrice);
        gone(widgetTariffSubtitlePeriod);
        gone(widgetTariffTitle);
        visible(getView());
    }

    /**
     * A null entity brings up the error card outside B2B. A B2B non-personal account, or a row
     * marked unavailable, hides both the badge and the error card. Otherwise the badge is filled
     * in.
     */
    private void setMegaPowers(EntityTariffMegaPowers megaPowers, boolean isRefresh) {
        if (megaPowers == null) {
            gone(megaPowersBadge);
            if (!profileApi.isSegmentB2b()) {
                visible(cardMegaPowersErrorLoad);
                megaPowersErrorLoad.show();
            }
            return;
        }

        if ((profileApi.isSegmentB2b() && !isPersonalAccount) || !megaPowers.isAvailableTariffWidgetRow()) {
            gone(megaPowersBadge);
            gone(cardMegaPowersErrorLoad);
            return;
        }
        gone(cardMegaPowersErrorLoad);

        EntityTariffMegaPowersWidgetBanner widget = megaPowers.getTariffWidgetRow();

        visible(megaPowersBadge);
        megaPowersBadge.setTitle(widget.getTitle());

        if (widget.hasSubTitle()) {
            megaPowersBadge.setSubtitle(widget.getSubTitle());
        }

        // The icon loader is replaced on a refresh, or when the URL differs from currentIconUrl.
        // For example, a non-refresh result with an unchanged URL keeps the current image. The
        // loader picks SVG or raster loading from the URL.
        if (widget.hasIconUrl() && (isRefresh || !currentIconUrl.equals(widget.getIconUrl()))) {
            currentIconUrl = widget.getIconUrl();
            megaPowersBadge.setImageLoader((view, listener) -> {
                if (UtilExtension.Companion.isSvg(widget.getIconUrl())) {
                    Images.svgUrl(view, widget.getIconUrl());
                } else {
                    Images.url(view, widget.getIconUrl());
                }
            });
        }

        if (megaPowers.hasBadge()) {
            // getBadgeColor may return null, in which case the counter keeps the colour given to
            // addBadgeCounter.
            Integer badgeColor = SelectorTariff.getBadgeColor(megaPowers.getBadge().getColor());

            BadgeCounter badgeCounter = megaPowersBadge.addBadgeCounter(R.string.empty,
                    R.drawable.uikit_ic_lightning_full_16,
                    R.color.uikit_c_311_20,
                    0);

            if (badgeColor != null) {
                badgeCounter.setColorRes(badgeColor);
            }
            // The title is formatted from the enabled and total option counts, for example 3 and
            // 5.
            badgeCounter
                    .setIcon(R.drawable.uikit_ic_lightning_full_16, KitUtilResources.getColor(R.color.uikit_purple, activity))
                    .setTitle(getResString(R.string.widget_tariff_new_design_mega_powers_badge_title,
                            widget.getEnabledOptionsCount(),
                            widget.getTotalOptionsCount()));

        } else {
            megaPowersBadge.removeBadgeCounter();
        }

        megaPowersBadge.setOnClickListener(v -> {
            trackClick(getResString(R.string.tracker_click_widget_my_tariff_banner_megapowers));
            // The tap opens the in-app URL of the row captured with this result.
            navigation.openUrl(megaPowers.getTariffWidgetRow().getInAppUrl());
        });

        megaPowersBadge.showShimmer(false);
        // The arrow shows only when there is no badge counter.
        megaPowersBadge.showArrow(!megaPowers.hasBadge());
    }

    /**
     * All subtitles are hidden and the default title is restored first, so that a branch that
     * draws nothing leaves no stale text. The first branch that matches wins: the constructor
     * config gives price and period, a next-charge date gives a date line plus the price, a cost
     * value gives price and period, and a plain description gives one line. With none of these,
     * only the title remains.
     */
    private void setTariffData(EntityWidgetTariff tariffData, boolean isRefresh) {
        ptrSuccess();
        gone(widgetTariffShimmerContainer);
        visible(widgetTariffTitle);
        gone(widgetTariffSubtitle);
        gone(widgetTariffSubtitlePrice);
        gone(widgetTariffSubtitlePeriod);
        widgetTariffTitle.setText(R.string.widget_tariff_new_design_default_title);

        if (tariffData.hasConfig() && tariffData.isConfigB2cConstructor3()) {
            visible(widgetTariffSubtitlePrice);
            visible(widgetTariffSubtitlePeriod);
            EntityTariffRatePlanImpl ratePlan = tariffData.getConfig().getB2cConstructor3RatePlan();
            String price = ratePlan.getCostValueUnit();
            String period = ratePlan.getCostUnitPeriod();
            widgetTariffSubtitlePrice.setText(price);
            widgetTariffSubtitlePeriod.setText(period);
        } else if (tariffData.hasRatePlan() && tariffData.getRatePlan().hasNextCharge() && tariffData.getRatePlan().getNextCharge().hasChargeDate()) {
            visible(widgetTariffSubtitle);
            widgetTariffSubtitle.setText(getResString(R.string.widget_tariff_new_design_next_charge, tariffData.getRatePlan().getNextCharge().getChargeDate()));
            visible(widgetTariffSubtitlePrice);
            widgetTariffSubtitlePrice.setText(tariffData.getRatePlan().getNextCharge().getPrice());
        } else if (tariffData.hasRatePlan() && tariffData.getRatePlan().hasCostValueUnit()) {
            visible(widgetTariffSubtitlePrice);
            widgetTariffSubtitlePrice.setText(tariffData.getRatePlan().getCostValueUnit());
            visible(widgetTariffSubtitlePeriod);
            widgetTariffSubtitlePeriod.setText(tariffData.getRatePlan().getCostUnitPeriod());
        } else if (tariffData.hasNoRatePlanDescription()) {
            visible(widgetTariffSubtitle);
            widgetTariffSubtitle.setText(tariffData.getNoRatePlanDescription());
        }
        // The badge row and the onboarding latch are updated after the text, on every tariff
        // result.
        setMegaPowers(tariffData.getMegaPowers(), isRefresh);
        showOnboarding(true);
    }


    public CardEmpty getWidgetTariffButton() {
        return widgetTariffButton;
    }

    /**
     * On each screen show the nested packages block reloads without forcing and with shimmers.
     */
    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        if (packagesNewDesign != null) {
            packagesNewDesign.update(false, true, isPersonalAccount);
        }
    }

    /**
     * The stored flag also decides the tracking ids and the badge state passed to the detail
     * modal.
     */
    public void setButtonBadgeVisibility(boolean isVisible) {
        this.isButtonBadgeVisible = isVisible;
        visible(widgetTariffButtonBadge, isVisible);
    }

    /**
     * Opens the tariff detail modal once at a time. When the button badge is visible, the tracking
     * id and name switch to the bubble variants.
     */
    private void showPopupDetail() {
        if (isModalTariffWidgetDetailShowing) {
            return;
        }

        isModalTariffWidgetDetailShowing = true;

        int trackerEntityIdInt = R.string.tracker_entity_id_widget_my_tariff_modal;
        int trackerEntityIntRes = R.string.tracker_entity_name_widget_my_tariff_modal;

        if (isButtonBadgeVisible) {
            trackerEntityIdInt = R.string.tracker_entity_id_widget_my_tariff_modal_bubble;
            trackerEntityIntRes = R.string.tracker_entity_name_widget_my_tariff_modal_bubble;
        }

        trackClick(getResString(R.string.tracker_click_widget_my_tariff_modal),
                getResString(trackerEntityIdInt),
                getResString(trackerEntityIntRes),
                getResString(R.string.tracker_entity_type_widget_my_tariff_modal));

        ModalTariffWidgetDetail modalPopupDetail = new ModalTariffWidgetDetail(activity, tracker);
        modalPopupDetail
                .setTitle(R.string.widget_tariff_new_design_default_title);

        // Reopens the guard when the modal closes in any way.
        modalPopupDetail.setOnDismissListener(dialog -> isModalTariffWidgetDetailShowing = false);

        modalPopupDetail
                .setIsBadgeVisible(isButtonBadgeVisible)
                .setUrlListener(s -> navigation.openUrl(s))
                .setBadgeListener(() -> {
                    // Lets the modal hide the button badge on this block.
                    setButtonBadgeVisibility(false);
                })
                .show();
    }

    /**
     * Stores the listener and fires it at once if tariff data has already been shown.
     */
    public void setTariffReadyListener(KitEventListener listener) {
        this.tariffReadyListener = listener;
        showOnboarding(false);
    }

    /**
     * The flag is stored before reset(), so the reset's segment check sees the new value. The
     * nested block gets the same three flags, and the method returns this for chaining.
     */
    public BlockMobileWidgetTariffNewDesign update(boolean forceRefresh, boolean withShimmers, boolean isPersonalAccount) {

        this.isPersonalAccount = isPersonalAccount;

        if (withShimmers) {
            reset();
        }
        initLoaderTariff(forceRefresh, withShimmers);
        initTariffButton();
        if (packagesNewDesign != null) {
            packagesNewDesign.update(forceRefresh, withShimmers, isPersonalAccount);
        }
        return this;
    }

    /**
     * Changes the flag without reloading; the next reset() or setMegaPowers() call uses it.
     */
    public void updatePersonalAccount(boolean isPersonalAccount) {
        this.isPersonalAccount = isPersonalAccount;
        if (packagesNewDesign != null) {
            packagesNewDesign.updatePersonalAccount(isPersonalAccount);
        }
    }


    /**
     * The object given here is also cast to the packages block's Navigation interface in
     * initBlockPackages().
     */
    public interface Navigation {
        void openUrl(String url);
    }

    /**
     * Holds six view ids, in the order of the constructor's parameters.
     */
    public static class Locators {
        final int idMoneybox;
        final int idButtonRefresh;
        final int idPackageAdd;
        final int idMinutes;
        final int idInternet;
        final int idSms;

        public Locators(int idMoneybox, int idButtonRefresh, int idPackageAdd, int idMinutes, int idInternet, int idSms) {
            this.idMoneybox = idMoneybox;
            this.idButtonRefresh = idButtonRefresh;
            this.idPackageAdd = idPackageAdd;
            this.idMinutes = idMinutes;
            this.idInternet = idInternet;
            this.idSms = idSms;
        }
    }

    public static final class Builder extends BaseBlockBuilder<BlockMobileWidgetTariffNewDesign> {
        private Navigation navigation;
        private KitClickListener listener;
        private KitValueListener<Boolean> showSumDiscountsListener;
        private KitFinishListener initedListener;
        private final BlockMobileWidgetTariffNewDesignDependencyProvider provider;

        public Builder(Activity activity, View fragment, Group screen, TrackerApi tracker, BlockMobileWidgetTariffNewDesignDependencyProvider provider) {
            super(activity, fragment, screen, tracker);
            this.provider = provider;
        }

        @Override
        public BlockMobileWidgetTariffNewDesign build() {
            super.build();
            BlockMobileWidgetTariffNewDesign block = new BlockMobileWidgetTariffNewDesign(activity, view, group, tracker, provider);
            block.navigation = navigation;
            block.listener = listener;
            block.showSumDiscountsListener = showSumDiscountsListener;
            block.initedListener = initedListener;
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only navigation is checked as required; the listeners may stay null.
            return checkRequiredFields(navigation);
        }

        public Builder initFinishedListener(KitFinishListener listener) {
            initedListener = listener;
            return this;
        }

        public Builder listener(KitClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder showSumDiscountsListener(KitValueListener<Boolean> showSumDiscountsListener) {
            this.showSumDiscountsListener = showSumDiscountsListener;
            return this;
        }
    }
}

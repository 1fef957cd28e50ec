/*
 * Renders the my-tariff card, with the tariff name, fee and period, next charge, a badge and up to
 * two banners in a gift row. A skeleton shows while loading and an embedded error block shows on
 * failure. The builder supplies navigation, optional locators, a click listener and a minimum
 * height. init then injects the loader, binds views, subscribes to results, and wires the error
 * block, pull-to-refresh and the optional container id. Each loader result shows the skeleton,
 * redraws through resetView and showDataView, or switches to the error block.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.badge_promo.BadgePromo;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetMyTariffComponent;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffBadgeImpl;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersWidgetBanner;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanComponentPrice;
import ru.ralrovik.mlk.logic.entities.widget_tariff.EntityWidgetTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockErrorEmbedded;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainWidgetMyTariffBanner;

public class BlockMobileWidgetMyTariff extends Block {
    private Navigation navigation;

    /**
     * A first badge whose title text equals this is skipped, and the second badge of the same
     * price component is shown instead.
     */
    public static final String BADGE_NAME_EXCEPTION = "Защита от изменений";
    private ConstraintLayout container;
    private Locators locators;

    private Label tariffTitle;
    private Label tariffName;
    private LinearLayout containerFee;
    private Label tariffTitleFee;
    private Label feePrice;
    private Label feeDate;
    private CardEmpty containerNearest;
    private Label nearestDate;
    private Label nearestFee;
    private LinearLayout containerGift;
    private Label topCaptionGift;
    private BadgePromo badge;
    private LinearLayout containerInfo;
    private LinearLayout contentError;
    private Label tariffCaption;
    private View skeleton;
    private KitClickListener listener;
    /**
     * Minimum height for the block view, applied in initViews; stays 0 when the builder never sets
     * it.
     */
    private int height;

    /**
     * Set by initDI through the members injector; Dagger's Lazy creates the loader on the first
     * get() and returns that same instance afterwards.
     */
    @Inject
    protected Lazy<LoaderWidgetTariff> loaderWidgetTariff;

    public BlockMobileWidgetMyTariff(Activity activity, View view, Group activityScreensGroup, TrackerApi tracker) {
        super(activity, view, activityScreensGroup, tracker);
    }

    public void refresh() {
        // Shows the skeleton before a full refresh, while reload and onScreenShow only call start
        // and keep the current content.
        showSkeleton();
        loaderWidgetTariff.get().refresh();
    }

    public void reload() {
        loaderWidgetTariff.get().start();
    }

    @Override
    protected void onScreenShow() {
        loaderWidgetTariff.get().start();
    }

    private BlockMobileWidgetMyTariff init() {
        // initDI must come first because initLoader, initErrorBlock and initPtr all read
        // loaderWidgetTariff. initViews must precede initLocators, which changes the container
        // found there.
        initDI();
        initViews();
        initLoader();
        initErrorBlock();
        initPtr();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        View blockView = findView(R.id.block_grid_widget_tariff);
        if (blockView != null) {
            blockView.setMinimumHeight(height);
        }

        skeleton = findView(R.id.skeleton_tariff_widget);
        tariffTitle = findView(R.id.tariff_title);
        tariffName = findView(R.id.tariff_name);
        tariffTitleFee = findView(R.id.tariff_title_fee);
        tariffCaption = findView(R.id.tariff_caption);
        containerFee = findView(R.id.container_fee);
        feePrice = findView(R.id.fee_price);
        feeDate = findView(R.id.fee_date);
        containerNearest = findView(R.id.card);
        nearestDate = findView(R.id.nearest_date);
        nearestFee = findView(R.id.nearest_fee);
        containerGift = findView(R.id.container_banner);
        topCaptionGift = findView(R.id.tariff_caption_gift);
        badge = findView(R.id.badge);
        containerInfo = findView(R.id.container_info);
        contentError = findView(R.id.error_embedded);
        if (contentError != null) {
            gone(contentError);
        }

        container = findView(R.id.container);
        // The card click is wired only when both a listener and the container view exist, and each
        // click is reported to the tracker first.
        if (listener != null && container != null) {
            container.setOnClickListener(v -> {
                trackClick(getResString(R.string.tracker_click_widget_my_tariff));
                listener.click();
            });
        }

        // Starts in the loading state; this needs skeleton, container and contentError to have
        // been found above.
        showSkeleton();
    }

    private void initLoader() {
        LoaderWidgetTariff wrapper = loaderWidgetTariff.get();
        // Results are bound to the block's disposer. While revalidating the skeleton shows, and
        // data marks pull-to-refresh as successful before the redraw. A null tariff hides skeleton
        // and card and shows the error block. When ptrError returns false, the loader's error is
        // passed to toastNoEmpty with errorUnavailable() as the other argument.
        wrapper.start(getDisposer(), result -> {
            if (result.isRevalidating) {
                showSkeleton();
            } else {
                if (result.widgetTariff != null) {
                    ptrSuccess();
                    showDataView(result.widgetTariff);
                } else {
                    gone(skeleton);
                    gone(container);
                    if (!contentError.isShown()) visible(contentError);

                    if (!ptrError(wrapper.getError())) {
                        toastNoEmpty(wrapper.getError(), errorUnavailable());
                    }
                }
            }
        });
    }

    private void initPtr() {
        ptrInit(null, () -> {
            showSkeleton();
            loaderWidgetTariff.get().refresh();
            return 1;
        });
    }

    private void initErrorBlock() {
        // The retry button gets the loader's refresh; get() is evaluated when the method reference
        // is created, so the loader already exists here.
        new BlockErrorEmbedded.Builder(activity, getView(), getGroup(), tracker)
                .build()
                .setRefreshListener(loaderWidgetTariff.get()::refresh);
    }

    private void initLocators() {
        // Runs only when locators were given and gives the card container the caller's view id.
        container.setId(locators.idContainer);
    }

    /**
     * Reports the banner as a viewed entity on every redraw that includes it. The compact layout
     * uses the content's widget name and the full layout its regular name. A click reports the
     * same banner id, place and entity type before opening the url through navigation.
     */
    private View initTariffBanner(EntityBannerImpl banner, int width, boolean isCompactBanner) {
        String bannerId = banner.getBannerId();
        String place = banner.getPlace();
        String entityType = getResString(R.string.tracker_entity_type_widget_my_tariff_banner);
        trackEntity(bannerId, place, entityType);

        return initBlockBanner(banner.getImageUrl(),
                isCompactBanner ? banner.getContent().getWidgetName() : banner.getContent().getName(),
                banner.getContent().getTitle(),
                banner.getContent().getComponentPrice().getPriceWithPeriod(),
                banner.getAction().getUrl(), width, isCompactBanner)
                .discount(banner.getContent().getComponentPrice().getNonDiscountPrice())
                .listener(clickUrl -> {
                    trackClick(getResString(R.string.tracker_click_widget_my_tariff_banner_gift), bannerId, place, entityType);
                    navigation.openUrl(clickUrl);
                })
                .build()
                .getView();
    }

    /**
     * The price slot shows enabled versus total options through a format string. In compact mode
     * the banner gets an extra left margin, since it then sits beside the tariff banner.
     */
    private View initMegapowersBanner(EntityTariffMegaPowersWidgetBanner banner, int width, boolean isCompactBanner) {
        return initBlockBanner(banner.getIconUrl(),
                banner.getTitle(),
                banner.getSubTitle(),
                getResString(R.string.widget_my_tariff_megapower_connected,
                        banner.getEnabledOptionsCount(),
                        banner.getTotalOptionsCount()),
                banner.getInAppUrl(), width, isCompactBanner)
                .marginLeft(isCompactBanner
                        ? getResDimenPixels(R.dimen.widget_my_tariff_banner_left_margin_compact)
                        : 0)
                .listener(clickUrl -> {
                    trackClick(getResString(R.string.tracker_click_widget_my_tariff_banner_megapowers));
                    navigation.openUrl(clickUrl);
                })
                .build()
                .getView();
    }

    private BlockMainWidgetMyTariffBanner.Builder initBlockBanner(String iconUrl, String title, String caption,
                                                                  String price, String clickUrl,
                                                                  int width, boolean isCompactBanner) {
        // Inflates with containerGift as parent only for layout params, without attaching, so
        // callers add the built view to the row themselves.
        View mobileBannerView = activity
                .getLayoutInflater()
                .inflate(isCompactBanner ? R.layout.block_widget_tariff_banner_compact : R.layout.block_widget_tariff_banner, containerGift, false);

        return new BlockMainWidgetMyTariffBanner.Builder(activity, mobileBannerView, getGroup(), tracker)
                .iconUrl(iconUrl)
                .title(title)
                .caption(caption)
                .price(price)
                .clickUrl(clickUrl)
                .compactMode(isCompactBanner)
                .width(width);
    }

    private void initDI() {
        BlockMobileWidgetMyTariffComponent
                .create(activity.getApplicationContext())
                .inject(this);
    }

    private void showDataView(EntityWidgetTariff widgetTariff) {
        // Resets first so the badge, next-charge card or gift row from an earlier result do not
        // carry into this one.
        resetView();

        if (contentError.isShown()) gone(contentError);

        if (widgetTariff.hasName()) {
            tariffName.setText(widgetTariff.getName());
        }

        // Without a rate plan only the name and the reset defaults are shown.
        if (widgetTariff.hasRatePlan()) {
            EntityTariffRatePlanImpl ratePlan = widgetTariff.getRatePlan();

            if (ratePlan.hasComponentPrices()) {
                String badgeText = null;

                // Every price component is scanned, and the last one that has badges sets
                // badgeText. A list [exception, X] gives X. An exception badge with no second
                // badge leaves any value from earlier components.
                for (EntityTariffRatePlanComponentPrice componentPrice : ratePlan.getComponentPrices()) {
                    if (componentPrice.hasBadges()) {
                        List<EntityTariffBadgeImpl> badges = componentPrice.getBadges();
                        if (badges.get(0).getTitle().getText().equals(BADGE_NAME_EXCEPTION)) {
                            if (badges.size() > 1) {
                                badgeText = format(badges.get(1).getTitle());
                            }
                        } else {
                            badgeText = format(badges.get(0).getTitle());
                        }
                    }
                }
                if (badgeText != null) {
                    visible(badge);
                    badge.setText(badgeText);
                }
            }

            boolean hasTariffBanner = hasTariffBanner(widgetTariff);
            boolean hasMegapowersBanner = hasMegapowersBanner(widgetTariff);

            // The fee row needs both cost and period. With a next charge, the fee row stays below
            // the info block and the next-charge card shows. Without one, the fee row is pinned to
            // the card bottom only when no banner exists, and both titles hide.
            if (ratePlan.hasCostValueUnit() && ratePlan.hasCostUnitPeriod()) {
                feePrice.setText(widgetTariff.getRatePlan().getCostValueUnit());
                feeDate.setText(widgetTariff.getRatePlan().getCostUnitPeriod());

                if (ratePlan.hasNextCharge()) {
                    changeContains(containerFee, false, false);
                    visible(containerNearest);
                    nearestDate.setText(ratePlan.getNextCharge().getChargeDate());
                    nearestFee.setText(ratePlan.getNextCharge().getPrice());
                } else {
                    changeContains(containerFee, !hasTariffBanner && !hasMegapowersBanner, false);
                    gone(tariffTitle);
                    gone(tariffTitleFee);
                }
            } else {
                // With no cost, the caption replaces the fee rows and shows the no-rate-plan text.
                // It is pinned to the card bottom when there are no banners; otherwise its bottom
                // is tied to the top of the gift row.
                changeContains(tariffCaption, !hasTariffBanner && !hasMegapowersBanner, true);
                gone(tariffTitle);
                gone(tariffTitleFee);
                gone(containerFee);
                gone(containerNearest);
                visible(tariffCaption);
                tariffCaption.setText(widgetTariff.getNoRatePlanDescription());
            }

            if (widgetTariff.hasConfig()) {
                // This config overrides the layout chosen above: titles, caption and next-charge
                // card hide. Its own rate plan, when present, fills the fee row, and its discount
                // badge overwrites any component badge.
                if (widgetTariff.isConfigB2cConstructor3()) {
                    gone(tariffTitle);
                    gone(tariffTitleFee);
                    gone(tariffCaption);
                    gone(containerNearest);
                    if (widgetTariff.getConfig().hasB2cConstructor3RatePlan()) {
                        EntityTariffRatePlanImpl b2cConstructor3RatePlan = widgetTariff.getConfig().getB2cConstructor3RatePlan();
                        String costValueUnit = b2cConstructor3RatePlan.getCostValueUnit();
                        String costUnitPeriod = b2cConstructor3RatePlan.getCostUnitPeriod();

                        feePrice.setText(costValueUnit);
                        feeDate.setText(costUnitPeriod);
                        visible(containerFee);

                        if (b2cConstructor3RatePlan.hasDiscount()) {
                            visible(badge);
                            badge.setText(getResString(R.string.widget_my_tariff_discount, b2cConstructor3RatePlan.getDiscount()));
                        }
                    }
                }
            }

            // Banners take over the next-charge slot: the card hides, and the charge date moves
            // into the caption above the gift row. That caption's text is set only when a next
            // charge exists.
            if (hasTariffBanner || hasMegapowersBanner) {
                gone(containerNearest);
                visible(containerGift);
                // Clears banners from the previous redraw so they do not stack.
                containerGift.removeAllViews();

                if (ratePlan.hasNextCharge()) {
                    topCaptionGift.setText(getResString(R.string.widget_my_tariff_nearest_date_title_banner,
                            ratePlan.getNextCharge().getChargeDate()));
                }
                invisible(topCaptionGift, !ratePlan.hasNextCharge());

                EntityBannerImpl tariffBanner = hasTariffBanner ? widgetTariff.getBanner() : null;
                EntityTariffMegaPowersWidgetBanner megapowersBanner = hasMegapowersBanner ? widgetTariff.getMegaPowers().getTariffWidgetRow() : null;

                // Both banners use the compact layout and share a computed width; a single banner
                // uses the full layout and gets -1 from getBannerViewWidth.
                boolean isCompactBanner = hasTariffBanner && hasMegapowersBanner;
                int bannerViewWidth = getBannerViewWidth(hasTariffBanner, hasMegapowersBanner);

                if (hasTariffBanner && tariffBanner != null) {
                    containerGift.addView(initTariffBanner(tariffBanner, bannerViewWidth, isCompactBanner));
                }
                if (hasMegapowersBanner && megapowersBanner != null) {
                    containerGift.addView(initMegapowersBanner(megapowersBanner, bannerViewWidth, isCompactBanner));
                }
            }
        }
    }

    /**
     * Default state before each redraw: card, titles and fee row visible; skeleton, badge,
     * next-charge card, caption, gift row and its caption gone.
     */
    private void resetView() {
        visible(container);
        visible(tariffTitle);
        visible(tariffTitleFee);
        visible(containerFee);
        gone(skeleton);
        gone(badge);
        gone(containerNearest);
        gone(tariffCaption);
        gone(containerGift);
        gone(topCaptionGift);
    }

    /**
     * Toggles only views whose visibility differs. isShown also reflects ancestors, so it is false
     * for any view inside a hidden parent.
     */
    private void showSkeleton() {
        if (!skeleton.isShown()) visible(skeleton);
        if (container.isShown()) gone(container);
        if (contentError.isShown()) gone(contentError);
    }

    /**
     * Changes the ConstraintLayout anchors of a view, where -1 is ConstraintLayout's UNSET value.
     * When isHidden, the view drops its top link to the info block (and its link above the gift
     * row when isHiddenBottomBanner) and is pinned to the parent bottom. Otherwise it sits above
     * the gift row or below the info block and is unpinned from the bottom. The view's params must
     * be ConstraintLayout.LayoutParams or the cast throws.
     */
    private void changeContains(View view, boolean isHidden, boolean isHiddenBottomBanner) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isHidden) {
            params.topToBottom = -1;
            if (isHiddenBottomBanner) {
                params.bottomToTop = -1;
            }
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            if (isHiddenBottomBanner) {
                params.bottomToTop = containerGift.getId();
            } else {
                params.topToBottom = containerInfo.getId();
            }
            params.bottomToBottom = -1;
        }
        view.requestLayout();
    }

    /**
     * Used only for two banners side by side: the display width minus two banner paddings, two
     * widget paddings and the compact left margin, halved with integer division. For example, 1080
     * px with paddings of 16 and a margin of 8 gives (1080 - 32 - 32 - 8) / 2 = 504.
     */
    private int getBannerViewWidth(boolean hasTariffBanner, boolean hasMegapowersBanner) {
        if (hasTariffBanner && hasMegapowersBanner) {
            int width2x = getResDimenPixels(R.dimen.widget_my_tariff_banner_padding);
            int widthLeftOffset = getResDimenPixels(R.dimen.widget_my_tariff_banner_left_margin_compact);
            int launchView = getResDimenPixels(R.dimen.widget_my_tariff_padding);
            return (KitUtilDisplay.getDisplayWidth(activity) - (width2x * 2) - (launchView * 2) - widthLeftOffset) / 2;
        }
        return -1;
    }

    private boolean hasTariffBanner(EntityWidgetTariff widgetTariff) {
        // A banner counts only when it is a personal offer; any other banner is ignored.
        return widgetTariff.hasBanner() && widgetTariff.getBanner().isPersonalOffer();
    }

    private boolean hasMegapowersBanner(EntityWidgetTariff widgetTariff) {
        return widgetTariff.hasMegaPowers() && widgetTariff.getMegaPowers().hasTariffWidgetRow();
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_grid_widget_tariff;
    }

    public interface Navigation {
        /**
         * Opens click urls from both banner types.
         */
        void openUrl(String url);
    }

    public static class Locators {
        /**
         * View id given to the card container by initLocators.
         */
        final int idContainer;

        public Locators(int idContainer) {
            this.idContainer = idContainer;
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    public static final class Builder extends BaseBlockBuilder<BlockMobileWidgetMyTariff> {

        private Navigation navigation;
        private Locators locators;
        private KitClickListener listener;
        private int height;

        public Builder(Activity activity, View view, Group activityScreensGroup, TrackerApi tracker) {
            super(activity, view, activityScreensGroup, tracker);
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder listener(KitClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only navigation is required; locators, listener and height may stay null or 0, and
            // the block checks locators and listener before using them.
            return checkRequiredFields(navigation);
        }

        @Override
        public BlockMobileWidgetMyTariff build() {
            // All fields are copied onto the block before init, because init reads height,
            // listener and locators.
            BlockMobileWidgetMyTariff block = new BlockMobileWidgetMyTariff(activity, view, group, tracker);
            block.navigation = navigation;
            block.locators = locators;
            block.listener = listener;
            block.height = height;
            return block.init();
        }
    }
}

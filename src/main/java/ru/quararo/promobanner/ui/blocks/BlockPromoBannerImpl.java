/*
 * Shows one promo banner (a static image or a Lottie animation) with an optional close button, and
 * reports taps and closes to the tracker and to ActionPromoBanner. Callers create it only through
 * Builder: build() constructs the block, copies the builder's flags and locators into it, then
 * calls init() to find and style the views. setData stores the entity and runs processData, which
 * either hides the block or starts loading the media, passing visible as the callback. The stored
 * entity is the shared state that the image and close click handlers read later.
 */
package ru.quararo.promobanner.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.quararo.components.ui.customview.CustomNestedScrollView;
import ru.quararo.promobanner.R;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerComponent;
import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerDependencyProvider;
import ru.quararo.promobanner.logic.actions.ActionPromoBanner;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockPromoBannerImpl extends BlockFeature implements BlockPromoBanner {

    /**
     * Set by the BlockPromoBannerComponent injection in the constructor, so these fields are ready
     * before init() and setData run.
     */
    @Inject protected ActionPromoBanner actionPromoBanner;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ImagesApi imagesApi;

    private ButtonClose close;
    private CustomLottieAnimationView image;

    /**
     * Null until setData is called, which is why close() and showContent() return early when no
     * banner has been given yet.
     */
    private EntityPromoBanner entity;

    private boolean transparentTop;
    private boolean hideShadow;
    private boolean trackBannerType;
    /**
     * Defaults to true; Builder keeps the same default and always overwrites this value in
     * build(), so only disableClosureTracking turns it off.
     */
    private boolean trackingClosure = true;
    private final Navigation navigation;
    /**
     * Optional; when null, views keep their layout ids and initLocators is skipped.
     */
    private Locators locators;

    /**
     * Private so instances come only from Builder.build(); the option flags are still at their
     * defaults here and are assigned right after construction, before init().
     */
    private BlockPromoBannerImpl(Activity activity, ViewGroup parent, Group group, BlockPromoBannerDependencyProvider provider, Navigation navigation) {
        super(activity, parent, group);

        this.navigation = navigation;

        BlockPromoBannerComponent.create(provider).inject(this);
        parent.addView(inflate(R.layout.promobanner_block, parent));
    }

    /**
     * Reports the close as an action with isNeedView false, then hides the block; gone() also
     * cancels any pending image load.
     */
    private void close() {
        if (entity == null) return;

        if (trackingClosure) {
            trackClickEvent(R.string.promobanner_tracker_click_close);
        }
        sendClick(false);
        gone();
    }

    /**
     * Must run after build() has copied the flags and locators, because initViews reads
     * hideShadow, transparentTop and locators.
     */
    private BlockPromoBannerImpl init() {
        initViews();
        if (locators != null) {
            initLocators();
        }
        return this;
    }

    /**
     * The close button id is always replaced from the locators, but the image id only when the
     * locator returns a non-null id.
     */
    private void initLocators() {
        close.setId(locators.idButtonClose());
        if (locators.idBannerOpen() != null) image.setId(locators.idBannerOpen());
    }

    private void initViews() {
        // Views are looked up by their layout id or, if set, by the locator id
        image = findView(R.id.image, locators != null ? locators.idBannerOpen() : null);
        image.setOnClickListener(v -> showContent());
        close = findView(R.id.close, locators != null ? locators.idButtonClose() : null);
        close.setOnClickListener(v -> close());

        // hideShadow lowers the shadow view's elevation to a dimension resource; transparentTop
        // pushes both the close button and the shadow down by an extra top margin.
        View shadow = findView(R.id.shadow_view);
        if (hideShadow) shadow.setElevation(getResDimenPixels(R.dimen.promobanner_no_elevation));
        if (transparentTop) {
            KitViewHelper.setLpMarginWrap(close, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.promobanner_margin_extra)));
            KitViewHelper.setLpMarginMatchWidth(shadow, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.promobanner_margin_extra)));
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_promo_banner;
    }

    /**
     * Cancels the image view's URL loading on every hide, including hides triggered by setData.
     */
    @Override
    public void gone() {
        super.gone();
        image.cancelUrlImageLoading(imagesApi);
    }

    /**
     * Ignored while the block is hidden, so an invisible banner does not react to scrolling.
     */
    public void scrollStateChanged(Integer state) {
        if (!isVisible()) return;
        image.scrollStateChanged(state);
    }

    @Override
    public void scrollStateChanged(CustomNestedScrollView.State state) {
        if (!isVisible()) return;
        // Maps the enum to a flag: IDLE becomes true and every other state becomes false.
        image.scrollStateChanged(state == CustomNestedScrollView.State.IDLE);
    }

    @Override
    public BlockPromoBannerImpl setData(List<EntityPromoBanner> data) {
        if (!UtilCollections.isEmpty(data)) setData(data.get(0));
        else gone();
        return this;
    }

    @Override
    public BlockPromoBannerImpl setData(EntityPromoBanner data) {
        entity = data;
        processData(data);
        return this;
    }

    private void processData(EntityPromoBanner data) {
        // Stops a load started for a previously set entity before deciding what to do with the new
        // one.
        image.cancelUrlImageLoading(imagesApi);

        // At least one of the image or Lottie URLs is required; otherwise the block hides, and
        // neither the close button nor type tracking is touched.
        if (!data.hasImageUrl() && !data.hasLottieUrl()) {
            gone();
            return;
        }

        visible(close, entity.showCloseButton());
        // The block does not call visible() directly here; it passes visible as the callback given
        // to the image view.
        image.setAnimation(data.getLottieUrl(), data.getImageUrl(), imagesApi, this::visible);

        // When the builder enabled it, this runs on every setData that reaches this point, so
        // setting the same banner twice tracks it twice.
        if (trackBannerType) {
            tracker.trackEntity(entity.getBannerId(), entity.getPlace(), getResString(R.string.promobanner_tracker_entity_type));
        }
    }

    /**
     * isNeedView is true for a tap on the banner and false for a close.
     */
    private void sendClick(boolean isNeedView) {
        actionPromoBanner
            .setBannerId(entity.getBannerId())
            .setAction(isNeedView)
            .execute();
    }

    /**
     * Nothing happens without a link, even if the entity has a story id. The tracked name is taken
     * from the entity's track name if present, otherwise from its track name resource, otherwise
     * from the default click string. Unlimited banners skip reporting the action.
     */
    private void showContent() {
        if (entity == null || !entity.hasLink()) return;
        navigation.openStory(entity.getStoryId(), entity.getLink(), entity.isLinkExternal());
        trackClickEvent(entity.hasTrackName() ? entity.getTrackName() : entity.hasTrackNameRes() ? getResString(entity.getTrackNameRes()) : getResString(R.string.promobanner_tracker_click));
        if (!entity.isUnlimited()) sendClick(true);
    }

    private void trackClickEvent(int resId) {
        trackClickEvent(getResString(resId));
    }

    /**
     * Every tracked click carries the current entity's banner id and place plus the fixed
     * promo-banner entity type, so entity must be non-null here.
     */
    private void trackClickEvent(String action) {
        tracker.trackClick(action, entity.getBannerId(), entity.getPlace(), getResString(R.string.promobanner_tracker_entity_type));
    }

    /**
     * Collects the block's options with the same defaults the block has; each option method
     * returns the builder so calls can be chained before build().
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockPromoBannerImpl> implements BlockPromoBanner.Builder {

        private final BlockPromoBannerDependencyProvider provider;

        private boolean transparentTop;
        private boolean hideShadow;
        private boolean trackBannerType;
        private boolean trackingClosure = true;
        private final Navigation navigation;
        private Locators locators;

        public Builder(Activity activity, ViewGroup parent, Group group, BlockPromoBannerDependencyProvider provider, Navigation navigation) {
            super(activity, parent, group);
            this.provider = provider;
            this.navigation = navigation;
        }

        @Override
        public BlockPromoBannerImpl build() {
            // Runs the base builder's build first, then uses its view, cast to ViewGroup, as the
            // parent the block inflates into.
            super.build();
            BlockPromoBannerImpl block = new BlockPromoBannerImpl(activity, (ViewGroup) view, group, provider, navigation);

            block.hideShadow = hideShadow;
            block.transparentTop = transparentTop;
            block.trackBannerType = trackBannerType;
            block.trackingClosure = trackingClosure;
            block.locators = locators;

            return block.init();
        }

        /**
         * No option is required, so validation always passes.
         */
        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public Builder disableClosureTracking() {
            trackingClosure = false;
            return this;
        }

        @Override
        public Builder hideShadow() {
            hideShadow = true;
            return this;
        }

        @Override
        public Builder transparentTop() {
            transparentTop = true;
            return this;
        }

        @Override
        public Builder trackBannerType() {
            trackBannerType = true;
            return this;
        }

        @Override
        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }

    /**
     * Decides what a banner tap opens, given the entity's story id, link and external-link flag.
     */
    public interface Navigation {
        void openStory(String storyId, String link, boolean isLinkExternal);
    }
}

/*
 * Displays a promotional banner from an EntityPromoBanner: an image or Lottie animation that opens
 * the banner's content when tapped, and a close button. Instances come only from the Builder,
 * which copies the tracking flags, listeners and optional locators onto the block and then runs
 * init, which injects ActionPromoBanner and finds the views. setData stores the entity and lays it
 * out; later taps read that stored entity, report the click through ActionPromoBanner and log
 * tracking events. Scroll state changes reach the image only while the block is visible.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.promoBanner.BlockPromoBannerComponent;
import ru.ralrovik.mlk.logic.actions.ActionPromoBanner;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;
import ru.ralrovik.mlk.ui.customviews.CustomNestedScrollView;

public class BlockPromoBanner extends Block {

    /**
     * Filled by initDi through the injection component; sendClick uses it to report opens and
     * closes for the current banner id.
     */
    @Inject
    protected ActionPromoBanner actionPromoBanner;

    private CustomLottieAnimationView image;
    private ButtonClose close;
    private View shadowView;

    private EntityPromoBanner entity;
    private KitValueListener<EntityPromoBanner> clickListener;
    private KitClickListener closeListener;
    private Locators locators;

    /**
     * When set, processData records a display event for the banner each time data with an image or
     * animation is applied.
     */
    private boolean trackBannerType;
    /**
     * Defaults to true; when the Builder turns it off, close taps are not tracked but are still
     * reported through ActionPromoBanner.
     */
    private boolean trackingClosure = true;

    /**
     * Private so the Builder is the only way in; it sets the fields before calling init, which
     * matters because initViews reads locators.
     */
    private BlockPromoBanner(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_promo_banner;
    }

    public BlockPromoBanner hideShadow() {
        shadowView.setElevation(getResDimenPixels(R.dimen.promo_banner_no_elevation));
        return this;
    }

    /**
     * Taps do nothing until this has been called, since showContent and close return early while
     * no entity is stored.
     */
    public BlockPromoBanner setData(EntityPromoBanner entity) {
        this.entity = entity;
        processData(entity);
        return this;
    }

    public BlockPromoBanner setTransparentTop() {
        KitViewHelper.setLpMarginWrap(close, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.promo_banner_margin_extra)));
        KitViewHelper.setLpMarginMatchWidth(shadowView, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.promo_banner_margin_extra)));
        return this;
    }

    public BlockPromoBanner setVerticalPaddings(int top, int bottom) {
        KitViewHelper.setPaddingTop(getView(), getResDimenPixels(top));
        KitViewHelper.setPaddingBottom(getView(), getResDimenPixels(bottom));
        return this;
    }

    public BlockPromoBanner setPaddings(int left, int top, int right, int bottom) {
        setVerticalPaddings(top, bottom);
        KitViewHelper.setPaddingLeft(getView(), getResDimenPixels(left));
        KitViewHelper.setPaddingRight(getView(), getResDimenPixels(right));
        return this;
    }

    /**
     * Only the IDLE state maps to true; any other state passes false to the image.
     */
    public void scrollStateChanged(CustomNestedScrollView.State newScrollState) {

        if (!isVisible()) return;

        image.scrollStateChanged(newScrollState == CustomNestedScrollView.State.IDLE);
    }

    public void scrollStateChanged(Integer newScrollState) {

        if (!isVisible()) return;

        image.scrollStateChanged(newScrollState);
    }

    /**
     * Hiding also cancels the image's URL loading, and this runs as well when processData hides a
     * banner that has nothing to show.
     */
    @Override
    public void gone() {
        super.gone();

        image.cancelUrlImageLoading();
    }

    /**
     * Injection runs before the views are found, and locator ids are applied last, after initViews
     * has found the views they rename.
     */
    private BlockPromoBanner init() {

        initDi();
        initViews();
        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initDi() {
        BlockPromoBannerComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initViews() {

        shadowView = findView(R.id.shadow_view);

        image = findView(R.id.image, locators != null ? locators.idBannerOpen : null);
        image.setOnClickListener(v -> showContent());

        close = findView(R.id.close, locators != null ? locators.idButtonClose : null);
        close.setOnClickListener(v -> close());
    }

    /**
     * The close button always takes idButtonClose, while the image is renamed only when an
     * open-banner id was given.
     */
    private void initLocators() {
        close.setId(locators.idButtonClose);
        if (locators.idBannerOpen != null) {
            image.setId(locators.idBannerOpen);
        }
    }

    /**
     * The track name is chosen in order: the entity's own track name, then its track name
     * resource, then the default promo banner click name. For example, an entity with no track
     * name but a track name resource logs that resource's string. Unlimited banners are tracked
     * but not reported through ActionPromoBanner.
     */
    private void showContent() {
        if (entity == null || !entity.hasLink()) {
            return;
        }

        if (clickListener != null) {
            clickListener.value(entity);
        }

        trackClickEvent(entity.hasTrackName() ? entity.getTrackName() :
                entity.hasTrackNameRes() ? getResString(entity.getTrackNameRes()) :
                        getResString(R.string.tracker_click_promobanner));

        if (!entity.isUnlimited()){
            sendClick(true);
        }
    }

    /**
     * A close tap is reported with action false; a close listener, when set, takes over removing
     * the banner, otherwise the block hides itself.
     */
    private void close() {
        if (entity == null) {
            return;
        }

        if (trackingClosure) {
            trackClickEvent(R.string.tracker_click_promobanner_close);
        }

        sendClick(false);
        if (closeListener != null) {
            closeListener.click();
        } else {
            gone();
        }
    }

    private void sendClick(boolean action) {
        actionPromoBanner.setBannerId(entity.getBannerId()).setAction(action).execute();
    }

    private void trackClickEvent(int nameRes) {
        trackClickEvent(getResString(nameRes));
    }

    /**
     * Every click event carries the banner id, its place and the promo banner entity type, so
     * entity must be set before this runs.
     */
    private void trackClickEvent(String name) {

        trackClick(name,
                entity.getBannerId(),
                entity.getPlace(),
                getResString(R.string.tracker_entity_type_promo_banner));
    }

    /**
     * Pending loading is cancelled first so a result for earlier data cannot land on the new
     * banner. With neither an image URL nor a Lottie URL the block is hidden and nothing else
     * changes. Otherwise the close button follows the entity's flag, and visible is handed to the
     * image as a callback, so showing the block is left to the image view.
     */
    private void processData(EntityPromoBanner entity) {

        image.cancelUrlImageLoading();

        if (!entity.hasImageUrl() && !entity.hasLottieUrl()) {
            gone();
            return;
        }
        visible(close, this.entity.showCloseButton());
        image.setAnimation(entity.getLottieUrl(), entity.getImageUrl(), this::visible);
        if (trackBannerType) {
            trackEntity(
                    this.entity.getBannerId(),
                    this.entity.getPlace(),
                    getResString(R.string.tracker_entity_type_promo_banner));
        }
    }

    public static class Locators {
        final int idButtonClose;
        final Integer idBannerOpen;

        public Locators(int idButtonClose) {
            this(idButtonClose, null);
        }

        public Locators(int idButtonClose, Integer idBannerOpen) {
            this.idButtonClose = idButtonClose;
            this.idBannerOpen = idBannerOpen;
        }
    }

    public final static class Builder extends BaseBlockBuilder<BlockPromoBanner> {

        private boolean trackBannerType = false;
        private boolean trackingClosure = true;
        private KitValueListener<EntityPromoBanner> clickListener;
        private KitClickListener closeListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true; // params are optional
        }

        /**
         * Активируется авто трекинг показа баннера.
         */
        public Builder trackBannerType() {
            trackBannerType = true;
            return this;
        }

        /**
         * Отключается авто трекинг закрытия баннера.
         */
        public Builder disableClosureTracking() {
            trackingClosure = false;
            return this;
        }

        public Builder clickListener(KitValueListener<EntityPromoBanner> listener) {
            this.clickListener = listener;
            return this;
        }

        public Builder closeListener(KitClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        public BlockPromoBanner build() {
            super.build();

            BlockPromoBanner block = new BlockPromoBanner(activity, view, group, tracker);
            block.trackBannerType = trackBannerType;
            block.trackingClosure = trackingClosure;
            block.clickListener = clickListener;
            block.closeListener = closeListener;
            block.locators = locators;

            return block.init();
        }
    }
}

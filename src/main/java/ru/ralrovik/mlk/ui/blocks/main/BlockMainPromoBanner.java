/*
 * Shows a promo banner image or animation with an optional close button, reporting opens and
 * closes both to analytics and to a backend action. The Builder copies tracking flags, listeners
 * and optional locators into the block, then init() finds the views and wires the clicks.
 * setData() loads the banner; with neither image nor Lottie URL the block hides itself. A tap on a
 * banner with a link notifies the click listener, tracks it and, for limited banners, reports the
 * click. Closing reports a close and either calls the close listener or hides the block.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.promobanner.logic.actions.ActionPromoBanner;
import ru.ralrovik.mlk.logic.entities.EntityPromoBanner;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;
import ru.ralrovik.mlk.ui.customviews.CustomNestedScrollView;

/**
 * The image and close views exist only after init(), so every public setter assumes a block built
 * through Builder.
 */
public class BlockMainPromoBanner extends Block {

    private Locators locators;
    private CustomLottieAnimationView image;
    private ImageView close;
    /**
     * Null until setData(); until then clicks on the image and close do nothing.
     */
    private EntityPromoBanner entity;
    private IValueListener<EntityPromoBanner> clickListener;
    private IClickListener closeListener;
    /**
     * When set, each setData() with a usable URL also logs an entity view.
     */
    private boolean trackBannerType;
    /**
     * Defaults to true; only Builder.disableClosureTracking() turns it off.
     */
    private boolean trackingClosure = true;

    private BlockMainPromoBanner(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockMainPromoBanner hideShadow() {
        gone(findView(R.id.shadow));
        return this;
    }

    /**
     * The entity must be stored before processData() runs, because processData() reads this.entity
     * for the close button and tracking.
     */
    public BlockMainPromoBanner setData(EntityPromoBanner entity) {
        this.entity = entity;

        processData(entity);
        return this;
    }

    /**
     * Pushes the close button down by a fixed top margin from resources.
     */
    public BlockMainPromoBanner setTransparentTop() {
        ViewHelper.setLpMarginWrap(close, ViewHelper.Offsets.top(getResDimenPixels(R.dimen.promo_banner_transparent_top_margin)));
        return this;
    }

    /**
     * Both arguments are dimension resource ids, not pixel values; they are converted through
     * getResDimenPixels().
     */
    public BlockMainPromoBanner setVerticalPaddings(int padTop, int padBot) {
        ViewHelper.setPaddingTop(view, getResDimenPixels(padTop));
        ViewHelper.setPaddingBottom(view, getResDimenPixels(padBot));

        return this;
    }

    public BlockMainPromoBanner setPaddings(int padLeft, int padTop, int padRight, int padBot) {
        setVerticalPaddings(padTop, padBot);
        ViewHelper.setPaddingLeft(view, getResDimenPixels(padLeft));
        ViewHelper.setPaddingRight(view, getResDimenPixels(padRight));

        return this;
    }

    /**
     * Ignored while hidden. The animation is told to play only when scrolling is IDLE, so it
     * pauses during any other scroll state.
     */
    public void scrollStateChanged(CustomNestedScrollView.State state) {
        if (!isVisible()) return;

        image.scrollStateChanged(state == CustomNestedScrollView.State.IDLE);
    }

    /**
     * Forwards the index of the visible view in a stack; ignored while the block is hidden.
     */
    public void scrollStateChanged(Integer visibleViewIndexInStack) {
        if (!isVisible()) return;

        image.scrollStateChanged(visibleViewIndexInStack);
    }

    @Override
    public void gone() {
        super.gone();
        // Hiding also stops any pending image download, so a late result does not land on a hidden
        // block.
        image.cancelUrlImageLoading();
    }

    private BlockMainPromoBanner init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        // The locator id, or null, is passed with the layout id so the view can be found under
        // either.
        image = findView(R.id.image, locators != null ? locators.idBannerOpen : null);
        image.setOnClickListener(v -> showContent());

        close = findView(R.id.close, locators != null ? locators.idButtonClose : null);
        close.setOnClickListener(v -> close());
    }

    private void initLocators() {
        close.setId(locators.idButtonClose);
        // The banner id is optional: the one-argument Locators leaves it null, so the image keeps
        // its layout id.
        if (locators.idBannerOpen != null) {
            image.setId(locators.idBannerOpen);
        }
    }

    private void showContent() {
        // Banners without a link ignore taps: no listener call, no tracking, no backend report.
        if (entity != null && entity.hasLink()) {
            if (clickListener != null) {
                clickListener.value(entity);
            }

            // The tracking name comes from the first that applies: the entity's own name, then its
            // string resource, then the default promo banner click string.
            String trackingName = null;
            if (entity.hasTrackName()) {
                trackingName = entity.getTrackName();
            } else if (entity.hasTrackNameRes()) {
                trackingName = getResString(entity.getTrackNameRes());
            } else {
                trackingName = getResString(R.string.tracker_click_promobanner);
            }
            trackClickEvent(trackingName);

            // Unlimited banners are tracked locally but are never reported as clicked to the
            // backend.
            if (!entity.isUnlimited()) {
                sendClick(true);
            }
        }
    }

    private void close() {
        // A close before setData() does nothing, because tracking and sendClick both need the
        // entity's banner id.
        if (entity == null) return;

        if (trackingClosure) {
            trackClickEvent(R.string.tracker_click_promobanner_close);
        }
        // Reported with false, the same flag that is true for a tap, even when closure tracking is
        // disabled.
        sendClick(false);

        // A close listener replaces hiding, so the host decides how the banner leaves.
        if (closeListener != null) {
            closeListener.click();
        } else {
            gone();
        }
    }

    /**
     * Runs a new ActionPromoBanner for the current banner id; true marks a click and false a
     * close.
     */
    private void sendClick(boolean click) {
        new ActionPromoBanner()
                .setBannerId(entity.getBannerId())
                .setAction(click)
                .execute();
    }

    private void trackClickEvent(int eventResId) {
        trackClickEvent(getResString(eventResId));
    }

    private void trackClickEvent(String event) {
        // Every tracked event carries the banner id, its place and the promo-banner entity type
        // string.
        trackClick(event, entity.getBannerId(), entity.getPlace(), getResString(R.string.tracker_entity_type_promo_banner));
    }

    private void processData(EntityPromoBanner entity) {
        // Cancels the previous load first, so a banner set twice in quick succession cannot show
        // the older image.
        image.cancelUrlImageLoading();

        // When both URLs are missing the block is hidden and the close button state is left
        // untouched.
        if (!entity.hasImageUrl() && !entity.hasLottieUrl()) {
            gone();
            return;
        }

        visible(close, this.entity.showCloseButton());
        // The Lottie URL is given before the image URL; the block becomes visible through the
        // callback, not right away.
        image.setAnimation(entity.getLottieUrl(), entity.getImageUrl(), this::visible);

        if (trackBannerType) {
            trackEntity(this.entity.getBannerId(), this.entity.getPlace(), getResString(R.string.tracker_entity_type_promo_banner));
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_promo_banner;
    }

    /**
     * Ids that replace the layout ids of the close button and, optionally, the banner image.
     */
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

    public static final class Builder extends BaseBlockBuilder<BlockMainPromoBanner> {

        private Locators locators;

        private boolean trackBannerType;
        private boolean trackingClosure = true;
        private IValueListener<EntityPromoBanner> clickListener;
        private IClickListener closeListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder trackBannerType() {
            this.trackBannerType = true;
            return this;
        }

        public Builder disableClosureTracking() {
            this.trackingClosure = false;
            return this;
        }

        public Builder clickListener(IValueListener<EntityPromoBanner> clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder closeListener(IClickListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // No fields are required, so any combination of options builds.
            return true;
        }

        @Override
        public BlockMainPromoBanner build() {
            super.build();

            BlockMainPromoBanner result = new BlockMainPromoBanner(activity, view, group, tracker);
            result.trackBannerType = trackBannerType;
            result.trackingClosure = trackingClosure;
            result.clickListener = clickListener;
            result.closeListener = closeListener;
            result.locators = locators;

            // Options are copied before init(), because initViews() reads the locators.
            return result.init();
        }
    }
}

/*
 * A UI block that shows a loyalty super-offer banner with an optional button, starting as a
 * shimmer skeleton. Builder checks its listeners and locators, constructs the block (which
 * inflates its layout and injects the loader), then init finds the views and sets the button id.
 * Each prepare call cancels the previous banner request, then either shows the content once a
 * bitmap arrives or hides the whole block, reporting the outcome through blockReadyListener.
 * Tapping the banner or the button tracks a click and refreshes the loader, passing a non-null
 * result to superOfferListener or toasting the loader's error.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty.main;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer.BlockSuperOfferComponent;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer.BlockSuperOfferDependencyProvider;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockLoyaltySuperOffer extends Block {

    /**
     * Only getSuperOffer calls get(), so the loader is not created until the first tap.
     */
    @Inject
    protected Lazy<LoaderLoyaltySuperOffer> loader;

    private View content;
    private ImageView banner;
    private Button button;
    private ShimmerContainer shimmer;

    private KitValueListener<Boolean> blockReadyListener;
    private KitValueListener<EntityLoyaltySuperOffer> superOfferListener;

    private Locators locators;

    /**
     * Handle returned by Images.bitmap for the latest banner request, kept so the next prepare can
     * cancel it.
     */
    private Object imageTarget;

    /**
     * Only Builder calls this; the view fields stay null until init runs after the listeners and
     * locators are assigned.
     */
    private BlockLoyaltySuperOffer(Activity activity, ViewGroup view, Group group, BlockSuperOfferDependencyProvider provider, TrackerApi tracker) {
        super(activity, view, group, tracker);
        view.addView(inflate(R.layout.block_loyalty_super_offer, view));

        BlockSuperOfferComponent.create(provider)
                .inject(this);
    }

    /**
     * Runs first in prepare so an earlier banner request is cancelled before a new one starts;
     * nulling the handle makes a second call do nothing.
     */
    private void cancelRunningProcesses() {
        if (imageTarget != null) {
            Images.cancelRequestForTarget(imageTarget);
            imageTarget = null;
        }
    }

    /**
     * Hides the whole block and reports false, after a skeleton flash if the content was showing.
     */
    private void dataError(boolean refreshing) {
        flashSkeleton(content, shimmer, refreshing, () -> {
            gone();
            blockReadyListener.value(false);
        });
    }

    /**
     * Shows the content, hides the shimmer, makes the block visible and reports true.
     */
    private void dataSuccess(boolean refreshing) {
        flashSkeleton(content, shimmer, refreshing, () -> {
            visible(content);
            gone(shimmer);
            visible();
            blockReadyListener.value(true);
        });
    }

    // Flashes the shimmer over already shown content before applying the update, unless refreshing
    private void flashSkeleton(View content, ShimmerContainer shimmer, boolean refreshing, KitEventListener listener) {
        // Example: the first prepare after init finds the shimmer visible, so the listener runs at
        // once; a later non-refreshing prepare with content shown hands the listener to
        // shimmer.flash and hides the content.
        if (!refreshing && isVisible() && isVisible(content) && !isVisible(shimmer)) {
            shimmer.flash(listener);
            gone(content);
        } else {
            listener.event();
        }
    }

    /**
     * The callback re-enables content and hides the button's progress before checking the result,
     * so a failed load leaves the block tappable again; a null result counts as failure.
     */
    private void getSuperOffer() {
        button.showProgress();
        content.setEnabled(false);
        loader.get().refresh(getDisposer(),
                data -> {
                    button.hideProgress();
                    content.setEnabled(true);

                    if (data != null) {
                        superOfferListener.value(data);
                    } else {
                        toastNoEmpty(loader.get().getError(), errorUnavailable());
                    }
                });
    }

    /**
     * Must run after Builder has set locators, since initLocators reads locators.idButton.
     */
    private BlockLoyaltySuperOffer init() {
        initViews();
        initLocators();
        return this;
    }

    private void initLocators() {
        button.setId(locators.idButton);
    }

    private void initViews() {
        content = findView(R.id.super_offer_content);
        banner = findView(R.id.super_offer_banner);
        button = findView(R.id.super_offer_button);
        shimmer = findView(R.id.super_offer_shimmer);

        // Banner and button track the same click with different entity-type strings, then run the
        // same refresh.
        content.setOnClickListener(v -> {
            trackClick(getResString(R.string.tracker_click_loyalty_superoffer), null, getResString(R.string.tracker_entity_name_loyalty_superoffer), getResString(R.string.tracker_entity_type_loyalty_superoffer_banner));
            getSuperOffer();
        });

        button.setOnClickListener(v -> {
            trackClick(getResString(R.string.tracker_click_loyalty_superoffer), null, getResString(R.string.tracker_entity_name_loyalty_superoffer), getResString(R.string.tracker_entity_type_loyalty_superoffer_button));
            getSuperOffer();
        });

        // Start in the skeleton state until prepare reports a result.
        gone(content);
        visible(shimmer);
    }

    @Override
    protected int getRootViewId() {
        return R.id.super_offer_main;
    }

    /**
     * If bannerEnabled is false or bannerUrl is empty, the block is hidden and no image request is
     * made. An empty buttonText hides only the button, and the banner still loads. refreshing is
     * passed through so that the skeleton flash is skipped.
     */
    public void prepare(boolean bannerEnabled, String buttonText, String bannerUrl, boolean refreshing) {
        cancelRunningProcesses();

        if (bannerEnabled && !TextUtils.isEmpty(bannerUrl)) {
            button.setText(buttonText);
            visible(button, !TextUtils.isEmpty(buttonText));

            // A null bitmap takes the same path as a disabled banner and hides the block.
            imageTarget = Images.bitmap(bannerUrl, null, bitmap -> {
                if (bitmap != null) {
                    banner.setImageBitmap(bitmap);
                    dataSuccess(refreshing);
                } else {
                    dataError(refreshing);
                }
            });
        } else {
            dataError(refreshing);
        }
    }

    /**
     * Holds the view id that initLocators assigns to the button.
     */
    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    public final static class Builder extends BaseBlockBuilder<BlockLoyaltySuperOffer> {

        private final BlockSuperOfferDependencyProvider provider;

        private KitValueListener<Boolean> blockReadyListener;
        private KitValueListener<EntityLoyaltySuperOffer> superOfferListener;

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker, BlockSuperOfferDependencyProvider provider) {
            super(activity, view, group, tracker);

            this.provider = provider;
        }

        public Builder blockReadyListener(KitValueListener<Boolean> blockReadyListener) {
            this.blockReadyListener = blockReadyListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder superOfferListener(KitValueListener<EntityLoyaltySuperOffer> superOfferListener) {
            this.superOfferListener = superOfferListener;
            return this;
        }

        @Override
        public BlockLoyaltySuperOffer build() {
            super.build();

            // The view must be a ViewGroup for this cast. The listeners and locators are assigned
            // before init, which reads locators.
            BlockLoyaltySuperOffer blockLoyaltySuperOffer = new BlockLoyaltySuperOffer(activity, (ViewGroup) view, group, provider, tracker);
            blockLoyaltySuperOffer.blockReadyListener = blockReadyListener;
            blockLoyaltySuperOffer.superOfferListener = superOfferListener;
            blockLoyaltySuperOffer.locators = locators;
            return blockLoyaltySuperOffer.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // All three are required; both listeners are later called without null checks.
            return checkRequiredFields(blockReadyListener, superOfferListener, locators);
        }
    }
}

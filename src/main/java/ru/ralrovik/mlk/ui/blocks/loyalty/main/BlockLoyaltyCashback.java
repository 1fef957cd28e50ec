/*
 * Displays a loyalty cashback banner card. The Builder collects listeners and view ids, then
 * constructs the block, which inflates its layout into the parent and receives its loader by
 * injection; init then binds the views and ids. Calling prepare cancels any running load and, when
 * cashback is allowed, starts the loader, whose callback fills the card from the banner entity and
 * reports readiness; otherwise the block hides itself and reports false. Pull-to-refresh reuses
 * the same loader through refresh, and flashSkeleton decides whether a shimmer is flashed before a
 * result is applied.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.cashback.BlockLoyaltyCashbackComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBanner;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockLoyaltyCashback extends Block {

    /**
     * Passed to setImageResource when no bitmap arrives, so the image is cleared rather than
     * keeping an older banner picture.
     */
    private static final int NO_RESOURCE = 0;
    /**
     * Gets true once data is shown, and false whenever the block hides itself, whether from a load
     * error or because cashback is not allowed.
     */
    private KitValueListener<Boolean> blockReadyListener;
    private KitClickListener clickListener;
    private KitValueListener<String> infoListener;
    /**
     * Holds the view ids that initLocators assigns to the card, button and info icon.
     */
    private Locators locators;

    /**
     * Lazy, so the loader is created on the first get() and that same instance serves prepare,
     * refresh and cancel.
     */
    @Inject
    protected Lazy<LoaderLoyaltyCashbackBanner> loader;

    private ShimmerContainer shimmer;
    private ViewGroup content;
    private Label title;
    private Label subtitle;
    private ImageView image;
    private ImageView infoIcon;
    private Button button;
    /**
     * Remembered from prepare so the pull-to-refresh callback knows whether a refresh is
     * permitted.
     */
    private boolean isCashbackAllowed;

    private BlockLoyaltyCashback(Activity activity, ViewGroup parent, Group group, TrackerApi tracker) {
        super(activity, parent, group, tracker);

        // The layout must be in place before init runs, because initViews looks up its child views
        // by id.
        parent.addView(inflate(R.layout.block_loyalty_cashback, parent));

        // Injection happens in the constructor so the loader field is set before init or prepare
        // can use it.
        BlockLoyaltyCashbackComponent
            .create(activity.getApplicationContext())
            .inject(this);
    }

    private void cancelRunningProcesses() {
        // Cancels a load started by an earlier prepare before a new one begins or the block is
        // hidden.
        loader.get().cancel();
    }

    private void dataError(boolean isPtr) {
        flashSkeleton(content, shimmer, isPtr, () -> {
            gone();
            blockReadyListener.value(false);
        });
    }

    private void dataSuccess(boolean isPtr) {
        flashSkeleton(content, shimmer, isPtr, () -> {
            visible(content);
            gone(shimmer);
            visible();

            blockReadyListener.value(true);
        });
    }

    // Shows a short shimmer over already visible data, otherwise applies the result at once
    private void flashSkeleton(View dataContainer, ShimmerContainer shimmer, boolean isPtr, KitEventListener listener) {
        // The result is applied at once during pull-to-refresh, when the block or its content is
        // hidden, or when the shimmer is already showing. Only a visible block with visible
        // content and no shimmer gets the flash. For example, a second prepare while the card is
        // shown hides the content, flashes the shimmer, and then runs the listener.
        if (isPtr || !isVisible() || !isVisible(dataContainer) || isVisible(shimmer)) {
            listener.event();
        } else {
            // The listener from dataSuccess makes the content visible again and hides the shimmer;
            // the listener from dataError hides the whole block.
            shimmer.flash(listener);
            gone(dataContainer);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.cashback_main;
    }

    /**
     * Can be called repeatedly; each call replaces the allowed flag and restarts loading from a
     * clean state.
     */
    public void prepare(boolean isCashbackAllowed) {
        this.isCashbackAllowed = isCashbackAllowed;

        cancelRunningProcesses();
        if (isCashbackAllowed) {
            loader.get().start(getDisposer(), data -> {
                // Captured before ptrSuccess or ptrError runs, so flashSkeleton sees whether this
                // result came from a pull-to-refresh.
                boolean isPtr = isPtrRunning();

                if (data != null) {
                    ptrSuccess();
                    processData(data);
                    dataSuccess(isPtr);
                } else {
                    ptrError(loader.get().getError());
                    dataError(isPtr);
                }
            });
        } else {
            // Not allowed: the block is hidden immediately and reports false, with no refresh
            // state involved.
            dataError(false);
        }
    }

    /**
     * Views must be bound first, because initLocators sets ids on those view fields.
     */
    private BlockLoyaltyCashback init() {
        initViews();
        initLocators();

        return this;
    }

    private void initLocators() {
        content.setId(locators.idCard);
        button.setId(locators.idButton);
        infoIcon.setId(locators.idInfo);
    }

    private void initPtr() {
        // Refreshes only when cashback is allowed, and returns 1 in that case and 0 otherwise.
        ptrInit(null, () -> {
            if (isCashbackAllowed) {
                loader.get().refresh();
            }

            return isCashbackAllowed ? 1 : 0;
        });
    }

    private void initViews() {
        shimmer = findView(R.id.cashback_shimmer);
        content = findView(R.id.cashback_content);
        title = findView(R.id.cashback_title);
        subtitle = findView(R.id.cashback_text);
        image = findView(R.id.cashback_image);
        infoIcon = findView(R.id.cashback_info);
        button = findView(R.id.cashback_button);

        // Both the button and the card fire the same click, but each reports a different entity
        // type to the tracker.
        button.setOnClickListener(v -> {
            trackClick(
                getResString(R.string.tracker_click_loyalty_cashback_banner),
                null,
                getResString(R.string.tracker_entity_name_loyalty_cashback_block),
                getResString(R.string.tracker_entity_type_loyalty_cashback_button)
            );
            clickListener.click();
        });
        content.setOnClickListener(v -> {
            trackClick(
                getResString(R.string.tracker_click_loyalty_cashback_banner),
                null,
                getResString(R.string.tracker_entity_name_loyalty_cashback_block),
                getResString(R.string.tracker_entity_type_loyalty_cashback_banner)
            );
            clickListener.click();
        });

        initPtr();

        // Starting state: shimmer shown and content hidden until the first successful result
        // arrives.
        gone(content);
        visible(shimmer);
    }

    private void processData(EntityLoyaltyCashbackBanner data) {
        // The bitmap arrives through a callback, and a null bitmap clears the image.
        Images.bitmap(
            data.getImageUrl(),
            null,
            (BaseImageLoader.ImageListener) bitmap -> {
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                } else {
                    image.setImageResource(NO_RESOURCE);
                }
            }
        );

        KitTextViewHelper.setTextOrGone(title, data.getTitle());
        KitTextViewHelper.setTextOrGone(subtitle, data.getSubtitle());

        visible(infoIcon, data.hasStoryId());
        // Reattached on every processData call, so the click always sends the latest story id.
        infoIcon.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_cashback_banner_info);
            infoListener.value(data.getStoryId());
        });

        visible(button, data.hasTextButton());
        button.setText(data.getTextButton());
    }

    public static class Locators {

        final int idCard;
        final int idButton;
        final int idInfo;

        public Locators(int idCard, int idButton, int idInfo) {
            this.idCard = idCard;
            this.idButton = idButton;
            this.idInfo = idInfo;
        }
    }

    /**
     * Every listener and the locators are required by checkRequiredFields, and build calls
     * super.build before constructing the block.
     */
    public static final class Builder extends BaseBlockBuilder<BlockLoyaltyCashback> {

        private KitValueListener<Boolean> blockReadyListener;
        private KitClickListener clickListener;
        private KitValueListener<String> infoListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        public BlockLoyaltyCashback build() {
            super.build();

            // The view passed to the Builder must be a ViewGroup, or this cast throws.
            BlockLoyaltyCashback block = new BlockLoyaltyCashback(activity, (ViewGroup) view, group, tracker);
            block.blockReadyListener = blockReadyListener;
            block.clickListener = clickListener;
            block.infoListener = infoListener;
            block.locators = locators;

            // init runs only after the fields are copied, since initLocators reads locators.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(
                clickListener,
                infoListener,
                blockReadyListener,
                locators
            );
        }

        public Builder blockReadyListener(KitValueListener<Boolean> blockReadyListener) {
            this.blockReadyListener = blockReadyListener;
            return this;
        }

        public Builder clickListener(KitClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder infoListener(KitValueListener<String> infoListener) {
            this.infoListener = infoListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }
}

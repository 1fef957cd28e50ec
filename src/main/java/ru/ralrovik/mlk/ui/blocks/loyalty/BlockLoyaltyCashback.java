/*
 * Shows a cashback banner fetched by an injected loader, with a skeleton flash, pull-to-refresh
 * and click tracking. prepare(true) injects a loader if none is held and starts it. Each result
 * the loader delivers goes through showDataWithSkeleton into processData, which fills the views or
 * hides the block and reports success or failure to the ready listener. prepare(false) cancels and
 * drops the loader, hides the block and reports success. The builder also requires click and info
 * listeners and view-id locators.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.cashback.BlockLoyaltyCashbackComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBanner;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockLoyaltyCashback extends BlockLoyaltyBase {

    /**
     * Passing 0 to setImageResource clears the image instead of keeping an earlier banner's
     * picture.
     */
    private static final int NO_RESOURCE = 0;

    /**
     * Null until the first prepare(true) injects it, and reset to null by resetState;
     * pull-to-refresh checks this field.
     */
    @Inject
    protected LoaderLoyaltyCashbackBanner loader;

    private KitClickListener clickListener;
    private KitValueListener<String> infoListener;
    private Locators locators;

    private ShimmerContainer shimmer;
    private ViewGroup content;
    private Label title;
    private Label subtitle;
    private ImageView image;
    private ImageView infoIcon;
    private Button button;

    private BlockLoyaltyCashback(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_cashback;
    }

    public void prepare(boolean allowed) {
        if (allowed) {
            prepareBlock();
        } else {
            // A disallowed block is hidden yet still reports success (true) to the ready listener.
            resetState();
            onBlockSuccess();
        }
    }

    @Override
    protected void init() {
        initViews();
        // View ids are replaced only when locators were supplied, and only after initViews,
        // because the R.id lookups there would fail once the ids change.
        if (locators != null) {
            initLocators();
        }
    }

    private void initViews() {
        shimmer = findView(R.id.cashback_shimmer);
        content = findView(R.id.cashback_content);
        title = findView(R.id.cashback_title);
        subtitle = findView(R.id.cashback_text);
        image = findView(R.id.cashback_image);
        infoIcon = findView(R.id.cashback_info);
        button = findView(R.id.cashback_button);
        // The button click tracks only the event name, while the whole-card click below also sends
        // entity id, name and type. Both call clickListener without a null check, relying on the
        // builder requirement.
        button.setOnClickListener(view -> {
            trackClick(getResString(R.string.tracker_click_loyalty_cashback_banner));
            clickListener.click();
        });

        getView().setOnClickListener(view -> {
            trackClick(getResString(R.string.tracker_click_loyalty_cashback_banner),
                R.string.tracker_entity_id_loyalty_cashback,
                R.string.tracker_entity_name_loyalty_cashback_block,
                R.string.tracker_entity_type_block
            );

            clickListener.click();
        });

        initPtr();
    }

    private void initPtr() {
        ptrInit(null, () -> {
            // Pull-to-refresh is refused (0) while there is no loader, before the first
            // allowed prepare or after a reset.
            boolean allow = loader != null;
            if (allow) {
                loader.refresh();
            }
            return allow ? 1 : 0;
        });
    }

    private void initLocators() {
        getView().setId(locators.idCard);
        button.setId(locators.idButton);
        infoIcon.setId(locators.idInfo);
    }

    private void resetState() {
        if (loader != null) {
            loader.cancel();
        }
        // Clearing the reference makes the next prepare(true) inject a fresh loader and makes
        // pull-to-refresh return 0 meanwhile.
        loader = null;

        gone();
    }

    private void prepareBlock() {
        // Injection happens only when no loader is held, so repeated prepare(true) calls reuse the
        // same loader but call start on it each time.
        if (loader == null) {
            BlockLoyaltyCashbackComponent.init(activity.getApplicationContext()).inject(this);
        }
        loader.start(getDisposer(), data -> {

            boolean ptrRunning = isPtrRunning();
            // Evaluated only when no data arrived; when true, processData keeps the block's
            // current visibility instead of hiding it.
            boolean ptrError = data == null && ptrError(loader.getError());

            // processData is wrapped in the callback so views are filled only after any skeleton
            // flash ends.
            showDataWithSkeleton(data, loader.getError(), ptrRunning, () -> processData(data, ptrError));
        });
    }

    private void processData(EntityLoyaltyCashbackBanner data, boolean ptrError) {
        if (data != null) {
            visible();

            // The bitmap arrives through a callback; a null bitmap clears the image rather than
            // leaving a stale one.
            Images.bitmap(data.getImageUrl(), null, bitmap -> {
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                } else {
                    image.setImageResource(NO_RESOURCE);
                }
            });
            KitTextViewHelper.setTextOrGone(title, data.getTitle());
            KitTextViewHelper.setTextOrGone(subtitle, data.getSubtitle());

            visible(infoIcon, data.hasStoryId());
            // The listener is replaced on each result so it captures the latest banner's story id.
            infoIcon.setOnClickListener(view -> {
                trackClick(R.string.tracker_click_loyalty_cashback_banner_info);
                infoListener.value(data.getStoryId());
            });

            visible(button, data.hasTextButton());
            // Text is set even when the button is hidden for lack of button text.
            button.setText(data.getTextButton());

            ptrSuccess();
            onBlockSuccess();
        } else {
            // After a refresh error the block stays as it was, so an earlier banner remains on
            // screen; in both cases the failure is reported.
            if (!ptrError) {
                gone();
            }
            onBlockError();
        }
    }

    @Override
    protected void flashSkeleton(IEventListener callback) {
        // The current visibility is captured so the flash's end restores it exactly instead of
        // forcing the content visible.
        int vis = content.getVisibility();

        shimmer.flash(() -> {
            content.setVisibility(vis);

            if (callback != null) {
                callback.event();
            }
        });

        // Content is hidden while the shimmer plays and restored to the saved visibility in the
        // flash completion.
        gone(content);
    }

    /**
     * Ids that replace the card, button and info icon ids in initLocators.
     */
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

    public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltyCashback> {

        private KitClickListener clickListener;
        private KitValueListener<String> infoListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder clickListener(KitClickListener listener) {
            clickListener = listener;
            return this;
        }

        public Builder infoListener(KitValueListener<String> listener) {
            infoListener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds the click listener, info listener and locators to the base builder's required
            // ready listener.
            return super.checkRequiredFields() && checkRequiredFields(clickListener, infoListener, locators);
        }

        @Override
        protected BlockLoyaltyCashback createBlock() {
            // The constructor is private, so blocks come only from this builder, which copies its
            // fields before the base build calls init.
            BlockLoyaltyCashback block = new BlockLoyaltyCashback(activity, view, group, tracker);

            block.clickListener = clickListener;
            block.infoListener = infoListener;
            block.locators = locators;

            return block;
        }
    }
}

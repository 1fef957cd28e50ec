/*
 * Shows a loyalty game banner block and reacts to its two buttons. prepare(true) creates a banner
 * loader once and starts it, and each result fills in the image, the info icon and the action
 * button. The outcome of loading the image decides whether the block is visible and whether
 * success or error goes to the base class. The action button fetches a game link with a separate
 * loader and passes the URL to gameListener, and the info icon passes the stored story id to
 * storyListener. prepare(false) cancels and drops the loader and hides the block; instances are
 * made only through Builder.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.hezzlGame.BlockLoyaltyHezzlGameDIContainer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameLink;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;
import ru.ralrovik.mlk.ui.customviews.CustomNestedScrollView;

public class BlockLoyaltyHezzlGame extends BlockLoyaltyBase {

    private static final String TAG = BlockLoyaltyHezzlGame.class.getSimpleName();

    /**
     * Lottie view that can show either an animation or a static image URL; any load still running
     * is cancelled before new data is applied and on reset.
     */
    private CustomLottieAnimationView image;
    private ImageView info;
    private ButtonProgress button;

    /**
     * Null until prepare(true) and again after prepare(false); pull-to-refresh and resetState both
     * test it.
     */
    private LoaderLoyaltyHezzlGameBanner loader;

    private IValueListener<String> gameListener;
    private IValueListener<String> storyListener;

    /**
     * Story id from the latest banner that had an image. processData returns before updating it
     * when a banner has no URLs, so an older id can remain.
     */
    private String infoStoryId;

    private Locators locators;

    /**
     * Private, so blocks are created only through Builder.createBlock, which also fills the
     * listener and locator fields.
     */
    private BlockLoyaltyHezzlGame(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Gives the two buttons the view ids supplied through Locators; init calls this only when
     * locators is non-null.
     */
    private void initLocators() {
        info.setId(locators.idButtonInfo);
        button.setId(locators.idButton);
    }

    private void initPtr() {
        // Pull-to-refresh reports no request while no loader exists, that is, before prepare(true) or
        // after prepare(false) has cleared it.
        ptrInit(null, () -> {
            boolean hasLoader = loader != null;
            if (hasLoader) {
                loader.refresh();
            }
            return hasLoader ? 1 : 0;
        });
    }

    private void initViews() {
        image = findView(R.id.image);

        button = findView(R.id.actionBtn);
        // The click is tracked with the button's current label before the game link is requested.
        button.setOnClickListener(v -> {
            trackButton(button.getText());
            openGame();
        });

        info = findView(R.id.info);
        info.setOnClickListener(v -> {
            trackButton(getResString(R.string.tracker_click_loyalty_hezzl_info));
            if (storyListener != null) {
                storyListener.value(infoStoryId);
            }
        });

        initPtr();
    }

    /**
     * Called with the result of the image load started in processData, or directly with false when
     * the data has no URL; the block is visible only on success.
     */
    private void onImageLoaded(boolean success) {
        visible(success);
        if (success) {
            onBlockSuccess();
        } else {
            onBlockError();
        }
    }

    /**
     * The button shows progress until the link loader answers. A null URL or a missing
     * gameListener both end in a toast built from the loader's error and errorUnavailable().
     */
    private void openGame() {
        button.showProgress();

        LoaderLoyaltyHezzlGameLink gameLink = new LoaderLoyaltyHezzlGameLink();

        gameLink.start(getDisposer(), url -> {
            button.hideProgress();

            if (url != null && gameListener != null) {
                gameListener.value(url);
            } else {
                toastNoEmpty(gameLink.getError(), errorUnavailable());
            }
        });
    }

    private void prepareBlock() {
        // The loader is created once and kept, so repeated prepare(true) calls and pull-to-refresh
        // reuse the same instance until resetState clears it.
        if (loader == null) {
            loader = (LoaderLoyaltyHezzlGameBanner) new BlockLoyaltyHezzlGameDIContainer(activity.getApplicationContext())
                    .getLoaderLoyaltyHezzlGameBanner()
                    .setSubscriber(TAG);
        }

        loader.start(getDisposer(), data -> {
            image.cancelUrlImageLoading();
            if (data != null) {
                ptrSuccess();
                processData(data);
            } else {
                // When ptrError returns false the block is hidden; in either case the error is
                // reported to the base class.
                if (!ptrError(loader.getError())) {
                    gone();
                }
                onBlockError();
            }
        });
    }

    private void processData(EntityLoyaltyHezzlGameBanner data) {
        // With neither an image nor a Lottie URL there is nothing to show. The block is hidden and
        // an error reported, and the info icon, button and story id are left as they were.
        if (!data.hasImageUrl() && !data.hasLottieUrl()) {
            onImageLoaded(false);
            return;
        }

        infoStoryId = data.getInfoStoryId();
        image.setAnimation(data.getLottieUrl(), data.getImageUrl(), getResDimenPixels(R.dimen.loyalty_hezzl_banner_corner), this::onImageLoaded);
        visible(info, data.hasInfoStoryId());
        visible(button, data.hasButtonText());
        button.setText(data.getButtonText());
    }

    /**
     * After this, a later prepare(true) builds a new loader through the DI container.
     */
    private void resetState() {
        if (loader != null) {
            loader.cancel();
        }
        loader = null;

        image.cancelUrlImageLoading();

        gone();
    }

    private void trackButton(String button) {
        trackClick(button,
                R.string.tracker_entity_id_loyalty_hezzl,
                R.string.tracker_entity_name_loyalty_hezzl,
                R.string.tracker_entity_type_loyalty_hezzl);
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_hezzl_game;
    }

    @Override
    protected void init() {
        initViews();

        if (locators != null) {
            initLocators();
        }
    }

    public void prepare(boolean show) {
        if (show) {
            prepareBlock();
        } else {
            resetState();
            // The hidden state counts as a completed block, so success is reported.
            onBlockSuccess();
        }
    }

    /**
     * Ignored while the block is hidden; otherwise the image is told whether scrolling has
     * stopped, which is true only for IDLE.
     */
    public void scrollStateChanged(CustomNestedScrollView.State state) {
        if (!isVisible()) {
            return;
        }

        image.scrollStateChanged(state == CustomNestedScrollView.State.IDLE);
    }

    /**
     * View ids applied to the action button and the info icon during init.
     */
    public static class Locators {
        final int idButton;
        final int idButtonInfo;

        public Locators(int idButton, int idButtonInfo) {
            this.idButton = idButton;
            this.idButtonInfo = idButtonInfo;
        }
    }

    public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltyHezzlGame> {

        private IValueListener<String> gameListener;
        private IValueListener<String> storyListener;

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            // On top of the base checks, the two listeners and the locators are passed to the base
            // helper as required.
            return super.checkRequiredFields()
                    && checkRequiredFields(gameListener, storyListener, locators);
        }

        @Override
        protected BlockLoyaltyHezzlGame createBlock() {
            // The values are copied into the block's private fields here, the only place they are
            // set.
            BlockLoyaltyHezzlGame block = new BlockLoyaltyHezzlGame(activity, view, group, tracker);
            block.gameListener = gameListener;
            block.storyListener = storyListener;
            block.locators = locators;
            return block;
        }

        public Builder gameListener(IValueListener<String> gameListener) {
            this.gameListener = gameListener;
            return this;
        }

        public Builder storyListener(IValueListener<String> storyListener) {
            this.storyListener = storyListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }
}

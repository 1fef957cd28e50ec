/*
 * A UI block that shows a game entry with a count badge and a banner image, starting as a shimmer
 * placeholder and then either revealing its content or hiding itself. Builder collects the
 * dependencies, the constructor inflates the layout and injects imagesApi and tracker, and build
 * then sets blockReadyListener before init looks up the views. Each prepare call cancels any
 * banner load still running, then goes to dataSuccess or dataError. Both paths pass through
 * flashSkeleton and end by reporting true or false to blockReadyListener. A click on the content
 * records a tracker event and calls Navigation.gameMain.
 */
package ru.quararo.games.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.quararo.games.R;
import ru.quararo.games.api.ui.BlockOffersGame;
import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameComponent;
import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;

public class BlockOffersGameImpl extends BlockFeature implements BlockOffersGame {

    private ViewGroup content;
    private CustomLottieAnimationView image;
    private BadgeNotification badge;
    private ShimmerContainer shimmer;

    private KitValueListener<Boolean> blockReadyListener;
    private final Navigation navigation;

    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi tracker;

    /**
     * Injection happens inside the constructor, so imagesApi and tracker are set before any
     * prepare call or click can use them.
     */
    private BlockOffersGameImpl(Activity activity, ViewGroup view, Group group, BlockOffersGameDependencyProvider provider, Navigation navigation) {
        super(activity, view, group);
        view.addView(inflate(R.layout.games_block_main, view));
        BlockOffersGameComponent.create(provider).inject(this);
        this.navigation = navigation;
    }

    /**
     * Stops a banner URL load started by an earlier prepare call, so it is not left running into
     * the new one.
     */
    private void cancelRunningProcesses() {
        image.cancelUrlImageLoading(imagesApi);
    }

    /**
     * On failure the whole block is hidden rather than left showing the shimmer, and the host is
     * told false.
     */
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

    /**
     * The shimmer is flashed only when isPtr is false and the block is already showing its
     * content, as on a second prepare; in that case content is hidden and the listener goes to
     * shimmer.flash. After initViews, content is gone and the shimmer is visible, so the first
     * prepare runs the listener at once.
     */
    private void flashSkeleton(View content, ShimmerContainer shimmer, boolean isPtr, KitEventListener listener) {
        if (!isPtr && isVisible() && isVisible(content) && !isVisible(shimmer)) {
            shimmer.flash(listener);
            gone(content);
        } else {
            listener.event();
        }
    }

    /**
     * initViews must run first because initLocators reads the content field it assigns.
     */
    private BlockOffersGameImpl init() {
        initViews();
        initLocators();
        return this;
    }

    private void initLocators() {
        // The content reference is already held, so changing its id here does not affect later
        // uses of the field.
        content.setId(R.id.locator_loyalty_screen_main_view_inbound);
    }

    private void initViews() {
        content = findView(R.id.game_content);
        image = findView(R.id.image);
        badge = findView(R.id.badge);
        shimmer = findView(R.id.game_shimmer);

        content.setOnClickListener(view -> {
            tracker.trackClick(getResString(R.string.games_tracker_click_play));
            navigation.gameMain();
        });

        // Starts in skeleton state, which makes the first flashSkeleton call skip the flash.
        gone(content);
        visible(shimmer);
    }

    @Override
    protected int getRootViewId() {
        return R.id.game_main;
    }

    @Override
    public void prepare(boolean gameAllowed, String gameCount, String gameBannerUrl, boolean isPtr) {
        cancelRunningProcesses();
        // When gameAllowed is false the badge and banner are left untouched and the block goes
        // down the error path.
        if (gameAllowed) {
            badge.setText(gameCount);
            // If the URL load reports failure, or there is no URL, the bundled games_banner
            // drawable is shown instead; either way the block is then treated as a success.
            KitValueListener<Boolean> ready = loaded -> {
                if (!loaded) image.setImageResource(R.drawable.games_banner);
                dataSuccess(isPtr);
            };
            // A null or empty URL skips the network load and calls ready with false directly.
            if (!TextUtils.isEmpty(gameBannerUrl))
                image.setAnimation(null, gameBannerUrl, imagesApi, ready::value);
            else ready.value(false);
        } else dataError(isPtr);
    }

    /**
     * Holds the constructor arguments and the ready listener until build; the block itself cannot
     * be constructed from outside.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockOffersGameImpl> {

        private final BlockOffersGameDependencyProvider provider;
        private final Navigation navigation;
        private KitValueListener<Boolean> blockReadyListener;

        public Builder(Activity activity, ViewGroup view, Group group, BlockOffersGameDependencyProvider provider, Navigation navigation) {
            super(activity, view, group);
            this.provider = provider;
            this.navigation = navigation;
        }

        public Builder blockReadyListener(KitValueListener<Boolean> listener) {
            blockReadyListener = listener;
            return this;
        }

        @Override
        public BlockOffersGameImpl build() {
            super.build();
            BlockOffersGameImpl blockImpl = new BlockOffersGameImpl(activity, (ViewGroup) view, group, provider, navigation);
            // The listener must be assigned before init and before any prepare call, because
            // dataSuccess and dataError call it without a null check.
            blockImpl.blockReadyListener = blockReadyListener;
            return blockImpl.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // blockReadyListener is passed on as a required field.
            return checkRequiredFields(blockReadyListener);
        }
    }

    /**
     * Callback the block uses to leave for the main game screen when its content is tapped.
     */
    public interface Navigation {
        void gameMain();
    }
}

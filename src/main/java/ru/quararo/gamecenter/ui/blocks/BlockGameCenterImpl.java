/*
 * Shows a game-center banner block whose loading is started by prepare: the loader delivers banner
 * data, a bitmap is then fetched for its link, and only when both succeed is the content revealed
 * with its buttons, gradient and info icon. A failure at either stage, or a call with the game
 * center disallowed, hides the whole block and reports false to the ready listener; success
 * reports true. The shimmer skeleton covers the content from init until the first outcome. Clicks
 * are tracked first and then routed through the Navigation interface, using the last stored
 * bannerData. Instances come only from Builder, which sets the ready listener and runs init, so
 * prepare has to follow build.
 */
package ru.quararo.gamecenter.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.gamecenter.R;
import ru.quararo.gamecenter.api.ui.BlockGameCenter;
import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterComponent;
import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterDependencyProvider;
import ru.quararo.gamecenter.logic.entities.EntityGameCenterBanner;
import ru.quararo.gamecenter.logic.entities.EntityGameCenterBannerButton;
import ru.quararo.gamecenter.logic.entities.EntityGameCenterBannerGradient;
import ru.quararo.gamecenter.logic.loaders.LoaderGameCenterBanner;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class BlockGameCenterImpl extends BlockFeature implements BlockGameCenter {

    @Inject protected LoaderGameCenterBanner loader;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ImagesApi imagesApi;

    private ViewGroup content;
    private ShimmerContainer shimmer;
    private ShapeableImageView banner;
    private ImageView infoButton;
    private View gradient;
    private Button mainButton;
    private Button extraButton;

    /**
     * Handle returned by imagesApi.bitmap for the pending banner download, kept so
     * cancelRunningProcesses can cancel it; null when no download is pending.
     */
    private Object imageTarget;
    private KitValueListener<Boolean> blockReadyListener;

    /**
     * Last value passed to prepare; the pull-to-refresh callback reads it to decide whether to
     * reload.
     */
    private boolean isGameCenterAllowed;
    /**
     * Replaced only when a banner with a link arrives, so a later failed load leaves the previous
     * banner here; the click handlers and processData read from it.
     */
    private EntityGameCenterBanner bannerData;
    private final Navigation navigation;

    private BlockGameCenterImpl(Activity activity, ViewGroup view, Group group, BlockGameCenterDependencyProvider dependencyProvider, Navigation navigation) {
        super(activity, view, group);
        // The layout is attached before init runs, because initViews looks the views up with
        // findView.
        view.addView(inflate(R.layout.gamecenter_block_main, view));
        // Fills loader, tracker and imagesApi, which prepare and the click handlers use.
        BlockGameCenterComponent.create(dependencyProvider).inject(this);
        this.navigation = navigation;
    }

    /**
     * With onlyImage true the loader keeps running; that form is used inside the loader callback,
     * where only the previous image request must be dropped.
     */
    private void cancelRunningProcesses(boolean onlyImage) {
        if (!onlyImage) {
            loader.cancel();
        }
        if (imageTarget != null) {
            imagesApi.cancelRequestForTarget(imageTarget);
            // Cleared so that a second call does not cancel the same target again.
            imageTarget = null;
        }
    }

    /**
     * Hides the whole block and reports false to the ready listener, after a skeleton flash when
     * flashSkeleton chooses one.
     */
    private void dataError(boolean isPtr) {
        flashSkeleton(content, shimmer, isPtr, () -> {
            gone();
            blockReadyListener.value(false);
        });
    }

    /**
     * Reveals the content, hides the shimmer, shows the block and reports true; the same flash
     * rule applies as for errors.
     */
    private void dataSuccess(boolean isPtr) {
        flashSkeleton(content, shimmer, isPtr, () -> {
            visible(content);
            gone(shimmer);
            visible();
            blockReadyListener.value(true);
        });
    }

    // Flashes the shimmer over already shown content, otherwise applies the result at once
    private void flashSkeleton(View content, ShimmerContainer shimmer, boolean isPtr, KitEventListener stopEvent) {
        // The result is applied at once during pull-to-refresh, while the block or content is
        // hidden, or while the shimmer already shows. Example: on first load initViews has hidden
        // the content, so the result lands immediately; on a later reload with content showing and
        // no refresh gesture, the content is hidden and stopEvent runs when the shimmer flash
        // ends.
        if (isPtr || !isVisible() || !isVisible(content) || isVisible(shimmer)) {
            stopEvent.event();
        } else {
            shimmer.flash(stopEvent);
            gone(content);
        }
    }

    private BlockGameCenterImpl init() {
        initViews();
        initLocators();
        return this;
    }

    /**
     * Replaces the layout ids of the three buttons with fixed ids, so it has to run after
     * initViews has looked them up by their layout ids.
     */
    private void initLocators() {
        mainButton.setId(R.id.locator_loyalty_screen_main_view_gamecenter_button_main);
        extraButton.setId(R.id.locator_loyalty_screen_main_view_gamecenter_button_extra);
        infoButton.setId(R.id.locator_loyalty_screen_main_view_gamecenter_button_info);
    }

    private void initPtr() {
        // A refresh starts only when prepare last allowed the game center; the callback returns 1
        // when it started one and 0 otherwise.
        ptrInit(null, () -> {
            if (isGameCenterAllowed) {
                loader.refresh();
            }
            return isGameCenterAllowed ? 1 : 0;
        });
    }

    private void initViews() {
        content = findView(R.id.game_center_content);
        banner = findView(R.id.banner);
        infoButton = findView(R.id.info);
        gradient = findView(R.id.gradient);
        mainButton = findView(R.id.main_button);
        extraButton = findView(R.id.extra_button);
        shimmer = findView(R.id.game_center_shimmer);

        infoButton.setOnClickListener(v -> {
            tracker.trackClick(
                    getResString(R.string.gamecenter_tracker_click_informer),
                    getResString(R.string.gamecenter_tracker_entity_id_info),
                    getResString(R.string.gamecenter_tracker_entity_name_info_name),
                    getResString(R.string.gamecenter_tracker_entity_type_button)
            );
            // The info button is shown only when the banner has a stories id, see processData.
            navigation.openStory(bannerData.getInfoStoriesId());
        });

        mainButton.setOnClickListener(v -> {
            EntityGameCenterBannerButton settings = bannerData.getMainButtonSettings();
            tracker.trackClick(
                    settings.getText(),
                    getResString(R.string.gamecenter_tracker_entity_id_main_button),
                    getResString(R.string.gamecenter_tracker_entity_name_main_button_name),
                    getResString(R.string.gamecenter_tracker_entity_type_button)
            );
            // Without a link the main button opens the full games list instead.
            if (settings.hasLink()) {
                navigation.openUrl(settings.getLink());
            } else {
                navigation.allGames();
            }
        });

        extraButton.setOnClickListener(v -> {
            EntityGameCenterBannerButton settings = bannerData.getExtraButtonSettings();
            tracker.trackClick(
                    settings.getText(),
                    getResString(R.string.gamecenter_tracker_entity_id_extra_button),
                    getResString(R.string.gamecenter_tracker_entity_name_extra_button_name),
                    getResString(R.string.gamecenter_tracker_entity_type_button)
            );
            // Unlike the main button, the extra button has no fallback and always passes its link.
            navigation.openUrl(settings.getLink());
        });

        initPtr();
        // Starting state: content hidden and shimmer shown, so flashSkeleton applies the first
        // result without a flash.
        gone(content);
        visible(shimmer);
    }

    private void prepareButton(Button button, EntityGameCenterBannerButton settings) {
        // A null settings object hides the button; the text is set only when the button will be
        // shown.
        boolean isVisible = settings != null;
        if (isVisible) {
            button.setText(settings.getText());
        }
        visible(button, isVisible);
    }

    private void prepareGradient() {
        // Visibility is set before the early return, so a banner without gradient settings hides a
        // gradient left from an earlier banner.
        visible(gradient, bannerData.hasBannerGradientSettings());
        if (!bannerData.hasBannerGradientSettings()) return;
        EntityGameCenterBannerGradient gradientSettings = bannerData.getBannerGradientSettings();
        // GradientDrawable spaces the three colors evenly, so the top half blends from colorEnd to
        // colorStart and the bottom half is solid colorStart.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{gradientSettings.getColorEnd(), gradientSettings.getColorStart(), gradientSettings.getColorStart()}
        );
        float bcr = getResDimenPixels(R.dimen.gamecenter_banner_corner);
        // The radii are four x/y pairs clockwise from top-left, so only the bottom-right and
        // bottom-left corners are rounded; with bcr = 16 px the top corners stay square.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, bcr, bcr, bcr, bcr});
        gradient.setBackground(gradientDrawable);
    }

    /**
     * Runs right after dataSuccess, so the views are filled even when the reveal itself waits for
     * a shimmer flash to end.
     */
    private void processData() {
        visible(infoButton, bannerData.hasInfoStoriesId());
        prepareGradient();
        prepareButton(mainButton, bannerData.getMainButtonSettings());
        prepareButton(extraButton, bannerData.getExtraButtonSettings());
    }

    @Override
    protected int getRootViewId() {
        return R.id.game_center_main;
    }

    @Override
    public void prepare(boolean isGameCenterAllowed) {
        this.isGameCenterAllowed = isGameCenterAllowed;
        // Every prepare call cancels the loader and any image request, so calling it again
        // restarts loading from scratch.
        cancelRunningProcesses(false);
        if (isGameCenterAllowed) {
            loader.start(getDisposer(), bannerData -> {
                // Read once here, so the image callback uses the refresh state from when the data
                // arrived, even though ptrSuccess runs before the bitmap comes back.
                boolean isPtr = isPtrRunning();
                cancelRunningProcesses(true);
                // A banner without a link cannot be drawn, so it is handled like a load failure.
                if (bannerData == null || !bannerData.hasBannerLink()) {
                    ptrError(loader.getError());
                    dataError(isPtr);
                } else {
                    this.bannerData = bannerData;
                    ptrSuccess();
                    imageTarget = imagesApi.bitmap(this.bannerData.getBannerLink(), null, (BaseImageLoader.ImageListener) bitmap -> {
                        // A null bitmap hides the block even though ptrSuccess has already been
                        // reported for the data.
                        if (bitmap == null) {
                            dataError(isPtr);
                        } else {
                            banner.setImageBitmap(bitmap);
                            dataSuccess(isPtr);
                            processData();
                        }
                    });
                }
            });
        } else {
            // When the game center is disallowed nothing is loaded; the block is hidden and the
            // listener gets false.
            dataError(false);
        }
    }

    /**
     * Destinations the block's clicks lead to; BlockGameCenterNavigationImpl implements it through
     * the router.
     */
    public interface Navigation {
        void allGames();
        void openStory(String storyId);
        void openUrl(String url);
    }

    public final static class Builder extends BaseBlock.BaseBlockBuilder<BlockGameCenterImpl> {

        private final BlockGameCenterDependencyProvider provider;
        private final Navigation navigation;
        private KitValueListener<Boolean> blockReadyListener;

        public Builder(Activity activity, ViewGroup view, Group group, BlockGameCenterDependencyProvider provider, Navigation navigation) {
            super(activity, view, group);
            this.provider = provider;
            this.navigation = navigation;
        }

        public Builder blockReadyListener(KitValueListener<Boolean> blockReadyListener) {
            this.blockReadyListener = blockReadyListener;
            return this;
        }

        @Override
        public BlockGameCenterImpl build() {
            super.build();
            BlockGameCenterImpl impl = new BlockGameCenterImpl(activity, (ViewGroup) view, group, provider, navigation);
            // The listener is set before init and is first used only once prepare delivers a
            // result.
            impl.blockReadyListener = this.blockReadyListener;
            return impl.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // The ready listener is the only field passed to the required-field check.
            return checkRequiredFields(blockReadyListener);
        }
    }
}

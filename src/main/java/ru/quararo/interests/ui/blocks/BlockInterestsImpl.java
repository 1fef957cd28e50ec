/*
 * Shows the interests entry row on a host screen. The builder creates the block, which inflates
 * its layout, injects the interactor and tracker, styles the row, adds a notification badge and
 * starts a shimmer. The interactor's visited callback shows the badge only while interests are
 * unvisited. The prepare call shows or hides the block, stops the shimmer when allowed, and
 * reports readiness.
 */
package ru.quararo.interests.ui.blocks;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.interests.R;
import ru.quararo.interests.api.ui.blocks.BlockInterests;
import ru.quararo.interests.di.ui.blocks.BlockInterestsComponent;
import ru.quararo.interests.di.ui.blocks.BlockInterestsDependencyProvider;
import ru.quararo.interests.logic.interactors.InteractorInterests;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.row.RowBadge;

public class BlockInterestsImpl extends BlockFeature implements BlockInterests {

    @Inject protected InteractorInterests interactor;
    @Inject protected FeatureTrackerDataApi tracker;

    private RowBadge content;
    private BadgeNotification badge;

    private KitValueListener<Boolean> blockReadyListener;

    private final Navigation navigation;

    public interface Navigation {
        void interests();
    }

    private BlockInterestsImpl(Activity activity, ViewGroup container, Group group, BlockInterestsDependencyProvider dependencyProvider, Navigation navigation) {
        super(activity, container, group);

        // The layout must be in the container before initViews, which looks up the row by
        // getRootViewId.
        container.addView(inflate(R.layout.interests_block, container));

        // The injection fills interactor and tracker. They stay null until this line, so init can
        // only run after the constructor.
        BlockInterestsComponent.create(dependencyProvider).inject(this);

        this.navigation = navigation;
    }

    /**
     * The views are set up before the interactor callback is registered, so badge already exists
     * when the callback calls it.
     */
    private BlockInterestsImpl init() {
        initViews();
        initLocators();

        // An exception from the interactor is ignored, which leaves the badge as it was.
        interactor.init(getDisposer(), new InteractorInterests.VisitedStateCallback() {
            @Override
            public void onResult(boolean result) {
                // A false result shows the badge and a true result hides it, so the badge marks
                // interests not yet visited.
                badge.show(!result);
            }

            @Override
            public void exception() {
            }
        });

        return this;
    }

    private void initLocators() {
        content.setId(R.id.locator_loyalty_screen_main_view_interestsrow);
    }

    private void initViews() {
        String screenTitle = getResString(R.string.interests_block_title);

        content = findView(getRootViewId());
        content
                .showArrow(true)
                .setTitle(screenTitle)
                .setIcon(R.drawable.uikit_ic_promo_24)
                .setIconColor(R.color.uikit_137_c)
                .setIconBackgroundColor(R.color.uikit_137_c_20)
                .setOnClickListener(v -> {
                    tracker.trackClick(screenTitle);

                    // A click hides the badge at once, before navigating, without waiting for the
                    // visited state to change.
                    badge.show(false);
                    navigation.interests();
                });

        // The badge must be assigned here, before init registers the visited callback that calls
        // badge.show.
        badge = content.addBadgeNotification(R.string.interests_block_badge, 0, 0);

        // The shimmer stays on until prepare is called with isAllowed set to true.
        content.showShimmer(true);
    }

    @Override
    protected int getRootViewId() {
        return R.id.interests_content;
    }

    @Override
    public void prepare(boolean isAllowed) {
        if (isAllowed) {
            // This runs only when the block is allowed. In this class, the badge is changed by the
            // visited callback set in init and by clicks, not here.
            interactor.isInterestsVisited();

            content.showShimmer(false);
        }

        // This runs for both outcomes, so a block that is not allowed is hidden and keeps its
        // shimmer.
        visible(isAllowed);

        // The builder lists this listener as a required field. It receives the same allowed flag
        // that decided visibility.
        blockReadyListener.value(isAllowed);
    }

    /**
     * Collects the constructor arguments and the ready listener. The build method creates the
     * block, sets the listener, then runs init.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockInterests> {

        private final BlockInterestsDependencyProvider dependencyProvider;
        private final Navigation navigation;

        private KitValueListener<Boolean> blockReadyListener;

        public Builder(Activity activity, ViewGroup container, Group group, BlockInterestsDependencyProvider dependencyProvider, Navigation navigation) {
            super(activity, container, group);
            this.dependencyProvider = dependencyProvider;
            this.navigation = navigation;
        }

        public Builder blockReadyListener(KitValueListener<Boolean> blockReadyListener) {
            this.blockReadyListener = blockReadyListener;
            return this;
        }

        @Override
        public BlockInterestsImpl build() {
            super.build();

            BlockInterestsImpl block = new BlockInterestsImpl(activity, (ViewGroup)view, group, dependencyProvider, navigation);
            // The listener is set after construction but before init. The prepare call reads it.
            block.blockReadyListener = blockReadyListener;

            // The init call sets up the views, locator and visited callback, then returns the same
            // block.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the ready listener is checked here as a required field.
            return checkRequiredFields(
                    blockReadyListener
            );
        }
    }
}

/*
 * Shows the main stories strip with pull-to-refresh and a link to favourites, and hides the whole
 * block whenever stories are unavailable, switched off in preferences, empty or failing. The
 * Builder constructs the block: it inflates its layout, gets SpStories and the tracker from
 * Dagger, creates a FeatureStories helper, and init then finds the overlay and sets up
 * pull-to-refresh. onAvailabilityChanged, and each screen show, combine the outside availability
 * with the stored preference to take the enabled or disabled path. The enabled path asks
 * FeatureStories to prepare, builds the list on first use and loads it. Results come back through
 * one shared StoriesListener.
 */
package ru.quararo.stories.ui.blocks;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.stories.R;
import ru.quararo.stories.api.ui.BlockStories;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesComponent;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesDependencyProvider;
import ru.quararo.stories.storage.sp.adapters.SpStories;
import ru.quararo.stories.ui.features.FeatureStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.logs.Log;

public class BlockMainStories extends BlockFeature implements BlockStories {

    private static final String TAG = "BlockMainStories";

    @Inject protected SpStories spStories;
    @Inject protected FeatureTrackerDataApi tracker;

    private RecyclerView list;
    private View listOverlay;

    private FeatureStories.StoriesListener storiesListener;
    private final FeatureStories featureStories;

    /**
     * Handed to FeatureStories as the favourites action when the list is first built.
     */
    private final Navigation navigation;

    /**
     * Availability last passed to onAvailabilityChanged; the strip shows only while this and
     * storiesListEnabled are both true.
     */
    private boolean storiesEnabled;
    /**
     * Last value read from SpStories.storiesEnabled(), which lets onScreenShow skip work when the
     * preference is unchanged.
     */
    private boolean storiesListEnabled;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockMainStories> {
        private final BlockMainStoriesDependencyProvider provider;
        private final Navigation navigation;

        public Builder(Activity activity, ViewGroup view, Group group, BlockMainStoriesDependencyProvider provider, Navigation navigation) {
            super(activity, view, group);

            this.provider = provider;
            this.navigation = navigation;
        }

        @Override
        public BlockMainStories build() {
            super.build();

            return new BlockMainStories(activity, (ViewGroup) view, group, provider, navigation).init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // No field is required, because navigation is passed in the constructor.
            return true;
        }
    }

    private BlockMainStories(Activity activity, ViewGroup view, Group group, BlockMainStoriesDependencyProvider provider, Navigation navigation) {
        super(activity, view, group);

        this.navigation = navigation;

        view.addView(inflate(R.layout.stories_block_main, view));

        // Fills spStories and tracker; the listener and onStoriesChanged read them, so they must
        // not run before this line.
        BlockMainStoriesComponent.create(provider).inject(this);

        featureStories = new FeatureStories(activity, group, provider.featureStoriesDependencyProvider());
    }

    private FeatureStories.StoriesListener getStoriesListener() {
        // Created once and then reused, so each onStoriesEnabled call registers the same listener
        // object again.
        if (storiesListener == null) storiesListener = new FeatureStories.StoriesListener() {
            @Override
            public void listError() {
                // A list error and a lost connection both hide the whole block instead of leaving
                // an empty strip.
                processError();
            }

            @Override
            public void storyError() {
                toast(R.string.stories_error_unavailable);
            }

            @Override
            public void noConnection() {
                processError();
            }

            @Override
            public void click() {
                trackClick(R.string.stories_tracker_click);
            }

            @Override
            public void loaded() {
                onListLoaded();
            }
        };

        return storiesListener;
    }

    private BlockMainStories init() {
        listOverlay = findView(R.id.list_overlay);

        initPtr();

        return this;
    }

    private void initList() {
        list = (RecyclerView) findView(R.id.list);

        // Each item gets the item spacing on its left and nothing on its right, and the ends get
        // screen padding. With 3 items: position 0 has screen padding on the left, position 1 has
        // spacing on the left, and position 2 has spacing on the left and screen padding on the
        // right.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                try {
                    rect.left = getResDimenPixels(R.dimen.uikit_item_spacing_2x);
                    rect.right = 0;

                    if (parent.getChildAdapterPosition(view) == 0) {
                        rect.left = getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
                    }

                    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                        rect.right = getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
                    }
                } catch (Exception exception) {
                    Log.e(TAG, exception);
                }
            }
        };

        featureStories.prepareList(list, navigation::favourites, false);

        // The guard keeps a repeated initList call from stacking decorations and doubling the
        // gaps.
        if (list.getItemDecorationCount() == 0) list.addItemDecoration(decoration);
    }

    private void initPtr() {
        ptrInit(null, () -> {
            // A refresh reloads only if the list was already built and both flags are on;
            // otherwise the pull does nothing.
            if (list != null && storiesEnabled && storiesListEnabled) featureStories.reloadStories(list);

            return 0;
        });
    }

    private void onListLoaded() {
        // A missing adapter or one with zero items counts as nothing to show, so the whole block
        // is hidden.
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            visible();
            visible(list);
            gone(listOverlay);

            // The scroll back to the first story is posted so that it runs after the newly shown
            // list has had a chance to lay out.
            list.post(() -> {
                list.smoothScrollToPosition(0);
            });
        } else {
            gone();
        }
    }

    private void onStoriesChanged(boolean forceUpdate) {
        // This local value shadows the storiesEnabled field; the field still holds the outside
        // availability.
        boolean storiesEnabled = spStories.storiesEnabled();

        // Unforced calls from onScreenShow act only when the stored preference differs from the
        // last value read.
        if (forceUpdate || storiesListEnabled != storiesEnabled) {
            storiesListEnabled = storiesEnabled;

            if (this.storiesEnabled && storiesEnabled)
                onStoriesEnabled();
            else
                onStoriesDisabled();
        }
    }

    private void onStoriesDisabled() {
        featureStories.removeStoriesListener();

        gone();
    }

    private void onStoriesEnabled() {
        featureStories.setStoriesListener(getStoriesListener());

        // The old list is made invisible, so it keeps its space, while the overlay covers it
        // during preparation.
        if (list != null) invisible(list);
        visible(listOverlay);
        visible();

        featureStories.prepare(isAvailable -> {
            // The flags are checked again because availability or the preference may have changed
            // while prepare was pending.
            if (isAvailable && storiesEnabled && storiesListEnabled) {
                // On the first success the list is created and loaded; later successes reuse the
                // adapter and only rerun the visibility check.
                if (list == null) {
                    initList();
                    featureStories.reloadStories(list);
                } else {
                    onListLoaded();
                }
            } else {
                gone();
            }
        });
    }

    private void processError() {
        gone();
    }

    private void trackClick(int clickRes) {
        tracker.trackClick(getResString(clickRes));
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_stories;
    }

// BlockStories ===================================================================================

    @Override
    public void onAvailabilityChanged(boolean availability) {
        storiesEnabled = availability;

        // Always forced, so even a repeated value runs the enabled or disabled path again.
        onStoriesChanged(true);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Unforced, so returning to the screen reacts only to a change in the stored stories
        // preference.
        onStoriesChanged(false);
    }

    public interface Navigation {
        void favourites();
    }
}

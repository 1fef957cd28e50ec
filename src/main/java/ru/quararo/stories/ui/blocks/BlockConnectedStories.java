/*
 * Shows a horizontal stories strip inside a host view, and hides the whole block whenever stories
 * are unavailable, switched off in preferences, empty or failing. The Builder constructs the
 * block: it inflates its layout, gets SpStories and the tracker from Dagger, creates a
 * FeatureStories helper, and init then switches that helper to connected mode.
 * onAvailabilityChanged combines the outside availability with the stored preference and takes the
 * enabled or disabled path. The enabled path asks FeatureStories to prepare, builds the list on
 * first use and reloads it. Load results come back through one shared StoriesListener, which shows
 * the list, hides the block or reports errors.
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
import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesComponent;
import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesDependencyProvider;
import ru.quararo.stories.storage.sp.adapters.SpStories;
import ru.quararo.stories.ui.features.FeatureStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.logs.Log;

public class BlockConnectedStories extends BlockFeature implements BlockStories {

    private static final String TAG = "BlockConnectedStories";

    @Inject protected SpStories spStories;
    @Inject protected FeatureTrackerDataApi tracker;

    private RecyclerView list;
    private View listOverlay;

    /**
     * Set only by the Builder, which requires it; it receives the RecyclerView once a load has
     * produced at least one item.
     */
    private KitValueListener<RecyclerView> onListReadyListener;

    private FeatureStories.StoriesListener storiesListener;
    private final FeatureStories featureStories;

    /**
     * Availability last passed to onAvailabilityChanged; the strip shows only while this and
     * storiesListEnabled are both true.
     */
    private boolean storiesEnabled;
    /**
     * Last value read from SpStories.storiesEnabled(), kept so onStoriesChanged can tell whether
     * the stored preference has flipped.
     */
    private boolean storiesListEnabled;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockConnectedStories> {
        private final BlockConnectedStoriesDependencyProvider provider;
        private KitValueListener<RecyclerView> onListReadyListener;

        public Builder(Activity activity, ViewGroup view, Group group, BlockConnectedStoriesDependencyProvider provider) {
            super(activity, view, group);

            this.provider = provider;
        }

        public Builder onListReadyListener(KitValueListener<RecyclerView> value) {
            onListReadyListener = value;
            return this;
        }

        @Override
        public BlockConnectedStories build() {
            super.build();

            BlockConnectedStories block = new BlockConnectedStories(activity, (ViewGroup) view, group, provider);
            block.onListReadyListener = onListReadyListener;
            // Returned through init so that callers get the block already in connected mode and
            // with the overlay view found.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // onListReadyListener is the only field handed to the base check, because onListLoaded
            // calls it without a null test.
            return checkRequiredFields(
                    onListReadyListener
            );
        }
    }

    private BlockConnectedStories(Activity activity, ViewGroup view, Group group, BlockConnectedStoriesDependencyProvider provider) {
        super(activity, view, group);

        view.addView(inflate(R.layout.stories_block_connected, view));

        // Fills spStories and tracker; the listener and onStoriesChanged read them, so they must
        // not run before this line.
        BlockConnectedStoriesComponent.create(provider).inject(this);

        featureStories = new FeatureStories(activity, group, provider.featureStoriesDependencyProvider());
    }

    private FeatureStories.StoriesListener getStoriesListener() {
        // Created once and then reused, so each onStoriesEnabled call registers the same listener
        // object again rather than a new one.
        if (storiesListener == null) storiesListener = new FeatureStories.StoriesListener() {
            @Override
            public void listError() {
                // A list error and a lost connection both hide the whole block instead of leaving
                // an empty strip on screen.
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
                tracker.trackClick(getResString(R.string.stories_tracker_click));
            }

            @Override
            public void loaded() {
                onListLoaded();
            }
        };

        return storiesListener;
    }

    private BlockConnectedStories init() {
        featureStories.forConnectedStories();

        listOverlay = findView(R.id.shimmer);

        return this;
    }

    private void initList() {
        list = (RecyclerView) findView(R.id.list);

        // Each item gets the item spacing on its left and nothing on its right, and the ends get
        // screen padding. With 3 items: position 0 has screen padding on the left; position 1 has
        // spacing on the left; position 2 has spacing on the left and screen padding on the right.
        // A single item gets screen padding on both sides.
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

        featureStories.prepareList(list, null, false);

        // The guard keeps a second initList call from stacking another decoration, which would
        // double every gap.
        if (list.getItemDecorationCount() == 0) list.addItemDecoration(decoration);
    }

    private void onListLoaded() {
        // A missing adapter or one with zero items counts as nothing to show, so the whole block
        // is hidden.
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            visible();
            visible(list);
            gone(listOverlay);

            // Posting runs the ready callback and the scroll on a later pass of the UI thread,
            // after the newly shown list has had a chance to lay out its items.
            list.post(() -> {
                onListReadyListener.value(list);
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

        // When forceUpdate is false, nothing happens unless the stored preference differs from the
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

        // The old list is made invisible, so it keeps its space, while the shimmer overlay shows
        // during preparation.
        if (list != null) invisible(list);
        visible(listOverlay);
        visible();

        featureStories.prepare(isAvailable -> {
            // The flags are checked again because availability or the preference may have changed
            // while prepare was pending.
            if (isAvailable && storiesEnabled && storiesListEnabled) {
                // On the first success the list is created and loaded; later successes reuse the
                // existing adapter and only rerun the visibility check.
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

    @Override
    protected int getRootViewId() {
        return R.id.connected_stories;
    }

// BlockStories ===================================================================================

    @Override
    public void onAvailabilityChanged(boolean availability) {
        storiesEnabled = availability;

        // Always forced, so even a repeated value runs the enabled or disabled path again.
        onStoriesChanged(true);
    }
}

/*
 * Shows a horizontal stories strip that is visible only when both the flag passed to
 * onConfigChanged and the stored SpSettings setting are on. onConfigChanged and onScreenShow both
 * go through onStoriesChanged, which re-reads the stored setting and picks the enabled or disabled
 * path. The enabled path shows an overlay and asks FeatureStories to prepare. It builds the
 * RecyclerView on first success, and the shared listener's loaded callback then swaps the overlay
 * for the list. Errors, an empty list or a disabled feature hide the whole block.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpSettings;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.features.FeatureStories;

public class BlockMobileStories extends Block {

    private final static String TAG = BlockMobileStories.class.getSimpleName();

    private FeatureStories featureStories;

    /**
     * Stays null until the first successful prepare, so pull-to-refresh, onStoriesEnabled and
     * onListLoaded all check it before use.
     */
    private RecyclerView list;
    private View listOverlay;
    private KitClickListener favsListener;

    private boolean storiesEnabled;
    /**
     * Last seen value of SpSettings.storiesEnabled(), kept so onStoriesChanged can tell whether
     * the stored setting changed.
     */
    private boolean storiesListEnabled;

    private BlockMobileStories(Activity activity, View view, Group activityScreensGroup, TrackerApi tracker) {
        super(activity, view, activityScreensGroup, tracker);
    }

    /**
     * Forces the enabled or disabled path to rerun even when the stored setting is unchanged,
     * because here it is the config flag that moved.
     */
    public void onConfigChanged(boolean storiesEnabled) {
        this.storiesEnabled = storiesEnabled;
        onStoriesChanged(true);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Not forced, so each show does work only when the stored setting differs from the cached
        // one; stored true with cached true does nothing.
        onStoriesChanged(false);
    }

    private BlockMobileStories init() {
        featureStories = new FeatureStories(activity, getGroup());

        listOverlay = findView(R.id.list_overlay);

        // Pull-to-refresh is registered before the list exists, which is why its callback checks
        // list for null.
        initPtr();

        return this;
    }

    private void initList() {
        list = findView(R.id.list);

        // Each item gets the 2x item spacing on the left and nothing on the right. The first item
        // takes the horizontal screen padding on the left instead, and the last item takes it on
        // the right, so a single item gets both. An exception is logged and leaves the offsets as
        // already set.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                try {
                    outRect.left = getResDimenPixels(R.dimen.uikit_item_spacing_2x);
                    outRect.right = 0;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
                    }
                    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                        outRect.right = getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e);
                }
            }
        };

        featureStories.prepareList(list, favsListener, false);

        // Adds the decoration only once, so a second call cannot stack the spacing.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(decoration);
        }
    }

    private void initPtr() {
        ptrInit(null, () -> {
            // Reloads only when the list is built and both flags are on; otherwise the gesture
            // leaves the stories alone.
            if (list != null && storiesEnabled && storiesListEnabled) {
                featureStories.reloadStories(list);
            }
            return 0;
        });
    }

    private void onStoriesChanged(boolean force) {
        boolean enabled = SpSettings.storiesEnabled();
        if (force || storiesListEnabled != enabled) {
            // Updated before the branch so the enabled path and its async callback read the new
            // value.
            storiesListEnabled = enabled;

            if (storiesEnabled && storiesListEnabled) {
                onStoriesEnabled();
            } else {
                onStoriesDisabled();
            }
        }
    }

    private void onStoriesEnabled() {
        // Registers the listener first, so a loaded callback from the reload below reaches
        // onListLoaded.
        featureStories.setStoriesListener(getStoriesListener());

        if (list != null) invisible(list);
        visible(listOverlay);

        visible();
        // The callback checks both flags again because either may change while prepare is pending.
        // On the first success the list is built and reloaded, and the listener's loaded call
        // later reveals it; an existing list is shown at once from its current adapter.
        featureStories.prepare(enabled -> {
            if (enabled && storiesEnabled && storiesListEnabled) {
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

    private void onStoriesDisabled() {
        // Unregisters the listener before hiding, so FeatureStories callbacks for this block stop.
        featureStories.removeStoriesListener();
        gone();
    }

    private void onListLoaded() {
        // Hides the block when there is no list, no adapter or zero items. Otherwise it shows the
        // list, hides the overlay and posts the scroll to the start so it runs after the list is
        // laid out.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= 0) {
            BlockMobileStories.this.gone();
        } else {
            visible();
            visible(list);
            gone(listOverlay);
            list.post(() -> list.smoothScrollToPosition(0));
        }
    }

    /**
     * Created on first use and reused, so setStoriesListener gets the same instance each time.
     */
    private FeatureStories.StoriesListener storiesListener;

    private FeatureStories.StoriesListener getStoriesListener() {
        if (storiesListener == null) {
            storiesListener = new FeatureStories.StoriesListener() {

                @Override
                public void loaded() {
                    onListLoaded();
                }

                @Override
                public void click() {
                    trackClick(R.string.tracker_click_stories);
                }

                @Override
                public void storyError() {
                    toast(R.string.error_stories_unavailable);
                }

                @Override
                public void listError() {
                    processError();
                }

                @Override
                public void noConnection() {
                    processError();
                }
            };
        }
        return storiesListener;
    }

    private void processError() {
        gone();
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobile_stories;
    }

    public static final class Builder extends BaseBlockBuilder<BlockMobileStories> {

        private KitClickListener favsListener;

        public Builder(Activity activity, View view, Group activityScreensGroup, TrackerApi tracker) {
            super(activity, view, activityScreensGroup, tracker);
        }

        public Builder favsListener(KitClickListener favsListener) {
            this.favsListener = favsListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // favsListener is the only required field.
            return checkRequiredFields(favsListener);
        }

        @Override
        public BlockMobileStories build() {
            // Runs the base build first, then sets favsListener on the block before init, because
            // initList reads it later.
            super.build();
            BlockMobileStories block = new BlockMobileStories(activity, view, group, tracker);
            block.favsListener = favsListener;
            return block.init();
        }
    }
}

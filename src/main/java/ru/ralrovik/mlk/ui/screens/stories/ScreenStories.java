/*
 * Stories screen that shows a loader, prepares the stories feature and, once that succeeds,
 * computes a grid column count and border from the display width before building the list. The
 * list then gets a grid layout, spacing and a listener and is reloaded; the listener fades the
 * list in and the loader out on success. A failed preparation, a list error and a lost connection
 * all show the same full-size error over the content.
 */
package ru.ralrovik.mlk.ui.screens.stories;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionStoriesColumns;
import ru.ralrovik.mlk.logic.entities.stories.EntityStoriesColumns;
import ru.ralrovik.mlk.ui.features.FeatureStories;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenStories extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private FeatureStories.StoriesListener storiesListener;
    private View viewLoader;
    private RecyclerView list;

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_stories);

        // The loader stays visible until the listener's loaded callback hides it.
        viewLoader = findView(R.id.loader);
        visible(viewLoader);

        initStoriesManager();
    }

    private void initStoriesManager() {
        getFeatureStories().prepare(success -> {
            if (success) {
                countColumns();
            } else {
                processError();
            }
        });
    }

    private void countColumns() {
        // The column count and the border actually used come back together, so the decoration
        // below spaces cells by the computed border rather than the minimum.
        new ActionStoriesColumns()
                .setMinBorder(getResDimenPixels(R.dimen.item_spacing_1x))
                .setCellWidth(getResDimenPixels(R.dimen.stories_size))
                .setDisplayWidth(KitUtilDisplay.getDisplayWidth(activity))
                .execute(getDisposer(), (EntityStoriesColumns columns) -> initStories(columns.getColumns(), columns.getRealBorder()));
    }

    private void initStories(int columnCount, int border) {
        list = (RecyclerView) findView(R.id.list);

        list.setLayoutManager(new GridLayoutManager(activity, columnCount));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each cell gets the border on both sides, so neighbouring cells sit two borders
                // apart and the outer cells one border from the edge.
                outRect.left = border;
                outRect.right = border;
                outRect.top = getResDimenPixels(R.dimen.item_spacing_1x);
                outRect.bottom = getResDimenPixels(R.dimen.item_spacing_1x);
            }
        });

        getFeatureStories().prepareList(list, null, true);
        getFeatureStories().setStoriesListener(getStoriesListener());

        getFeatureStories().reloadStories(list);
    }

    /**
     * Built once and cached, so every call hands the feature the same listener instance.
     */
    private FeatureStories.StoriesListener getStoriesListener() {
        if (storiesListener == null) {
            storiesListener = new FeatureStories.StoriesListener() {

                @Override
                public void loaded() {
                    // Clears any error shown earlier by processError, so a reload after a failure
                    // replaces the error with the list.
                    hideErrorFullsize();
                    KitAnimations.alphaShow(list);
                    KitAnimations.alphaHide(viewLoader);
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
        showErrorFullsize(R.id.content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_stories;
    }
}

/*
 * Shows the user's favourite stories in a grid whose column count is fitted to the display width.
 * setDependencyProvider has to run before the screen's init: it injects the tracker and keeps the
 * provider that init uses to build FeatureStories. init shows the loader and prepares
 * FeatureStories. On success it computes the columns and border, sets up the RecyclerView and
 * reloads the stories. A shared listener fades the list in and the loader out once loading is
 * done. A failed prepare, a list error and a lost connection all end in the same error view, whose
 * button records the click and navigates back.
 */
package ru.quararo.stories.ui.screens;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.stories.R;
import ru.quararo.stories.di.ui.screens.favourites.ScreenStoriesComponent;
import ru.quararo.stories.di.ui.screens.favourites.ScreenStoriesDependencyProvider;
import ru.quararo.stories.logic.actions.ActionStoriesColumns;
import ru.quararo.stories.ui.features.FeatureStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenStories extends ScreenFeature<BaseNavigationScreen.BaseScreenNavigation> {

    private RecyclerView list;
    private FeatureStories featureStories;
    private ScreenStoriesDependencyProvider provider;
    private FeatureStories.StoriesListener storiesListener;
    private View viewLoader;

    @Inject
    protected FeatureTrackerDataApi tracker;

    /**
     * The action works out the column count and the real side border from the display width, the
     * cell width and a minimum border. Its result arrives through a callback, so initStories runs
     * later and not inside this call.
     */
    private void countColumns() {
        new ActionStoriesColumns()
                .setMinBorder(getResDimenPixels(R.dimen.uikit_item_spacing_1x))
                .setCellWidth(getResDimenPixels(R.dimen.stories_size))
                .setDisplayWidth(KitUtilDisplay.getDisplayWidth(activity))
                .execute(getDisposer(), data -> initStories(data.getColumns(), data.getRealBorder()));
    }

    /**
     * The listener is created lazily on first use and then reused, so every call returns the same
     * object.
     */
    private FeatureStories.StoriesListener getStoriesListener() {
        if (storiesListener == null) {
            storiesListener = new FeatureStories.StoriesListener() {

                @Override
                public void listError() {
                    processError();
                }

                @Override
                public void loaded() {
                    // Any error view left from an earlier failure is hidden before the list is
                    // faded in.
                    hideErrorView();
                    KitAnimations.alphaShow(list);
                    KitAnimations.alphaHide(viewLoader);
                }

                @Override
                public void noConnection() {
                    processError();
                }
            };
        }
        return storiesListener;
    }

    /**
     * Each cell gets the border on both its left and right side, so neighbouring cells sit two
     * borders apart. For example, a border of 8 px gives 16 px between cells and 8 px at the
     * screen edges. The top and bottom offsets of one spacing unit work the same way vertically.
     */
    private void initStories(int columns, int border) {
        list = findView(R.id.list);
        list.setLayoutManager(new GridLayoutManager(activity, columns));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = border;
                outRect.right = border;
                outRect.top = getResDimenPixels(R.dimen.uikit_item_spacing_1x);
                outRect.bottom = getResDimenPixels(R.dimen.uikit_item_spacing_1x);
            }
        });
        // The list is prepared and the listener attached before reloadStories, so the load result
        // reaches this screen's listener.
        featureStories.prepareList(list, null, true);
        featureStories.setStoriesListener(getStoriesListener());
        featureStories.reloadStories(list);
    }

    private void initStoriesManager() {
        // prepare reports a single boolean. True leads to the column count and then the list, and
        // false goes straight to the error view.
        featureStories.prepare(success -> {
            if (success) {
                countColumns();
            } else {
                processError();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stories_screen_favs;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.stories_screen_title_favs);
        // provider is only set by setDependencyProvider, so it must have been called before init
        // or this dereference fails.
        featureStories = new FeatureStories(activity, getGroup(), provider.featureStoriesDependencyProvider());
        featureStories.forFavouriteStories();
        viewLoader = findView(R.id.loader);
        // The loader stays visible until the listener's loaded callback fades it out.
        visible(viewLoader);
        initStoriesManager();
    }

    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        // The button text is read once and used both as the button label and as the name sent with
        // the click event.
        String textButton = getString(R.string.stories_error_view_button);
        options
                .setImage(R.drawable.uikit_error)
                .setTitle(R.string.stories_error_view_title)
                .setSubtitle(R.string.stories_error_view_subtitle)
                .setPrimaryButton(textButton, () -> {
                    tracker.trackClick(textButton);
                    navigation.back();
                }, false);
        return options;
    }

    private void processError() {
        showErrorView(R.id.content, prepareOptions());
    }

    public ScreenStories setDependencyProvider(ScreenStoriesDependencyProvider provider) {
        // The component injects the tracker before the provider is stored. The method returns this
        // so it can be chained when the screen is created.
        ScreenStoriesComponent.create(provider).inject(this);
        this.provider = provider;
        return this;
    }
}

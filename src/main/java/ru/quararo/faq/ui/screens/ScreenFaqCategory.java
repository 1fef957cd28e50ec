/*
 * Screen that lists the questions of one FAQ category as menu rows and opens a question when its
 * row is tapped. It has two modes chosen before init: setItems supplies a ready list that is shown
 * at once, while setData supplies a category id that a lazily built loader fetches. The title from
 * either setter is shown in the nav bar, with the FAQ screen title as fallback.
 * setDependencyProvider must run before init so that the loader and tracker are in place.
 */
package ru.quararo.faq.ui.screens;

import android.text.TextUtils;
import android.view.View;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.faq.R;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryComponent;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProvider;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenFaqCategory extends ScreenFeature<ScreenFaqCategory.Navigation> {

    @Inject protected Lazy<LoaderFaqCategory> loaderProvider;
    @Inject protected FeatureTrackerDataApi tracker;

    private View loaderView;
    private String title;
    private List<EntityFaq> items;
    private String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.faq_screen_category;
    }

    @Override
    protected void init() {
        // TextUtils.isEmpty treats null and "" alike, so the deep-link path, which passes a null
        // title, gets the default title.
        initNavBar(!TextUtils.isEmpty(title) ? title : getString(R.string.faq_screen_title));
        initLoader();

        // Preset items take priority: if both setters were called, the category id is ignored and
        // nothing is loaded.
        if (items != null) {
            gone(loaderView);
            initFaqs(items);
        } else {
            initData();
        }
    }

    private void initData() {
        // Lazy.get builds the loader only on this path, so screens opened with ready items never
        // create one.
        LoaderFaqCategory loader = loaderProvider.get();
        loader.setFilter(categoryId).start(getDisposer(), result -> {
            hideErrorFullsize();
            gone(loaderView);

            // A non-empty result builds the menu. Otherwise a full-size error with a retry that
            // calls loader.refresh is shown, together with a toast built from the loader's error.
            if (!UtilCollections.isEmpty(result)) {
                initFaqs(result);
            } else {
                showErrorFullsize(R.id.container, loader::refresh, tracker);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initFaqs(List<EntityFaq> result) {
        BlockMenu blockMenu = new BlockMenu(activity, getView(), getGroup(), tracker);

        for (EntityFaq entity : result) {
            // Entities without a question are skipped, so a list made only of such entries gives
            // an empty menu with no error shown.
            if (entity.hasQuestion()) {
                // Each lambda captures its own entity, so every row opens the question it shows.
                blockMenu.addTitleItem(entity.getQuestion(), () -> navigation.faq(entity));
            }
        }
    }

    private void initLoader() {
        loaderView = findView(R.id.loader);
        visible(loaderView);
    }

    /**
     * Items set earlier are not cleared and still win over this category id in init.
     */
    public ScreenFaqCategory setData(String title, String categoryId) {
        this.title = title;
        this.categoryId = categoryId;
        return this;
    }

    public ScreenFaqCategory setItems(String title, List<EntityFaq> items) {
        this.title = title;
        this.items = items;
        return this;
    }

    public ScreenFaqCategory setDependencyProvider(ScreenFaqCategoryDependencyProvider dependencyProvider) {
        ScreenFaqCategoryComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenFaqCategory setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////      NAVIGATION      /////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void faq(EntityFaq entity);
    }
}

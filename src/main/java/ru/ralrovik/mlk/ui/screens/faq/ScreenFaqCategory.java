/*
 * Shows the questions of one FAQ category as a menu of titles, each opening its question through
 * Navigation.faq. A caller either passes a ready list with setItems, which is shown at once, or a
 * category id with setData. With setData, init loads the list through LoaderFaqCategory, telling
 * it whether a profile exists. An empty or failed load shows a retryable error and a toast.
 */
package ru.ralrovik.mlk.ui.screens.faq;

import android.view.View;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.faq.logic.entities.EntityFaq;
import ru.ralrovik.mlk.logic.loaders.LoaderFaqCategory;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenFaqCategory<T extends ScreenFaqCategory.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void faq(EntityFaq faq);
    }

    private String title;
    private String categoryId;
    private List<EntityFaq> items;

    private View loaderView;
    private LoaderFaqCategory loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_faq_category;
    }

    @Override
    protected void init() {
        // The title comes from whichever setter was called, and must be set before the screen
        // initializes.
        initNavBar(title);
        initLoader();

        // Ready items skip loading entirely, so the spinner is hidden straight away.
        if (items != null) {
            gone(loaderView);
            initFaqs(items);
        } else {
            initData();
        }
    }

    private void initData() {
        loader = new LoaderFaqCategory(ControllerProfile.hasProfile(), categoryId);
        loader.start(getDisposer(), items -> {
            hideContentError();
            gone(loaderView);

            // A null list and an empty list are both treated as failure; retry calls refresh on
            // the same loader.
            if (!UtilCollections.isEmpty(items)) {
                initFaqs(items);
            } else {
                showContentError(R.id.container, loader::refresh);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initLoader() {
        visible(loaderView = findView(R.id.loader));
    }

    private void initFaqs(List<EntityFaq> items) {
        BlockMenu menu = new BlockMenu(activity, view, getGroup(), tracker)
                .setTitlePaddingLeft(R.dimen.item_spacing_4x);

        for (EntityFaq item : items) {
            // Entries without a question are left out of the menu.
            if (item.hasQuestion()) {
                menu.addTitleItem(item.getQuestion(), () -> ((Navigation) navigation).faq(item));
            }
        }
    }

    /**
     * Use for loading by category id; items stays null, so init starts the loader.
     */
    public ScreenFaqCategory<T> setData(String title, String categoryId) {
        this.title = title;
        this.categoryId = categoryId;
        return this;
    }

    /**
     * Use when the questions are already known; categoryId is not needed on this path.
     */
    public ScreenFaqCategory<T> setItems(String title, List<EntityFaq> items) {
        this.title = title;
        this.items = items;
        return this;
    }
}

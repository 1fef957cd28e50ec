/*
 * A screen that lists the questions of one FAQ category as a menu, where each entry opens that
 * question through navigation.faq. It has two entry modes. setItems passes a ready list, shown
 * without loading. setData passes a category id that a single-shot loader fetches. init() sets the
 * nav bar title and shows the loading view, then either builds the menu at once or starts the
 * loader. An empty load result shows a retryable error block and a toast.
 */
package ru.quararo.faq.uiimpl;

import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataApiSingleWrapperApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockNavBarApi;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.ui.FaqCategoryNavigation;
import ru.quararo.faq.api.ui.dependency.ScreenFaqCategoryDependencyProvider;
import ru.quararo.faq.impl.R;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;

import ui.StatusBarColorApi;

public class ScreenFaqCategory<T extends FaqCategoryNavigation> extends BaseScreen<T> {

    private ScreenFaqCategoryDependencyProvider provider;

    private BlockNavBarApi navBar;
    private BlockContentErrorApi contentError;
    private LoaderFaqCategory loader;

    private View loaderView;

    private String title;
    private String categoryId;
    /**
     * Non-null only after setItems. Its presence in init() chooses the no-loading path.
     */
    private List<EntityFaqApi> items;

    private String errorUnavailable() {
        return getString(R.string.error_unavailable);
    }

    private void hideContentError() {
        if (contentError != null) contentError.hide();
    }

    private void initData() {
        BaseLoaderDataApiSingleWrapperApi<List<EntityFaqApi>> baseLoaderData = provider.provideBaseLoaderDataApiSingleApi();
        baseLoaderData.setMethods(loader = new LoaderFaqCategory(categoryId, provider.provideDataFaq(), provider.provideControllerProfile(), baseLoaderData.getLoader(), provider.provideFormatterHtml()));
        // The callback's items parameter hides the field, so the loaded list goes straight to
        // initFaqs and the field keeps whatever setItems stored.
        loader.start(getDisposer(), items -> {
            hideContentError();
            gone(loaderView);

            // When the list has entries the menu is built. Otherwise the error block's retry calls
            // loader.refresh.
            if (!UtilCollections.isEmpty(items)) {
                initFaqs(items);
            } else {
                showContentError(R.id.container, loader::refresh);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Only entries with question text become menu rows, labelled with that text. If none have one,
     * an empty list still reaches initBlockMenu.
     */
    private void initFaqs(List<EntityFaqApi> items) {
        List<Pair<CharSequence, IClickListener>> list = new ArrayList<>();

        for (EntityFaqApi item : items) {
            if (item.hasQuestion()) {
                // The loop variable is fresh on each pass, so each click lambda opens its own
                // item.
                list.add(new Pair<>(item.getQuestion(), () -> navigation.faq(item)));
            }
        }

        provider.initBlockMenu(list, activity, view, getGroup());
    }

    private void initLoader() {
        loaderView = findView(R.id.loader);
        visible(loaderView);
    }

    private void showContentError(int container, IClickListener listener) {
        if (contentError == null) {
            contentError = provider.provideBlockContentErrorApi(activity, view, getGroup(), container);
        }

        contentError.setRefreshListener(listener).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_faq_category;
    }

    @Override
    protected void getStatusBarColor(IValueListener<StatusBarColorApi> colorListener) {
        provider.provideStatusBarColorApi().colorDefault(getScreenTag(), getDisposer(), colorListener);
    }

    @Override
    protected void init() {
        navBar = provider.provideBlockNavBarApi(activity, view, getGroup())
                .setTitle(title);

        initLoader();

        // When setItems was called, the loading view shown by initLoader is hidden again at once
        // and the menu is built. This path wins even if setData was also called.
        if (items != null) {
            gone(loaderView);
            initFaqs(items);
        } else {
            initData();
        }
    }

    public ScreenFaqCategory<T> setData(String title, String categoryId) {
        this.title = title;
        this.categoryId = categoryId;
        return this;
    }

    public ScreenFaqCategory<T> setDependencyProvider(ScreenFaqCategoryDependencyProvider provider) {
        this.provider = provider;
        return this;
    }

    public ScreenFaqCategory<T> setItems(String title, List<EntityFaqApi> items) {
        this.title = title;
        this.items = items;
        return this;
    }
}

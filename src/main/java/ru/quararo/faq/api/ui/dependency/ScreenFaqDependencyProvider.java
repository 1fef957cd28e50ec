/*
 * Supplies everything the main FAQ screen needs: profile controller, FAQ data, status-bar colour,
 * skeleton, error and search nav-bar blocks, a formatter, a search loader and click tracking. The
 * blocks are built from the activity, the screen view and its children group.
 */
package ru.quararo.faq.api.ui.dependency;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.api.logic.formatters.FormatterHtmlApi;
import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataWrapperApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockNavBarSearchApi;
import ru.quararo.components.api.ui.blocks.common.BlockSkeletonApi;
import ru.quararo.components.api.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.logic.loaders.results.LoaderFaqSearchResult;
import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.zenbeno.architecture.ui.Group;

public interface ScreenFaqDependencyProvider {

    ControllerProfileApi provideControllerProfile();

    DataFaq provideDataFaq();

    StatusBarColorProviderApi provideStatusBarColorApi();

    BlockSkeletonApi provideBlockSkeletonApi(Activity activity, View screenView, Group screenChildren);

    BlockContentErrorApi provideBlockContentErrorApi(Activity activity, View screenView, Group screenChildren, int debugMode);

    BlockNavBarSearchApi provideBlockNavBarSearchApi(Activity activity, View screenView, Group screenChildren);

    FormatterHtmlApi provideFormatterApi();

    /**
     * This loader yields LoaderFaqSearchResult, the grouped, counted result of a search.
     */
    BaseLoaderDataWrapperApi<LoaderFaqSearchResult> provideBaseLoaderDataApi();

    /**
     * Reports a click, identified by its action string.
     */
    void trackClick(String action);
}

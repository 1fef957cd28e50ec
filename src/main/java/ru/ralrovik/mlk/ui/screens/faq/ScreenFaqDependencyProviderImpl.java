/*
 * Supplies the FAQ search screen with its collaborators: a search-result loader, error, search nav
 * bar and skeleton blocks, FAQ data, status bar colour and HTML formatting, plus a click-tracking
 * hook. Every provide method builds a new instance on each call, and the provider holds no fields.
 * The loader's profile controller comes from provideControllerProfile, so an override there
 * reaches the loader as well.
 */
package ru.ralrovik.mlk.ui.screens.faq;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.api.logic.formatters.FormatterHtmlApi;
import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataWrapperApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockNavBarSearchApi;
import ru.quararo.components.api.ui.blocks.common.BlockSkeletonApi;
import ru.quararo.components.api.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.logic.formatters.FormatterHtml;
import ru.quararo.components.logic.loaders.stub.BaseLoaderDataWrapper;
import ru.quararo.components.ui.blocks.common.BlockContentError;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarSearch;
import ru.quararo.faq.api.logic.loaders.results.LoaderFaqSearchResult;
import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.quararo.faq.api.ui.dependency.ScreenFaqDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataFaqImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerApiImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProvider;

public class ScreenFaqDependencyProviderImpl implements ScreenFaqDependencyProvider {

    @Override
    public void trackClick(String trackerString) {
        // The tracker string is forwarded unchanged to the static TrackerNavigation.click, so the
        // provider itself keeps no tracking state.
        TrackerNavigation.click(trackerString);
    }

    @Override
    public BaseLoaderDataWrapperApi<LoaderFaqSearchResult> provideBaseLoaderDataApi() {
        // Unlike the category provider, this wrapper gets no request arguments here, and a new
        // DataApiImpl is created for each loader.
        return new BaseLoaderDataWrapper<>(provideControllerProfile(), new DataApiImpl());
    }

    @Override
    public BlockContentErrorApi provideBlockContentErrorApi(Activity activity, View view, Group group, int descriptionId) {
        return new BlockContentError(activity, view, group, descriptionId, new TrackerApiImpl());
    }

    @Override
    public DataFaq provideDataFaq() {
        return new DataFaqImpl();
    }

    @Override
    public StatusBarColorProviderApi provideStatusBarColorApi() {
        return new StatusBarColorProvider();
    }

    @Override
    public FormatterHtmlApi provideFormatterApi() {
        return new FormatterHtml();
    }

    @Override
    public BlockNavBarSearchApi provideBlockNavBarSearchApi(Activity activity, View view, Group group) {
        // The search nav bar gets its own new tracker instance, bound to the given activity, view
        // and group.
        return new BlockNavBarSearch(activity, view, group, new TrackerApiImpl());
    }

    @Override
    public BlockSkeletonApi provideBlockSkeletonApi(Activity activity, View view, Group group) {
        // The skeleton block is the only block in this provider built without a tracker.
        return new BlockSkeleton(activity, view, group);
    }

    @Override
    public ControllerProfileApi provideControllerProfile() {
        return new ControllerProfileApiImpl();
    }
}

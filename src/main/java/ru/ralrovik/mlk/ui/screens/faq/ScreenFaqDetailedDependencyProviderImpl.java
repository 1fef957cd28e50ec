/*
 * Supplies the detailed FAQ screen with its collaborators: a single-entity loader, a data gateway,
 * error and nav bar blocks, FAQ data, status bar colour and HTML formatting, plus a fixed data
 * type string. The loader is assembled from provideControllerProfile and provideDataApi, so both
 * overridable methods feed into it. Every call builds new instances and nothing is cached.
 */
package ru.ralrovik.mlk.ui.screens.faq;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.api.logic.formatters.FormatterHtmlApi;
import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataWrapperApi;
import ru.quararo.components.api.storage.data.gateways.DataApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockNavBarApi;
import ru.quararo.components.api.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.logic.formatters.FormatterHtml;
import ru.quararo.components.logic.loaders.stub.BaseLoaderDataWrapper;
import ru.quararo.components.ui.blocks.common.BlockContentError;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.quararo.faq.api.ui.dependency.ScreenFaqDetailedDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataFaqImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerApiImpl;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProvider;

public class ScreenFaqDetailedDependencyProviderImpl implements ScreenFaqDetailedDependencyProvider {

    @Override
    public String getDataType() {
        // The same constant is returned on every call.
        return "faq_question_noauth";
    }

    @Override
    public BaseLoaderDataWrapperApi<EntityFaqApi> provideBaseLoaderDataApi() {
        // Both arguments come from overridable provide methods, so replacing either one changes
        // the loader's profile or data source, and each loader gets its own new gateway.
        return new BaseLoaderDataWrapper<>(provideControllerProfile(), provideDataApi());
    }

    @Override
    public BlockContentErrorApi provideBlockContentErrorApi(Activity activity, View view, Group group, int descriptionId) {
        return new BlockContentError(activity, view, group, descriptionId, new TrackerApiImpl());
    }

    @Override
    public DataApi provideDataApi() {
        return new DataApiImpl();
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
    public FormatterHtmlApi provideFormatter() {
        return new FormatterHtml();
    }

    @Override
    public BlockNavBarApi provideBlockNavBarApi(Activity activity, View view, Group group) {
        // Built the same way as in the category provider, with null locators.
        return new BlockNavBar.Builder<>(activity, view, group)
                .locators(null)
                .build();
    }

    @Override
    public ControllerProfileApi provideControllerProfile() {
        return new ControllerProfileApiImpl();
    }
}

/*
 * Supplies everything the detailed FAQ screen needs: profile controller, data gateways, status-bar
 * colour, error and nav-bar blocks, a formatter and a loader that yields one EntityFaqApi.
 */
package ru.quararo.faq.api.ui.dependency;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.api.logic.formatters.FormatterHtmlApi;
import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataWrapperApi;
import ru.quararo.components.api.storage.data.gateways.DataApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockNavBarApi;
import ru.quararo.components.api.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.zenbeno.architecture.ui.Group;

public interface ScreenFaqDetailedDependencyProvider {

    ControllerProfileApi provideControllerProfile();

    DataFaq provideDataFaq();
    /**
     * Offered beside DataFaq, so the screen gets both the general API gateway and the FAQ adapter.
     */
    DataApi provideDataApi();

    StatusBarColorProviderApi provideStatusBarColorApi();

    BlockContentErrorApi provideBlockContentErrorApi(Activity activity, View screenView, Group screenChildren, int debugMode);

    BlockNavBarApi provideBlockNavBarApi(Activity activity, View screenView, Group screenChildren);

    FormatterHtmlApi provideFormatter();

    BaseLoaderDataWrapperApi<EntityFaqApi> provideBaseLoaderDataApi();

    /**
     * Returns a data-type string to the screen.
     */
    String getDataType();
}

/*
 * Supplies everything the FAQ category screen needs: profile controller, FAQ data, status-bar
 * colour, an HTML formatter and a loader. The view blocks are built from the activity, the screen
 * view and its children group.
 */
package ru.quararo.faq.api.ui.dependency;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import java.util.List;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.api.logic.formatters.FormatterHtmlApi;
import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataApiSingleWrapperApi;
import ru.quararo.components.api.ui.blocks.common.BlockContentErrorApi;
import ru.quararo.components.api.ui.blocks.common.BlockNavBarApi;
import ru.quararo.components.api.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.quararo.faq.api.storage.entities.DataEntityFaqs;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;

public interface ScreenFaqCategoryDependencyProvider {

    ControllerProfileApi provideControllerProfile();

    DataFaq provideDataFaq();

    StatusBarColorProviderApi provideStatusBarColorApi();

    /**
     * debugMode is passed through as an int to the error block.
     */
    BlockContentErrorApi provideBlockContentErrorApi(Activity activity, View screenView, Group screenChildren, int debugMode);

    BlockNavBarApi provideBlockNavBarApi(Activity activity, View screenView, Group screenChildren);

    /**
     * Returns nothing and builds the menu itself. Each pair links a string to the click listener
     * for that item.
     */
    void initBlockMenu(List<Pair<String, IClickListener>> menuItems, Activity activity, View screenView, Group screenChildren);

    FormatterHtmlApi provideFormatterHtml();

    /**
     * This loader maps the stored DataEntityFaqs into a list of EntityFaqApi views for the screen.
     */
    BaseLoaderDataApiSingleWrapperApi<DataEntityFaqs, List<EntityFaqApi>> provideBaseLoaderDataApiSingleApi();
}

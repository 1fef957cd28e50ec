/*
 * Supplies the FAQ category screen with its app-side collaborators: a title menu, a data loader,
 * error and nav bar blocks, FAQ data, status bar colour and HTML formatting. Every provide method
 * builds a new instance on each call, and the provider keeps no fields, so no state is shared
 * between calls or screens. The loader takes its profile controller from provideControllerProfile,
 * so a subclass that overrides that method also changes the loader.
 */
package ru.ralrovik.mlk.ui.screens.faq;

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
import ru.quararo.components.logic.formatters.FormatterHtml;
import ru.quararo.components.logic.loaders.stub.BaseLoaderDataApiSingleWrapper;
import ru.quararo.components.ui.blocks.common.BlockContentError;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.quararo.faq.api.storage.entities.DataEntityFaqs;
import ru.quararo.faq.api.ui.dependency.ScreenFaqCategoryDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataFaqImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerApiImpl;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProvider;

public class ScreenFaqCategoryDependencyProviderImpl implements ScreenFaqCategoryDependencyProvider {

    @Override
    public void initBlockMenu(List<Pair<String, IClickListener>> items, Activity activity, View view, Group group) {
        // The menu is built against the caller's view and group and is neither returned nor
        // stored, so it exists only through what it adds to that view.
        BlockMenu block = new BlockMenu(activity, view, group, new TrackerApiImpl()).setTitlePaddingLeft(R.dimen.item_spacing_4x);

        // Items are added in list order, so the menu shows titles in the order the caller passes
        // them; an empty list leaves a menu with no titles.
        for (Pair<String, IClickListener> item : items) {
            block.addTitleItem(item.first, item.second);
        }
    }

    @Override
    public BaseLoaderDataApiSingleWrapperApi<DataEntityFaqs, List<EntityFaqApi>> provideBaseLoaderDataApiSingleApi() {
        // The profile controller comes from provideControllerProfile rather than a direct
        // constructor call, so overriding that method changes which controller the loader uses.
        BaseLoaderDataApiSingleWrapper<DataEntityFaqs, List<EntityFaqApi>> wrapper = new BaseLoaderDataApiSingleWrapper<>(provideControllerProfile(), new DataApiImpl());
        // Both arguments are set before the wrapper is returned, so every loader from this
        // provider carries the same fixed platform and ids values and the screen cannot choose
        // others through this method.
        wrapper.setArg("platform", "ANDROID");
        wrapper.setArg("ids", "zakonM");
        return wrapper;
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
    public FormatterHtmlApi provideFormatterHtml() {
        return new FormatterHtml();
    }

    @Override
    public BlockNavBarApi provideBlockNavBarApi(Activity activity, View view, Group group) {
        // Locators are passed as null; the detailed FAQ provider builds its nav bar the same way.
        return new BlockNavBar.Builder<>(activity, view, group)
                .locators(null)
                .build();
    }

    @Override
    public ControllerProfileApi provideControllerProfile() {
        return new ControllerProfileApiImpl();
    }
}

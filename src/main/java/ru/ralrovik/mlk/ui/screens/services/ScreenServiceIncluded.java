/*
 * Shows what a service includes, from a list and title that the caller supplies through setData
 * and setServiceTitle before init. init sets the back-button locator and a fixed nav bar title. It
 * then hands the title, items, list locators and paddings to a BlockServiceIncluded builder, whose
 * link taps go straight to navigation.openUrl. No loading happens here; the block renders whatever
 * list was set.
 */
package ru.ralrovik.mlk.ui.screens.services;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.ralrovik.mlk.ui.blocks.services.BlockServiceIncluded;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServiceIncluded<T extends ScreenServiceIncluded.Navigation> extends Screen<T> {

    private BlockServiceIncluded.Locators locatorsIncluded;

    private List<EntityServiceIncluded> items;
    private String serviceTitle;

    public ScreenServiceIncluded<T> setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
        return this;
    }

    public ScreenServiceIncluded<T> setData(List<EntityServiceIncluded> items) {

        this.items = items;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_service_included;
    }

    @Override
    protected void init() {

        // Runs first so locatorsIncluded is already assigned when it is passed to the builder
        // below.
        initLocatorsBlocks();
        initNavBar(R.string.screen_title_service_included);

        BlockServiceIncluded.Builder builder = new BlockServiceIncluded.Builder(activity, getView(), getGroup(), tracker);
        // Three sides use the 4x spacing dimension and the last Offsets argument uses 6x.
        builder.listener(navigation::openUrl)
                .paddings(new KitViewHelper.Offsets(getResDimenPixels(R.dimen.item_spacing_4x), getResDimenPixels(R.dimen.item_spacing_4x), getResDimenPixels(R.dimen.item_spacing_4x), getResDimenPixels(R.dimen.item_spacing_6x)))
                .serviceTitle(serviceTitle)
                .data(items)
                .locators(locatorsIncluded)
                .build();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_content_button_back);
        locatorsIncluded = new BlockServiceIncluded.Locators(R.id.locator_services_screen_content_list_products);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
    }
}

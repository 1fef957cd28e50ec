/*
 * Shows the services currently connected, using the same layout resource as the available-services
 * screen. init sets the back-button and list locators, a fixed nav bar title, and builds
 * BlockServicesCurrent with the preselected group. The block's error and empty-state taps both
 * lead to navigation.services, and top-up goes to navigation.topUp. Service taps are always
 * tracked, but only EntityServiceCurrent items open detail, with their id, name and paid flag.
 */
package ru.ralrovik.mlk.ui.screens.services;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesBase;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesCurrent;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServicesCurrent<T extends ScreenServicesCurrent.Navigation> extends Screen<T> {

    private String selectedGroupId;

    private BlockServicesBase.Locators locatorsCurrent;

    public ScreenServicesCurrent<T> selectGroup(String groupId) {
        this.selectedGroupId = groupId;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_services;
    }

    @Override
    protected void init() {

        initLocatorsBlocks();
        initNavBar(R.string.screen_title_services_current);

        new BlockServicesCurrent.Builder(activity, getView(), getGroup(), tracker)
                .selectedGroupId(selectedGroupId)
                .useDefaultEmptyView(false)
                .topupListener(navigation::topUp)
                .errorListener(navigation::services)
                .emptyClickListener(navigation::services)
                .bannerListener(banner -> navigation.openStory(banner.getStoryId(), banner.getLink(), banner.isLinkExternal()))
                .serviceListener(service -> {
                    trackClick(service.getOptionName());
                    // Items of any other type are tracked but open nothing.
                    if (service instanceof EntityServiceCurrent) {
                        EntityServiceCurrent current = (EntityServiceCurrent) service;
                        navigation.detail(current.getServiceId(), current.getOptionName(), current.isServicePaid());
                    }
                })
                .locators(locatorsCurrent)
                .build();
    }

    private void initLocatorsBlocks() {
        // The back-button locator is read by initNavBar, and the list and categories ids are
        // passed to the block.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_connected_button_back);

        locatorsCurrent = new BlockServicesBase.Locators(
                R.id.locator_services_screen_connected_list_data,
                R.id.locator_services_screen_connected_list_data_list_categories
        );
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void services();

        void topUp();

        void detail(String id, String name, boolean paid);

        void openStory(String id, String link, boolean external);
    }
}

/*
 * Shows a screen with a back-button nav bar and a BlockServiceIncluded list that gets the item
 * list and service title given to this screen; the block's link clicks go to Navigation.openUrl.
 * The fluent setters store state that init later reads, so setDependencyProvider, setData and
 * setServiceTitle are meant to be called before the screen is initialized.
 */
package ru.quararo.services.ui.screens;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.screens.included.ScreenServiceIncludedComponent;
import ru.quararo.services.di.ui.screens.included.ScreenServiceIncludedDependencyProvider;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.services.ui.blocks.BlockServiceIncluded;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ScreenServiceIncluded extends ScreenFeature<ScreenServiceIncluded.Navigation> {

    private ScreenServiceIncludedDependencyProvider provider;
    private BlockServiceIncluded.Locators locatorsIncluded;

    private List<EntityServiceIncluded> items;
    private String serviceTitle;

    /**
     * Navigation contract for this screen; openUrl receives the URL the included-services block
     * reports when one of its items asks to open a link.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_included;
    }

    @Override
    protected void init() {
        // Locators are built first so that the inherited locatorsNavBar field is already filled
        // when initNavBar runs on the next line.
        initLocatorsBlocks();

        initNavBar(R.string.services_screen_title_included);

        // provider must already be set through setDependencyProvider, otherwise this dereference
        // throws a NullPointerException. The last of the four offsets uses the 6x spacing and the
        // other three use 4x.
        new BlockServiceIncluded.Builder(activity, getView(), getGroup(), provider.blockServiceIncludedDependencyProvider())
                .listener(navigation::openUrl)
                .paddings(new KitViewHelper.Offsets(
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_4x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_4x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_4x),
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_6x)))
                .serviceTitle(serviceTitle)
                .data(items)
                .locators(locatorsIncluded)
                .build();
    }

    private void initLocatorsBlocks() {
        // Assigns an inherited field rather than a local one.
        locatorsNavBar = new BlockNavBar.Locators(
                R.id.locator_services_screen_content_button_back);

        locatorsIncluded = new BlockServiceIncluded.Locators(
                R.id.locator_services_screen_content_list_products);
    }

    @Override
    public ScreenServiceIncluded setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenServiceIncluded setData(List<EntityServiceIncluded> items) {
        this.items = items;
        return this;
    }

    public ScreenServiceIncluded setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
        return this;
    }

    public ScreenServiceIncluded setDependencyProvider(ScreenServiceIncludedDependencyProvider provider) {
        // Injection into this screen runs before the provider is stored; init later reads the
        // stored provider to obtain the block's own dependency provider.
        ScreenServiceIncludedComponent.create(provider).inject(this);
        this.provider = provider;
        return this;
    }
}

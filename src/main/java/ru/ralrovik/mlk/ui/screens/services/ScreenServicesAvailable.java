/*
 * Shows the catalog of services available to connect. The caller sets a title resource and an
 * optional group id before init. init assembles a nested locator tree, then gives the view, group,
 * tracker and listeners to BlockServicesAvailable, which does the loading and rendering. The
 * screen itself only turns block events into Navigation calls, including story banners, the
 * roaming banner, offers, offer categories, service detail, stubs, alerts and errors. Stub and
 * alert taps both end in openLink, and errors lead to loyalty.
 */
package ru.ralrovik.mlk.ui.screens.services;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;
import ru.ralrovik.mlk.ui.blocks.services.BlockServiceListBase;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicePromoOffer;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesAvailable;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesErrorStub;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServicesAvailable<T extends ScreenServicesAvailable.Navigation> extends Screen<T> {

    private BlockServicesAvailable.Locators locatorsAvailable;
    /**
     * Passed to initNavBar unchanged. If setTitle was never called it stays 0.
     */
    private int titleResId;
    /**
     * Forwarded unchanged to the block's selectedGroupId.
     */
    private String selectedGroupId;

    public ScreenServicesAvailable<T> setTitle(int resId) {
        this.titleResId = resId;
        return this;
    }

    public ScreenServicesAvailable<T> selectGroup(String groupId) {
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
        initNavBar(titleResId);

        new BlockServicesAvailable.Builder(activity, getView(), getGroup(), tracker)
                .locators(locatorsAvailable)
                .bannerListener(banner -> navigation.openStory(banner.getStoryId(), banner.getLink(), banner.isLinkExternal()))
                .roamingBannerListener(navigation::roaming)
                .selectedGroupId(selectedGroupId)
                .offerListener(id -> navigation.openOffer(id.getId(), id.getName()))
                .serviceListener(service -> {
                    // The click is tracked under the service's option name before detail opens.
                    trackClick(service.getOptionName());
                    navigation.detail(service);
                })
                .stubListener(navigation::openLink)
                .errorListener(navigation::loyalty)
                .offerCategoryListener(navigation::openOffersCategory)
                .alertListener(navigation::openLink)
                .build();
    }

    private void initLocatorsBlocks() {

        // The error stub, promo banner (close button and banner) and promo offer locators go into
        // the list locators. Those, with the data, search-result and groups ids, form the single
        // BlockServicesAvailable.Locators handed to the builder.
        BlockServicesErrorStub.Locators blockErrorLocators = new BlockServicesErrorStub.Locators(R.id.locator_services_screen_main_button_target);
        BlockPromoBanner.Locators blockBannerLocators = new BlockPromoBanner.Locators(R.id.locator_services_screen_main_list_data_view_promobanner_button_close, R.id.locator_services_screen_main_list_data_view_promobanner);
        BlockServicePromoOffer.Locators blockOfferLocators = new BlockServicePromoOffer.Locators(R.id.locator_services_screen_main_list_data_view_promooffer);

        BlockServiceListBase.Locators list = new BlockServiceListBase.Locators(
                R.id.locator_services_screen_main_list_data_list_innerdata,
                R.id.locator_services_screen_main_list_data_button_seeall,
                R.id.locator_services_screen_main_list_data_button_checkcountry,
                blockBannerLocators,
                blockOfferLocators);

        locatorsAvailable = new BlockServicesAvailable.Locators(
                R.id.locator_services_screen_main_list_data,
                R.id.locator_services_screen_main_list_searchresult,
                R.id.locator_services_screen_main_list_data_list_groups,
                blockErrorLocators,
                list);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void detail(EntityService service);

        void roaming();

        void openStory(String storyId, String link, boolean external);

        void openOffer(String id, String name);

        void openOffersCategory(EntityServicesOfferCategory category);

        void loyalty();

        void openLink(String url);
    }
}

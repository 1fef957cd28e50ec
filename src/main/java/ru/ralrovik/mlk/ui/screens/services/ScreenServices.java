/*
 * Shows the services screen, configured by chained setters that must be called before init, since
 * initTabs reads the resulting fields. On init it sets the nav bar title and builds a
 * BlockServices block. Each user action in the block is forwarded to the Navigation interface the
 * host supplies.
 */
package ru.ralrovik.mlk.ui.screens.services;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.ui.blocks.services.BlockServices;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServices<T extends ScreenServices.Navigation> extends Screen<T> {

    /**
     * Tab indices passed to selectTab and setSingleTab and forwarded to BlockServices.
     */
    public static final int TAB_AVAILABLE = 0;
    public static final int TAB_MY = 1;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void open(String url, String title);

        void detail(EntityService service);

        void topUp();

        void openOffer(String id, String name);

        void openOffersCategory(EntityServicesOfferCategory category);

        void openStory(String groupId, String storyId);
    }

    private BlockServices blockTabs;

    private int tab = TAB_AVAILABLE;
    private int titleResId;
    private boolean singleTab = false;
    private boolean hideSwitcher = false;
    private boolean disableSearch = false;
    private String selectedGroupId;

    public ScreenServices<T> selectTab(int tab) {
        this.tab = tab;
        return this;
    }

    /**
     * Unlike selectTab, this also sets singleTab, which restricts the block to the given tab.
     */
    public ScreenServices<T> setSingleTab(int tab) {
        this.singleTab = true;
        this.tab = tab;
        return this;
    }

    public ScreenServices<T> setTitle(int resId) {
        titleResId = resId;
        return this;
    }

    public ScreenServices<T> hideSwitcher() {
        this.hideSwitcher = true;
        return this;
    }

    public ScreenServices<T> disableSearch() {
        this.disableSearch = true;
        return this;
    }

    public ScreenServices<T> selectGroup(String groupId) {
        selectedGroupId = groupId;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_services;
    }

    /**
     * If setTitle was never called, titleResId is still 0 when passed to initNavBar.
     */
    @Override
    protected void init() {
        initNavBar(titleResId);
        initTabs();
    }

    private void initTabs() {
        blockTabs = new BlockServices(activity, view, getGroup())
                .setTopUpListener(() -> navigation.topUp())
                .setServiceListener(entity -> {
                    // Each service click is tracked under its option name before the detail screen
                    // opens.
                    trackClick(entity.getOptionName());
                    navigation.detail(entity);
                })
                .setOfferListeners(
                        entity -> navigation.openOffer(entity.getId(), entity.getName()),
                        entity -> navigation.openOffersCategory(entity))
                .setBannerListener(bannerData -> navigation.openStory((String) bannerData.first, (String) bannerData.second))
                .setLinkListener((url, name) -> navigation.open(url, name))
                .selectTab(tab)
                .setGroupId(selectedGroupId)
                .build();
        // singleTab and hideSwitchers are applied to the block built above, and build is then
        // called once more.
        if (singleTab) blockTabs.singleTab();
        if (hideSwitcher) blockTabs.hideSwitchers();
        blockTabs.build();
    }
}

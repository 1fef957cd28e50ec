/*
 * Builds a services section with one tab for available services and one for the user's current
 * services. Chained setters only store flags and listeners. build() then creates one or both child
 * blocks, passes them those values, can hide their switchers, and wires up a tab strip. The
 * setters must therefore be called before build(), because the children receive the values only
 * when they are created. After build(), search results and search toggles are forwarded to
 * whichever children exist, and the hasData queries report data only for a child that exists and
 * has no content error.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.tools.ScrollViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityNameId;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesSearch;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockTabs;

public class BlockServices extends Block {

    /**
     * Tab ids. When both tabs are built they also match the positions in the blocks array and in
     * the tab strip.
     */
    public static final int TAB_AVAILABLE = 0;
    public static final int TAB_MY = 1;

    private int tab = TAB_AVAILABLE;
    private boolean skipRoamingPromo;
    private boolean singleTab;
    private boolean hideSwitchers;
    /**
     * Passed only to the child whose tab is selected; the other child receives null.
     */
    private String selectedGroupId;
    private AppBarLayout appBarLayout;
    private BlockServicesAvailable availableServices;
    private BlockServicesCurrent myServices;
    private IClickListener topUpListener;
    private BlockServiceList.LinkListener linkListener;
    private IValueListener<Pair<String, String>> bannerListener;
    private IValueListener<EntityNameId> offerListener;
    private IValueListener<EntityServicesOfferCategory> offerCategoryListener;
    private IValueListener<EntityService> serviceListener;

    public BlockServices(Activity activity, View parent, Group group) {
        super(activity, parent, group);
    }

    private boolean hasAvailableServices() {
        return availableServices != null && !availableServices.hasContentError();
    }

    private boolean hasCurrentServices() {
        return myServices != null && !myServices.hasContentError();
    }

    private void initServicesAvailable() {
        // The child receives the listeners as they are at this moment; setting a listener later
        // does not reach it.
        availableServices = new BlockServicesAvailable(activity, getGroup(), tab == TAB_AVAILABLE ? selectedGroupId : null, skipRoamingPromo);
        availableServices
            .setBannerListener(bannerListener)
            .setOfferListener(offerListener)
            .setOfferCategoryListener(offerCategoryListener)
            .setLinkListener(linkListener)
            .setServiceListener(serviceListener);

        // When an app bar is set, each child can switch whether the app bar scrolls with its
        // content.
        if (appBarLayout != null) {
            availableServices.setEnableScrollCallback(b -> ScrollViewHelper.setAppBarScrollable(appBarLayout, b));
        }
    }

    private void initServicesCurrent() {
        myServices = new BlockServicesCurrent(activity, getGroup(), tab == TAB_MY ? selectedGroupId : null);
        myServices
            .setLinkListener(linkListener)
            .setServiceListener(serviceListener)
            .setTopUpListener(topUpListener);

        if (appBarLayout != null) {
            myServices.setEnableScrollCallback(b -> ScrollViewHelper.setAppBarScrollable(appBarLayout, b));
        }
    }

    /**
     * Adds only the children that were created, marking the one that matches tab as selected. On
     * selection the block at that position scrolls to the top, and a click is tracked only when
     * the user made the selection; position 0 is tracked as the available tab.
     */
    private void initTabs(BlockServicesBase[] blocks) {
        BlockTabs blockTabs = new BlockTabs(activity, view, getGroup());
        if (availableServices != null) {
            blockTabs.addTab(availableServices, tab == TAB_AVAILABLE);
        }
        if (myServices != null) {
            blockTabs.addTab(myServices, tab == TAB_MY);
        }
        blockTabs.setSelectedListener((pos, title, byUser) -> {
            blocks[pos].scrollToTop();
            if (byUser)
                trackClick(pos == 0 ? R.string.tracker_click_services_available : R.string.tracker_click_services_my);
        });
    }

    public BlockServices build() {

        BlockServicesBase[] blocks = null;
        // In single-tab mode the tab strip and separator are hidden and only the child for the
        // chosen tab is created, so the other child stays null.
        if (singleTab) {
            gone(findView(R.id.tablayout));
            gone(findView(R.id.separator));
            if (tab == TAB_AVAILABLE) {
                initServicesAvailable();
                blocks = new BlockServicesBase[] {availableServices};
            } else if (tab == TAB_MY) {
                initServicesCurrent();
                blocks = new BlockServicesBase[] {myServices};
            }
        } else {
            initServicesAvailable();
            initServicesCurrent();
            // The order is available, then current, matching TAB_AVAILABLE = 0 and TAB_MY = 1 so
            // tab positions index this array correctly.
            blocks = new BlockServicesBase[] {availableServices, myServices};
        }

        if (hideSwitchers) {
            if (availableServices != null) {
                availableServices.hideSwitcher();
            }
            if (myServices != null) {
                myServices.hideSwitcher();
            }
        }

        initTabs(blocks);

        return this;
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    /**
     * False when the child was never created, as for the hidden tab in single-tab mode, or when it
     * has a content error.
     */
    public boolean hasDataOffersAvailable() {
        return hasAvailableServices() && availableServices.hasOffers();
    }

    public boolean hasDataOffersCurrent() {
        return hasCurrentServices() && myServices.hasOffers();
    }

    public boolean hasDataServicesAvailable() {
        return hasAvailableServices() && availableServices.hasServices();
    }

    public boolean hasDataServicesCurrent() {
        return hasCurrentServices() && myServices.hasServices();
    }

    public BlockServices hideSwitchers() {
        hideSwitchers = true;
        return this;
    }

    /**
     * Read only by build(), so calling it after build() does not switch the visible tab.
     */
    public BlockServices selectTab(int tab) {
        this.tab = tab;
        return this;
    }

    public BlockServices setAppBarLayout(AppBarLayout value) {
        appBarLayout = value;
        return this;
    }

    public BlockServices setBannerListener(IValueListener<Pair<String, String>> listener) {
        bannerListener = listener;
        return this;
    }

    public BlockServices setGroupId(String id) {
        selectedGroupId = id;
        return this;
    }

    public BlockServices setLinkListener(BlockServiceList.LinkListener linkListener) {
        this.linkListener = linkListener;
        return this;
    }

    public BlockServices setOfferListeners(IValueListener<EntityNameId> listenerOffer, IValueListener<EntityServicesOfferCategory> listenerCategory) {
        offerListener = listenerOffer;
        offerCategoryListener = listenerCategory;
        return this;
    }

    /**
     * Each child receives its own part of the result, and a null result passes null to both.
     */
    public void setSearchResult(LoaderServicesSearch.Result result, boolean byUser) {
        if (availableServices != null) {
            availableServices.setSearchResult(result != null ? result.available : null, byUser);
        }

        if (myServices != null) {
            myServices.setSearchResult(result != null ? result.current : null, byUser);
        }
    }

    public BlockServices setServiceListener(IValueListener<EntityService> listener) {
        serviceListener = listener;
        return this;
    }

    public BlockServices setSkipRoamingPromo(boolean skipRoamingPromo) {
        this.skipRoamingPromo = skipRoamingPromo;
        return this;
    }

    public BlockServices setTopUpListener(IClickListener listener) {
        topUpListener = listener;
        return this;
    }

    /**
     * Must be called before build(), which alone reads this flag.
     */
    public BlockServices singleTab() {
        singleTab = true;
        return this;
    }

    public void toggleSearch(Boolean useSearch) {
        if (availableServices != null) {
            availableServices.toggleSearch(useSearch);
        }

        if (myServices != null) {
            myServices.toggleSearch(useSearch);
        }
    }
}

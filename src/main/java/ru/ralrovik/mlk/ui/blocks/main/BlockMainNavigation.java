/*
 * Turns the bottom tap bar into a block that switches the main screen's tabs and shows the loyalty
 * badge. The Builder sets the MapMainBottomNavigation target, then init injects dependencies,
 * finds the gradient and tap bar views, subscribes to the loyalty badge loader, installs the
 * selection listener and attaches locator views to each tab item. A tap on a tab other than
 * selectedItem is tracked and sent to the matching tab method of the navigation map. selectedItem
 * changes only through setSelectedItem. Both the badge callback and setSelectedItem read
 * selectedItem, so the loyalty badge is reset rather than shown while the loyalty tab is current.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.tapbar.TapBar;
import ru.zenbeno.uikit_2_0.tapbar.helpers.TapBarItemView;
import ru.zenbeno.uikit_2_0.tapbar.helpers.TapBarMenuView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.main.navigation.BlockMainNavigationComponent;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyResetBadge;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyBadge;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainBottomNavigation;

public class BlockMainNavigation extends Block {

    private static final String TAG = "BlockMainNavigation";

    @Inject
    protected LoaderLoyaltyBadge loaderLoyaltyBadge;
    @Inject
    protected ActionLoyaltyResetBadge actionResetBadge;

    private View gradientView;
    private TapBar navigationView;
    private TapBar.OnNavigationItemSelectedListener navigationListener;

    private TapBarMenuView menuView;
    /**
     * Starts at -1, which matches no Android resource id, so until setSelectedItem is called every
     * tab tap counts as a change.
     */
    private int selectedItem = -1;

    private MapMainBottomNavigation navigation;

    /**
     * These mirror the menu item ids; they are the switch cases in navigation() and the item id
     * used in badge calls.
     */
    public final static int ID_MOBILE = R.id.mobile;
    public final static int ID_FINANCES = R.id.finances;
    public final static int ID_SERVICES = R.id.services;
    public final static int ID_LOYALTY = R.id.loyalty;
    public final static int ID_SETTINGS = R.id.settings;

    private BlockMainNavigation(Activity activity, View view, Group permissionGroup, TrackerApi tracker) {
        super(activity, view, permissionGroup, tracker);
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    /**
     * With animate set, the view fades through KitAnimations; otherwise visibility is switched at
     * once through the base block's visible helper.
     */
    private void changeVisibility(View view, boolean visible, boolean animate) {
        if (animate) {
            if (visible) {
                KitAnimations.alphaShow(view);
            } else {
                KitAnimations.alphaHide(view);
            }
        } else {
            visible(view, visible);
        }
    }

    /**
     * Resets the badge only when the loyalty tab is current and a badge is due. For example, with
     * selectedItem == ID_LOYALTY and showBadge true, it runs the reset action, hides the badge and
     * returns true. In every other case it does nothing and returns false, leaving the caller to
     * apply showBadge itself.
     */
    private boolean hideLoyaltyBadgeIfNeeded(boolean showBadge) {
        boolean needHide = selectedItem == ID_LOYALTY && showBadge;
        if (needHide) {
            actionResetBadge.execute();
            navigationView.showBadge(ID_LOYALTY, false);
        }
        return needHide;
    }

    private BlockMainNavigation init() {
        // Must run first, because initLoyaltyBadge uses the injected loader and
        // hideLoyaltyBadgeIfNeeded uses the injected action.
        initDi();

        gradientView = findView(R.id.bottom_nav_view_gradient);

        navigationView = findView(R.id.bottom_navigation_view);
        // Expects the tap bar's first child to be its menu view; any other child type makes this
        // cast throw. menuView must be set before initLocators and getNavigationChildView run.
        menuView = (TapBarMenuView) navigationView.getChildAt(0);
        menuView.removeNavigationItemsPaddings();

        initLoyaltyBadge();
        initNavigation();
        initLocators();

        return this;
    }

    //------------------------- Init -------------------------------------------------------------------------------------//

    private void initDi() {
        BlockMainNavigationComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initLocators() {
        // Each child of the menu view is cast to TapBarItemView. Its view id picks one locator id,
        // and items whose id is not one of the five tab ids get no locator.
        for (int i = 0; i < menuView.getChildCount(); i++) {
            TapBarItemView item = (TapBarItemView) menuView.getChildAt(i);
            if (item != null) {
                Integer locatorId = null;
                switch (item.getId()) {
                    case R.id.mobile:
                        locatorId = R.id.locator_main_tabs_navigation_item_cellular;
                        break;
                    case R.id.finances:
                        locatorId = R.id.locator_main_tabs_navigation_item_finance;
                        break;
                    case R.id.services:
                        locatorId = R.id.locator_main_tabs_navigation_item_services;
                        break;
                    case R.id.loyalty:
                        locatorId = R.id.locator_main_tabs_navigation_item_loyalty;
                        break;
                    case R.id.settings:
                        locatorId = R.id.locator_main_tabs_navigation_item_settings;
                        break;
                }
                if (locatorId != null) {
                    setLocator(item, locatorId);
                }
            }
        }
    }

    /**
     * Reuses a child that already has the locator id, or else inflates the locator layout into the
     * item. Setting the id afterwards makes the inflated view findable, so a second call for the
     * same item finds it instead of adding a duplicate.
     */
    private void setLocator(ViewGroup item, Integer id) {
        View locator = item.findViewById(id);
        if (locator == null) {
            locator = LayoutInflater.from(activity).inflate(R.layout.view_navigation_locator, item, false);
            item.addView(locator);
        }

        locator.setId(id);
    }

    private void initLoyaltyBadge() {
        loaderLoyaltyBadge
                .subscribeOnAccountChange(getDisposer())
                .setSubscriber(TAG)
                .start(getDisposer(),
                        show -> {
                            // A null value from the loader counts as "no badge".
                            boolean showBadge = show != null && show;
                            // While the loyalty tab is open, a due badge is reset and hidden
                            // instead of being shown.
                            if (!hideLoyaltyBadgeIfNeeded(showBadge)) {
                                navigationView.showBadge(ID_LOYALTY, showBadge);
                            }
                        });
    }

    private void initNavigation() {
        navigationListener = item -> {
            // Taps on the current tab are ignored. The listener never updates selectedItem itself,
            // so repeated taps on the same new tab each dispatch until setSelectedItem records it.
            if (selectedItem != item.getItemId()) {
                // The tab's title text is the tracking label.
                trackClick(item.getTitle().toString());
                navigation(item.getItemId(), navigation);
            }
            // The listener returns false for every tap, whether or not it dispatched.
            return false;
        };
        navigationView.setOnNavigationItemSelectedListener(navigationListener);
    }

    //------------------------- Navigation -------------------------------------------------------------------------------//

    public interface Navigation {
        void tabMobile();

        void tabFinances();

        void tabServices();

        void tabLoyalty();

        void tabSettings();
    }

    /**
     * An id outside the five constants falls through with no call.
     */
    private void navigation(int itemId, MapMainBottomNavigation navigation) {
        switch (itemId) {

            case ID_MOBILE:
                navigation.tabMobile();
                break;
            case ID_FINANCES:
                navigation.tabFinances();
                break;
            case ID_SERVICES:
                navigation.tabServices();
                break;
            case ID_LOYALTY:
                navigation.tabLoyalty();
                break;
            case ID_SETTINGS:
                navigation.tabSettings();
                break;
        }
    }

    //------------------------- API - General ----------------------------------------------------------------------------//

    public void show(boolean animate) {
        changeVisibility(true, animate);
    }

    /**
     * Hides the gradient and the tap bar together, as show does.
     */
    public void hide(boolean animate) {
        changeVisibility(false, animate);
    }

    public void changeVisibility(boolean visible, boolean animate) {
        changeVisibility(gradientView, visible, animate);
        changeVisibility(navigationView, visible, animate);
    }

    /**
     * Index counts menu item views in order, as initLocators walks them.
     */
    public View getNavigationChildView(int index) {
        return menuView.getChildAt(index);
    }

    //------------------------- API - Content ----------------------------------------------------------------------------//

    public void setEnabled(boolean enabled) {
        navigationView.setEnabled(enabled);
    }

    public void setSelectedItem(int itemId) {
        // Assigned before the badge check so that hideLoyaltyBadgeIfNeeded compares against the
        // new tab.
        selectedItem = itemId;

        // Selecting the loyalty tab while its badge is shown resets and hides that badge.
        hideLoyaltyBadgeIfNeeded(navigationView.isBadgeShown(ID_LOYALTY));

        // The listener is detached while selecting from code, so this change neither records a
        // click nor calls the navigation map. It is reattached afterwards so later user taps work.
        navigationView.setOnNavigationItemSelectedListener(null);
        navigationView.setSelectedItemId(itemId);
        navigationView.setOnNavigationItemSelectedListener(navigationListener);
    }

    //------------------------- Builder ----------------------------------------------------------------------------------//

    public static final class Builder extends BaseBlockBuilder<BlockMainNavigation> {

        private MapMainBottomNavigation navigation;

        public Builder(Activity activity, View view, Group permissionGroup, TrackerApi tracker) {
            super(activity, view, permissionGroup, tracker);
        }

        public Builder navigation(MapMainBottomNavigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public BlockMainNavigation build() {
            // Runs the base builder's build step before the block is created.
            super.build();

            BlockMainNavigation block = new BlockMainNavigation(activity, view, group, tracker);
            // Assigned before init because the navigation listener installed there reads this
            // field on each tap.
            block.navigation = navigation;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // navigation is the only field passed to the required-field check here.
            return checkRequiredFields(navigation);
        }
    }

    /**
     * Holds one id per tab, in the same order as the Navigation interface methods.
     */
    public static class Locators {
        final int idTabCellular;
        final int idTabFinances;
        final int idTabServices;
        final int idTabLoyalty;
        final int idTabSettings;

        public Locators(int idTabCellular, int idTabFinances, int idTabServices, int idTabLoyalty, int idTabSettings) {
            this.idTabCellular = idTabCellular;
            this.idTabFinances = idTabFinances;
            this.idTabServices = idTabServices;
            this.idTabLoyalty = idTabLoyalty;
            this.idTabSettings = idTabSettings;
        }
    }
}

/*
 * Shows nearby shops in tabs: an optional map tab first and a list tab after it. The map tab
 * exists only when the Gms check passes and showMap was set, and the tab bar is visible only when
 * showMap is true. Location work starts once the map reports it is ready, or at once when there is
 * no map. A detected location goes to both blocks; otherwise the map moves to its default position
 * and the list gets a fixed fallback location. Tapping a list item selects it on the map and
 * switches to the map tab.
 */
package ru.ralrovik.mlk.ui.screens.shops;

import android.location.Location;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.Gms;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.shops.BlockShopsList;
import ru.ralrovik.mlk.ui.blocks.shops.BlockShopsMap;
import ru.ralrovik.mlk.ui.features.FeatureLocation;
import ru.ralrovik.mlk.ui.screens.common.ScreenTabs;

public class ScreenNearestShops extends ScreenTabs<BaseNavigationScreen.BaseScreenNavigation> {

    private boolean showMap;
    private BlockShopsMap blockMap;
    private BlockShopsList blockList;
    private static final int TAB_LIST = 1;

    public ScreenNearestShops showMap(boolean showMap) {
        this.showMap = showMap;
        return this;
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_shops;
    }

    @Override
    protected void init() {
        super.init();
        hideSeparator();
    }

    @Override
    protected void createTabs() {
        // Both conditions are needed, so blockMap stays null when either one fails, and later code
        // checks for that.
        if (Gms.isAvailable(activity) && showMap) {
            blockMap = new BlockShopsMap(activity, getGroup(), tracker);
            addTab(blockMap);
        }
        visible(findView(R.id.tablayout), showMap);

        blockList = new BlockShopsList(activity, getGroup(), tracker).setListenerClick(item -> {
            if (blockMap != null) {
                blockMap.selectListItem(item);
                blockMap.moveToPosition(item.getPosition().latitude, item.getPosition().longitude);
                // Tab 0 is the map, because the map tab is always added before the list.
                setSelectedTab(0);
            }
        });
        addTab(blockList);

        // With a map, location lookup waits for the map's ready callback, so setLocation and
        // moveToPositionDefault are only called on a ready map.
        if (blockMap != null) {
            blockMap.setListenerReady(this::ready);
        } else {
            ready();
        }
    }

    @Override
    protected void onTabSelected(int index, String title, boolean byClick) {
        if (byClick) {
            trackClick(title);
        }
    }

    private void ready() {
        // When isAvailable returns true, detection starts right away; otherwise its callback picks
        // the available or unavailable path, and the last argument also leads to the unavailable
        // path.
        if (FeatureLocation.isAvailable(activity, getGroup(), false, true, available -> {
            if (available) {
                onLocationAvailable();
            } else {
                onLocationUnavailable();
            }
        }, this::onLocationUnavailable)) {
            onLocationAvailable();
        }
    }

    private void onLocationAvailable() {
        new FeatureLocation(activity, getGroup()).detectLocation(location -> {
            // A null location is ignored, leaving both blocks without a location from this call.
            if (location != null) {
                if (blockMap != null) {
                    blockMap.setLocation(location);
                }
                blockList.initLocation(location);
            }
        });
    }

    private void onLocationUnavailable() {
        if (blockMap != null) {
            // The map gets a listener that retries detection if the permission is granted later.
            blockMap.setListenerPermissionGranted(this::onLocationAvailable);
            blockMap.moveToPositionDefault();
        }
        // Fall back to a fixed default location for the shop list
        Location defaultLocation = new Location("");
        // Fixed latitude and longitude in degrees.
        defaultLocation.setLatitude(55.755727);
        defaultLocation.setLongitude(37.615012);
        // The list always gets a location on this path, with or without a map.
        blockList.initLocation(defaultLocation);
    }
}

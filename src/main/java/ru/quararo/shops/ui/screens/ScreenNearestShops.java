/*
 * Shows nearby shops as a list tab, preceded by a map tab when Gms.isAvailable is true and showMap
 * was set, and gives both a location. setDependencyProvider and showMap must be called before the
 * tabs are built, since createTabs reads the injected fields and the flag. After that, ready runs
 * either at once or when the map reports ready, checks location permission through LocationApi,
 * and passes either a detected location or the configured default to the blocks. A map that cannot
 * load opens a web page instead.
 */
package ru.quararo.shops.ui.screens;

import android.location.Location;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.ui.screens.common.ScreenTabs;
import ru.quararo.shops.R;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.di.ui.block.list.BlockShopsListDependencyProvider;
import ru.quararo.shops.di.ui.block.map.BlockShopsMapDependencyProvider;
import ru.quararo.shops.di.ui.screen.ScreenNearestShopsComponent;
import ru.quararo.shops.ui.blocks.BlockShopsList;
import ru.quararo.shops.ui.blocks.BlockShopsMap;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.Gms;

public class ScreenNearestShops extends ScreenTabs<ScreenNearestShops.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openWebView(String title, String url, String errorText);
    }

    private static final int TAB_LIST = 1;

    @Inject protected AppConfigProvider appConfigProvider;
    @Inject protected LocationApi locationApi;
    @Inject protected BlockShopsMapDependencyProvider blockShopsMapDependencyProvider;
    @Inject protected BlockShopsListDependencyProvider blockShopsListDependencyProvider;
    @Inject protected FeatureTrackerDataApi tracker;

    private boolean showMap;
    private BlockShopsMap blockMap;
    private BlockShopsList blockList;

    @Override
    protected int getNavbarTitle() {
        return R.string.shops_screen_title_main;
    }

    @Override
    protected void init() {
        super.init();

        // The tab strip starts hidden and is shown only after the map finishes loading data.
        gone(findView(R.id.tablayout));
        hideSeparator();
    }

    @Override
    protected void onTabSelected(int position, String name, boolean userSelect) {
        // Only selections reported as made by the user are tracked, by tab name.
        if (userSelect) {
            tracker.trackClick(name);
        }
    }

    /**
     * Returns this for chaining; it only has an effect if it is set before createTabs runs.
     */
    public ScreenNearestShops showMap(boolean showMap) {
        this.showMap = showMap;
        return this;
    }

    private void onLocationAvailable() {
        locationApi.detectLocation(activity, getGroup(), location -> {
            if (location != null) {
                if (blockMap != null) {
                    blockMap.setLocation(location);
                }
                // blockList is never null here, because ready only runs after createTabs has built
                // it.
                blockList.initLocation(location);
            }
        });
    }

    private void onLocationUnavailable() {
        if (blockMap != null) {
            // If permission is granted later from the map, location detection runs again through
            // onLocationAvailable.
            blockMap.setListenerPermissionGranted(this::onLocationAvailable);
            blockMap.moveToPositionDefault();
        }
        // The list still needs a starting point, so it gets the default coordinates from the app
        // config.
        Location defaultLocation = new Location("");
        defaultLocation.setLatitude(appConfigProvider.locationDefaultLat());
        defaultLocation.setLongitude(appConfigProvider.locationDefaultLon());

        blockList.initLocation(defaultLocation);
    }

    private void ready() {
        boolean permissionsGranted = locationApi.isAvailable(activity,
                getGroup(),
                false,
                true,
                available -> {
                    if (available) {
                        onLocationAvailable();
                    } else {
                        onLocationUnavailable();
                    }
                },
                this::onLocationUnavailable,
                null);
        // When permission is already granted, detection starts now; otherwise the callbacks above
        // choose between a detected and a default location.
        if (permissionsGranted) {
            onLocationAvailable();
        }
    }

    private void redirectIfShopsAreNotAvalible() {
        navigation.openWebView(
                getString(R.string.shops_screen_title_main),
                getString(R.string.shops_unavailable_map_redirect_url),
                getString(R.string.shops_unavailable_map_loading_error_text));
    }

    @Override
    protected void createTabs() {
        // Both conditions are needed for a map; if either is false the screen has only the list
        // tab.
        if (Gms.isAvailable(activity) && showMap) {
            blockMap = new BlockShopsMap(activity, getGroup(), tracker, blockShopsMapDependencyProvider);
            addTab(blockMap);
        }
        blockList = new BlockShopsList(activity, getGroup(), tracker, blockShopsListDependencyProvider);
        addTab(blockList
                .setListenerClick(entity -> {
                    if (blockMap != null) {
                        blockMap.selectListItem(entity);
                        blockMap.moveToPosition(entity.getPosition().latitude, entity.getPosition().longitude);
                        // Tab 0 is the map, because it is added before the list.
                        setSelectedTab(0);
                    }
                }));

        // With a map, location setup waits for the map's ready signal; without one it starts right
        // away.
        if (blockMap != null) {
            blockMap.setListenerReady(this::ready);
            blockMap.setListenerMapUnavailable(this::redirectIfShopsAreNotAvalible);
            // showMap is true whenever blockMap exists, so this makes the tab strip visible.
            blockMap.setListenerDataLoad(() ->
                    visible(findView(R.id.tablayout), showMap));
        } else {
            ready();
        }
    }

    public ScreenNearestShops setDependencyProvider(ShopsDependencyProvider dependencyProvider) {
        // Builds a new component on each call and injects the fields that createTabs and ready
        // rely on.
        ScreenNearestShopsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenNearestShops setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }
}

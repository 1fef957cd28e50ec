/*
 * Runs a map tab that shows shops as markers and a details panel for the selected one. Each time
 * the camera stops, loadShops fetches shops for the visible region; the loader is created on the
 * first call and refreshed afterwards. Tapping a marker selects it, tracks it and loads its
 * details into a BlockShopDetailed that shares this tab's view. Tapping the map clears the
 * selection. A list item whose marker cannot be selected yet is held in selectedListItem and
 * selected again after the next successful load.
 */
package ru.ralrovik.mlk.ui.blocks.shops;

import android.app.Activity;
import android.location.Location;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.location.Region;
import ru.zenbeno.gms.maps.ViewMap;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityShopListItem;
import ru.ralrovik.mlk.logic.entities.EntityShopMapItem;
import ru.ralrovik.mlk.logic.loaders.LoaderShopInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderShopsForMap;
import ru.ralrovik.mlk.ui.blocks.common.BlockTab;
import ru.ralrovik.mlk.ui.features.FeatureLocation;

public class BlockShopsMap extends BlockTab {

    private ViewMap map;

    private LoaderShopsForMap loaderShops;
    private LoaderShopInfo loaderInfo;

    private BlockShopDetailed blockDetailed;

    /**
     * The highlighted marker. Detail responses whose id does not match it are ignored.
     */
    private EntityShopMapItem selectedItem;
    /**
     * A list selection waiting for its marker to appear on the map. It is cleared when loadShops
     * retries it.
     */
    private EntityShopListItem selectedListItem;

    private FeatureLocation featureLocation;

    private IEventListener listenerReady;
    private IEventListener listenerPermissionGranted;

    public BlockShopsMap(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Turns on the my-location layer even when the location is null; the camera moves only when a
     * location is given.
     */
    public void setLocation(Location location) {
        map.enableMyLocation(true);
        if (location != null) {
            moveToPosition(location.getLatitude(), location.getLongitude());
        }
    }

    public BlockShopsMap setListenerReady(IEventListener listenerReady) {
        this.listenerReady = listenerReady;
        return this;
    }

    public BlockShopsMap setListenerPermissionGranted(IEventListener listenerPermissionGranted) {
        this.listenerPermissionGranted = listenerPermissionGranted;
        return this;
    }

    public void moveToPosition(double latitude, double longitude) {
        // Animates to the point at zoom 16.
        map.cameraAnimate(latitude, longitude, 16f);
    }

    public void moveToPositionDefault() {
        // Jumps without animation to a fixed default point at zoom 10.
        map.cameraMove(55.755727, 37.615012, 10f);
    }

    /**
     * Skips the item that is already selected. If the map cannot select its position, the item is
     * kept for a retry after shops load.
     */
    public void selectListItem(EntityShopListItem listItem) {
        if (selectedItem == null || selectedItem.getId() != listItem.getId()) {
            if (!map.itemSelect(listItem.getPosition())) {
                selectedListItem = listItem;
            }
        }
    }

    @Override
    protected void init() {
        initMap();
        initButtons();

        // Created after the map and buttons, using the same root view and group as this tab.
        blockDetailed = new BlockShopDetailed(activity, getView(), getGroup(), tracker);
    }

    /**
     * Turns off the my-location layer before the base teardown, guarding against init never having
     * run.
     */
    @Override
    public void destroy() {
        if (map != null) {
            map.enableMyLocation(false);
        }
        super.destroy();
    }

    private void initMap() {
        map = findView(R.id.map);
        map.setClusterColor(getResColor(R.color.green))
                .setMarkerDrawables(R.drawable.ic_shop_marker_normal, R.drawable.ic_shop_marker_selected)
                .setListenerReady(() -> {
                    if (listenerReady != null) {
                        listenerReady.event();
                    }
                })
                .setListenerCameraIdle(() -> loadShops())
                .setListenerClickMap(latLong -> selectItem(null))
                .setListenerClickItem((EntityShopMapItem item) -> {
                    // Tracking and the detail request happen only when the tap leaves a marker
                    // selected; tapping the selected marker again just deselects it.
                    if (selectItem(item)) {
                        trackClick(item.getTitle());
                        loadDetailed(item.getId());
                    }
                });
    }

    private void initButtons() {
        findView(R.id.zoomIn).setOnClickListener(v -> map.cameraZoomIn());
        findView(R.id.zoomOut).setOnClickListener(v -> map.cameraZoomOut());
        findView(R.id.findMe).setOnClickListener(v -> locationDetect());
    }

    /**
     * Does nothing until the map reports a visible region. The first call creates and subscribes
     * the loader, and later calls only refresh it, so results keep flowing into this one callback.
     */
    private void loadShops() {

        Region region = map.getVisibleRegion();
        if (region != null) {
            if (loaderShops != null) {
                loaderShops.refresh(region);
            } else {
                loaderShops = new LoaderShopsForMap(region);
                loaderShops.start(getDisposer(), entities -> {
                    if (entities != null) {
                        map.itemsAdd(entities);

                        // The pending item is copied and cleared before the delayed retry, so
                        // later loads do not select it again. The 250 ms delay runs on the map
                        // view.
                        EntityShopListItem listItem = selectedListItem;
                        if (listItem != null) {
                            selectedListItem = null;
                            map.postDelayed(() -> selectListItem(listItem), 250);
                        }
                    } else {
                        toastNoEmpty(loaderShops.getError(), errorUnavailable());
                    }
                });
            }
        }
    }

    /**
     * The loader and its callback are created once. The callback checks the id against
     * selectedItem, so a late reply for a marker that was deselected or replaced does not touch
     * the panel.
     */
    private void loadDetailed(long id) {

        if (loaderInfo == null) {
            loaderInfo = new LoaderShopInfo();
            loaderInfo.setCallback(result -> {
                if (selectedItem != null && result != null && selectedItem.getId() == result.id) {
                    if (result.shop != null) {
                        blockDetailed.showInfo(result.shop);
                    } else {
                        toastNoEmpty(result.errorMessage, errorUnavailable());
                        blockDetailed.hide();
                    }
                }
            });
        }
        // Passes no subscriber because results arrive through the callback set above.
        loaderInfo.setId(id).start(getDisposer(), null);
    }

    /**
     * When location is available, the last known location moves the camera. The callback given to
     * isAvailable fires listenerPermissionGranted only on success.
     */
    private void locationDetect() {
        if (FeatureLocation.isAvailable(activity, getGroup(), false, true, success -> {
            if (listenerPermissionGranted != null) {
                if (success) {
                    listenerPermissionGranted.event();
                }
            }
        }, null)) {
            if (featureLocation == null) {
                featureLocation = new FeatureLocation(activity, getGroup());
            }
            featureLocation.getLastKnownLocation(this::locationDetected);
        }
    }

    private void locationDetected(Location location) {
        if (location != null) {
            moveToPosition(location.getLatitude(), location.getLongitude());
        } else {
            toast(R.string.error_location_current);
        }
    }

    /**
     * Returns true only when a new marker ends up selected. With A selected, tapping A or the map
     * deselects A, hides the panel and returns false. Tapping B deselects A, selects B and returns
     * true. With nothing selected, the panel is hidden and the tapped item, or null, is selected.
     */
    private boolean selectItem(EntityShopMapItem item) {
        if (selectedItem != null) {
            map.itemSelect(selectedItem, false);
            if (item == null || selectedItem.getId() == item.getId()) {
                selectedItem = null;
                blockDetailed.hide();
                return false;
            }
        } else {
            blockDetailed.hide();
        }

        selectedItem = item;
        map.itemSelect(selectedItem, true);

        return selectedItem != null;
    }

    @Override
    protected int layoutId() {
        return R.layout.block_shops_map;
    }

    @Override
    public int tabTitle() {
        return R.string.shops_map;
    }
}

/*
 * Shows shops as markers on a map tab, with a detail panel for the tapped shop. Each time the
 * camera stops, loadShops asks LoaderShopsForMap for shops in the visible region and adds them to
 * the map. Tapping a marker selects it and loads its details through LoaderShopInfo into
 * BlockShopDetailed. selectedItem is the marker currently selected, and selectedListItem holds a
 * list pick whose marker was not yet found.
 */
package ru.quararo.shops.ui.blocks;

import android.app.Activity;
import android.location.Location;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.quararo.shops.R;
import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.quararo.shops.api.logic.entities.EntityShopMapItem;
import ru.quararo.shops.di.ui.block.map.BlockShopsMapComponent;
import ru.quararo.shops.di.ui.block.map.BlockShopsMapDependencyProvider;
import ru.quararo.shops.logic.loaders.LoaderShopInfo;
import ru.quararo.shops.logic.loaders.LoaderShopsForMap;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.location.Region;
import ru.zenbeno.gms.maps.ViewMap;
import ru.zenbeno.uikit.interfaces.IEventListener;

public class BlockShopsMap extends BlockTab {

    @Inject protected AppConfigProvider appConfigProvider;
    @Inject protected LocationApi locationApi;

    @Inject protected LoaderShopsForMap loaderShops;
    @Inject protected LoaderShopInfo loaderInfo;

    private ViewMap map;
    private BlockShopDetailed blockDetailed;
    /**
     * listenerDataLoad and listenerMapUnavailable are called without a null check, so both must be
     * set before the first camera idle.
     */
    private IEventListener listenerDataLoad;
    private IEventListener listenerMapUnavailable;
    private IEventListener listenerPermissionGranted;
    private IEventListener listenerReady;

    private EntityShopMapItem selectedItem;
    private EntityShopListItem selectedListItem;

    public BlockShopsMap(Activity activity, Group group, TrackerApi tracker, BlockShopsMapDependencyProvider provider) {
        super(activity, group, tracker);

        BlockShopsMapComponent.create(provider).inject(this);
    }

    private void initButtons() {
        findView(R.id.zoomIn).setOnClickListener(v -> map.cameraZoomIn());
        findView(R.id.zoomOut).setOnClickListener(v -> map.cameraZoomOut());
        findView(R.id.findMe).setOnClickListener(v -> locationDetect());
    }

    private void initMap() {
        map = findView(R.id.map);
        // Camera idle triggers a region load, and a click on the empty map clears the selection. A
        // marker click loads details only when selectItem reports a new selection.
        map.setClusterColor(getResColor(R.color.uikit_old_green))
                .setMarkerDrawables(R.drawable.uikit_old_ic_shop_marker_normal, R.drawable.uikit_old_ic_shop_marker_selected)
                .setListenerReady(() -> {
                    if (listenerReady != null) {
                        listenerReady.event();
                    }
                })
                .setListenerCameraIdle(this::loadShops)
                .setListenerClickMap(position -> selectItem(null))
                .setListenerClickItem((EntityShopMapItem item) -> {
                    if (selectItem(item)) {
                        trackClick(item.getTitle());
                        loadDetailed(item.getId());
                    }
                });
    }

    private void loadDetailed(String id) {
        loaderInfo.setId(id).start(getDisposer(), result -> {
            // Only the reply for the still-selected marker is shown. A late reply for a marker
            // tapped earlier is dropped.
            if (selectedItem != null && result != null && selectedItem.getId().equals(result.id)) {
                if (result.shop != null) {
                    blockDetailed.showInfo(result.shop);
                } else {
                    toastNoEmpty(result.errorMessage, errorUnavailable());
                    blockDetailed.hide();
                }
            }
        });
    }

    private void loadShops() {
        Region region = map.getVisibleRegion();
        // Nothing loads until the map can report a visible region.
        if (region == null) return;

        loaderShops.setRegion(region).start(getDisposer(), result -> {
            if (result != null) {
                hideErrorFullsize();
                // With shops disabled, the owner is told and the method returns before adding
                // items, firing the data-load event or hiding the plug view.
                if (!result.shopsEnabled) {
                    listenerMapUnavailable.event();
                    return;
                }
                map.itemsAdd(result.shopMapItemList);

                // A list item picked before the markers were loaded is selected once they are on the map
                EntityShopListItem item = selectedListItem;
                if (item != null) {
                    selectedListItem = null;
                    // Selection is retried 250 ms later through selectListItem, which stores the
                    // item again if its marker is still not found.
                    map.postDelayed(() -> selectListItem(item), 250);
                }

                listenerDataLoad.event();
            } else {
                showErrorFullsize(R.id.shops_map, this::loadShops, getResString(R.string.shops_unavailable_map_loading_error_text), tracker);
            }

            // Reached after both success and error, but not after the disabled-shops return above.
            gone(findView(R.id.shops_plug));
        });
    }

    private void locationDetect() {
        // listenerPermissionGranted fires only on a grant. The last known location is read only
        // when isAvailable returns true.
        if (locationApi.isAvailable(activity, getGroup(), false, true, granted -> {
            if (listenerPermissionGranted != null && granted) listenerPermissionGranted.event();
        }, null, null)) {
            locationApi.getLastKnownLocation(activity, getGroup(), this::locationDetected);
        }
    }

    private void locationDetected(Location location) {
        if (location != null) {
            moveToPosition(location.getLatitude(), location.getLongitude());
        } else {
            // When there is no known location, a toast is shown and the camera stays where it is.
            toast(R.string.components_error_location_current);
        }
    }

    /**
     * Returns true only when a different, non-null marker becomes selected. If nothing is selected
     * and A is tapped, A is selected and the result is true. If A is selected and A is tapped
     * again, the selection clears, the panel hides and the result is false. If A is selected and B
     * is tapped, the selection moves to B with true, and showInfo later collapses and refills the
     * panel. A map click clears the selection and returns false.
     */
    private boolean selectItem(EntityShopMapItem item) {
        if (selectedItem != null) {
            map.itemSelect(selectedItem, false);

            if (item == null || Objects.equals(selectedItem.getId(), item.getId())) {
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
    public void destroy() {
        if (map != null) map.enableMyLocation(false);
        super.destroy();
    }

    @Override
    protected void init() {
        initMap();
        initButtons();
        
        blockDetailed = new BlockShopDetailed(activity, getView(), getGroup());
    }

    @Override
    protected int layoutId() {
        return R.layout.shops_block_map;
    }

    @Override
    public int tabTitle() {
        return R.string.shops_map;
    }

    public void moveToPosition(double lat, double lon) {
        // Uses cameraAnimate with the default zoom. moveToPositionDefault instead uses cameraMove
        // with the city zoom at the configured default point.
        map.cameraAnimate(lat, lon, appConfigProvider.mapZoomDefault());
    }

    public void moveToPositionDefault() {
        map.cameraMove(appConfigProvider.locationDefaultLat(), appConfigProvider.locationDefaultLon(), appConfigProvider.mapZoomCity());
    }

    public void selectListItem(EntityShopListItem item) {
        // A list tap on the shop already selected on the map is ignored.
        if (selectedItem != null && selectedItem.getId().equals(item.getId())) return;

        // If itemSelect cannot match that position, the item waits in selectedListItem until the
        // next successful loadShops.
        if (!map.itemSelect(item.getPosition())) {
            selectedListItem = item;
        }
    }

    public BlockShopsMap setListenerDataLoad(IEventListener listener) {
        this.listenerDataLoad = listener;
        return this;
    }

    public BlockShopsMap setListenerMapUnavailable(IEventListener listener) {
        this.listenerMapUnavailable = listener;
        return this;
    }

    public BlockShopsMap setListenerPermissionGranted(IEventListener listener) {
        this.listenerPermissionGranted = listener;
        return this;
    }

    public BlockShopsMap setListenerReady(IEventListener listener) {
        this.listenerReady = listener;
        return this;
    }

    public void setLocation(Location location) {
        // The location layer is enabled even when location is null, but the camera moves only for
        // a non-null location.
        map.enableMyLocation(true);
        if (location != null) moveToPosition(location.getLatitude(), location.getLongitude());
    }
}

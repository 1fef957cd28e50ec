/*
 * Lets the user choose a pickup shop for a SIM order on a map or in a list, view its details and
 * confirm it. A caller starts things through setLocation, setDefaultLocation or the find-me
 * button; each ends in loadShops, whose result places markers, fills the list cache and tells the
 * caller whether to show tabs. Tapping a marker toggles the selection through selectItem, then
 * loads shop details, fills pickupShop and opens the detail modal. That modal's button sends
 * pickupShop through ActionSimPickup and reports to the success or expired listener. Injection
 * runs in init before the map is set up, and showTabsListener is called without a null check, so
 * it must be set before any load finishes.
 */
package ru.ralrovik.mlk.ui.blocks.sim;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.view.View;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.shops.api.FeatureShopsDataApi;
import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.quararo.shops.api.logic.entities.EntityShopMapItem;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.location.Position;
import ru.zenbeno.gms.maps.ViewMap;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.sim.BlockSimOrderMapComponent;
import ru.ralrovik.mlk.logic.actions.ActionSimPickup;
import ru.ralrovik.mlk.logic.entities.EntityPickupShop;
import ru.ralrovik.mlk.logic.loaders.LoaderSimOrderShops;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.features.FeatureLocation;
import ru.ralrovik.mlk.ui.modals.ModalSimShopDetailed;
import ru.ralrovik.mlk.ui.modals.ModalSimShops;

public class BlockSimOrderMap extends Block {

    /**
     * Holds the code and address of the last shop whose details loaded; sendPickupInfo sends it.
     */
    private EntityPickupShop pickupShop;
    /**
     * List-modal items, replaced only by a successful load with pickup enabled; the list button
     * shows nothing while this is empty.
     */
    private final ArrayList<EntityShopListItem> shopsForList = new ArrayList<>();
    private KitValueListener<String> expiredListener;
    private KitValueListener<Boolean> showTabsListener;
    private ViewMap map;
    private FeatureLocation featureLocation;
    private ActionSimPickup actionSimPickup;

    /**
     * The marker currently shown as selected, or null when none is.
     */
    private EntityShopMapItem selectedItem;

    private ModalSimShopDetailed modalShopDetailed;
    private ModalSimShops modalSimShops;

    /**
     * Delay before selecting a list item once markers have been added or the camera has been
     * moved.
     */
    private static final int DELAY = 250;
    private KitEventListener readyListener;
    private KitEventListener successListener;
    /**
     * A list item whose marker could not be selected yet; the next pickup-enabled load retries it
     * and then clears it.
     */
    private EntityShopListItem selectedListItem;
    private Button btnList;

    @Inject
    protected FeatureShopsDataApi featureShopsDataApi;
    @Inject
    protected LoaderSimOrderShops loaderSimOrderShops;

    public BlockSimOrderMap(Activity activity, View view, Group parent, TrackerApi trackerApi) {
        super(activity, view, parent, trackerApi);
        init();
    }

    // Falls back to the Moscow city centre when no location is known
    private Position createPosition(Location location) {
        return new Position(
                location != null ? location.getLatitude() : 55.755727,
                location != null ? location.getLongitude() : 37.615012);
    }

    private void init() {
        pickupShop = new EntityPickupShop();

        // Injection must come first, because loadShops and loadShopDetailed use the injected
        // loader and data API.
        BlockSimOrderMapComponent.create().inject(this);

        initMap();
        initButtons();
    }

    private void initButtons() {
        btnList = (Button) findView(R.id.btnList);
        btnList.setOnClickListener(v -> showModalShopsList());
        findView(R.id.zoomIn).setOnClickListener(v -> map.cameraZoomIn());
        findView(R.id.zoomOut).setOnClickListener(v -> map.cameraZoomOut());
        findView(R.id.findMe).setOnClickListener(v -> locationDetect());
    }

    private void initMap() {
        map = (ViewMap) findView(R.id.map);
        map.setClusterColor(getResColor(R.color.uikit_green))
                .setMarkerDrawables(R.drawable.uikit_old_ic_shop_marker_normal, R.drawable.uikit_old_ic_shop_marker_selected)
                .setListenerReady(() -> {
                    if (readyListener != null) readyListener.event();
                })
                .setListenerClickMap(position -> selectItem(null))
                .setListenerClickItem((EntityShopMapItem item) -> {
                    // Only a newly selected marker is tracked and has its details loaded; a second
                    // tap on the selected marker just deselects it.
                    if (selectItem(item)) {
                        trackClick(item.getTitle());
                        loadShopDetailed(item);
                    }
                });
    }

    private void loadShopDetailed(EntityShopMapItem item) {
        lockScreenNoDelay();

        // The list modal is hidden so the detail modal is not opened on top of it.
        if (modalSimShops != null) modalSimShops.hide();

        featureShopsDataApi.loadShopDetailed(item.getId(), getDisposer(), shop -> {
            unlockScreen();
            // The pickup id comes from the map item's code, while details were loaded by its id;
            // the address comes from the loaded details.
            pickupShop.setId(item.getCode());
            pickupShop.setAddress(shop.getAddress());
            showModalShopDetailed(shop);
        }, error -> {
            unlockScreen();
            toastNoEmpty(error, errorUnavailable());
        });
    }

    private void loadShops(Position position) {
        lockScreenNoDelay();

        loaderSimOrderShops
                .setPosition(position)
                .start(getDisposer(), result -> {
                    // The screen is unlocked and the block shown for every result, even a null
                    // one, which changes nothing else.
                    unlockScreen();
                    visible(getView());

                    if (result != null) {
                        if (result.isSuccess) {
                            showTabsListener.value(result.isPickupEnabled);
                            hideErrorFullsize();

                            // With pickup disabled, existing markers and the list cache are left
                            // as they were.
                            if (result.isPickupEnabled) {
                                map.itemsAdd(result.shopsForMap);

                                if (selectedListItem != null) {
                                    // The pending item is cleared before the delayed retry, so if
                                    // its marker is still missing, selectListItem stores it again.
                                    EntityShopListItem item = selectedListItem;
                                    selectedListItem = null;
                                    map.postDelayed(() -> selectListItem(item), DELAY);
                                }

                                shopsForList.clear();
                                shopsForList.addAll(result.shopsForList);
                            }
                        } else {
                            // An expired session goes to the caller; any other failure shows tabs
                            // and a full-size error whose retry runs locationDetect.
                            if (result.isTimeExpired && expiredListener != null) {
                                expiredListener.value(result.error);
                            } else {
                                showTabsListener.value(true);

                                showErrorFullsize(getRootViewId(), this::locationDetect, getResString(R.string.error_loading_map), getResString(R.string.uikit_old_error_fullsize_title_default), getResString(R.string.uikit_old_button_refresh), false);
                            }
                        }
                    }
                });
    }

    private void locationDetect() {
        // Without fine-location permission, shops are loaded around the fallback position from
        // createPosition, and the camera is not moved.
        if (KitUtilPermission.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            lockScreenNoDelay();

            // Created on first use and then reused.
            if (featureLocation == null) {
                featureLocation = new FeatureLocation(activity, getGroup());
            }

            featureLocation.getLastOrDetect(location -> {
                // With no location, or no map, the lock is released and a toast shown, and no
                // shops are loaded.
                if (location != null && map != null) {
                    map.enableMyLocation(true).cameraMove(location.getLatitude(), location.getLongitude(), 16.0f);
                    loadShops(createPosition(location));
                } else {
                    unlockScreen();
                    toast(R.string.components_error_location_current);
                }
            });
        } else {
            loadShops(createPosition(null));
        }
    }

    /**
     * Returns true only when a different marker becomes selected. Example: with A selected,
     * tapping B deselects A and selects B, giving true; tapping A again deselects A and leaves
     * none, giving false; a null item clears the selection and gives false.
     */
    private boolean selectItem(EntityShopMapItem item) {
        if (selectedItem != null) {
            map.itemSelect(selectedItem, false);

            if (item == null || selectedItem.getId() == item.getId()) {
                selectedItem = null;
                return false;
            }
        }

        selectedItem = item;
        map.itemSelect(selectedItem, true);

        return selectedItem != null;
    }

    private void selectListItem(EntityShopListItem item) {
        // When that shop's marker is already selected, nothing happens; if map.itemSelect finds no
        // marker at the position, the item is kept for the next load.
        if (selectedItem == null || selectedItem.getId() != item.getId()) {
            if (!map.itemSelect(item.getPosition())) selectedListItem = item;
        }
    }

    private void sendPickupInfo() {
        trackClickModalDetailed(getResString(R.string.tracker_click_sim_order_salon_detail));

        // Created once and reused for later sends.
        if (actionSimPickup == null) actionSimPickup = new ActionSimPickup();
        actionSimPickup
                .setPickupShop(pickupShop)
                .execute(getDisposer(), result -> {
                    // The detail modal's progress is hidden for every result, including null; only
                    // success closes it and notifies the caller.
                    modalShopDetailed.hideProgress();

                    if (result != null) {
                        if (result.isSuccess) {
                            modalShopDetailed.hide();
                            if (successListener != null) successListener.event();
                        } else {
                            if (result.isTimeExpired && expiredListener != null) {
                                expiredListener.value(result.error);
                            } else {
                                // The toast uses the action's own error text, while the expired
                                // listener above gets result.error.
                                toastNoEmpty(actionSimPickup.getError(), errorUnavailable());
                            }
                        }
                    }
                });
    }

    private void showModalShopDetailed(EntityShopDetailed shop) {
        // The modal and its close tracking are created once; content and click listener are set
        // again on each show below.
        if (modalShopDetailed == null) {
            modalShopDetailed = new ModalSimShopDetailed(activity, getGroup());

            modalShopDetailed.setCloseListener(() -> trackClickModalDetailed(getResString(R.string.components_tracker_click_close)));
        }

        modalShopDetailed.setShopDetailed(shop).setClickListener(this::sendPickupInfo).show();
    }

    private void showModalShopsList() {
        trackClick(btnList);

        if (modalSimShops == null) {
            modalSimShops = new ModalSimShops(activity, getGroup()).setValueListener(item -> {
                trackClickModalList(item.getTrackingText());

                // The camera moves first at zoom 16, and the marker is selected only after DELAY.
                map.cameraMove(item.getPosition().latitude, item.getPosition().longitude, 16.0f);

                map.postDelayed(() -> selectListItem(item), DELAY);
            });

            modalSimShops.setCloseListener(() -> trackClickModalList(getResString(R.string.components_tracker_click_close)));
        }

        // The button click is tracked even when the list is empty and no modal is shown.
        if (!shopsForList.isEmpty()) {
            modalSimShops.setItems(shopsForList).show();
        }
    }

    private void trackClickModalDetailed(String entityName) {
        trackClick(entityName, R.string.tracker_entity_id_sim_order_salon_detail, R.string.tracker_entity_name_sim_order_salon_detail, R.string.tracker_entity_type_sim_order_salon_detail);
    }

    private void trackClickModalList(String entityName) {
        trackClick(entityName, R.string.tracker_entity_id_sim_order_salon_list, R.string.tracker_entity_name_sim_order_salon_list, R.string.tracker_entity_type_sim_order_salon_list);
    }

    @Override
    protected int getRootViewId() {
        return R.id.simOrderMap;
    }

    public void setDefaultLocation() {
        // Uses the same fallback coordinates as createPosition, at zoom 10, wider than the 16 used
        // for a real location.
        map.cameraMove(55.755727, 37.615012, 10);
        loadShops(createPosition(null));
    }

    /**
     * location must be non-null, since its coordinates are read directly.
     */
    public void setLocation(Location location) {
        map.enableMyLocation(true).cameraMove(location.getLatitude(), location.getLongitude(), 16.0f);
        loadShops(createPosition(location));
    }

    public BlockSimOrderMap setReadyListener(KitEventListener listener) {
        this.readyListener = listener;
        return this;
    }

    public BlockSimOrderMap setSuccessListener(KitEventListener listener) {
        this.successListener = listener;
        return this;
    }

    public BlockSimOrderMap setExpiredListener(KitValueListener<String> listener) {
        expiredListener = listener;
        return this;
    }

    public BlockSimOrderMap setShowTabsListener(KitValueListener<Boolean> listener) {
        showTabsListener = listener;
        return this;
    }

    @Override
    public void destroy() {
        // My-location display is turned off before the base class teardown runs.
        if (map != null) map.enableMyLocation(false);
        super.destroy();
    }
}

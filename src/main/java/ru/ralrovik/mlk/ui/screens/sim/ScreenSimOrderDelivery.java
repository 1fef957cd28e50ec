/*
 * Lets the user get a SIM by pickup on a map or by courier delivery. When Google services are
 * present and available, two inflated blocks become non-swipable tabs, pickup at index 0 and
 * delivery at index 1. Otherwise, or when the map block asks to hide the tabs, a single delivery
 * block bound to the screen's own view is shown. The map's ready callback starts the location
 * permission check; detection then feeds the map, and failures fall back to a default map
 * location. Every block reports success to navigation.next and expiry to navigation.timeExpired.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import ru.zenbeno.gms.Gms;
import ru.zenbeno.gms.location.Locations;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.tabs.Tabs;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCity;
import ru.ralrovik.mlk.ui.blocks.sim.BlockSimOrderDelivery;
import ru.ralrovik.mlk.ui.blocks.sim.BlockSimOrderMap;
import ru.ralrovik.mlk.ui.features.FeatureLocation;

public class ScreenSimOrderDelivery extends ScreenSimMnp<ScreenSimMnp.Navigation> {

    private Tabs tabs;
    /**
     * Assigned only in tabbed mode; setCity and the tab listener go through this field, so the
     * block built by showDeliveryOnly is not reached by them.
     */
    private BlockSimOrderDelivery blockDelivery;
    /**
     * Null in delivery-only mode, which is why locationUnavailable checks it.
     */
    private BlockSimOrderMap blockMap;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_order_delivery;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_sim_delivery);

        tabs = findView(R.id.tabs);

        // Both checks must pass before the map block is built; otherwise the screen goes straight
        // to delivery only.
        if (Gms.isGoogle() && Gms.isAvailable(activity)) {
            blockDelivery = new BlockSimOrderDelivery(activity, inflate(R.layout.block_sim_order_delivery), getGroup(), tracker)
                    .setSuccessListener(navigation::next)
                    .setExpiredListener(navigation::timeExpired);

            blockMap = new BlockSimOrderMap(activity, inflate(R.layout.block_sim_order_map), getGroup(), tracker)
                    .setSuccessListener(navigation::next)
                    .setExpiredListener(navigation::timeExpired)
                    .setReadyListener(this::ready)
                    .setShowTabsListener(show -> {
                        if (show) {
                            visible(tabs);

                        } else {
                            showDeliveryOnly();
                        }
                    });

            tabs
                    .addTab(blockMap.getView(), R.string.sim_order_pickup)
                    .addTab(blockDelivery.getView(), R.string.sim_order_delivery)
                    .setNoSwipable()
                    .setSelectedListener((index, title, fromUser) -> {
                        // Only taps by the user are tracked, not selections made in code.
                        if (fromUser) {
                            trackClick(title);
                        }
                        // Index 1 is the delivery tab, the second one added, so cities load only
                        // when that tab is selected.
                        if (index == 1) {
                            blockDelivery.loadCities();
                        }
                    });

        } else {
            showDeliveryOnly();
        }
    }

    /**
     * When FeatureLocation.isAvailable returns true, location is detected at once. Otherwise the
     * permission callback sends a grant to locationAvailable and a denial to locationUnavailable.
     * The same unavailable handler fills both remaining listener slots.
     */
    private void ready() {
        KitUtilPermission.IPermissionResult result = granted -> {
            if (granted) {
                locationAvailable();
            } else {
                locationUnavailable();
            }
        };
        KitEventListener locationUnavailable = this::locationUnavailable;
        if (FeatureLocation.isAvailable(activity, getGroup(), false, true, result, locationUnavailable, locationUnavailable)) {
            locationAvailable();
        }
    }

    private void locationAvailable() {
        new FeatureLocation(activity, getGroup()).detectLocation(location -> {
            // A null location only shows a toast; the map keeps whatever location it had.
            if (location != null) {
                blockMap.setLocation(location);

            } else {
                toast(R.string.components_error_location_current);
            }
        });
    }

    private void locationUnavailable() {
        toast(R.string.components_error_location_current);
        // The map block is absent in delivery-only mode
        if (blockMap != null) {
            blockMap.setDefaultLocation();
        }
    }

    @Override
    public void onActivityStartFromBackground() {
        if (!Locations.isGpsEnabled(activity) || !Locations.isNetworkEnabled(activity)) {
            locationUnavailable();
        }
    }

    public void setCity(DataEntityCity city) {
        if (blockDelivery != null) {
            blockDelivery.setCity(city);
        }
    }

    /**
     * Builds the block on the screen's own root view instead of an inflated layout, loads cities
     * at once and shows it, then hides the tabs.
     */
    private void showDeliveryOnly() {
        new BlockSimOrderDelivery(activity, getView(), getGroup(), tracker)
                .setSuccessListener(navigation::next)
                .setExpiredListener(navigation::timeExpired).loadCities().show();
        gone(tabs);
    }
}

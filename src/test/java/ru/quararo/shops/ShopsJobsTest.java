/*
 * Checks the shops feature under Robolectric against a MockWebServer, using the nearest-shops
 * screen and the shop-details loader. Each test queues its JSON answers in order, runs the
 * feature, waits with FeaturesTestApi.idle for the result, then checks the recorded request paths
 * and what was shown or returned. DeviceLocation makes location available at once and always asks
 * the device for a fresh fix, so a location simulated on Robolectric's location manager is the
 * point the feature searches from.
 */
package ru.quararo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.logic.formatters.FormatterShopAddress;
import ru.quararo.shops.logic.loaders.LoaderShopInfo;
import ru.quararo.shops.storage.data.adapters.DataShops;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.gms.location.Locations;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

/**
 * The nearest shops by the device's location (Robolectric's location manager) and a shop's
 * details, against the operator's API (a local server).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopsJobsTest {

    MockWebServer server;
    ProfileDataApiImpl api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, and api is built on its base URL. Every request the
        // feature makes lands here and takes the queued responses in the order they were enqueued.
        server = new MockWebServer();
        server.start();
        api = FeaturesTestApi.appApi(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The host's location: permission given, the device's location manager asked. */
    static class DeviceLocation implements LocationApi {

        @Override
        public void detectLocation(Activity activity, Group group, IValueListener<Location> listener) {
            Locations.getLocationProvider(activity).detectLocation(listener::value);
        }

        @Override
        public void getLastKnownLocation(Activity activity, Group group, IValueListener<Location> listener) {
            Locations.getLocationProvider(activity).getLastLocation(listener::value);
        }

        @Override
        public void getLastOrDetect(Activity activity, Group group, IValueListener<Location> listener) {
            // Always detects instead of using a last known fix. The point simulated after the
            // screen is shown is then the one the search uses.
            detectLocation(activity, group, listener);
        }

        @Override
        public boolean isAvailable(Activity activity, Group group, boolean checkGps, boolean showGpsDisabledPopup,
                                   KitUtilPermission.IPermissionResult result, KitEventListener decline, KitEventListener noLocation) {
            // Reports location as available without any GPS or permission check, so neither the
            // popup nor the decline or no-location listeners ever come into play.
            return true;
        }
    }

    static String text(RecyclerView list, int row, int id) {
        // row indexes the children the RecyclerView has laid out, not adapter positions, so only
        // rows already on screen can be read.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void nearestShopsAreListedForTheDeviceLocation() throws Exception {
        // The first queued answer goes to the nearest-shops request. s3 has neither a distance nor
        // coordinates.
        server.enqueue(new MockResponse().setBody("{\"shopsEnabled\":true,\"models\":["
                + "{\"id\":\"s1\",\"street\":\"Tverskaya\",\"building\":\"1\",\"metroStation\":\"Okhotny Ryad\",\"distance\":0.4567,\"lat\":55.76,\"lon\":37.61},"
                + "{\"id\":\"s2\",\"place\":\"Moscow\",\"street\":\"Arbat\",\"building\":\"10\",\"distance\":2.0,\"lat\":55.75,\"lon\":37.59},"
                + "{\"id\":\"s3\",\"street\":\"Far away\"}]}"));
        ShopsDependencyProvider provider = FeaturesTestApi.answering(ShopsDependencyProvider.class, "dataApi", api,
                "profileApi", FeaturesTestApi.answering(FeatureProfileDataApi.class), "locationApi", new DeviceLocation());
        AppCompatActivity activity = FeaturesTestApi.show(new FeatureShopsPresentationApiImpl(provider).getScreenMain(true));

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.75);
        here.setLongitude(37.62);
        here.setTime(System.currentTimeMillis());
        // The fix is simulated on the shadow of the activity's location manager after the screen
        // is up.
        Shadows.shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Two rows are enough for the checks below. The third child is read but is not expected to
        // be a shop row.
        FeaturesTestApi.idle(() -> list.getChildCount() >= 2);

        // takeRequest returns the first recorded request, which is the nearest-shops search
        // carrying the simulated point and the first page.
        String path = server.takeRequest().getPath();
        assertTrue(path, path.startsWith("/api/shops/nearest/byPoint") && path.contains("latitude=55.75") && path.contains("longitude=37.62")
                && path.contains("start=0") && path.contains("offset=25"));
        // in the server's order, nearest first; a shop with no distance is left out
        assertNull(list.getChildAt(2).findViewById(R.id.tvAddress));
        // Without a place, the address starts with the metro station. s2 has a place and no metro,
        // so its address starts with the place.
        assertEquals("Okhotny Ryad, Tverskaya, 1", text(list, 0, R.id.tvAddress));
        // Distances are in kilometres: 0.4567 becomes 456.7 m and is shown as 456, cut rather than
        // rounded. 2.0 stays in km with one decimal.
        assertEquals("456 m", text(list, 0, R.id.tvDistance));
        assertEquals("Moscow, Arbat, 10", text(list, 1, R.id.tvAddress));
        assertEquals("2.0 km", text(list, 1, R.id.tvDistance));
    }

    /** The shop's details as the host asks the feature for them, or the error text. */
    List<Object> detailed(FeatureShopsDataApiImpl shops, String id) {
        // Both callbacks add to the same list, so its first element is either the entity or an
        // "error ..." string.
        List<Object> result = new ArrayList<>();
        shops.loadShopDetailed(id, new TasksDisposer(), result::add, error -> result.add("error " + error));
        FeaturesTestApi.idle(() -> !result.isEmpty());
        return result;
    }

    @Test
    public void shopDetailsAreLoadedOnceAndTheirHoursSplit() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"place\":\"Moscow\",\"street\":\"Tverskaya\",\"building\":\"1\","
                + "\"metroStation\":\"Okhotny Ryad\",\"phone\":\"+78000000500\",\"workTime\":\"Mon 9-21, Tue 9-21, Wed 10-20\"}"));
        // Queued second, this 500 is taken by the s9 request, because the repeated s1 load never
        // reaches the server.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"message\":\"No such shop\"}"));
        FeatureShopsDataApiImpl shops = new FeatureShopsDataApiImpl(new LoaderShopInfo(FeaturesTestApi.answering(FeatureProfileDataApi.class),
                new DataShops(api), new FormatterShopAddress()));

        EntityShopDetailed shop = (EntityShopDetailed) detailed(shops, "s1").get(0);
        assertEquals("/api/shops/s1", server.takeRequest().getPath());
        assertEquals("Moscow, Tverskaya, 1", shop.getAddress());
        // The three comma-separated entries are split into two columns: the first two go on the
        // left, one per line, and the third goes on the right.
        assertEquals("Mon 9-21\nTue 9-21", shop.getWorkTimeLeft());
        assertEquals("Wed 10-20", shop.getWorkTimeRight());
        assertEquals("+78000000500", shop.getPhone());
        // With a place present, the metro is not put into the address but returned on its own as a
        // string resource.
        assertEquals(R.string.shops_metro, shop.getMetro().getStringRes());

        // the same shop again comes from the loader's cache
        assertEquals(shop, detailed(shops, "s1").get(0));
        // Two loads of s1 have been made, but the server has seen only one request.
        assertEquals(1, server.getRequestCount());
        // an unknown shop: an error
        assertTrue(detailed(shops, "s9").get(0).toString().startsWith("error"));
        // takeRequest blocks until a request arrives, so this only returns once the s9 request has
        // reached the server.
        assertNotNull(server.takeRequest());
    }
}

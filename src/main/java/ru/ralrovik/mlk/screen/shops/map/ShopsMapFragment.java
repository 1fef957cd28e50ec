/*
 * Shows shops on a Google map and forwards each user action to a ShopsMapPresenter, which calls
 * back through IShopsMapView. The map fragment is attached a short delay after the view is
 * created. Once the map is ready the controls appear, the presenter is initialised with the map's
 * zoom limits once per fragment instance, and then it takes this view. Camera changes feed
 * position and zoom to the presenter, which fetches shops and hands them to showShops. Each shop
 * marker carries its shop and the user location as JSON in its snippet, which the info window and
 * its click handler read back.
 */
package ru.ralrovik.mlk.screen.shops.map;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import ru.ralrovik.mlk.screen.shops.utils.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.shops.ShopBalloon;
import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;
import ru.ralrovik.mlk.screen.shops.utils.GeoRect;
import ru.ralrovik.mlk.screen.shops.utils.MapUtils;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.json.Json;

@Inject(R.layout.fragment_shops_map)
public class ShopsMapFragment extends RestFragment<Void> implements IShopsMapView {

    /**
     * Payload serialised into a marker snippet; myLocation is the user position at the moment the
     * marker was created and is not refreshed for markers that already exist.
     */
    static class BalloonData {
        public ShopModel shop;
        public GeoPoint myLocation;
    }

    @Widget(R.id.map_placeholder)
    View mMapPlaceholderView;
    @Widget(R.id.progress)
    View mProgressView;
    @Widget(R.id.plus)
    View mPlusView;
    @Widget(R.id.minus)
    View mMinusView;
    @Widget(R.id.my_location)
    View mMyLocationView;

    private GoogleMap mMapController;
    protected ShopsMapPresenter mPresenter;
    /**
     * Markers currently on the map for shops, kept in step with the last shop list by showShops;
     * the user-location marker is held separately and never enters this list.
     */
    private final List<Marker> mMarkers = new ArrayList<>();

    private Marker mMyLocationMarker;
    /**
     * A single rectangle is reused by every getGeoRect call, so each call overwrites what earlier
     * callers received.
     */
    private final GeoRect mGeoRect = new GeoRect();
    /**
     * Limits presenter.init to the first map-ready event of this fragment instance, so zoom limits
     * and camera state survive view recreation.
     */
    private boolean mInitializedPresenter;


    /**
     * Stores the flag under "login_part" in the arguments; nothing in this class reads it back.
     */
    public static ShopsMapFragment getInstance(boolean loginPart) {
        ShopsMapFragment fragment = new ShopsMapFragment();
        Bundle args = new Bundle();
        args.putBoolean("login_part", loginPart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter lives as long as the fragment, not the view, so cached shops and location
        // outlive view recreation; onDestroy unregisters it from the event bus.
        mPresenter = new ShopsMapPresenter(getActivity(), getRestLoader());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress and the zoom and location buttons start hidden; the buttons stay hidden until
        // onMapReady, because their handlers need an initialised presenter and a map.
        hideLoading();
        setControlsVisibility(false);
        // Map setup runs 100 ms later; the getView check skips it if the view was destroyed before
        // the delay ran out.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    initMapFragment();
                }
            }
        }, 100);
    }

    private void initMapFragment() {
        // Reuses a map fragment already attached to the placeholder, for example one restored by
        // the child fragment manager, instead of adding a second one.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_placeholder);
        if (mapFragment == null) {
            GoogleMapOptions options = new GoogleMapOptions();
            options.mapToolbarEnabled(false);
            mapFragment = SupportMapFragment.newInstance(options);
            getChildFragmentManager().beginTransaction().add(R.id.map_placeholder, mapFragment).commit();
            // Runs the add at once so the fragment is attached before getMapAsync is called on it.
            getChildFragmentManager().executePendingTransactions();
        }

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMapController = googleMap;

                initGoogleMap(googleMap);
                setControlsVisibility(true);
                if (!mInitializedPresenter) {
                    mPresenter.init(googleMap.getMinZoomLevel(), googleMap.getMaxZoomLevel());
                    mInitializedPresenter = true;
                }
                // takeView runs on every map-ready event, so a recreated view gets camera,
                // location and cached shops replayed.
                mPresenter.takeView(ShopsMapFragment.this);
            }
        });
    }

    private void initGoogleMap(GoogleMap map) {
        UiSettings settings = map.getUiSettings();
        settings.setCompassEnabled(false);

        // Every camera move, including those the presenter starts itself, reports the new target
        // and zoom; onZoomChanged then asks for an update, which the presenter ignores while a
        // request is in flight.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                mPresenter.onViewPositionChanged(cameraPosition.target.latitude, cameraPosition.target.longitude);
                mPresenter.onZoomChanged(cameraPosition.zoom);
            }
        });
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            // Returning null keeps the default window frame, and getInfoContents fills its body.
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                View view = null;
                // The user-location marker and markers without a snippet yield null, so the map
                // shows its default contents, which for the location marker is its title.
                if (mMyLocationMarker != marker) {
                    BalloonData data = getBalloonData(marker);
                    if (data != null) {
                        ShopBalloon balloon = new ShopBalloon(getActivity(), data.shop, data.myLocation);
                        view = balloon.getContentView();
                    }
                }
                return view;
            }
        });
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Tapping a shop's window opens that shop's details; windows without balloon data
                // are ignored.
                BalloonData data = getBalloonData(marker);
                if (data != null) {
                    onShopSelected(data.shop);
                }
            }
        });
    }

    /**
     * Parses the JSON written by showShops back into a BalloonData; an empty or missing snippet
     * gives null.
     */
    private BalloonData getBalloonData(Marker marker) {
        return TextUtils.isEmpty(marker.getSnippet()) ? null
                : Json.toObject(marker.getSnippet(), BalloonData.class);
    }

    @Override
    public void onDestroyView() {
        // Markers belong to the map of the view being destroyed, so the list is cleared and the
        // location marker forgotten; showShops and showMyLocation rebuild them on the next
        // takeView.
        mPresenter.dropView(this);
        mMarkers.clear();
        mMyLocationMarker = null;
        super.onDestroyView();
    }

    @Click(R.id.plus)
    void onPlusClick() {
        mPresenter.zoomIn();
    }

    @Click(R.id.minus)
    void onMinusClick() {
        mPresenter.zoomOut();
    }

    @Click(R.id.my_location)
    void onMyLocationClick() {
        mPresenter.myLocation();
    }

    @Override
    public void obtainData() {
        // Skipped until onMapReady has set mMapController, because update reads the visible bounds
        // from it; the presenter call waits for ViewUtils.executeAfterLayout on the placeholder.
        if (mMapController != null) {
            ViewUtils.executeAfterLayout(mMapPlaceholderView, new Runnable() {
                @Override
                public void run() {
                    mPresenter.update();
                }
            });
        }
    }

    @Override
    public GeoRect getGeoRect() {
        // MapUtils fills mGeoRect from the controller's current camera, so this never returns
        // null.
        MapUtils.getGeoRect(mMapController, mGeoRect);
        return mGeoRect;
    }

    @Override
    public void setPositionWithZoom(GeoPoint position, float zoom, boolean smooth) {
        LatLng latLng = new LatLng(position.latitude, position.longitude);
        moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), smooth);
    }

    @Override
    public void setPosition(GeoPoint position, boolean smooth) {
        LatLng latLng = new LatLng(position.latitude, position.longitude);
        moveCamera(CameraUpdateFactory.newLatLng(latLng), smooth);
    }

    @Override
    public void setZoom(float zoom, boolean smooth) {
        moveCamera(CameraUpdateFactory.zoomTo(zoom), smooth);
    }

    /**
     * smooth animates the camera, otherwise it jumps; this needs a ready map, which holds because
     * the presenter only calls these after takeView from onMapReady.
     */
    private void moveCamera(CameraUpdate cameraUpdate, boolean smooth) {
        if (smooth) {
            mMapController.animateCamera(cameraUpdate);
        } else {
            mMapController.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void showMyLocation(GeoPoint myLocation) {
        LatLng latLng = myLocation.getLatLng();
        // The location marker is created once per view and after that is only moved.
        if (mMyLocationMarker == null) {
            mMyLocationMarker = mMapController.addMarker(createMyLocationMarker().position(latLng));
        } else {
            mMyLocationMarker.setPosition(latLng);
        }
    }

    @Override
    public void showLoading() {
        mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressView.setVisibility(View.GONE);
    }

    /**
     * Updates markers by difference instead of clearing the map: markers whose position matches no
     * shop are removed, then shops without a marker at their exact coordinates are added. For
     * example, markers at A and B with shops A and C remove B, leave A untouched and add C. An
     * empty list removes every shop marker.
     */
    @Override
    public void showShops(List<ShopModel> shops, final ShopModel selectedShop, GeoPoint myLocation) {
        List<Marker> goneMarkers = findGoneMarkers(shops);
        for (Marker marker : goneMarkers) {
            marker.remove();
            mMarkers.remove(marker);
        }

        List<ShopModel> newShops = findNoAddedShops(shops);
        for (ShopModel shop : newShops) {
            BalloonData data = new BalloonData();
            data.shop = shop;
            data.myLocation = myLocation;
            Marker marker = mMapController.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
                    .position(new LatLng(shop.latitude.doubleValue(), shop.longitude.doubleValue()))
                    .snippet(Json.toString(data)));
            mMarkers.add(marker);
            // Only a newly added marker can open its window for selectedShop; if that shop already
            // had a marker, no window opens.
            if (shop.equals(selectedShop)) {
                marker.showInfoWindow();
            }
        }
    }

    @Override
    public void showError(Throwable th) {
        ErrorHandler.handle(getActivity(), "Request error", th);
    }


    private MarkerOptions createMyLocationMarker() {
        return new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .title(getString(R.string.I));
    }

    /**
     * A marker is gone when no shop has exactly its latitude and longitude, compared by double
     * equality against the same shop values used to place the marker.
     */
    private List<Marker> findGoneMarkers(List<ShopModel> shops) {
        List<Marker> goneMarkers = new ArrayList<>();
        for (Marker marker : mMarkers) {
            boolean removedShop = true;
            for (ShopModel shop : shops) {
                LatLng position = marker.getPosition();
                if (position.latitude == shop.latitude.doubleValue() && position.longitude == shop.longitude.doubleValue()) {
                    removedShop = false;
                    break;
                }
            }
            if (removedShop) {
                goneMarkers.add(marker);
            }
        }
        return goneMarkers;
    }

    /**
     * Mirror of findGoneMarkers: a shop is new when no current marker sits on exactly its
     * coordinates. Both scans are nested loops, costing markers times shops comparisons.
     */
    private List<ShopModel> findNoAddedShops(List<ShopModel> shops) {
        List<ShopModel> newShops = new ArrayList<>();
        for (ShopModel shop : shops) {
            boolean noAddedShop = true;
            for (Marker marker : mMarkers) {
                LatLng position = marker.getPosition();
                if (position.latitude == shop.latitude.doubleValue() && position.longitude == shop.longitude.doubleValue()) {
                    noAddedShop = false;
                    break;
                }
            }
            if (noAddedShop) {
                newShops.add(shop);
            }
        }
        return newShops;
    }

    private void setControlsVisibility(boolean visible) {
        mPlusView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mMinusView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mMyLocationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes false for tablet mode, so the phone detail screen opens; subclasses can override this
     * method.
     */
    protected void onShopSelected(ShopModel shopModel) {
        mPresenter.selectShop(getActivity(), shopModel, false);
    }
}

/*
 * Keeps the shop map's state across view attachments: camera position and zoom, the last fetched
 * shops, the user location and one in-flight shop request. The fragment calls init once with the
 * map's zoom limits, then takeView on each map-ready event and dropView when the view is
 * destroyed. Between those calls, camera and button events arrive through onViewPositionChanged,
 * onZoomChanged, zoomIn, zoomOut and myLocation. Shops for the visible rectangle are fetched
 * through the RequestQueue only at zoom 13 or above and only when no request is running. Location
 * comes from the fused location provider after permission is granted, or directly on older
 * Android, and each fix is posted on the app bus.
 */
package ru.ralrovik.mlk.screen.shops.map;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.squareup.otto.Produce;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.shop.GetNearestShopsBySquare;
import ru.ralrovik.mlk.screen.shops.ShopDetailFragment;
import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;
import ru.ralrovik.mlk.screen.shops.utils.GeoRect;
import ru.ralrovik.mlk.screen.shops.utils.MapUtils;
import ru.ralrovik.mlk.tablet.screen.shops.ShopDetailsTabletFragment;
import ru.ralrovik.mlk.utils.Utils;

public class ShopsMapPresenter implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, PermissionListener {

    /**
     * On Marshmallow and later this permission is checked through Permissions before the location
     * client connects.
     */
    private static final String PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * INIT_ZOOM and REVIEW_ZOOM are multiplied by mZoomStep in init; the review zoom counts its
     * steps from the minimum zoom. For example, limits of 2 and 21 give a step of 19 / 30 ≈ 0.633,
     * an initial zoom of about 5.07 and a review zoom of about 14.67.
     */
    private static final float INIT_ZOOM = 8.0f;
    //видимость маркеров
    private static final float VISIBILITY_ZOOM_THRESHOLD = 13f;
    //umax-umin / 30 = шаг зума
    private static final float TOTAL_ZOOM_STEP_COUNT = 30f;
    public static final float REVIEW_ZOOM = 20.0f;
    //удаленность текущей позиции от опорной, после которой запрашиваются магазины заново
    private static final float UPDATE_POSITION_DIFF_THRESHOLD = 200.0f;

    /**
     * Null while no view is attached; every callback that may run after dropView checks hasView
     * first.
     */
    private IShopsMapView mView;
    /**
     * Connected in takeView, directly or after permission, and disconnected in dropView, so
     * location updates only arrive while a view is attached.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Null until the first fix; after that the same object is updated in place, and only copies
     * leave through the bus and the producer.
     */
    private GeoPoint mMyLocation;
    private final RequestQueue mRequestQueue;
    /**
     * Non-null exactly while a shop request is running; isExecuted reads it and onPostExecute
     * clears it.
     */
    private GetNearestShopsBySquare mRequest;
    private float mCurrentZoom;
    private GeoPoint mCurrentPosition;
    /**
     * Copy of the camera target at the last fetch, which panning is measured from. It stays null
     * until the first fetch, so panning alone cannot trigger a refetch before then.
     */
    private GeoPoint mUpdatedPosition;
    /**
     * Last fetched shops, replayed by takeView; emptied when the map is zoomed out below the
     * visibility threshold.
     */
    private List<ShopModel> mShops = Collections.emptyList();
    private float mUpdatedZoom = -1f;
    private float mZoomMin;
    private float mZoomMax;
    private float mZoomStep;
    private float mZoomReview;
    private LocationRequest mLocationRequest;
    private ShopModel mSelectedShop;
    /**
     * Makes sure the selected shop is centred and its window opened only once, not on every
     * takeView.
     */
    private boolean mShowedSelectedShop;
    private Context context;

    ShopsMapPresenter(Context context, RequestQueue requestQueue) {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mRequestQueue = requestQueue;

        // Registration lets Otto call produceMyLocation for GeoPoint subscribers; onDestroy must
        // unregister it.
        App.getBus().register(this);
        this.context = context;
    }

    public void onDestroy() {
        App.getBus().unregister(this);
    }

    /**
     * Returns a copy so subscribers cannot change the stored location.
     */
    @Produce
    public GeoPoint produceMyLocation() {
        return mMyLocation == null ? null : new GeoPoint(mMyLocation);
    }

    private boolean hasView() {
        return mView != null;
    }

    private IShopsMapView getView() {
        return mView;
    }

    public void init(float zoomMin, float zoomMax) {
        mZoomMin = zoomMin;
        mZoomMax = zoomMax;
        mZoomStep = (zoomMax - zoomMin) / TOTAL_ZOOM_STEP_COUNT;
        mZoomReview = mZoomMin + mZoomStep * REVIEW_ZOOM;
        mCurrentZoom = mZoomStep * INIT_ZOOM;
        // Starting camera target, used until the camera reports its own position.
        mCurrentPosition = new GeoPoint(55, 37);
    }

    /**
     * Replays state onto a freshly attached view in this order: a loading indicator matching any
     * running request, the location marker, the saved camera without animation, then shops. A
     * pending selected shop wins; otherwise an empty cache triggers a fetch and a filled cache is
     * redrawn. Location tracking is started last.
     */
    protected void takeView(final IShopsMapView view) {
        mView = view;
        if (isExecuted()) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
        if (mMyLocation != null) {
            view.showMyLocation(mMyLocation);
        }
        view.setPositionWithZoom(mCurrentPosition, mCurrentZoom, false);
        if (mSelectedShop != null && !mShowedSelectedShop) {
            showSelectedCashMachine();
        } else if (mShops.isEmpty()) {
            update();
        } else {
            view.showShops(mShops, null, mMyLocation);
        }

        // From Marshmallow on, the runtime permission is checked first and onPermissionGranted
        // connects the client; earlier versions connect directly.
        if (Utils.isMarshmallow()) {
            Permissions.getInstance().checkPermission(PERMISSION, this);
        } else {
            mGoogleApiClient.connect();
        }
    }

    private void showSelectedCashMachine() {
        // Centres on the shop at review zoom with animation and opens its window through
        // showShops.
        getView().setPositionWithZoom(mSelectedShop.getGeoPoint(), mZoomReview, true);
        getView().showShops(mShops, mSelectedShop, mMyLocation);
        mShowedSelectedShop = true;
    }

    private void showMyLocation(boolean setPosition) {
        if (hasView()) {
            getView().showMyLocation(mMyLocation);
            if (setPosition) {
                getView().setPositionWithZoom(mMyLocation, mZoomReview, true);
            }
        }
    }

    /**
     * The view parameter is ignored; whatever view is attached gets dropped.
     */
    protected void dropView(IShopsMapView view) {
        mGoogleApiClient.disconnect();
        mView = null;
    }

    /**
     * Only the first fix draws the marker and centres the camera at review zoom; later fixes just
     * update the stored point, and the marker follows on the next takeView or myLocation call.
     * Each fix is posted on the bus as a copy.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            if (mMyLocation == null) {
                mMyLocation = new GeoPoint(location.getLatitude(), location.getLongitude());
                showMyLocation(true);
            } else {
                mMyLocation.latitude = location.getLatitude();
                mMyLocation.longitude = location.getLongitude();
            }
            App.getBus().post(new GeoPoint(mMyLocation));
        }
    }

    /**
     * Refetches once the camera target is UPDATE_POSITION_DIFF_THRESHOLD or more from the last
     * fetch position, as measured by MapUtils.calcDistance: a distance of 150 keeps the current
     * shops, while 250 calls update.
     */
    public void onViewPositionChanged(double latitude, double longitude) {
        float difference = 0;
        if (mUpdatedPosition != null) {
            difference = MapUtils.calcDistance(mUpdatedPosition, latitude, longitude);
        }
        mCurrentPosition.latitude = latitude;
        mCurrentPosition.longitude = longitude;
        if (difference >= UPDATE_POSITION_DIFF_THRESHOLD) {
            update();
        }
    }

    /**
     * Every zoom report calls update; update returns early while a request is running, so rapid
     * camera changes start at most one request at a time.
     */
    public void onZoomChanged(float zoom) {
        Math.abs(mUpdatedZoom - zoom);
        mCurrentZoom = zoom;
        update();
    }


    public void myLocation() {
        if (mMyLocation == null) {
            Utils.showToast(R.string.shop_unknown_current_location);
        } else {
            showMyLocation(true);
        }
    }

    /**
     * Steps up by mZoomStep and does nothing past mZoomMax; for example, zoom 14 with a step of
     * 0.633 becomes 14.633. State and fetch are updated before the camera animates, and the
     * animation reports the zoom again through the camera listener.
     */
    public void zoomIn() {
        float newZoom = mCurrentZoom + mZoomStep;
        if (hasView()) {
            if (newZoom <= mZoomMax) {
                onZoomChanged(newZoom);
                getView().setZoom(newZoom, true);
            }
        }
    }

    /**
     * Same step downward, bounded by mZoomMin.
     */
    public void zoomOut() {
        float newZoom = mCurrentZoom - mZoomStep;
        if (hasView()) {
            if (newZoom >= mZoomMin) {
                onZoomChanged(newZoom);
                getView().setZoom(newZoom, true);
            }
        }
    }

    /**
     * Does nothing without a view, while a request runs, or when the view returns no rectangle.
     * Below zoom 13 the cache and all markers are cleared instead of fetching, so zoom 12.9
     * empties the map and 13 fetches. Otherwise the zoom and camera target are recorded as the new
     * reference for onViewPositionChanged, and shops inside the rectangle are requested.
     */
    protected void update() {
        if (hasView()) {
            if (!isExecuted()) {
                final GeoRect geoRect = getView().getGeoRect();
                if (geoRect != null) {
                    boolean hideMarkers = VISIBILITY_ZOOM_THRESHOLD > mCurrentZoom;
                    if (hideMarkers) {
                        mShops = Collections.emptyList();
                        getView().showShops(mShops, null, null);
                    } else {
                        mUpdatedZoom = mCurrentZoom;
                        if (mCurrentPosition != null) {
                            mUpdatedPosition = new GeoPoint(mCurrentPosition);
                        }

                        mRequest = new GetNearestShopsBySquare(geoRect);
                        mRequestQueue.exec(mRequest, new SimpleCallback<List<ShopModel>>() {
                            @Override
                            public void onPreExecute(RequestQueue queue) {
                                if (hasView()) {
                                    getView().showLoading();
                                }
                            }

                            @Override
                            public void onPostExecute(RequestQueue queue) {
                                if (hasView()) {
                                    getView().hideLoading();
                                }
                                // Clearing mRequest here lets later camera events run update
                                // again, whether the request succeeded or failed.
                                mRequest = null;
                            }

                            @Override
                            public void onSuccess(RequestQueue queue, List<ShopModel> shops) {
                                // Stored even with no view attached, so the next takeView can draw
                                // them.
                                mShops = shops;
                                if (hasView()) {
                                    getView().showShops(shops, null, mMyLocation);
                                }
                            }

                            @Override
                            public void onError(RequestQueue queue, Throwable th) {
                                if (hasView()) {
                                    getView().showError(th);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    private boolean isExecuted() {
        return mRequest != null;
    }

    /**
     * Opens the detail screen in R.id.baseContainer, choosing the tablet or phone fragment by
     * isTabletMode.
     */
    public void selectShop(FragmentActivity activity, ShopModel shopModel, boolean isTabletMode) {
        RobotoolsFragment.startFragment(activity, R.id.baseContainer, isTabletMode
                ? ShopDetailsTabletFragment.newInstance(shopModel)
                : ShopDetailFragment.newInstance(shopModel), true);
    }

    /**
     * Asks for high-accuracy updates every ten seconds and feeds the last known location straight
     * into onLocationChanged, so the marker can appear before the first update arrives.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Logger.print(ShopsMapPresenter.class.getSimpleName(), "GoogleApiClient connected");
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10 * 1000); //10 seconds, in milliseconds

        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                mLocationRequest, this);

        Location myLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (myLocation != null) {
            onLocationChanged(myLocation);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onPermissionGranted(String name, int state) {
        mGoogleApiClient.connect();
    }

    /**
     * Denial leaves the client unconnected, so no location fixes arrive.
     */
    @Override
    public void onPermissionDenied(String name) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(String name, PermissionToken token) {
        // Continues the request without showing any rationale.
        token.continuePermissionRequest();
    }
}

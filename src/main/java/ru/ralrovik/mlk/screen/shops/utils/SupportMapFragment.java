/*
 * A support-library fragment that builds a MapView in onCreateView, using the options given to
 * newInstance, and forwards each lifecycle callback to it. getMapAsync only reaches the map while
 * that view exists.
 */
package ru.ralrovik.mlk.screen.shops.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The map fragment of the older screens, a support-library fragment (Play services' own SupportMapFragment
 * is an AndroidX one now): a {@link MapView} that follows this fragment's life.
 */
public class SupportMapFragment extends Fragment {

    /**
     * Key under which newInstance stores the map options in the fragment's arguments Bundle.
     */
    private static final String ARG_OPTIONS = "MapOptions";

    /**
     * Exists only between onCreateView and onDestroyView, and is null outside that span.
     */
    private MapView mMapView;

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_OPTIONS, options);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, the MapView is built with null options.
        GoogleMapOptions options = getArguments() != null ? (GoogleMapOptions) getArguments().getParcelable(ARG_OPTIONS) : null;
        mMapView = new MapView(getActivity(), options);
        // The MapView must receive onCreate before the other lifecycle calls forwarded below.
        mMapView.onCreate(savedInstanceState);
        return mMapView;
    }

    /** The callback gets the map once the view has it. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // A call made before onCreateView or after onDestroyView is dropped, and its callback is
        // never invoked.
        if (mMapView != null) {
            mMapView.getMapAsync(callback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop reach the map before the fragment's own super call, the reverse of start
        // and resume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        // Cleared so that getMapAsync and onLowMemory skip the destroyed view.
        mMapView = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // A low-memory call can arrive while no view exists.
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }
}

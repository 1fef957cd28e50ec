/*
 * Shows the details of one shop, looked up by an id passed as a fragment argument: a map with a
 * pin, the address, place and metro line, opening hours split into one or two columns, and a
 * tappable phone number. A map fragment is added shortly after the view is created. Its ready
 * callback stores the map and calls obtainData, which runs execute to fetch the details and then
 * setData to render them. Tapping the phone asks for confirmation, then either dials at once or
 * first goes through the CALL_PHONE permission callbacks. mMap and mPhoneNumber carry state
 * between these callbacks.
 */
package ru.ralrovik.mlk.screen.shops;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import ru.ralrovik.mlk.screen.shops.utils.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.shops.ShopDetailModel;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.shop.GetNearestShopDetails;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.span.SpanUtils;
import ru.ralrovik.mlk.utils.text.MLKPhoneLinkMovementMethod;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(value = R.layout.fragment_nearest_shop_details, title = R.string.shop)
public class ShopDetailFragment extends RestFragment<ShopDetailModel> implements PermissionListener {

	protected static final String ARG_ID = "id";
	/**
	 * Assigned only in onMapReady; execute and setData both do nothing while it is null. Volatile
	 * so the value written in the map callback is visible to execute.
	 */
	private volatile GoogleMap mMap;

	@Widget(R.id.map_placeholder)
	View mMapPlaceholderView;
	@Widget(R.id.open_map)
	FloatingActionButton mOpenInGoogleMap;

	@Widget(R.id.top)
	FrameLayout mTopContainer;
	@Widget(R.id.content_frame)
	ScrollView mContentView;
	@Widget(R.id.address)
	TextView mAddress;
	@Widget(R.id.place)
	TextView mPlace;
	@Widget(R.id.timetable1)
	TextView mTimeTable1;
	@Widget(R.id.timetable2)
	TextView mTimeTable2;
	@Widget(R.id.phone)
	TextView mPhone;
	@Widget(R.id.phone_label)
	TextView mPhoneLable;

	/**
	 * Injected from the ARG_ID argument and passed as-is to GetNearestShopDetails.
	 */
	@Extra(ARG_ID)
	private BigDecimal mId;
	/**
	 * Keeps the confirmed number until the permission result arrives, because onPermissionGranted
	 * is given only the permission name, not the number.
	 */
	private String mPhoneNumber;

	public static ShopDetailFragment newInstance(ShopModel model) {
		Bundle b = new Bundle();
		b.putSerializable(ARG_ID, model.id);
		ShopDetailFragment fragment = new ShopDetailFragment();
		fragment.setArguments(b);
		return fragment;
	}

	public static ShopDetailFragment newInstance(ShopModel model, boolean fromLogin) {
		Bundle b = new Bundle();
		b.putSerializable(ARG_ID, model.id);
		b.putBoolean("login_part", fromLogin);
		ShopDetailFragment fragment = new ShopDetailFragment();
		fragment.setArguments(b);
		return fragment;
	}

	public ShopDetailFragment() {
		markExecuteImplemented();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The map fragment is added 100 ms after the view is created, and only if the view still
		// exists by then, since the fragment may have been torn down in the meantime.
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (getView() != null) {
					initMapFragment();
				}
			}
		}, 100);
		// Sets the tablet map height for the current orientation now; onConfigurationChanged sets
		// it again on rotation.
		updateMapHeight(getResources().getConfiguration().orientation);
		// Touch overlay above the map. DOWN and MOVE stop the ScrollView from intercepting, so a
		// drag pans the map instead of scrolling the page. Returning false for those actions lets
		// them continue to the views underneath. UP lifts the restriction and consumes the event.
		view.findViewById(R.id.over_map_view).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean result = false;
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						mContentView.requestDisallowInterceptTouchEvent(true);
						break;
					case MotionEvent.ACTION_MOVE:
						mContentView.requestDisallowInterceptTouchEvent(true);
						break;
					case MotionEvent.ACTION_UP:
						mContentView.requestDisallowInterceptTouchEvent(false);
						result = true;
						break;
					default:
						result = true;
						break;
				}
				return result;
			}
		});

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateMapHeight(newConfig.orientation);
	}

	private void updateMapHeight(int orientation) {
		if (isTablet()) {
			// This applies to tablets only. 500 is used when the value equals
			// ORIENTATION_PORTRAIT and 250 for any other value, both passed through
			// DeviceInfo.px2dp.
			mTopContainer.getLayoutParams().height = (int) DeviceInfo.px2dp(getActivity(), orientation == Configuration.ORIENTATION_PORTRAIT ? 500 : 250);
		}
	}

	/**
	 * The map toolbar is disabled. executePendingTransactions runs the add immediately, so the
	 * child fragment is attached before getMapAsync is called. Data loading starts only from the
	 * ready callback below.
	 */
	private void initMapFragment() {
		GoogleMapOptions options = new GoogleMapOptions();
		options.mapToolbarEnabled(false);
		SupportMapFragment mapFragment = SupportMapFragment.newInstance(options);
		getChildFragmentManager().beginTransaction().add(R.id.map_placeholder, mapFragment).commit();
		getChildFragmentManager().executePendingTransactions();
		mapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				mMap = googleMap;
				obtainData();
			}
		});
	}

	@Override
	public ShopDetailModel execute() throws Exception {
		if (mMap == null) {
			// map is not ready yet, so there is nothing to show the data on
			return null;
		}
		return new GetNearestShopDetails(mId).execute();
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		mContentView.setVisibility(View.GONE);
		mOpenInGoogleMap.setVisibility(View.GONE);
	}

	@Override
	public void setData(ShopDetailModel data) {
		if (data != null && mMap != null) {
			mContentView.setVisibility(View.VISIBLE);
			mOpenInGoogleMap.setVisibility(View.VISIBLE);
			if (data.latitude != null && data.longitude != null) {
				mMapPlaceholderView.setVisibility(View.VISIBLE);
				LatLng geoPoint = new LatLng(data.latitude.doubleValue(), data.longitude.doubleValue());
				mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(geoPoint, 15));
				mMap.clear();
				mMap.addMarker(new MarkerOptions()
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
						.position(geoPoint));
			} else {
				mMapPlaceholderView.setVisibility(View.GONE);
			}
			ViewUtils.setTextOrHide(mAddress, data.getAddress());

			// The metro part is preceded by ", " when a place is present, for example "Mall" plus a station gives
			// "Mall, " followed by metro_format.
			StringBuilder place = new StringBuilder();
			if (!TextUtils.isEmpty(data.place)) {
				place.append(data.place);
			}
			if (!TextUtils.isEmpty(data.metroStation)) {
				if (place.length() > 0) {
					place.append(", ");
				}
				place.append(getString(R.string.metro_format, data.metroStation));
			}
			String placeText = place.toString();
			ViewUtils.setTextOrHide(mPlace, placeText);
			setTimetables(data.workTime);
			// An empty phone falls back to the shop_default_phone string. The text is parsed as
			// HTML, turned into phone links, and stripped of link underlines.
			mPhone.setText(SpanUtils.removeLinkUnderline(ViewUtils.showPhoneLink(Html.fromHtml(TextUtils.isEmpty(data.phone)
					? getString(R.string.shop_default_phone)
					: data.phone))));

			// A tap on a phone link opens a confirmation dialog. Confirming stores the number,
			// then on Marshmallow and later requests CALL_PHONE, with the result handled by the
			// callbacks below; on older versions it dials directly.
			mPhone.setMovementMethod(MLKPhoneLinkMovementMethod.getInstance(new MLKPhoneLinkMovementMethod.LinkCallback() {
				@Override
				public void onPhoneClicked(final String phone) {
					confirm(getString(R.string.call),
							getString(R.string.call_confirm, phone),
							new OnConfirmListener() {
								@Override
								public void onConfirm(Context context) {
									mPhoneNumber = phone;
									if (Utils.isMarshmallow()) {
										Permissions.getInstance().checkPermission(Manifest.permission.CALL_PHONE, ShopDetailFragment.this);
									} else {
										onCall(phone);
									}
								}
							});
				}
			}));
		}
	}

	@Override
	public void onPermissionGranted(String permission, int reqCode) {
		// Dials the number stored when the call was confirmed.
		onCall(mPhoneNumber);
	}

	@Override
	public void onPermissionDenied(String permission) {
		showToast(getString(R.string.permission_not_granted_error, App.getContext().getString(R.string.call_ussd)));
	}

	@Override
	public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
		// Continues the permission request at once, without showing any rationale to the user.
		token.continuePermissionRequest();
	}

	private void onCall(String phone) {
		// Prefixes the raw number with "tel:", so "123" becomes "tel:123". FLAG_ACTIVITY_NEW_TASK
		// is needed because the call is started from the application context rather than an
		// Activity; if no app handles the intent, a message dialog appears.
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format("%s%s", "tel:", phone)));
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			App.getContext().startActivity(callIntent);
		} catch (ActivityNotFoundException anf) {
			SimpleDialog.showMessage(getActivity(), getString(R.string.no_action));
		}
	}

	/**
	 * Entries are split on ", ". One or two entries go into the first column and the second column
	 * is hidden. An empty or null timetable hides both columns.
	 */
	private void setTimetables(String workTimetable) {
		if (!TextUtils.isEmpty(workTimetable)) {
			String[] split = workTimetable.split(", ");
			if (split.length <= 2) {
				mTimeTable1.setText(TextUtils.join("\n", split));
				mTimeTable1.setVisibility(View.VISIBLE);
				mTimeTable2.setVisibility(View.GONE);
			} else {
				// The first column takes the larger half: with 5 entries, middle = ceil(2.5) = 3,
				// so 3 go to the first column and 2 to the second.
				int middle = (int) Math.ceil((double) split.length / 2);
				String[] firstPart = Arrays.copyOfRange(split, 0, middle);
				mTimeTable1.setText(TextUtils.join("\n", firstPart));
				String[] secondPart = Arrays.copyOfRange(split, middle, split.length);
				mTimeTable2.setText(TextUtils.join("\n", secondPart));
				mTimeTable1.setVisibility(View.VISIBLE);
				mTimeTable2.setVisibility(View.VISIBLE);
			}
		} else {
			mTimeTable1.setVisibility(View.GONE);
			mTimeTable2.setVisibility(View.GONE);
		}
	}

	@Click(R.id.open_map)
	private void onOpenTripInGoogleMap() {
		if (getData() != null) {
			String format = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", getData().latitude, getData().longitude, getData().name);
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse(format));
			intent.setClassName("com.google.android.apps.maps",
					"com.google.android.maps.MapsActivity");
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				showToast(getString(R.string.no_action));
			}
		}
	}
}

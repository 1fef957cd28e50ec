/*
 * Lists the shops nearest to the user, ordered by distance, and opens ShopDetailFragment when one
 * is tapped. Locations arrive as GeoPoint events on the app bus while the fragment is resumed. The
 * first location triggers obtainData, whose execute fetches the first page, and setData then
 * refreshes the adapter through updateUI. The adapter fetches later pages itself in loadNextPage.
 * mMyLocation is shared by the bus handler, execute, the sort comparator and the row holder.
 */
package ru.ralrovik.mlk.screen.shops;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.ReloadListAdapter;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.requests.shop.GetNearestShopsByPoint;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;
import ru.ralrovik.mlk.screen.shops.utils.MapUtils;

@InjectContent(R.layout.fragment_nearest_shop_list)
public class ShopListFragment extends ExtRestFragment<List<ShopModel>> {

	/**
	 * Taken from App in the constructor; it is registered only between onResume and onPause, so
	 * location events are received only while resumed.
	 */
	private final Bus mBus;

	private ListView mListView;
	private NSReloadListAdapter mAdapter;

	/**
	 * Size of the first request in execute and of each page the adapter loads.
	 */
	@Resource(R.integer.nearest_shops_page_size)
	private int mPageSize;
	/**
	 * Read from the arguments and passed on to the detail screen in onItemSelected.
	 */
	@Extra("login_part")
	public boolean fromLogin;
	/**
	 * Volatile because it is written by the bus handler and read by execute, the comparator and
	 * the rows.
	 */
	protected volatile GeoPoint mMyLocation;

	public static ShopListFragment getInstance(boolean fromLogin) {
		ShopListFragment fragment = new ShopListFragment();
		Bundle args = new Bundle();
		args.putBoolean("login_part", fromLogin);
		fragment.setArguments(args);
		return fragment;
	}

	public ShopListFragment() {
		mBus = App.getBus();
		markExecuteImplemented();
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// The content view may not exist yet when loading starts, hence the null check.
		if (getContentView() != null)
			getContentView().setVisibility(View.GONE);
	}

	@Override
	protected void updateUI() {
		if (getData() != null && !getData().isEmpty()) {
			mAdapter.clear();
			mAdapter.addAll(getData());
			mContentView.setVisibility(View.VISIBLE);
		} else {
			mStatus.setVisibility(View.VISIBLE);
			mContentView.setVisibility(View.GONE);
			mStatus.setText(R.string.no_nearest_shops);
		}
	}

	@Override
	public List<ShopModel> execute() throws Exception {
		// Reads the field once so the null check and the request use the same location. With no
		// location, no request is made; otherwise it fetches the first page from offset 0.
		GeoPoint myLocation = mMyLocation;
		return myLocation == null ? null : new GetNearestShopsByPoint(
				myLocation.latitude, myLocation.longitude, 0, mPageSize).execute();
	}

	@Override
	public void setData(List<ShopModel> data) {
		// The argument is ignored; updateUI reads getData() instead.
		updateUI();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mStatus.setText(R.string.no_nearest_shops);
		mListView = (ListView) view.findViewById(android.R.id.list);
		mAdapter = new NSReloadListAdapter(mPageSize);
		// This call returns immediately if no location has been received yet.
		mAdapter.loadNextPage();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(mAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		mBus.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		mBus.unregister(this);
	}

	@Subscribe
	public void updateLocation(GeoPoint location) {
		// Only the first location triggers a load, and only once the adapter exists. Later
		// locations just replace the reference used for sorting and distances, without reloading.
		GeoPoint previous = mMyLocation;
		mMyLocation = location;
		if (previous == null && mAdapter != null) {
			obtainData();
		}
	}

	class NSReloadListAdapter extends ReloadListAdapter<ShopModel> implements AdapterView.OnItemClickListener {
		private boolean mLoading;

		@Override
		public int getCount() {
			// Shows no rows until a location is known, since both sorting and distances need it.
			return mMyLocation == null ? 0 : super.getCount();
		}

		public NSReloadListAdapter(int pageSize) {
			super(pageSize);
			// Sorts by ascending distance. Needs mMyLocation to be non-null.
			setComparator(new Comparator<ShopModel>() {
				@Override
				public int compare(ShopModel shopModel, ShopModel shopModel2) {
					float fistDist = calcDistance(mMyLocation, shopModel.latitude, shopModel.longitude);
					float secondDist = calcDistance(mMyLocation, shopModel2.latitude, shopModel2.longitude);
					return Float.compare(fistDist, secondDist);
				}
			});
		}

		@Override
		protected View getItemView(ShopModel shop, View convertView, ViewGroup parent) {
			ItemHolder holder;
			if (convertView == null) {
				holder = (ItemHolder) new ItemHolder().inflate(parent);
			} else {
				holder = (ItemHolder) convertView.getTag();
			}
			return holder.set(shop);
		}

		private float calcDistance(GeoPoint me, BigDecimal latitude, BigDecimal longitude) {
			return MapUtils.calcDistance(me.latitude, me.longitude,
					latitude.doubleValue(), longitude.doubleValue());
		}

		@Override
		protected void loadNextPage() {
			// mLoading is set when the request is queued and cleared after it finishes, so there
			// is never more than one page request at a time. Each request starts at the number of
			// items already requested.
			if (mMyLocation == null || mLoading) {
				return;
			}
			getRestLoader().exec(new GetNearestShopsByPoint(mMyLocation.latitude, mMyLocation.longitude,
					getRequestedItemCount(), getPageSize()), new SimpleCallback<List<ShopModel>>() {
				@Override
				public void onAdded(RequestQueue queue) {
					mLoading = true;
					setAnimate(true);
				}

				@Override
				public void onSuccess(RequestQueue queue, List<ShopModel> items) {
					addAll(items);
				}

				@Override
				public void onPostExecute(RequestQueue queue) {
					mLoading = false;
					setAnimate(false);
				}
			});

		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Only rows that hold a ShopModel open the detail screen.
			Object obj = getItem(position);
			if (obj instanceof ShopModel) {
				onItemSelected((ShopModel) obj);
			}
		}

		@Inject(R.layout.item_nearest_shop)
		class ItemHolder extends ListHolder<ShopModel> {

			@Widget(R.id.name)
			TextView mName;
			@Widget(R.id.distance)
			TextView mDistance;

			@Override
			public View set(ShopModel item) {
				// The distance is computed from the current location at bind time and formatted by
				// MapUtils.
				mName.setText(item.getAddress());
				float distanceTo = MapUtils.calcDistance(mMyLocation, item.latitude.doubleValue(), item.longitude.doubleValue());
				mDistance.setText(MapUtils.distanceToString(mDistance.getContext(), distanceTo));

				return getContentView();
			}
		}
	}

	/**
	 * Pushes the detail screen into baseContainer and carries fromLogin through to it.
	 */
	protected void onItemSelected(ShopModel item) {
		RobotoolsFragment.startFragment(getActivity(), R.id.baseContainer, ShopDetailFragment.newInstance(item, fromLogin), true);
	}
}

/*
 * Tablet shop list: it takes location updates from the event bus, opens ShopDetailsTabletFragment
 * in baseContainer when a shop is tapped, and fixes the refresh layout's width in customize.
 */
package ru.ralrovik.mlk.tablet.screen.shops;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.hardware.DeviceInfo;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.shops.ShopListFragment;
import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;

@InjectContent(R.layout.fragment_nearest_shop_list)
public class ShopListTabletFragment extends ShopListFragment {
    @Override
    @Subscribe
    public void updateLocation(GeoPoint myLocation) {
        super.updateLocation(myLocation);
    }

    @Override
    protected void onItemSelected(ShopModel item) {
        RobotoolsFragment.startFragment(getActivity(), R.id.baseContainer, ShopDetailsTabletFragment.newInstance(item), true);
    }

    @Override
    protected void customize() {
        // Skipped when mSwipeRefreshLayout is null; otherwise only its layout-params width
        // changes, to DeviceInfo.px2dp(activity, 450.0F) cast to int.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.getLayoutParams().width = (int) DeviceInfo.px2dp(getActivity(), 450.0F);
    }
}

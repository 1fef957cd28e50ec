/*
 * Tablet shops screen that swaps in the tablet map and list fragments by overriding getFragments.
 */
package ru.ralrovik.mlk.tablet.screen.shops;

import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.shops.MainShopsFragment;
import ru.ralrovik.mlk.tablet.screen.shops.map.ShopsMapTabletFragment;

public class MainShopsTabletFragment extends MainShopsFragment {

    @Override
    protected RestFragment[] getFragments() {
        return mFragmentsTablet;
    }

    /**
     * Built once per fragment instance; getFragments returns this same array on every call, with
     * the map first and the list second.
     */
    protected final RestFragment[] mFragmentsTablet = new RestFragment[] {
            new ShopsMapTabletFragment(),
            new ShopListTabletFragment()
    };
}

/*
 * Tablet shop-details screen that reuses ShopDetailFragment under its own title and content
 * annotation and is created through newInstance.
 */
package ru.ralrovik.mlk.tablet.screen.shops;

import android.os.Bundle;

import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.screen.shops.ShopDetailFragment;

@Inject(title = R.string.shop,
        value = R.layout.fragment_nearest_shop_details)
public class ShopDetailsTabletFragment extends ShopDetailFragment {
    public static ShopDetailsTabletFragment newInstance(ShopModel nsm) {
        final ShopDetailsTabletFragment fragment = new ShopDetailsTabletFragment();
        final Bundle args = new Bundle();
        // Only the shop's id goes into the arguments, as a Serializable under key "id"; nsm must
        // not be null, or reading its id throws.
        args.putSerializable("id", nsm.id);

        fragment.setArguments(args);
        return fragment;
    }
}

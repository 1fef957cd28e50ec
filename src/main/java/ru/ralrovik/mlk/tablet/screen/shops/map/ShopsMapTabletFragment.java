/*
 * Tablet map screen that passes each selected shop to mPresenter.selectShop together with the
 * activity and a true flag.
 */
package ru.ralrovik.mlk.tablet.screen.shops.map;

import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.screen.shops.map.ShopsMapFragment;

public class ShopsMapTabletFragment extends ShopsMapFragment {
    @Override
    protected void onShopSelected(ShopModel shopModel) {
        mPresenter.selectShop(getActivity(), shopModel, true);
    }
}

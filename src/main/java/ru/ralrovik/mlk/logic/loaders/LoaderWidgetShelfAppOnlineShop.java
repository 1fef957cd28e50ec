/*
 * Loads the online shop shelf widget through WidgetShelfAppOnlineShopRepository and adapts the
 * stored entity to EntityWidgetShelfAppOnlineShop. load() sends the current msisdn, the refresh
 * flag and the device model. handleResult hands the adapter the old-price strike geometry and
 * price symbol set through the setters. The setters should run before results arrive, because
 * their values are read only when a result comes in.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.utils.device.UtilDevice;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.online_shop.EntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.logic.entities.online_shop.adapter.EntityWidgetShelfAppOnlineShopAdapter;
import ru.ralrovik.mlk.logic.entities.online_shop.adapter.EntityWidgetShelfAppOnlineShopItemAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.online_shop.OnlineShopRequest;
import ru.ralrovik.mlk.storage.repository.online_shop.WidgetShelfAppOnlineShopRepository;

public class LoaderWidgetShelfAppOnlineShop extends BaseLoader<EntityWidgetShelfAppOnlineShop> {

    private final WidgetShelfAppOnlineShopRepository repository;
    /**
     * Zero until setPriceOldParams is called; the same applies to the offset.
     */
    private int priceOldStrikeWidth;
    private int priceOldStrikeOffset;
    /**
     * Null until setPriceSymbol is called.
     */
    private String priceSymbol;

    @Inject
    public LoaderWidgetShelfAppOnlineShop(WidgetShelfAppOnlineShopRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    private void handleResult(Resource<IWidgetShelfAppOnlineShopPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        if (status == Resource.Status.SUCCESS || status == Resource.Status.LOADING && resource.getData() != null) {
            // The price parameters are read for each result, so values set mid-load apply to later
            // emissions.
            EntityWidgetShelfAppOnlineShop entity = new EntityWidgetShelfAppOnlineShopAdapter(
                    new EntityWidgetShelfAppOnlineShopItemAdapter.ShopItemParams(priceOldStrikeWidth, priceOldStrikeOffset, priceSymbol)
            ).adapt(resource.getData());
            result(entity);
        } else if (status == Resource.Status.ERROR) {
            // On error the data is null and only the message and error code are passed on.
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        // Taken from ControllerProfile on each load, not fixed at construction.
        long msisdn = ControllerProfile.getMsisdn();
        // The device name goes into the request alongside the msisdn and refresh flag.
        OnlineShopRequest request = new OnlineShopRequest(msisdn, isRefresh())
                .setDeviceModel(UtilDevice.getDeviceName());
        addDisposable(
                repository.getOnlineShop(request)
                        .subscribe(this::handleResult, e -> defaultObservableErrorHandler(e))
        );
    }

    /**
     * Both values go into ShopItemParams for every adapted result; returns this for chaining.
     */
    public LoaderWidgetShelfAppOnlineShop setPriceOldParams(int priceOldStrikeWidth, int priceOldStrikeOffset) {
        this.priceOldStrikeWidth = priceOldStrikeWidth;
        this.priceOldStrikeOffset = priceOldStrikeOffset;
        return this;
    }

    public LoaderWidgetShelfAppOnlineShop setPriceSymbol(String priceSymbol) {
        this.priceSymbol = priceSymbol;
        return this;
    }
}

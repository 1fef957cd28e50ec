/*
 * Loads the current MNP order and turns its raw data entity into an EntityMnpOrderInfo with
 * display-ready parts. load fetches the order through DataMnp and hands the result to
 * handleResponse. It then checks each optional section of the value: tariff, contact, shipping,
 * total price and MNP info. Each section that is present is wrapped in its entity, formatted by
 * one of the format overloads or by FormatterMnp, and attached. The formatter fields are created
 * once per loader and reused across loads, and the Result is published whether or not a value was
 * returned.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.logic.entities.EntityMnpOrderInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimDelivery;
import ru.ralrovik.mlk.logic.entities.EntitySimDeliveryInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberContactInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimOrderTariffInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterMnp;
import ru.ralrovik.mlk.logic.formatters.FormatterSim;
import ru.ralrovik.mlk.storage.data.adapters.DataMnp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpOrderInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDeliveryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberContactInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimOrderTariffInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShippingInfo;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMnpOrderInfo extends LoaderSimMnp<LoaderMnpOrderInfo.Result> {

    private FormatterMnp formatter = new FormatterMnp();
    private FormatterSim formatterSim = new FormatterSim();
    private FormatterMoney formatterMoney = new FormatterMoney();
    private FormatterPhone formatterPhone = new FormatterPhone();

    @Override
    protected String dataType() {
        return "mnp_order_info";
    }

    /**
     * Wraps courier delivery data and adds a formatted shipping price only when the data carries
     * one; otherwise the price stays unset.
     */
    private EntitySimDeliveryInfo format(DataEntitySimDeliveryInfo data) {
        EntitySimDeliveryInfo entity = new EntitySimDeliveryInfo(data);
        if (data.hasShippingPrice()) {
            entity.setPriceMoney(formatterMoney.format(data.getShippingPrice()));
        }
        return entity;
    }

    /**
     * When both courier and pickup data are present, the pickup shop address is written last and
     * replaces the courier address, while the formatted courier details are kept.
     */
    public void format(EntitySimDelivery entity) {

        DataEntitySimShippingInfo data = entity.getDataEntity();

        if (data.hasCourierShipping()) {
            entity.setCourierShipping(format(data.getCourierShipping()));
            // The address is built from the already formatted courier entity, so
            // setCourierShipping must come first.
            entity.setAddress(formatterSim.prepareAddress(entity.getCourierShipping()));
        }
        if (data.hasPickupShipping()) {
            entity.setAddress(data.getPickupShipping().getShopAddress());
        }
    }

    /**
     * The phone stays unset when the contact data has no msisdn.
     */
    public void format(EntitySimNumberContactInfo entity) {

        DataEntitySimNumberContactInfo data = entity.getDataEntity();

        if (data.hasMsisdn()) {
            entity.setPhone(formatterPhone.format(data.getMsisdn()));
        }
    }

    /**
     * Price money is set only when the tariff data has a price.
     */
    public void format(EntitySimOrderTariffInfo entity) {

        DataEntitySimOrderTariffInfo data = entity.getDataEntity();

        if (data.hasPrice()) {
            entity.setPriceMoney(formatterMoney.format(data.getPrice()));
        }
    }

    @Override
    protected void load() {

        // Called without arguments, so no state from this loader goes into the request.
        DataResult<DataEntityMnpOrderInfo> result = DataMnp.getMnpOrderInfo();

        LoaderMnpOrderInfo.Result data = new LoaderMnpOrderInfo.Result();

        handleResponse(result, data);
        if (result.hasValue()) {
            DataEntityMnpOrderInfo value = result.value;
            EntityMnpOrderInfo orderInfo = new EntityMnpOrderInfo(value);
            if (value.hasTariffInfo()) {
                EntitySimOrderTariffInfo entity = new EntitySimOrderTariffInfo(value.getTariffInfo());
                format(entity);
                orderInfo.setTariffInfo(entity);
            }
            if (value.hasContactInfo()) {
                EntitySimNumberContactInfo entity = new EntitySimNumberContactInfo(value.getContactInfo());
                format(entity);
                orderInfo.setContactInfo(entity);
            }
            if (value.hasShippingInfo()) {
                EntitySimDelivery entity = new EntitySimDelivery(value.getShippingInfo());
                format(entity);
                orderInfo.setShippingInfo(entity);
            }
            if (value.hasTotalPrice()) {
                // The total price has no wrapper entity and is formatted directly with the shared
                // FormatterMoney.
                orderInfo.setTotalPriceMoney(formatterMoney.format(value.getTotalPrice()));
            }
            if (value.hasMnpInfo()) {
                EntityMnpInfo entity = new EntityMnpInfo(value.getMnpInfo());
                // MNP info is formatted by FormatterMnp rather than by one of this class's
                // overloads.
                formatter.format(entity);
                orderInfo.setMnpInfo(entity);
            }
            // orderInfo is attached even when every optional section was absent.
            data.orderInfo = orderInfo;
        }

        result(data);
    }

    public LoaderMnpOrderInfo() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public static final class Result extends LoaderSimMnp.Result {

        public EntityMnpOrderInfo orderInfo;

    }
}

/*
 * Loads a SIM order's details from DataSim.orderInfo() and turns the raw data entity into display
 * entities with formatted money, phone and address strings. load fetches the data and lets
 * handleResponse record the response on a fresh Result. It then builds an EntitySimOrderInfo and
 * attaches tariff, contact, shipping, total price and number parts, each only when the data
 * reports it present. The public format overloads fill formatted fields in place on entities that
 * wrap their data entity, while the private overload builds the courier delivery entity.
 * result(...) is called on every path, with orderInfo left null when the response carries no
 * value.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySimDelivery;
import ru.ralrovik.mlk.logic.entities.EntitySimDeliveryInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberContactInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimOrderInfo;
import ru.ralrovik.mlk.logic.entities.EntitySimOrderTariffInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterSim;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDeliveryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberContactInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimOrderInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimOrderTariffInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShippingInfo;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSimOrderInfo extends LoaderSimMnp<LoaderSimOrderInfo.Result> {

    /**
     * Formatters are created per loader instance and shared by all format overloads and by load.
     */
    private FormatterMoney formatterMoney = new FormatterMoney();
    private FormatterPhone formatterPhone = new FormatterPhone();
    private FormatterSim formatter = new FormatterSim();

    /**
     * Builds its own ProfileApiImpl and DataApiImpl, so this loader needs no constructor
     * arguments.
     */
    public LoaderSimOrderInfo() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        // Type key handed to the LoaderSimMnp base.
        return "sim_order_info";
    }

    /**
     * Wraps courier shipping data; priceMoney is set only when a shipping price is present and
     * stays unset otherwise.
     */
    private EntitySimDeliveryInfo format(DataEntitySimDeliveryInfo data) {
        EntitySimDeliveryInfo entity = new EntitySimDeliveryInfo(data);

        if (data.hasShippingPrice()) {
            entity.setPriceMoney(formatterMoney.format(data.getShippingPrice()));
        }

        return entity;
    }

    /**
     * The address comes from whichever shipping variant is present. If both are present, the
     * pickup branch runs second and its shop address overwrites the courier address. If neither is
     * present, no address is set.
     */
    public void format(EntitySimDelivery entity) {
        DataEntitySimShippingInfo data = entity.getDataEntity();

        if (data.hasCourierShipping()) {
            // The courier entity must be stored before prepareAddress reads it back through
            // getCourierShipping.
            entity.setCourierShipping(format(data.getCourierShipping()));
            entity.setAddress(formatter.prepareAddress(entity.getCourierShipping()));
        }

        if (data.hasPickupShipping()) {
            entity.setAddress(data.getPickupShipping().getShopAddress());
        }
    }

    /**
     * The phone is formatted from the msisdn only when one is present; otherwise the phone field
     * is left untouched.
     */
    public void format(EntitySimNumberContactInfo entity) {
        DataEntitySimNumberContactInfo data = entity.getDataEntity();

        if (data.hasMsisdn()) {
            entity.setPhone(formatterPhone.format(data.getMsisdn()));
        }
    }

    /**
     * The tariff price is formatted only when present, so priceMoney may stay unset.
     */
    public void format(EntitySimOrderTariffInfo entity) {
        DataEntitySimOrderTariffInfo data = entity.getDataEntity();

        if (data.hasPrice()) {
            entity.setPriceMoney(formatterMoney.format(data.getPrice()));
        }
    }

    @Override
    protected void load() {
        // A blocking call whose outcome, success or failure, is held in dataResult.
        DataResult<DataEntitySimOrderInfo> dataResult = DataSim.orderInfo();
        LoaderSimOrderInfo.Result result = new LoaderSimOrderInfo.Result();
        // Runs before the value check, so the response status reaches result even when there is no
        // value to map.
        handleResponse(dataResult, result);

        if (dataResult.hasValue()) {
            DataEntitySimOrderInfo data = dataResult.value;
            EntitySimOrderInfo orderInfo = new EntitySimOrderInfo(data);

            // Each section below is optional: a missing one leaves its setter uncalled and that
            // part of orderInfo unset.
            if (data.hasTariffInfo()) {
                EntitySimOrderTariffInfo tariffInfo = new EntitySimOrderTariffInfo(data.getTariffInfo());
                format(tariffInfo);
                orderInfo.setTariffInfo(tariffInfo);
            }

            if (data.hasContactInfo()) {
                EntitySimNumberContactInfo contactInfo = new EntitySimNumberContactInfo(data.getContactInfo());
                format(contactInfo);
                orderInfo.setContactInfo(contactInfo);
            }

            if (data.hasShippingInfo()) {
                EntitySimDelivery shippingInfo = new EntitySimDelivery(data.getShippingInfo());
                format(shippingInfo);
                orderInfo.setShippingInfo(shippingInfo);
            }

            if (data.hasTotalPrice()) {
                orderInfo.setTotalPriceMoney(formatterMoney.format(data.getTotalPrice()));
            }

            // Number info is formatted inline rather than through an overload. Its phone and price
            // are each set only when present.
            if (data.hasNumberInfo()) {
                DataEntitySimNumberInfo numberData = data.getNumberInfo();
                EntitySimNumberInfo numberEntity = new EntitySimNumberInfo(numberData);

                if (numberData.hasMsisdn()) {
                    numberEntity.setPhone(formatterPhone.format(numberData.getMsisdn()));
                }

                if (numberData.hasPrice()) {
                    numberEntity.setPriceMoney(formatterMoney.format(numberData.getPrice()));
                }

                orderInfo.setNumberInfo(numberEntity);
            }

            result.orderInfo = orderInfo;
        }

        // Delivered on both paths; when dataResult had no value, orderInfo is null.
        result(result);
    }

    /**
     * Extends the base result with the mapped order. orderInfo is null when the response carried
     * no data.
     */
    public static final class Result extends LoaderSimMnp.Result {
        public EntitySimOrderInfo orderInfo;
    }
}

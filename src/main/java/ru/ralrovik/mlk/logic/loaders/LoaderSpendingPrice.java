/*
 * Loads the price of ordering a spending report for the date range given to setRange. It formats
 * the per-month, per-week and per-day prices as money strings. A response is valid only if it has
 * a per-month price; the weekly and daily prices are optional and stay unset when missing.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPrice;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingPrice;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSpendingPrice extends BaseLoaderDataApiSingle<DataEntitySpendingPrice, EntitySpendingPrice> {

    public LoaderSpendingPrice() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderSpendingPrice setRange(String dateFrom, String dateTo) {
        // Dates are passed through as given; setRange must run before loading for the request to
        // carry the range.
        setArg("dateFrom", dateFrom);
        setArg("dateTo", dateTo);
        return this;
    }

    @Override
    protected boolean isResultValid(DataResult<DataEntitySpendingPrice> result) {
        // A missing monthly price invalidates the whole result even if weekly or daily prices are
        // present.
        return super.isResultValid(result) && result.value.hasPerMontPrice();
    }

    @Override
    protected EntitySpendingPrice prepare(DataEntitySpendingPrice data) {
        EntitySpendingPrice price = new EntitySpendingPrice();

        // Each price is checked and formatted on its own, so any combination of absent prices
        // leaves just those fields unset.
        if (data.hasPerMontPrice()) {
            price.setPerMonthPrice(KitUtilFormatMoney.balanceFormat(data.getPerMonthPrice()));
        }
        if (data.hasPerWeekPrice()) {
            price.setPerWeekPrice(KitUtilFormatMoney.balanceFormat(data.getPerWeekPrice()));
        }
        if (data.hasPerDayPrice()) {
            price.setPerDayPrice(KitUtilFormatMoney.balanceFormat(data.getPerDayPrice()));
        }

        return price;
    }

    @Override
    protected String dataType() {
        return "spending_order_price";
    }
}

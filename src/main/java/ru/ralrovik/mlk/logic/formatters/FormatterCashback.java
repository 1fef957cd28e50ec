/*
 * Turns raw cashback data into display values. The two methods that concatenate share one
 * FormatterConcat and set its delimiter right before each use, so the order of calls does not
 * matter.
 */
package ru.ralrovik.mlk.logic.formatters;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCashbackInfo;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackInfo;

public class FormatterCashback {

    private FormatterConcat formatterConcat = new FormatterConcat();
    private FormatterMoney formatterMoney = new FormatterMoney();

    public String formatError(String detail, String description) {
        formatterConcat.setDelimiter("\n");
        return formatterConcat.format(detail, description);
    }

    /**
     * Expects infoResult to already carry raw info, since that info is used without a null check.
     * Fields whose source is missing are left unchanged.
     */
    public void formatInfo(EntityCashbackInfo infoResult) {

        DataEntityCashbackInfo info = infoResult.getInfo();

        if (info.hasBalance()) {
            infoResult.setAmount(formatterMoney.format(info.getBalance()));
        }

        if (info.hasCashbackValue()) {
            // The raw cashback value is passed as the argument of the cashback_percent_value
            // string resource.
            EntityString cashbackValuePercent = new EntityString(R.string.cashback_percent_value, info.getCashbackValue());
            infoResult.setCashbackValueFormatted(cashbackValuePercent);
        }

        if (info.hasStatus() && info.getStatus().hasLongDescriptions()) {
            formatterConcat.setDelimiter("\n\n");
            infoResult.setLongDescriptions(formatterConcat.format(info.getStatus().getLongDescriptions()));
        }
    }


    public EntityMoney formatMoney(String balance) {
        return formatterMoney.format(balance);
    }

}

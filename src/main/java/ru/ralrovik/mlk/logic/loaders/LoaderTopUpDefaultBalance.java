/*
 * Loads the "balance" data type and turns it into a suggested top-up amount. prepare reads the
 * balance, and getDefaultAmount raises the default to cover a debt, then clamps the sum into the
 * limits given to setLimits. prepare reads those limits, so setLimits must come before loading; if
 * it was never called, both limits are zero and every clamped amount becomes zero.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.application.AppConfig;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTopUpDefaultBalance extends BaseLoaderDataApiSingle<DataEntityBalance, Integer> {

    private FormatterMoney formatterMoney;
    private int minLimit;
    private int maxLimit;

    public LoaderTopUpDefaultBalance() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    private FormatterMoney formatter() {
        if (formatterMoney == null) {
            formatterMoney = new FormatterMoney();
        }
        return formatterMoney;
    }

    private int getDefaultAmount(float balance) {

        int result = AppConfig.TOPUP_DEFAULT_AMOUNT;

        // A debt no deeper than TOPUP_MAX_DEBT is rounded up to whole units and added to the
        // default; with a default of 100 and a balance of -12.30, this gives 100 + 13 = 113. A
        // deeper debt is replaced by the absolute value of TOPUP_MAX_DEBT alone, and the default
        // is not added.
        if (balance < 0 && balance >= AppConfig.TOPUP_MAX_DEBT) {
            result = (int) (AppConfig.TOPUP_DEFAULT_AMOUNT + Math.ceil(Math.abs(balance)));
        } else if (balance < AppConfig.TOPUP_MAX_DEBT) {
            result = Math.abs(AppConfig.TOPUP_MAX_DEBT);
        }

        // Clamps the amount into [minLimit, maxLimit]. If minLimit is greater than maxLimit,
        // minLimit wins because max is applied last.
        return Math.max(this.minLimit, Math.min(result, this.maxLimit));
    }

    @Override
    protected String dataType() {
        return "balance";
    }

    @Override
    protected Integer prepare(DataEntityBalance entity) {
        // When there is no balance, the unclamped default is returned and the limits are skipped.
        return entity.hasBalance() ? getDefaultAmount(formatter().format(entity.getBalance()).amountWithCents()) : AppConfig.TOPUP_DEFAULT_AMOUNT;
    }

    public LoaderTopUpDefaultBalance setLimits(int minLimit, int maxLimit) {
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
        return this;
    }
}

/*
 * Wraps the raw DataEntityCashbackInfo together with display values derived from it.
 * FormatterCashback.formatInfo reads the raw info and fills amount, cashbackValueFormatted and
 * longDescriptions, each only when its source is present. The has methods tell which of these were
 * produced.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityString;

import java.util.Date;

import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackInfo;

public class EntityCashbackInfo extends Entity {

    private String longDescriptions;
    private EntityMoney amount;
    private EntityString cashbackValueFormatted;
    private Date cacheTime;

    /**
     * Source data for formatInfo, which must be set beforehand because formatInfo reads it without
     * a null check.
     */
    private DataEntityCashbackInfo info;

    public EntityMoney getAmount() {
        return amount;
    }

    public Date getCacheTime() {
        return cacheTime;
    }

    public EntityString getCashbackValueFormatted() {
        return cashbackValueFormatted;
    }

    public DataEntityCashbackInfo getInfo() {
        return info;
    }

    public String getLongDescriptions() {
        return longDescriptions;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public boolean hasCacheTime() {
        return cacheTime != null;
    }

    public boolean hasCashbackValueFormatted() {
        return cashbackValueFormatted != null;
    }

    public boolean hasInfo() {
        return info != null;
    }

    /**
     * Unlike the other has methods, which test for null, this one applies the inherited
     * hasStringValue check.
     */
    public boolean hasLongDescriptions() {
        return hasStringValue(longDescriptions);
    }

    /**
     * Returns false when no raw info is set, instead of delegating to it.
     */
    public boolean isCashbackEnabled() {
        return hasInfo() && getInfo().isCashbackEnabled();
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public void setCacheTime(Date cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setCashbackValueFormatted(EntityString cashbackValueFormatted) {
        this.cashbackValueFormatted = cashbackValueFormatted;
    }

    public void setInfo(DataEntityCashbackInfo info) {
        this.info = info;
    }

    public void setLongDescriptions(String longDescriptions) {
        this.longDescriptions = longDescriptions;
    }
}

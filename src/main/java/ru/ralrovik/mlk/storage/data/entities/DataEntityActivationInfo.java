/*
 * Holds the SIM activation API response: contact, number and tariff parts, a raw total price and a
 * passport flag. formatting formats each nested part that is present and converts the integer
 * price into a money value. That money value lives in a transient field, so it is available only
 * after formatting has run.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.ralrovik.mlk.storage.common.entities.EntityMoney;
import ru.ralrovik.mlk.storage.common.formatters.FormatterMoney;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationInfo extends DataEntityApiResponse {

    private DataEntitySimNumberContactInfo contactInfo;
    private DataEntitySimNumberInfo numberInfo;
    private DataEntitySimOrderTariffInfo tariffInfo;

    private Integer totalPrice;
    private Boolean passportDataFilled;

    /**
     * Derived from totalPrice in formatting and excluded from serialization by the transient
     * modifier.
     */
    private transient EntityMoney totalPriceMoney;

    @Override
    public void formatting() {
        if (hasContactInfo()) {
            contactInfo.formatting();
        }
        if (hasNumberInfo()) {
            numberInfo.formatting();
        }
        if (hasTariffInfo()) {
            tariffInfo.formatting();
        }
        // A null price leaves the money value unset, and hasTotalPriceMoney then returns false.
        if (totalPrice != null) {
            totalPriceMoney = new FormatterMoney().format(totalPrice);
        }
    }

    public DataEntitySimNumberContactInfo getContactInfo() {
        return contactInfo;
    }

    public DataEntitySimNumberInfo getNumberInfo() {
        return numberInfo;
    }

    public DataEntitySimOrderTariffInfo getTariffInfo() {
        return tariffInfo;
    }

    public EntityMoney getTotalPriceMoney() {
        return totalPriceMoney;
    }

    public boolean hasContactInfo() {
        return contactInfo != null;
    }

    public boolean hasNumberInfo() {
        return numberInfo != null;
    }

    /**
     * Reports only whether the flag was received, not its value; isPassportDataFilled treats a
     * missing flag as false.
     */
    public boolean hasPassportDataFilled() {
        return passportDataFilled != null;
    }

    public boolean hasTariffInfo() {
        return tariffInfo != null;
    }

    public boolean hasTotalPriceMoney() {
        return totalPriceMoney != null;
    }

    public Boolean isPassportDataFilled() {
        return passportDataFilled != null && passportDataFilled;
    }

    public void setContactInfo(DataEntitySimNumberContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setNumberInfo(DataEntitySimNumberInfo numberInfo) {
        this.numberInfo = numberInfo;
    }

    public void setPassportDataFilled(boolean passportDataFilled) {
        this.passportDataFilled = passportDataFilled;
    }

    public void setTariffInfo(DataEntitySimOrderTariffInfo tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    /**
     * A value set here is replaced on the next formatting call whenever totalPrice is non-null.
     */
    public void setTotalPriceMoney(EntityMoney totalPriceMoney) {
        this.totalPriceMoney = totalPriceMoney;
    }
}

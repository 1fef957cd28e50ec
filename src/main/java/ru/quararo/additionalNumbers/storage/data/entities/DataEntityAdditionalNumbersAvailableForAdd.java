/*
 * Describes one offer that can be added: its charges, code and type as strings, a list of number
 * details, and a separate single random-number entry of the same type. Each field has a getter, a
 * setter and a has* test; the strings and the list go through the inherited BaseEntity helpers,
 * while the single entry is checked only against null.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAdditionalNumbersAvailableForAdd extends BaseEntity {

    /**
     * Charges are kept as strings and never parsed here, so any formatting comes with the value.
     */
    private String dailyCharge;
    private String oneTimeCharge;
    private String code;
    private String type;
    private List<DataEntityAdditionalNumbersAvailableForAddNumberInfo> numbersInfo;
    /**
     * Same type as the numbersInfo elements but held apart from that list; it is not added to or
     * looked up in numbersInfo.
     */
    private DataEntityAdditionalNumbersAvailableForAddNumberInfo randomNumberInfo;

    public String getDailyCharge() {
        return dailyCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public List<DataEntityAdditionalNumbersAvailableForAddNumberInfo> getNumbersInfo() {
        return numbersInfo;
    }

    public DataEntityAdditionalNumbersAvailableForAddNumberInfo getRandomNumberInfo() {
        return randomNumberInfo;
    }


    public boolean hasDailyCharge() {
        return hasStringValue(dailyCharge);
    }

    public boolean hasOneTimeCharge() {
        return hasStringValue(oneTimeCharge);
    }

    public boolean hasCode() {
        return hasStringValue(code);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasNumbersInfo() {
        return hasListValue(numbersInfo);
    }

    /**
     * Only a null check, so an entry whose own fields are all empty still counts as present.
     */
    public boolean hasRandomNumberInfo() {
        return randomNumberInfo != null;
    }


    public void setDailyCharge(String dailyCharge) {
        this.dailyCharge = dailyCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNumbersInfo(List<DataEntityAdditionalNumbersAvailableForAddNumberInfo> numbersInfo) {
        this.numbersInfo = numbersInfo;
    }

    public void setRandomNumberInfo(DataEntityAdditionalNumbersAvailableForAddNumberInfo randomNumberInfo) {
        this.randomNumberInfo = randomNumberInfo;
    }
}

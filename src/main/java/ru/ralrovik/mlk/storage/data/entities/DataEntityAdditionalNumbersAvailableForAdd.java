/*
 * Describes one addable option: a type and code, one-time and daily charges kept as strings, a
 * list of number details and a single random-number detail. String and list fields report presence
 * through inherited helpers, while the random-number detail uses a plain null check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailableForAddNumberInfo;

public class DataEntityAdditionalNumbersAvailableForAdd extends BaseEntity {

    private String code;

    /**
     * Charges are stored as text exactly as set, with no parsing or arithmetic done here.
     */
    private String dailyCharge;

    private List<DataEntityAdditionalNumbersAvailableForAddNumberInfo> numbersInfo;

    private String oneTimeCharge;

    /**
     * Uses the same element type as numbersInfo but is held on its own, outside the list.
     */
    private DataEntityAdditionalNumbersAvailableForAddNumberInfo randomNumberInfo;

    private String type;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean hasType() { return hasStringValue(type); }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public boolean hasCode() { return hasStringValue(code); }

    public String getOneTimeCharge() { return oneTimeCharge; }
    public void setOneTimeCharge(String oneTimeCharge) { this.oneTimeCharge = oneTimeCharge; }
    public boolean hasOneTimeCharge() { return hasStringValue(oneTimeCharge); }

    public String getDailyCharge() { return dailyCharge; }
    public void setDailyCharge(String dailyCharge) { this.dailyCharge = dailyCharge; }
    public boolean hasDailyCharge() { return hasStringValue(dailyCharge); }

    public List<DataEntityAdditionalNumbersAvailableForAddNumberInfo> getNumbersInfo() { return numbersInfo; }
    public void setNumbersInfo(List<DataEntityAdditionalNumbersAvailableForAddNumberInfo> numbersInfo) { this.numbersInfo = numbersInfo; }
    public boolean hasNumbersInfo() { return hasListValue(numbersInfo); }

    public DataEntityAdditionalNumbersAvailableForAddNumberInfo getRandomNumberInfo() {
        return randomNumberInfo;
    }

    public void setRandomNumberInfo(DataEntityAdditionalNumbersAvailableForAddNumberInfo randomNumberInfo) {
        this.randomNumberInfo = randomNumberInfo;
    }

    /**
     * Only tests for null, so any non-null object counts as present, unlike the helper-based
     * checks above.
     */
    public boolean hasRandomNumberInfo() { return randomNumberInfo != null; }

}

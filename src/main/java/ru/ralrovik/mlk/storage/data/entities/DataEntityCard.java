/*
 * Holds one card as an API response: its id, name, number, status and default flag, plus two sets
 * of limits. One set is flat boxed Integer fields and the other is a nested DataEntityCardLimits
 * object. A limit left unset stays null, and each hasXxxLimit method is just that null check, so
 * callers test it before unboxing. The string fields are tested through the inherited
 * hasStringValue helper instead.
 */
package ru.ralrovik.mlk.storage.data.entities;

import com.google.gson.annotations.SerializedName;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCard extends DataEntityApiResponse {

    private String cardId;
    private String name;
    private String number;
    /**
     * Gson maps the JSON key default onto this field; the annotation is needed because default is
     * a Java keyword and cannot itself be a field name.
     */
    @SerializedName("default")
    private boolean isCardDefault;
    /**
     * These flat limits sit beside the nested limits object below, and nothing in this class keeps
     * the two in step, so a reader has to decide which source to use.
     */
    private Integer dayLimit;
    private Integer weekLimit;
    private Integer singleLimit;
    private Integer monthLimit;
    private String status;
    private DataEntityCardLimits limits;

    private boolean hasCardId() { return hasStringValue(cardId); }
    public String getCardId() { return cardId; }

    public Integer getDayLimit() { return dayLimit; }

    public DataEntityCardLimits getLimits() { return limits; }

    public Integer getMonthLimit() { return monthLimit; }

    public String getName() { return name; }

    public String getNumber() { return number; }

    public Integer getSingleLimit() { return singleLimit; }

    public String getStatus() { return status; }

    public Integer getWeekLimit() { return weekLimit; }

    /**
     * Unboxing getDayLimit into an int when this returns false throws NullPointerException; the
     * week, month and single checks guard their getters the same way.
     */
    public boolean hasDayLimit() { return dayLimit != null; }

    public boolean hasLimits() { return limits != null; }

    public boolean hasMonthLimit() { return monthLimit != null; }

    public boolean hasName() { return hasStringValue(name); }

    public boolean hasNumber() { return hasStringValue(number); }

    public boolean hasSingleLimit() { return singleLimit != null; }

    public boolean hasStatus() { return hasStringValue(status); }

    public boolean hasWeekLimit() { return weekLimit != null; }

    public boolean isCardDefault() { return isCardDefault; }

    public void setCardDefault(boolean cardDefault) { isCardDefault = cardDefault; }

    public void setCardId(String cardId) { this.cardId = cardId; }

    public void setDayLimit(Integer dayLimit) { this.dayLimit = dayLimit; }

    public void setLimits(DataEntityCardLimits limits) { this.limits = limits; }

    public void setMonthLimit(Integer monthLimit) { this.monthLimit = monthLimit; }

    public void setName(String name) { this.name = name; }

    public void setNumber(String number) { this.number = number; }

    public void setSingleLimit(Integer singleLimit) { this.singleLimit = singleLimit; }

    public void setStatus(String status) { this.status = status; }

    public void setWeekLimit(Integer weekLimit) { this.weekLimit = weekLimit; }
}

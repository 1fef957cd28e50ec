/*
 * Holds the display and control data for one additional number: its number as formatted and raw
 * text, id, type, control status, prefix settings, daily charge, call parameters, status text and
 * status colour. Most fields have a get, set and has trio; string checks go through the Entity
 * helper hasStringValue and object checks test for null. showPrefix, showPrefixText and
 * statusColor are primitives with no presence check, so an unset value reads as false or 0.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersItemControlStatus;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersItemCallParams;

public class EntityAdditionalNumbersItem implements Entity {

    /**
     * Kept apart from numberRaw; neither value is derived from the other here.
     */
    private String number;
    private String numberRaw;
    private String id;
    private String typeName;
    private EntityAdditionalNumbersItemControlStatus controlStatus;
    private String prefix;
    /**
     * A primitive, unlike the boxed showPrefix in EntityAdditionalNumbers, so unset reads as
     * false.
     */
    private boolean showPrefix;
    /**
     * Stored apart from showPrefix; setting one does not change the other.
     */
    private boolean showPrefixText;
    private String dailyCharge;
    private DataEntityAdditionalNumbersItemCallParams callParams;
    private EntityString status;
    /**
     * Defaults to 0, which cannot be told apart from an unset colour because there is no has
     * check.
     */
    private int statusColor;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean hasNumber() {
        // Checks only the number; numberRaw has its own check.
        return hasStringValue(number);
    }

    public String getNumberRaw() {
        return numberRaw;
    }

    public void setNumberRaw(String numberRaw) {
        this.numberRaw = numberRaw;
    }

    public boolean hasNumberRaw() {
        // Delegates to hasStringValue like the other strings.
        return hasStringValue(numberRaw);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        // Checked apart from the number, so either may be present alone.
        return hasStringValue(id);
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean hasTypeName() {
        return hasStringValue(typeName);
    }

    public EntityAdditionalNumbersItemControlStatus getControlStatus() {
        return controlStatus;
    }

    public void setControlStatus(EntityAdditionalNumbersItemControlStatus controlStatus) {
        this.controlStatus = controlStatus;
    }

    public boolean hasControlStatus() {
        // A null check only; the status value inside is not looked at.
        return controlStatus != null;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public boolean hasPrefix() {
        // Tells only whether prefix text exists; whether it is shown depends on isShowPrefix.
        return hasStringValue(prefix);
    }

    public boolean isShowPrefix() {
        return showPrefix;
    }

    public void setShowPrefix(boolean showPrefix) {
        this.showPrefix = showPrefix;
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public void setDailyCharge(String dailyCharge) {
        this.dailyCharge = dailyCharge;
    }

    public boolean hasDailyCharge() {
        // Presence only; the text is not parsed.
        return hasStringValue(dailyCharge);
    }

    public DataEntityAdditionalNumbersItemCallParams getCallParams() {
        return callParams;
    }

    public void setCallParams(DataEntityAdditionalNumbersItemCallParams callParams) {
        this.callParams = callParams;
    }

    public boolean hasCallParams() {
        // A null check only; the call parameter data is not looked at here.
        return callParams != null;
    }

    public EntityString getStatus() {
        return status;
    }

    public void setStatus(EntityString status) {
        this.status = status;
    }

    public boolean hasStatus() {
        // A null check only; statusColor is not checked with it.
        return status != null;
    }

    public int getStatusColor() {
        return statusColor;
    }

    /**
     * Stored as given, with no check that it matches the status.
     */
    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public boolean isShowPrefixText() {
        return showPrefixText;
    }

    public void setShowPrefixText(boolean showPrefixText) {
        this.showPrefixText = showPrefixText;
    }
}

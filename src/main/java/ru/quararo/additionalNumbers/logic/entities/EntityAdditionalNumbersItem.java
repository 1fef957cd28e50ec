/*
 * Carries one additional number for display: id, formatted and raw number, prefix, type name,
 * daily charge, status with its colour and badge type, control status, two prefix flags and call
 * parameters. Values are set one at a time through setters with no validation. The has* methods
 * separate present from absent: String fields go through the Entity helper hasStringValue and
 * object fields through a plain null check. The int and boolean fields have no such check, since
 * they default to 0 and false.
 */
package ru.quararo.additionalNumbers.logic.entities;

import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersItemCallParams;
import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityAdditionalNumbersItem implements Entity {

    private String id;
    private String number;
    /**
     * Stored independently of number, so setting one never changes the other.
     */
    private String numberRaw;
    private String prefix;
    private String typeName;
    private String dailyCharge;
    private EntityString status;
    /**
     * Plain int with no has* check, so an unset colour reads as 0 and cannot be told apart from an
     * explicit 0. The same holds for statusBadgeType.
     */
    private int statusColor;
    private int statusBadgeType;
    private EntityAdditionalNumbersItemControlStatus controlStatus;
    /**
     * Independent of showPrefixText, so each flag is set and read on its own.
     */
    private boolean showPrefix;
    private boolean showPrefixText;

    /**
     * Typed as the storage layer's data entity and stored as given, which ties this logic entity
     * directly to that storage type.
     */
    private DataEntityAdditionalNumbersItemCallParams callParams;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumberRaw() {
        return numberRaw;
    }

    public void setNumberRaw(String numberRaw) {
        this.numberRaw = numberRaw;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public void setDailyCharge(String dailyCharge) {
        this.dailyCharge = dailyCharge;
    }

    public EntityString getStatus() {
        return status;
    }

    public void setStatus(EntityString status) {
        this.status = status;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public int getStatusBadgeType() {
        return statusBadgeType;
    }

    public void setStatusBadgeType(int statusBadgeType) {
        this.statusBadgeType = statusBadgeType;
    }

    public EntityAdditionalNumbersItemControlStatus getControlStatus() {
        return controlStatus;
    }

    public void setControlStatus(EntityAdditionalNumbersItemControlStatus controlStatus) {
        this.controlStatus = controlStatus;
    }

    public boolean isShowPrefix() {
        return showPrefix;
    }

    public void setShowPrefix(boolean showPrefix) {
        this.showPrefix = showPrefix;
    }

    public boolean isShowPrefixText() {
        return showPrefixText;
    }

    public void setShowPrefixText(boolean showPrefixText) {
        this.showPrefixText = showPrefixText;
    }

    public DataEntityAdditionalNumbersItemCallParams getCallParams() {
        return callParams;
    }

    public void setCallParams(DataEntityAdditionalNumbersItemCallParams callParams) {
        this.callParams = callParams;
    }


    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasNumberRaw() {
        return hasStringValue(numberRaw);
    }

    public boolean hasPrefix() {
        return hasStringValue(prefix);
    }

    public boolean hasTypeName() {
        return hasStringValue(typeName);
    }

    public boolean hasDailyCharge() {
        return hasStringValue(dailyCharge);
    }

    /**
     * Null check only, unlike the String fields above, which use hasStringValue.
     */
    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasControlStatus() {
        return controlStatus != null;
    }

    public boolean hasCallParams() {
        return callParams != null;
    }

}

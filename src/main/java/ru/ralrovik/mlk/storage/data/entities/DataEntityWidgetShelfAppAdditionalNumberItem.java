/*
 * Describes one additional number: the number with an optional prefix and a flag for showing it,
 * its type and type name, start and end dates, a daily charge, and nested always-call and blocking
 * objects. Every text value has a has-check through hasStringValue, and the two nested objects are
 * tested for null. isBlockingActive combines the blocking null check with its active flag.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppAdditionalNumberItem extends BaseEntity {

    private DataEntityWidgetShelfAppAdditionalNumberAlwaysCall alwaysCallFromAdditionalNumber;
    private DataEntityWidgetShelfAppAdditionalNumberBlocking blocking;
    private String dailyCharge;
    private String endDate;
    private String id;
    private String number;
    private String prefix;
    /**
     * isShowPrefix and hasPrefix are separate, so this flag can be true while no prefix value is
     * present. Being a primitive, it reads false when absent.
     */
    private boolean showPrefix;
    private String startDate;
    private String type;
    private String typeName;

    public DataEntityWidgetShelfAppAdditionalNumberAlwaysCall getAlwaysCallFromAdditionalNumber() {
        return alwaysCallFromAdditionalNumber;
    }

    public DataEntityWidgetShelfAppAdditionalNumberBlocking getBlocking() {
        return blocking;
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean hasAlwaysCallFromAdditionalNumber() {
        return alwaysCallFromAdditionalNumber != null;
    }

    public boolean hasBlocking() {
        return blocking != null;
    }

    public boolean hasDailyCharge() {
        return hasStringValue(dailyCharge);
    }

    public boolean hasEndDate() {
        return hasStringValue(endDate);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasPrefix() {
        return hasStringValue(prefix);
    }

    public boolean hasStartDate() {
        return hasStringValue(startDate);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasTypeName() {
        return hasStringValue(typeName);
    }

    /**
     * An item with no blocking object reports false rather than failing. When blocking is present,
     * the item reports that object's active flag.
     */
    public boolean isBlockingActive() {
        return hasBlocking() && getBlocking().isActive();
    }

    public boolean isShowPrefix() {
        return showPrefix;
    }
}

/*
 * Read-only data for one connected number: plain strings for the number, type, prefix and charge,
 * a showPrefix flag, and two nested switchable settings. Both settings share one type, and either
 * may be null. hasBlocking and hasAlwaysCallFromAdditionalNumber test for that before a caller
 * reads them.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A connected additional number with its blocking and always-call settings.
 */
public class DataEntityAdditionalNumbersItem extends BaseEntity {

    private String id;
    private String number;
    private String type;
    private String typeName;
    private String prefix;
    private String dailyCharge;
    /**
     * Kept apart from prefix: a prefix can be stored while this flag is false.
     */
    private boolean showPrefix;
    private DataEntityAdditionalNumbersItemCallParams blocking;
    private DataEntityAdditionalNumbersItemCallParams alwaysCallFromAdditionalNumber;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public boolean isShowPrefix() {
        return showPrefix;
    }

    public DataEntityAdditionalNumbersItemCallParams getBlocking() {
        return blocking;
    }

    public DataEntityAdditionalNumbersItemCallParams getAlwaysCallFromAdditionalNumber() {
        return alwaysCallFromAdditionalNumber;
    }

    /**
     * A plain null test, unlike the string helpers, so a settings object whose own fields are
     * empty still counts as present.
     */
    public boolean hasBlocking() {
        return blocking != null;
    }

    public boolean hasAlwaysCallFromAdditionalNumber() {
        return alwaysCallFromAdditionalNumber != null;
    }
}

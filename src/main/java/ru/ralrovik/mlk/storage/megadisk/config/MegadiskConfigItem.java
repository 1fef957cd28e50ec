/*
 * Mutable record for one entry of the MegadiskConfig table, filled through setters that return
 * this so each entry is built in one chained expression.
 */
package ru.ralrovik.mlk.storage.megadisk.config;

public class MegadiskConfigItem {

    public String type;
    public int command;
    /**
     * Stays 0 unless setResponse is called.
     */
    public int response;
    public String parcelableKey;
    @MegadiskParcelableType
    public String parcelableType = MegadiskParcelableType.DEFAULT;
    public Class value;
    public Class entity;

    public MegadiskConfigItem setType(@MegadiskDataType String type) {
        this.type = type;
        return this;
    }

    public MegadiskConfigItem setCommand(int command) {
        this.command = command;
        return this;
    }

    public MegadiskConfigItem setResponse(int response) {
        this.response = response;
        return this;
    }

    public MegadiskConfigItem setParcelableKey(String parcelableKey) {
        this.parcelableKey = parcelableKey;
        return this;
    }

    public MegadiskConfigItem setParcelableType(@MegadiskParcelableType String parcelableType) {
        this.parcelableType = parcelableType;
        return this;
    }

    public MegadiskConfigItem setEntity(Class entity) {
        this.entity = entity;
        return this;
    }

    public MegadiskConfigItem setValue(Class value) {
        this.value = value;
        return this;
    }

    public boolean isArray() {
        // A null parcelableType, set directly or through setParcelableType(null), reads as not an
        // array.
        return parcelableType != null && parcelableType.equals(MegadiskParcelableType.ARRAY);
    }
}

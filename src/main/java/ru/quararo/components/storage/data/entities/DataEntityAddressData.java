/*
 * Holds the parts of an address that lie below street level, as plain strings. The block, flat and
 * house each have three fields: the value, its type and its full type. Every field has a getter, a
 * setter and a has-check that delegates to BaseEntity.hasStringValue. hasInfo combines those
 * checks, so callers can find out whether any part of the address was filled at all before they
 * format it.
 */
package ru.quararo.components.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAddressData extends BaseEntity {
    /**
     * Fields come in threes per address part: the value, its type and its full type.
     */
    private String block;
    private String blockType;
    private String blockTypeFull;
    private String flat;
    private String flatType;
    private String flatTypeFull;
    private String house;
    private String houseType;
    private String houseTypeFull;

    public String getBlock() {
        return block;
    }

    public String getBlockType() {
        return blockType;
    }

    public String getBlockTypeFull() {
        return blockTypeFull;
    }

    public String getFlat() {
        return flat;
    }

    public String getFlatType() {
        return flatType;
    }

    public String getFlatTypeFull() {
        return flatTypeFull;
    }

    public String getHouse() {
        return house;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseTypeFull() {
        return houseTypeFull;
    }

    /**
     * Each has-method reports only on its own field and leaves the value to the matching getter.
     */
    public boolean hasBlock() {
        return hasStringValue(block);
    }

    public boolean hasBlockType() {
        return hasStringValue(blockType);
    }

    public boolean hasBlockTypeFull() {
        return hasStringValue(blockTypeFull);
    }

    public boolean hasFlat() {
        return hasStringValue(flat);
    }

    public boolean hasFlatType() {
        return hasStringValue(flatType);
    }

    public boolean hasFlatTypeFull() {
        return hasStringValue(flatTypeFull);
    }

    public boolean hasHouse() {
        return hasStringValue(house);
    }

    public boolean hasHouseType() {
        return hasStringValue(houseType);
    }

    public boolean hasHouseTypeFull() {
        return hasStringValue(houseTypeFull);
    }

    /**
     * True when any one of the nine fields passes hasStringValue, and false only when all nine
     * fail it, for example on a freshly created entity.
     */
    public boolean hasInfo() {
        return hasBlock() || hasBlockType() || hasBlockTypeFull() ||
                hasFlat() || hasFlatType() || hasFlatTypeFull() ||
                hasHouse() || hasHouseType() || hasHouseTypeFull();
    }

    /**
     * The setters store the value as given, with no trimming or check, so a has-method may still
     * return false after a set.
     */
    public void setBlock(String block) {
        this.block = block;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public void setBlockTypeFull(String blockTypeFull) {
        this.blockTypeFull = blockTypeFull;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setFlatType(String flatType) {
        this.flatType = flatType;
    }

    public void setFlatTypeFull(String flatTypeFull) {
        this.flatTypeFull = flatTypeFull;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeFull(String houseTypeFull) {
        this.houseTypeFull = houseTypeFull;
    }
}

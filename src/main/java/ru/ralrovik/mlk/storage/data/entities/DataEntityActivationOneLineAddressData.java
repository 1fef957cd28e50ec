/*
 * Holds three address parts, house, block and flat, each stored as a value plus a short type and a
 * full type string. Getters return the raw fields, which may be null. The has-methods pass each
 * field through the inherited hasStringValue check, so callers can test presence before composing
 * text. Setters replace one field at a time and leave the rest unchanged, so any group can be only
 * partly filled.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationOneLineAddressData extends BaseEntity {

    /**
     * House value with its type in two forms. The block and flat groups below repeat the same
     * three-field pattern.
     */
    private String house;
    private String houseType;
    private String houseTypeFull;
    private String block;
    private String blockType;
    private String blockTypeFull;
    private String flat;
    private String flatType;
    private String flatTypeFull;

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
     * One presence check for each of the nine fields, all delegating to hasStringValue.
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
     * No validation or cross-checks: a value and its types are set independently of each other.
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

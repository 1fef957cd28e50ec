/*
 * Holds the house, block and flat parts of an address, each as a value, a short type and a full
 * type string. Every field has a getter, a setter and a presence check, and hasInfo folds all nine
 * checks into one answer.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAddressData extends BaseEntity {

    /**
     * Each part has three fields: the value, its type and the type's full form, for example house,
     * houseType and houseTypeFull.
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


    public String getBlock() {return block;}
    public void setBlock(String block) {this.block = block;}
    public boolean hasBlock() { return hasStringValue(block);}

    public String getBlockType() {return blockType;}
    public void setBlockType(String blockType) {this.blockType = blockType;}
    public boolean hasBlockType() { return hasStringValue(blockType);}

    public String getBlockTypeFull() {return blockTypeFull;}
    public void setBlockTypeFull(String blockTypeFull) {this.blockTypeFull = blockTypeFull;}
    public boolean hasBlockTypeFull() { return hasStringValue(blockTypeFull);}


    public String getFlat() {return flat;}
    public void setFlat(String flat) {this.flat = flat;}
    public boolean hasFlat() { return hasStringValue(flat);}

    public String getFlatType() {return flatType;}
    public void setFlatType(String flatType) {this.flatType = flatType;}
    public boolean hasFlatType() { return hasStringValue(flatType);}

    public String getFlatTypeFull() {return flatTypeFull;}
    public void setFlatTypeFull(String flatTypeFull) {this.flatTypeFull = flatTypeFull;}
    public boolean hasFlatTypeFull() { return hasStringValue(flatTypeFull);}


    public String getHouse() {return house;}
    public void setHouse(String house) {this.house = house;}
    public boolean hasHouse() { return hasStringValue(house);}

    public String getHouseType() {return houseType;}
    public void setHouseType(String houseType) {this.houseType = houseType;}
    public boolean hasHouseType() { return hasStringValue(houseType);}

    public String getHouseTypeFull() {return houseTypeFull;}
    public void setHouseTypeFull(String houseTypeFull) {this.houseTypeFull = houseTypeFull;}
    public boolean hasHouseTypeFull() { return hasStringValue(houseTypeFull);}


    /**
     * Returns true as soon as any one of the nine fields passes hasStringValue, checking block
     * first, then flat, then house. For example, with only flat set, the block checks fail and
     * hasFlat() returns true, so the house checks never run. It returns false only when all nine
     * checks fail.
     */
    public boolean hasInfo() { return hasBlock() || hasBlockType() || hasBlockTypeFull()
            || hasFlat() || hasFlatType() || hasFlatTypeFull()
            || hasHouse() || hasHouseType() || hasHouseTypeFull();}
}

/*
 * Holds the parts of a suggested address: block, block type and its full form, house, house type
 * and its full form, and houseFiasId. All seven are strings, each with a getter and a
 * hasStringValue check, and no setters are declared.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffHomeInternetSearchAddressData extends BaseEntity {

    private String block;

    /**
     * The short and full forms of the block type are stored separately; neither is derived from
     * the other here.
     */
    private String blockType;

    private String blockTypeFull;

    private String house;

    /**
     * Stored as a plain string; no format check is made.
     */
    private String houseFiasId;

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

    public String getHouse() {
        return house;
    }

    public String getHouseFiasId() {
        return houseFiasId;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseTypeFull() {
        return houseTypeFull;
    }

    public boolean hasBlock() {
        return hasStringValue(block);
    }

    public boolean hasBlockType() {
        return hasStringValue(blockType);
    }

    public boolean hasBlockTypeFull() {
        return hasStringValue(blockTypeFull);
    }

    public boolean hasHouse() {
        return hasStringValue(house);
    }

    public boolean hasHouseFiasId() {
        return hasStringValue(houseFiasId);
    }

    public boolean hasHouseType() {
        return hasStringValue(houseType);
    }

    public boolean hasHouseTypeFull() {
        return hasStringValue(houseTypeFull);
    }
}

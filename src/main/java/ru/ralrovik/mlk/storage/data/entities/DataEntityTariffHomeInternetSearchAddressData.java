/*
 * Read-only structured parts of a suggested address: block and house values, each with a short and
 * a full type, plus a house identifier. Every field is a string tested through the inherited
 * hasStringValue helper, and nothing in the class assigns the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffHomeInternetSearchAddressData extends BaseEntity {

    /**
     * Block and house follow the same pattern of value, short type and full type, each with its
     * own has-check.
     */
    private String block;
    private String blockType;
    private String blockTypeFull;
    private String house;
    private String houseType;
    private String houseTypeFull;
    private String houseFiasId;

    public String getBlock() {
        return block;
    }

    public boolean hasBlock() {
        return hasStringValue(block);
    }

    public String getBlockType() {
        return blockType;
    }

    public boolean hasBlockType() {
        return hasStringValue(blockType);
    }

    public String getBlockTypeFull() {
        return blockTypeFull;
    }

    public boolean hasBlockTypeFull() {
        return hasStringValue(blockTypeFull);
    }

    public String getHouse() {
        return house;
    }

    public boolean hasHouse() {
        return hasStringValue(house);
    }

    public String getHouseType() {
        return houseType;
    }

    public boolean hasHouseType() {
        return hasStringValue(houseType);
    }

    public String getHouseTypeFull() {
        return houseTypeFull;
    }

    public boolean hasHouseTypeFull() {
        return hasStringValue(houseTypeFull);
    }

    public String getHouseFiasId() {
        return houseFiasId;
    }

    public boolean hasHouseFiasId() {
        return hasStringValue(houseFiasId);
    }
}

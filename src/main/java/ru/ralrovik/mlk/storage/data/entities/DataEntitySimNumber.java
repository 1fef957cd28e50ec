/*
 * Describes one SIM number entry, adding a number string and an id to the type, category and price
 * it inherits.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntitySimNumber extends DataEntitySimNumberCategoryInfo {

    private String msisdn;
    private String id;

    public String getId() {
        return id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Neither string has a setter here; the has checks go through the inherited string helper.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }
}

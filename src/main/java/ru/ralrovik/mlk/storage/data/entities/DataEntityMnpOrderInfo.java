/*
 * Extends the order info with a passport-filled flag and a nested DataEntityMnpInfo, both
 * read-only here.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntityMnpOrderInfo extends DataEntityOrderInfo {
    private Boolean passportDataFilled;
    private DataEntityMnpInfo mnpInfo;

    public DataEntityMnpInfo getMnpInfo() {
        return mnpInfo;
    }

    public boolean hasMnpInfo() {
        return mnpInfo != null;
    }

    public boolean isPassportDataFilled() {
        // Null reads as false, so an unset flag never throws on unboxing.
        return passportDataFilled != null && passportDataFilled;
    }
}

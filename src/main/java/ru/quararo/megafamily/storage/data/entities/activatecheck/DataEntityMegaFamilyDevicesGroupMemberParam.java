package ru.quararo.megafamily.storage.data.entities.activatecheck;

/**
 * One number to add in a group create request: the msisdn and its display name.
 */
public class DataEntityMegaFamilyDevicesGroupMemberParam {

    private String msisdn;
    private String name;

    public DataEntityMegaFamilyDevicesGroupMemberParam(String msisdn, String name) {
        this.msisdn = msisdn;
        this.name = name;
    }
}

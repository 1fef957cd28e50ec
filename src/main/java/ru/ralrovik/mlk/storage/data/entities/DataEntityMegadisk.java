/*
 * Aggregates one megadisk record: an id, a connected flag, a list of fee strings, a description,
 * two unit values for available volume and activation cost, a download URL object, additional info
 * and a start date string. Each field has a getter, a setter and a presence test. Strings and the
 * fee list go through the inherited hasStringValue and hasListValue checks, and nested objects
 * through a plain null test. Setters store references as given, so the list and nested objects are
 * shared with the caller.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMegadisk extends DataEntityApiResponse {

    private String id;
    /**
     * connected is boxed and starts as null. Because setConnected takes a primitive and autoboxes
     * it, connected can be null only if the setter was never called.
     */
    private Boolean connected;
    private List<String> fees;
    private DataEntityMegadiskDescription description;
    private DataEntityMegadiskUnitValue availableVolume;
    private DataEntityMegadiskUnitValue activationCost;
    private DataEntityMegadiskUrl downloadAppUrl;
    private DataEntityMegadiskAdditionalInfo additionalInfo;
    /**
     * dateFrom stays a raw string; nothing here parses or validates it.
     */
    private String dateFrom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public DataEntityMegadiskDescription getDescription() {
        return description;
    }

    public void setDescription(DataEntityMegadiskDescription description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public DataEntityMegadiskUnitValue getAvailableVolume() {
        return availableVolume;
    }

    public void setAvailableVolume(DataEntityMegadiskUnitValue availableVolume) {
        this.availableVolume = availableVolume;
    }

    public boolean hasAvailableVolume() {
        return availableVolume != null;
    }

    public DataEntityMegadiskUnitValue getActivationCost() {
        return activationCost;
    }

    public void setActivationCost(DataEntityMegadiskUnitValue activationCost) {
        this.activationCost = activationCost;
    }

    public boolean hasActivationCost() {
        return activationCost != null;
    }

    public List<String> getFees() {
        return fees;
    }

    public void setFees(List<String> fees) {
        this.fees = fees;
    }

    /**
     * getFees returns null until setFees is called, so check hasFees before iterating.
     */
    public boolean hasFees() {
        return hasListValue(fees);
    }

    public DataEntityMegadiskUrl getDownloadAppUrl() {
        return downloadAppUrl;
    }

    public void setDownloadAppUrl(DataEntityMegadiskUrl downloadAppUrl) {
        this.downloadAppUrl = downloadAppUrl;
    }

    public boolean hasDownloadAppUrl() {
        return downloadAppUrl != null;
    }

    public DataEntityMegadiskAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(DataEntityMegadiskAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public boolean hasAdditionalInfo() {
        return additionalInfo != null;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String s) {
        dateFrom = s;
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    public void setConnected(boolean b) {
        connected = b;
    }

    /**
     * Null-safe read: an unset connected yields false, and unboxing happens only after the null
     * test.
     */
    public boolean isConnected() {
        return connected != null && connected;
    }
}

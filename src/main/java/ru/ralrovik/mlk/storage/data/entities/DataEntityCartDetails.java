/*
 * Models one cart product offering as returned by the API. It holds links, prices, characteristic
 * values, attachments, a validity period and, for bundles, nested offerings of the same type. List
 * presence goes through the inherited hasListValue helper, string presence through hasStringValue,
 * and the single validFor object through a plain null check. Every getter returns the stored
 * reference itself, so a caller that edits a returned list edits this entity's state.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCartDetails extends DataEntityApiResponse {

    private List<DataEntityCartDetailsAttachment> attachment;
    /**
     * Each element is another DataEntityCartDetails, so an offering can nest to any depth; code
     * that walks this list recursively must stop on elements whose own list is empty or absent.
     */
    private List<DataEntityCartDetails> bundledProductOffering;
    private String href;
    private String id;
    /**
     * A field that is never set stays at the primitive default of false, so an offering is treated
     * as not a bundle unless it is marked otherwise.
     */
    private boolean isBundle;
    private String name;
    /**
     * This is a list of price entries; DataEntityCartPresetOrderParams takes only a single
     * DataEntityCartDetailsPriceParams, so the caller has to pick one entry from here.
     */
    private List<DataEntityCartDetailsPriceParams> productOfferingPrice;
    private List<DataEntityCartDetailsParams> specCharValueUse;
    private DataEntityCartDetailsValidity validFor;

    public List<DataEntityCartDetailsAttachment> getAttachment() {
        return attachment;
    }

    public List<DataEntityCartDetails> getBundledProductOffering() {
        return bundledProductOffering;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DataEntityCartDetailsPriceParams> getProductOfferingPrice() {
        return productOfferingPrice;
    }

    public List<DataEntityCartDetailsParams> getSpecCharValueUse() {
        return specCharValueUse;
    }

    public DataEntityCartDetailsValidity getValidFor() {
        return validFor;
    }

    public boolean hasAttachment() {
        return hasListValue(attachment);
    }

    public boolean hasBundledProductOffering() {
        return hasListValue(bundledProductOffering);
    }

    public boolean hasHref() {
        return hasStringValue(href);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasProductOfferingPrice() {
        return hasListValue(productOfferingPrice);
    }

    public boolean hasSpecCharValueUse() {
        return hasListValue(specCharValueUse);
    }

    /**
     * validFor is a single object rather than a string or list, so presence here means non-null
     * only.
     */
    public boolean hasValidFor() {
        return validFor != null;
    }

    /**
     * The getter is named isBundle() after the field, and the setter below is setBundle, so the
     * property name differs between reading and writing.
     */
    public boolean isBundle() {
        return isBundle;
    }

    public void setAttachment(List<DataEntityCartDetailsAttachment> attachment) {
        this.attachment = attachment;
    }

    /**
     * The parameter is named bundle and not isBundle, so the assignment needs no this qualifier.
     */
    public void setBundle(boolean bundle) {
        isBundle = bundle;
    }

    public void setBundledProductOffering(List<DataEntityCartDetails> bundledProductOffering) {
        this.bundledProductOffering = bundledProductOffering;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductOfferingPrice(List<DataEntityCartDetailsPriceParams> productOfferingPrice) {
        this.productOfferingPrice = productOfferingPrice;
    }

    public void setSpecCharValueUse(List<DataEntityCartDetailsParams> specCharValueUse) {
        this.specCharValueUse = specCharValueUse;
    }

    public void setValidFor(DataEntityCartDetailsValidity validFor) {
        this.validFor = validFor;
    }
}
